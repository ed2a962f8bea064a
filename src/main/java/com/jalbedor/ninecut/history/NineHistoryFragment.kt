/*
 * Shows saved image records as a list, with each row drawing a four, six or nine cell grid plus
 * the record's date and time. The whole list is read from the database in one pass. Tapping a row
 * opens the share screen with that record, and tapping its delete view asks for confirmation
 * first. A confirmed delete removes the database row and every file in path1's folder that shares
 * its name prefix, asks the media store to rescan each deleted path, and then drops the row from
 * the adapter.
 */
package com.jalbedor.ninecut.history

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.base.ui.fragment.TempListFragment
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.InitDP
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.dialog.ExitDialog
import com.jalbedor.ninecut.show.NineShareActivity
import android.content.Context
import java.io.File

class NineHistoryFragment : TempListFragment<NineData>() {


    override fun getAdapter(): BaseQuickAdapter<NineData, BaseViewHolder> {
        return object : BaseQuickAdapter<NineData, BaseViewHolder>(R.layout.ninecut_item_data, ) {
            init {
                // Registers the delete view, so its taps go to the child click listener set in
                // configAdapter instead of the row click listener.
                addChildClickViewIds(R.id.history_del)
            }
            override fun convert(helper: BaseViewHolder, item: NineData) {
                // Picks the grid from which paths are set: no path5 means four images, no path7
                // means six, and otherwise nine. For example, a record with path1 to path6 filled
                // and path7 empty gets the six cell grid. All three are hidden first, so a row
                // reused from another record shows only the chosen grid.
                helper.setGone(R.id.history_4, true).setGone(R.id.history_6, true).setGone(R.id.history_9, true)
                if (TextUtils.isEmpty(item.path5)){
                    drawImage4(helper,item)
                    helper.setGone(R.id.history_4,false)
                }else if (TextUtils.isEmpty(item.path7)){
                    drawImage6(helper,item)
                    helper.setGone(R.id.history_6,false)
                }else{
                    drawImage9(helper,item)
                    helper.setGone(R.id.history_9,false)
                }

                // One time value fills both labels, split into a date part and a clock part by the
                // Date extensions.
                helper.setText(R.id.history_date,item.time.formatYNM())
                helper.setText(R.id.history_time,item.time.formatHMS())
            }

        }
    }

    /**
     * Loads path1 to path4 into the four cell grid, in order. A null helper skips every load.
     */
    private fun drawImage4(helper: BaseViewHolder?, item: NineData?) {
         helper?.getView<ImageView>(R.id.nine_in_4_1)?.run {
             Glide.with(this).load(item?.path1).into(this)
         }
        helper?.getView<ImageView>(R.id.nine_in_4_2)?.run {
            Glide.with(this).load(item?.path2).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_4_3)?.run {
            Glide.with(this).load(item?.path3).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_4_4)?.run {
            Glide.with(this).load(item?.path4).into(this)
        }
    }

    /**
     * Does the same as drawImage4 for the six cell grid, using path1 to path6.
     */
    private fun drawImage6(helper: BaseViewHolder?, item: NineData?) {
        helper?.getView<ImageView>(R.id.nine_in_6_1)?.run {
            Glide.with(this).load(item?.path1).into(this)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_2)?.run {
            Glide.with(this).load(item?.path2).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_6_3)?.run {
            Glide.with(this).load(item?.path3).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_6_4)?.run {
            Glide.with(this).load(item?.path4).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_6_5)?.run {
            Glide.with(this).load(item?.path5).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_6_6)?.run {
            Glide.with(this).load(item?.path6).into(this)
        }
    }

    /**
     * Fills the nine cell grid, with cell n taking path n for n from 1 to 9.
     */
    private fun drawImage9(helper: BaseViewHolder?, item: NineData?) {

        helper?.getView<ImageView>(R.id.nine_in_1)?.run {
            Glide.with(this).load(item?.path1).into(this)
        }
        helper?.getView<ImageView>(R.id.nine_in_2)?.run {
            Glide.with(this).load(item?.path2).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_3)?.run {
            Glide.with(this).load(item?.path3).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_4)?.run {
            Glide.with(this).load(item?.path4).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_5)?.run {
            Glide.with(this).load(item?.path5).into(this)
        }

        helper?.getView<ImageView>(R.id.nine_in_6)?.run {
            Glide.with(this).load(item?.path6).into(this)
        }
        helper?.getView<ImageView>(R.id.nine_in_7)?.run {
            Glide.with(this).load(item?.path7).into(this)
        }
        helper?.getView<ImageView>(R.id.nine_in_8)?.run {
            Glide.with(this).load(item?.path8).into(this)
        }
        helper?.getView<ImageView>(R.id.nine_in_9)?.run {
            Glide.with(this).load(item?.path9).into(this)
        }
    }

