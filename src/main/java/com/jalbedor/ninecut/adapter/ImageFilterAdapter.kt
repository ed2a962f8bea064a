/*
 * Lists GPUImage filters, each shown as a preview of one source image. The init block decodes the
 * file once, draws it into an 80dp-wide thumbnail that keeps the aspect ratio, and hands that
 * thumbnail to the single shared GPUImage. For every row, convert sets that row's filter and
 * renders the thumbnail through it. setNewData makes the first filter the checked one, and its row
 * shows the check mark.
 */
package com.jalbedor.ninecut.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.R

import java.io.File

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class ImageFilterAdapter(tempFile: File) : BaseQuickAdapter<GPUImageFilter, BaseViewHolder>(R.layout.ninecut_item_filter, mutableListOf<GPUImageFilter>()),
    OnItemClickListener {
    var checkItem: GPUImageFilter? = null
    var w_h = 1f
    var checked = -1
    var gpuImage = GPUImage(Utils.getApp())
    lateinit var mCacheBitmap: Bitmap


    init {

        val source = BitmapFactory.decodeFile(tempFile.absolutePath)
        // Width divided by height: a 1000x500 source gives 2, so a 240px-wide thumbnail gets a
        // height of 120.
        w_h = (source.width * 1f) / source.height
        mCacheBitmap = Bitmap.createBitmap(SizeUtils.dp2px(80f), (SizeUtils.dp2px(80f) / w_h).toInt(), Bitmap.Config.RGB_565)
        val mCanvas = Canvas(mCacheBitmap)
        val mMatrix = Matrix()
        mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)//擦除画布
        // Thumbnail width over source width, e.g. 240/1000 = 0.24, so the whole source fits the
        // thumbnail.
        val scale = mCacheBitmap.width * 1f / source.width//缩放比例
        mMatrix.setScale(scale, scale)
        mCanvas.drawBitmap(source, mMatrix, Paint())//拷贝到画布
        gpuImage.setImage(mCacheBitmap)
    }

    override fun convert(holder: BaseViewHolder, item: GPUImageFilter) {
        // The filter must be set before bitmapWithFilterApplied is read, because every row shares
        // this one GPUImage.
        gpuImage.setFilter(item)
        holder.setText(R.id.item_filter_name, item.name)
        // The mark shows when the names match, and also when the item's name is null because of
        // the ?: true fallback.
        holder.setVisible(R.id.item_filter_check, item.name?.equals(checkItem?.name) ?: true)
        holder.setImageBitmap(R.id.item_filter_icon, gpuImage.bitmapWithFilterApplied)
    }


    override fun setNewData(data: MutableList<GPUImageFilter>?) {
        // Every data reset makes the first filter the checked one; null or empty data leaves
        // nothing checked.
        checkItem = data?.firstOrNull()
        super.setNewData(data)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }


}
