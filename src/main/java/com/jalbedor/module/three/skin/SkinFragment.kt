/*
 * Lists the names found in the app's "skin" assets folder. Tapping a name stores it under the
 * "skin" preference key, loads that skin with the assets loader strategy and finishes the host
 * activity.
 */
package com.jalbedor.module.three.skin

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.base.ui.fragment.TempListFragment
import com.jalbedor.module.three.R

import skin.support.SkinCompatManager

class SkinFragment : TempListFragment<String>() {

    override fun getAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return SkinAdapter(R.layout.three_item_file, mutableListOf<String>())
    }

    override fun configAdapter(adapter: BaseQuickAdapter<String, BaseViewHolder>?) {
        adapter?.setOnItemClickListener { adapter, view, position ->
            val s = adapter.getItem(position) as String
            // The chosen name is written to SharedPreferences before the skin is loaded.
            SPStaticUtils.put("skin", s)
            SkinCompatManager.getInstance().loadSkin(s, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS)
            activity?.run {
                finish()
            }
        }
    }

    override fun loadData(page: Int) {
        // assets.list can return null, which falls back to an empty list; the page argument is
        // ignored, so the whole folder is listed on every load.
        setNewData(Utils.getApp().resources.assets.list("skin")?.toMutableList() ?: mutableListOf<String>())
    }

}
