/*
 * Shows a list of image strings in a dialog grid whose shape depends on how many there are.
 * onCreate picks the adapter, hands its layout manager to the RecyclerView, wires the close button
 * and then loads the data.
 */
package com.jalbedor.ninecut.show

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.jalbedor.ninecut.adapter.ImageShowAdapter
import com.jalbedor.ninecut.databinding.NinecutDialogWechatBinding

class WeChatDialog(context: Context, val data: MutableList<String>) : AppCompatDialog(context) {

    private val binding: NinecutDialogWechatBinding by DialogViewBinding(NinecutDialogWechatBinding::class.java)
    var mAdapter: ImageShowAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Four images give 2 columns, and six give 2 columns with the adapter's second argument at
        // 3. Any other count, such as 9, uses 3 columns.
        if (data.size == 4){
            mAdapter = ImageShowAdapter(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), 2, true)
        }else if (data.size == 6){
            mAdapter = ImageShowAdapter(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), 3, true)
        } else {
            mAdapter = ImageShowAdapter(StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL), 3, true)
        }

        binding.showList.layoutManager = mAdapter?.layoutManager
        binding.showList.adapter = mAdapter
        binding.showClose.setOnClickListener { this.dismiss() }
        mAdapter?.setNewData(data)
    }
}
