/* Stand-in for Matisse's GlideEngine (com.zhihu.matisse), which no registry here serves:
 * loads the picker's thumbnails with Glide. */
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

public class GlideEngine {
    public void loadThumbnail(Context context, int resize, ImageView imageView, File file) {
        Glide.with(context).load(file).override(resize, resize).centerCrop().into(imageView);
    }
}
