/*
 * Lets the user pick up to nine images, lays them out in a nine-cell PuzzleView, and saves the
 * finished grid to the gallery. onCreate opens the Matisse picker at once. onActivityResult pads
 * the chosen paths to nine entries with empty strings and calls initView, which builds the view
 * and then posts loadPhoto. The path list, the pieces bitmaps and the selected index are shared by
 * every edit action and stay index-aligned. An empty path marks a placeholder cell that shows the
 * default image.
 */
package com.jalbedor.ninecut.nine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.ad.BannerAdCsjUtils;
import com.jalbedor.module.base.sm.ADConstant;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.module.base.SMActivity;
import com.jalbedor.module.base.utils.SmToast;
import com.jalbedor.module.base.utils.TagUtils;
import com.jalbedor.ninecut.InitDP;
import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.adapter.PuzzleAdapter;
import com.jalbedor.ninecut.databinding.ActivityStyleChoseBinding;
import com.jalbedor.ninecut.datapro.NineData;
import com.jalbedor.ninecut.dialog.ExitDialog;
import com.jalbedor.ninecut.utils.BitmapUtisl;
import com.jalbedor.ninecut.utils.FileUtils;
import com.umeng.analytics.MobclickAgent;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NinePuzzledActivity extends SMActivity implements View.OnClickListener {
    private ActivityStyleChoseBinding binding;
    /**
     * One entry per grid cell; after the first pick it always holds at least nine entries, and ""
     * marks a placeholder cell.
     */
    private ArrayList<String> list = new ArrayList<>(); //路径集合
    private PuzzleAdapter puzzleAdapter;
    private ExitDialog exitDialog;
    private PuzzleLayout puzzleLayout;
    private PuzzleView puzzleView;
    private int type;
    private int pieceSize;
    private int themeId;
    /**
     * Bitmaps in the same order as list; loadPhoto rebuilds it, while rotate and clear change
     * single entries in place.
     */
    private List<Bitmap> pieces = new ArrayList<>();
    /**
     * Appended once per rotation, so a position rotated twice appears twice.
     */
    private List<Integer> rotatedIndexes = new ArrayList<>();
    /**
     * Cell index reported by the puzzle view, or -1 when none; every edit resets it, so each
     * action needs a fresh tap.
     */
    private int selected = -1;//选中
    private int deviceWidth;
    NineData mData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStyleChoseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.save.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.clear.setOnClickListener(this);
        binding.replace.setOnClickListener(this);
        binding.rotate.setOnClickListener(this);
        binding.reset.setOnClickListener(this);
        binding.small.setOnClickListener(this);
        // The grid is not built here; it is built only when this picker result (request 889)
        // arrives in onActivityResult.
        select(889, 9);
    }

    @Override
    public void initView() {
        // Layout family 1 with nine pieces and theme 0; PuzzleUtils uses the first two to choose
        // the layout.
        type = 1;
        pieceSize = 9;
        themeId = 0;

        puzzleLayout = PuzzleUtils.getPuzzleLayout(type, pieceSize, 0);

        initPuzzle();

        // Posting waits until the view has been laid out, so its areas have sizes before pieces
        // are added.
        puzzleView.post(new Runnable() {
            @Override
            public void run() {
                loadPhoto();
            }
        });
        initPuzzleList();
    }


    private void initPuzzleList() {
        puzzleAdapter = new PuzzleAdapter(this);
        // 主页选择模板
        List<PuzzleLayout> puzzleLayouts = PuzzleUtils.getPuzzleLayouts(list.size());
        // The adapter offers the layouts PuzzleUtils returns for the current path count, which is
        // nine or more after padding.
        puzzleAdapter.refreshData(puzzleLayouts, null);
        puzzleAdapter.setOnItemClickListener(new PuzzleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PuzzleLayout puzzleLayout, int position) {
                // The tapped position becomes the layout index, with type and pieceSize unchanged;
                // the field puzzleLayout is not reassigned here, so loadPhoto still caps its count
                // by the first layout.
                PuzzleLayout newPuzzleLayout = PuzzleUtils.getPuzzleLayout(type, pieceSize, position);
                puzzleView.setPuzzleLayout(newPuzzleLayout);
                puzzleView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadPhoto();
                    }
                });
            }
        });

    }



    /**
     * Decodes one bitmap per cell, up to the smaller of the path count and the layout's area
     * count. For example, 12 paths and 9 areas give 9 pieces, and 9 paths and 9 areas also give 9.
     * The view and pieces are cleared first, so repeated calls replace the pieces rather than
     * append to them.
     */
    private void loadPhoto() {
        try {
            if (list.size() == 0) return;
            deviceWidth = getResources().getDisplayMetrics().widthPixels;
            puzzleView.clearPieces();
            pieces.clear();
            Bitmap bitmap;
            int count;
            if (list.size() > puzzleLayout.getAreaCount()) {
                count = puzzleLayout.getAreaCount();
            } else {
                count = list.size();
            }
            for (int i = 0; i < count; i++) {
                // A cleared or padded slot gets the default drawable, so every cell still receives
                // a bitmap.
                if (!list.get(i).equals("")) {
                    bitmap = BitmapFactory.decodeFile(list.get(i));
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_image_default);
                }
                pieces.add(i, bitmap);
            }
            puzzleView.addPieces(pieces);
        } catch (Exception e) {

        }
    }


    /**
     * Finds the view and applies the layout and styling: white 10-pixel divider lines, black
     * selection and handle colours, and a 300 ms animation.
     */
    private void initPuzzle() {
        puzzleView = findViewById(R.id.puzzle_view);
        puzzleView.setPuzzleLayout(puzzleLayout);
        puzzleView.setTouchEnable(true);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(false);
        puzzleView.setLineSize(10);
        puzzleView.setPieceRadian(0f);
        puzzleView.setCanSwap(false);
        puzzleView.setLineColor(Color.WHITE);
        puzzleView.setSelectedLineColor(Color.BLACK);
        puzzleView.setHandleBarColor(Color.BLACK);
        puzzleView.setAnimateDuration(300);
        puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // Tapping a placeholder cell opens the single-image picker at once, just like
                // pressing replace on it.
                selected = position;
                if (list.size() > 0 && list.get(selected).equals("")) {
                    replace(selected);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //显示广告
        if (!SharedPUtils.getIsVip(this)) {
            if (!AdManager.isAdFree()) {
                if (AdManager.isOverAuditTime("2024年10月23日09时")) {
                    BannerAdCsjUtils.showBannerAd(this, this.getClass().getSimpleName(), binding.flAd);
                } else {
                    BannerAdCsjUtils.showBannerAd(this, this.getClass().getSimpleName(), binding.flAd, ADConstant.AD_AUDITING_DURATION);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Back asks for confirmation: ok finishes the activity and cancel
        // only dismisses the dialog.
        int viewId = view.getId();
        if (viewId == R.id.back) {
            exitDialog = new ExitDialog(this);
            exitDialog.setMsg(getResources().getString(R.string.exit_tip));
            exitDialog.setOnConfirmListener(new ExitDialog.OnConfirmListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    if (id == R.id.cancle) {
                        exitDialog.dismiss();
                    } else if (id == R.id.ok) {
                        finish();
                    }
                }
            });
            exitDialog.show();
        } else if (viewId == R.id.save) {
            saveFile();
        } else if (viewId == R.id.clear) {
            clear(selected);
        } else if (viewId == R.id.replace) {
            replace(selected);
        } else if (viewId == R.id.rotate) {
            rotate(selected);
        } else if (viewId == R.id.reset) {
            // no action
        } else if (viewId == R.id.small) {
            // no action
        }
    }

    /**
     * Turns the selected bitmap 90 degrees per press, so four presses bring it back to its start.
     * Only pieces changes, not list, so any later loadPhoto decodes the file again and the
     * rotation is lost.
     */
    private void rotate(int position) {
        try {
            if (position != -1) {
                //旋转图片
                Bitmap bitmap = rotateBitmap(pieces.get(position), 90);
                // rotateBitmap may recycle the old bitmap, so the slot must point at the returned
                // one before the view redraws.
                pieces.set(position, bitmap);
                rotatedIndexes.add(position);
                puzzleView.clearPieces();
                puzzleView.addPieces(pieces);
                //重置
                selected = -1;
            } else {
                ToastUtils.showShort("请选择图片");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the picker for a single image with request 900; the result handler writes into the
     * slot held in selected.
     */
    private void replace(int position) {
        try {
            if (position != -1) {
                select(900, 1);
            } else {
                ToastUtils.showShort("请选择图片");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets both the bitmap and the path to the placeholder, so a later loadPhoto still shows this
     * cell as empty.
     */
    private void clear(int position) {
        try {
            if (position != -1) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_image_default);
                pieces.set(position, bitmap);
                list.set(position, "");

                // The redraw is posted to the view's queue, but selected is reset right away,
                // before the redraw runs.
                puzzleView.post(new Runnable() {
                    @Override
                    public void run() {
                        puzzleView.clearPieces();
                        puzzleView.addPieces(pieces);
                    }
                });
                //重置
                selected = -1;
            } else {
                ToastUtils.showShort("请选择图片");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Renders the view to a bitmap and saves it to the gallery. On success it records the paths
     * and the returned uri, then finishes the activity.
     */
    private void saveFile() {
        try {
            Bitmap bitmap = FileUtils.createBitmap(puzzleView);
            String uri = BitmapUtisl.saveImageToGallery(this, bitmap);
            if (uri == null) {
                SmToast.toast("保存失败");
            } else {
                SmToast.toast("保存成功");
                TagUtils.INSTANCE.tryUp("join_success");
                AppExecutors mAppExecutors = new AppExecutors();
                // The database insert runs on a single background thread, so it stays off the main
                // thread; finish is called without waiting for it.
                mAppExecutors.getDiskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null && list.size() > 0) {
                            // Slots 0–8 map to the nine path fields, and "" fills any index past
                            // the list size.
                            mData = new NineData(new Date(), "join",
                                    list.size() > 0 ? list.get(0) : "",
                                    list.size() > 1 ? list.get(1) : "",
                                    list.size() > 2 ? list.get(2) : "",
                                    list.size() > 3 ? list.get(3) : "",
                                    list.size() > 4 ? list.get(4) : "",
                                    list.size() > 5 ? list.get(5) : "",
                                    list.size() > 6 ? list.get(6) : "",
                                    list.size() > 7 ? list.get(7) : "",
                                    list.size() > 8 ? list.get(8) : "",
                                    uri);
                            InitDP.Companion.getDb().nineData().insert(mData);
                        }
                    }
                });
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            TagUtils.INSTANCE.tryUp("join_fail");
        }
    }

    /**
     * Request 889 is the first multi-pick and request 900 is a single replacement; each is handled
     * for OK and for cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 889 && resultCode == RESULT_OK) {
                list.clear();
                list = data.getStringArrayListExtra("extra_result_selection_path");
                // Pads up to nine entries. For example, four picks leave indices 4 to 8 holding
                // "", which loadPhoto draws as placeholders.
                if (list.size() < 9) {
                    for (int i = list.size(); i < 9; i++) {
                        list.add("");
                    }
                }
                initView();
            }
            if (requestCode == 900 && resultCode == RESULT_OK) {
                List<String> temp = data.getStringArrayListExtra("extra_result_selection_path");//路径集合
                Log.d("path,replace", temp.get(0));
                // The first returned path overwrites the selected slot, then the whole grid is
                // decoded again from the paths.
                list.set(selected, temp.get(0));
                puzzleView.clearPieces();
                loadPhoto();
                //重置
                selected = -1;
            }
            // With no first selection there is nothing to show, so the activity closes.
            if (requestCode == 889 && resultCode == RESULT_CANCELED) {
                finish();
                SmToast.toast("照片没有选择");
            }
            if (requestCode == 900 && resultCode == RESULT_CANCELED) {
                SmToast.toast("照片没有选择");
            }
        } catch (Exception e) {

        }
    }

    //旋转图片
    private Bitmap rotateBitmap(Bitmap origin, float degrees) {
        // A null input gives null. If createBitmap returns the same instance, the original is kept
        // because it is the result. Otherwise the original is recycled, so callers must drop their
        // old reference.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap map = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (map.equals(origin)) {
            return map;
        }
        origin.recycle();
        return map;
    }

    /**
     * Logs the first nine paths, which relies on the padding to nine in onActivityResult.
     */
    private void test(String type) {
        for (int i = 0; i < 9; i++) {
            Log.d("type " + type, list.get(i) + " " + i);
        }
    }

    /**
     * Opens Matisse for images only, with numbered selection, no camera capture, portrait
     * orientation, Glide thumbnails and the original-size option. The paths come back in
     * onActivityResult under the key read there.
     */
    private void select(int requestCode, int maxCount) {
        try {
            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(false)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.jalbedor.ninecut.base", "test"))
                    .maxSelectable(maxCount)//设定选择的选择数，1就是单选
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .setOnSelectedListener((uriList, pathList) -> {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    })
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(isChecked -> {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    })
                    .forResult(requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Wraps a single-thread executor; each successful save creates a new instance and therefore a
     * new thread.
     */
    public class AppExecutors {
        private Executor mIOExecutor;

        public AppExecutors() {
            mIOExecutor = Executors.newSingleThreadExecutor();
        }

        public Executor getDiskIO() {
            return mIOExecutor;
        }
    }
}
