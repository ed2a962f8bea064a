/*
 * Binds PuzzleBean items into puzzle cells and tracks one selected cell, which convert outlines in
 * red. An item with a path is decoded from its file, rotated, and scaled by 1.1 times its scale.
 * When the scale is 1 it is shown as is. Any other scale goes through big or small, which scale it
 * again by that item's scale, save it to the gallery and show it. A file that cannot be decoded
 * shows the default image. Items with an empty path are loaded by Glide with a rotation
 * transformation, and their add marker is shown.
 */
package com.jalbedor.ninecut.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.ninecut.R;
import com.jalbedor.ninecut.bean.PuzzleBean;
import com.jalbedor.ninecut.transform.RotateTransformation;
import com.jalbedor.ninecut.utils.BitmapUtisl;

import java.util.List;

public class PuzzledAdapter extends BaseQuickAdapter<PuzzleBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * -1 means no selection, since no adapter position is negative.
     */
    private int checked = -1;
    private Context context;
    private Bitmap bitmap;
    /**
     * Set by big and small to the scale of the item they are drawing.
     */
    private float scaleWidth = 1f;
    private float scaleHeight = 1f;


    public PuzzledAdapter(Context context, List<PuzzleBean> data) {
        super(R.layout.item_puzzle, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        checked = position;
        // Redraws every row so the old selection loses its outline and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PuzzleBean item) {
        ImageView imageView = helper.getView(R.id.img);
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        // Only the empty-path branch passes this to Glide.
        RotateTransformation transformations = new RotateTransformation();
        transformations.setRotateRotationAngle(item.getRotate());
        // Both path branches run the same decode, rotate and 1.1 scale. They differ only in
        // whether the result is shown directly or scaled again.
        if (!TextUtils.isEmpty(item.getPath()) && item.getScale() == 1) {
            bitmap = BitmapFactory.decodeFile(String.valueOf(Uri.parse(item.getPath())));
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_image_default);
            Matrix matrix = new Matrix();
            matrix.postRotate(item.getRotate());
            // With scale 1, a 1000 px wide decoded bitmap comes out 1100 px wide.
            matrix.postScale(item.getScale() * 1.1f, item.getScale() * 1.1f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Glide.with(context).load(bitmap)
                    .error(R.drawable.icon_image_default)
                    .into(imageView);
            helper.setVisible(R.id.add, false);
        }else if (!TextUtils.isEmpty(item.getPath()) && item.getScale() != 1){
            bitmap = BitmapFactory.decodeFile(String.valueOf(Uri.parse(item.getPath())));
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_image_default);
            Matrix matrix = new Matrix();
            matrix.postRotate(item.getRotate());
            matrix.postScale(item.getScale() * 1.1f, item.getScale() * 1.1f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // A scale of 2 goes to big and a scale of 0.5 goes to small. Both apply the same extra
            // scaling and saving.
            if (item.getScale() > 1) {
                big(imageView,item.getScale(),bitmap);
            } else {
                small(imageView,item.getScale(),bitmap);
            }
            helper.setVisible(R.id.add, false);
        }else {
            Glide.with(context).load(item.getPath())
                    .error(R.drawable.icon_image_default)
                    .apply(RequestOptions.bitmapTransform(transformations))
                    .into(imageView);
            helper.setVisible(R.id.add, true);
        }
        // Both branches set the background, so a recycled row that was outlined before is cleared.
        if (checked == helper.getAdapterPosition()) {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_red_line));
        } else {
            linearLayout.setBackground(null);
        }
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Does not redraw the list, so the outline moves only on the next notify or bind.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Rescales the already scaled bitmap by the item's scale, saves the result through
     * BitmapUtisl, then shows it. A 1100 px wide bitmap with a scale of 2 becomes 2200 px.
     */
    private void big(ImageView iv , float scale, Bitmap bitmap) {
        iv.setDrawingCacheEnabled(false);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        scaleWidth = scale;
        scaleHeight = scale;
        // 缩放bitmap
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        //图片输出,保存到内存卡
        BitmapUtisl.saveImageToGallery(context,resizeBmp);
        iv.setImageBitmap(resizeBmp);
    }

    /**
     * Same steps as big. With a scale of 0.5, a 1100 px wide bitmap becomes 550 px.
     */
    private void small(ImageView iv,float scale, Bitmap bitmap) {
        iv.setDrawingCacheEnabled(false);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        scaleWidth = scale;
        scaleHeight = scale;
        // 缩放bitmap
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        //图片输出,保存到内存卡
        BitmapUtisl.saveImageToGallery(context,resizeBmp);
        iv.setImageBitmap(resizeBmp);
    }

}