    override fun configAdapter(adapter: BaseQuickAdapter<NineData, BaseViewHolder>?) {
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // activity!! requires the fragment to still be attached when the delete view is
                // tapped.
                val dialog = ExitDialog(activity!!)
                val item = adapter.data[i]
                dialog.setMsg(resources.getString(R.string.delete_tip))
                dialog.setOnConfirmListener(object : ExitDialog.OnConfirmListener {
                    override fun onClick(view: View) {
                        // The dialog reports which button was pressed through the view id. Only ok
                        // deletes, and both buttons dismiss the dialog.
                        when (view.id) {
                            R.id.cancle->{
                                dialog.dismiss()
                            }
                            R.id.ok->{
                                // This cast relies on the listener being set on the adapter from
                                // getAdapter, whose items are NineData. The row is looked up
                                // again, as an earlier delete may have moved it or removed it.
                                delItem(adapter as BaseQuickAdapter<NineData, BaseViewHolder>, adapter.data.indexOf(item))
                                dialog.dismiss()
                            }
                        }
                    }
                })
                dialog.show()
            }

        })
        adapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Returns early when the index has no item, before the cast below can run.
                if(adapter.getItem(i) == null) return
                val data = adapter.getItem(i) as NineData
                val intent = Intent(activity, NineShareActivity::class.java)
                // The whole record goes to the share screen as an extra, so NineData must be
                // Parcelable or Serializable for putExtra to accept it.
                intent.putExtra("data",data)
                startActivity(intent)
            }

        })

    }
    /**
     * page is not used. Every call reads the full list and replaces the adapter contents through
     * setNewData.
     */
    override fun loadData(page: Int) {
        ThreadUtils.backToMain({
            InitDP.db?.nineData()?.getListByName("")


        }) {
            // A null result, for example when InitDP.db is null, leaves the current list
            // unchanged.
            if (it != null) {
                setNewData(it)
                Log.d("sizeeee", it.toString() + "")


            }
        }
    }

    fun delItem(adapter: BaseQuickAdapter<NineData, BaseViewHolder>, position: Int) {
        // The record is read from the adapter before the background block runs. getOrNull
        // returns null for a position out of range, and then nothing is deleted.
        var data=adapter.data.getOrNull(position)


        ThreadUtils.backToMain({

            data?.let {
                InitDP.db?.nineData()?.del(data)
                // The other image files are found through path1's folder and name prefix, not
                // through path2 to path9.
                var firstFile=File(it.path1)
                FileUtils.listFilesInDir(firstFile.parent).forEach {
                   Log.d("filename",it.name+"    "+firstFile.name)
                   // Matches every file whose name starts with path1's file name minus its last
                   // five characters. For example, a 13 character name gives its first 8
                   // characters as the prefix.
                   if (it.name.startsWith(firstFile.name.substring(0,firstFile.name.length-5))){//遍历文件夹中所有不同大小的图片

                       Log.d("filename",it.name)
                       FileUtils.delete(it)
                       // Each deleted path is passed to the media store so its index matches the
                       // deletion. This step is skipped when the fragment has no activity.
                       activity?.let { activity -> updateMediaStore(activity,it.path) }
                   }

                }
            }






        }){
            Log.d("removelog",position.toString()+"   "+adapter.itemCount)
            // The record itself is removed, wherever it stands now. notifyDataSetChanged then
            // redraws every row.
            data?.let { adapter.remove(it) }
            adapter.notifyDataSetChanged()
        }


    }

    /**
     * On API 19 and above, scans the single path, and when the scan reports a uri, broadcasts a
     * scan request for that uri. On older releases, broadcasts a media mounted intent for the
     * file's parent folder instead.
     */
    fun updateMediaStore(context:Context,path:String){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            MediaScannerConnection.scanFile(context, arrayOf(path), null,
                MediaScannerConnection.OnScanCompletedListener { _, uri ->
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    context.sendBroadcast(intent)
                })
        }else{
            val dir = File(path).parent
            val file =File(dir)
            context.sendBroadcast( Intent(Intent.ACTION_MEDIA_MOUNTED,
                Uri.fromFile(file.getAbsoluteFile())))
        }
    }

}
