/*
 * A list screen part: a RecyclerView over the adapter that getAdapter builds once. configAdapter
 * attaches the subclass's listeners, and loadData(page) fetches the rows, which it hands back
 * through setNewData.
 */
package com.jalbedor.module.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class TempListFragment<T> : Fragment() {

    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>?

    open fun configAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>?) {}

    abstract fun loadData(page: Int)

    fun setNewData(list: MutableList<T>?) {
        mAdapter?.setNewData(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mAdapter = getAdapter()
        configAdapter(mAdapter)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(1)
    }
}
