/* Stand-in for Matisse's SelectionCreator (com.zhihu.matisse), which no registry here serves:
 * collects the picker options and starts ui.MatisseActivity. Options the plain picker has no use
 * for (counting, capture, original-size, toolbar hiding) are accepted and ignored. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

public final class SelectionCreator {
    private final Activity activity;
    private int maxSelectable = 1;
    private int gridExpectedSize;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private float thumbnailScale = 1f;
    private GlideEngine engine;
    private OnSelectedListener selectedListener;
    private OnCheckedListener checkedListener;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

    public SelectionCreator showSingleMediaType(boolean single) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) { return this; }

    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine engine) {
        this.engine = engine;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        checkedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        MatisseActivity.pendingSelectedListener = selectedListener;
        MatisseActivity.pendingCheckedListener = checkedListener;
        MatisseActivity.pendingEngine = engine;
        Intent intent = new Intent(activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECT, maxSelectable)
                .putExtra(MatisseActivity.EXTRA_GRID_EXPECTED_SIZE, gridExpectedSize)
                .putExtra(MatisseActivity.EXTRA_ORIENTATION, orientation)
                .putExtra(MatisseActivity.EXTRA_THUMBNAIL_SCALE, thumbnailScale);
        activity.startActivityForResult(intent, requestCode);
    }
}
