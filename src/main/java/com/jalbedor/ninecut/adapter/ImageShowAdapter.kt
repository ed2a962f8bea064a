/*
 * Shows image files by path in a staggered grid, each with a 1-based position label that shows
 * when showCont is true.
 */
package com.jalbedor.ninecut.adapter

import android.graphics.BitmapFactory

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.R

class ImageShowAdapter(val layoutManager: StaggeredGridLayoutManager,val count:Int = 3,val showCont:Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.ninecut_item_image) {


    override fun convert(holder: BaseViewHolder, item: String) {
        // The file is decoded at full resolution on every bind, with no downscaling.
        var bitmap = BitmapFactory.decodeFile(item)
        holder.setImageBitmap(R.id.show_image, bitmap)
        holder.setGone(R.id.show_cont,!showCont)
        // adapterPosition starts at 0, so the first cell reads "1".
        holder.setText(R.id.show_cont,"${holder.adapterPosition + 1}")
    }



}
