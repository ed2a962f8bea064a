/*
 * The skin list's rows: one name each.
 */
package com.jalbedor.module.three.skin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.three.R

/**
 * The caller chooses the row layout, which must contain a TextView with id tv_name. data is the
 * list of skin names the adapter shows.
 */
class SkinAdapter(layoutResId: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // setText looks up tv_name in the row and puts the whole item string into it.
        holder.setText(R.id.tv_name, item)
    }
}
