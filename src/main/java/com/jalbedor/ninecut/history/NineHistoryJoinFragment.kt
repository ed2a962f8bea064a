/*
 * Lists the saved records whose name is "join" as rows with a thumbnail, a date and a time, opens
 * a share screen when a row is tapped, and deletes a record with its files after the user
 * confirms. loadData fetches the rows, the adapter from getAdapter binds each one, and
 * configAdapter attaches the delete and open handlers to that adapter. A deletion removes the
 * database row and the matching files in the first block of ThreadUtils.backToMain, then updates
 * the list in the second block. updateMediaStore reports each deleted file so the media index
 * drops it.
 */
package com.jalbedor.ninecut.history

import android.content.Context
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.base.ui.fragment.TempListFragment
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.InitDP
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.dialog.ExitDialog
import com.jalbedor.ninecut.show.NineShareActivity

import java.io.File

class NineHistoryJoinFragment : TempListFragment<NineData>() {

    /**
     * The page argument is ignored, so every call reloads all "join" rows. The query's result
     * reaches the second block as it. If the database or its DAO is null, that result is null and
     * the list keeps its current data.
     */
    override fun loadData(page: Int) {
        ThreadUtils.backToMain({ InitDP.db?.nineData()?.getListByName("join") },{
            if (it != null) {
                setNewData(it)
                Log.d("sizeeee", it.size.toString() + "")
            }
        })

    }

    override fun getAdapter(): BaseQuickAdapter<NineData, BaseViewHolder>? {
        return object : BaseQuickAdapter<NineData, BaseViewHolder>(R.layout.ninecut_item_data) {
            init {
                addChildClickViewIds(R.id.history_del)
            }

            /**
             * The thumbnail is loaded and history_1 is made visible only when path is non-empty.
             * time is force-unwrapped, so each row must carry a time or binding throws.
             */
            override fun convert(helper: BaseViewHolder, item: NineData) {
                if (!TextUtils.isEmpty(item.path)){
                    drawImage1(helper, item)
                    helper.setGone(R.id.history_1,false)
                }

                helper.setText(R.id.history_date, item.time!!.formatYNM())
                helper.setText(R.id.history_time, item.time!!.formatHMS())
            }
        }
    }

    private fun drawImage1(helper: BaseViewHolder?, item: NineData?) {
        helper?.getView<ImageView>(R.id.nine_in_one)?.let { imageView ->
            Glide.with(imageView).load(item?.path).into(imageView)
        }

    }

    /**
     * Fills a four-cell grid from path1 through path4, one Glide load per cell. Cells whose view
     * id is missing from the layout are skipped by the safe call.
     */
    private fun drawImage4(helper: BaseViewHolder?, item: NineData?) {
        helper?.getView<ImageView>(R.id.nine_in_4_1)?.let { imageView ->
            Glide.with(imageView).load(item?.path1).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_4_2)?.let { imageView ->
            Glide.with(imageView).load(item?.path2).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_4_3)?.let { imageView ->
            Glide.with(imageView).load(item?.path3).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_4_4)?.let { imageView ->
            Glide.with(imageView).load(item?.path4).into(imageView)
        }
    }

    /**
     * Fills a six-cell grid in the same way from path1 through path6.
     */
    private fun drawImage6(helper: BaseViewHolder?, item: NineData?) {
        helper?.getView<ImageView>(R.id.nine_in_6_1)?.let { imageView ->
            Glide.with(imageView).load(item?.path1).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_2)?.let { imageView ->
            Glide.with(imageView).load(item?.path2).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_3)?.let { imageView ->
            Glide.with(imageView).load(item?.path3).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_4)?.let { imageView ->
            Glide.with(imageView).load(item?.path4).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_5)?.let { imageView ->
            Glide.with(imageView).load(item?.path5).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6_6)?.let { imageView ->
            Glide.with(imageView).load(item?.path6).into(imageView)
        }

    }

    /**
     * Fills a nine-cell grid in the same way from path1 through path9.
     */
    private fun drawImage9(helper: BaseViewHolder?, item: NineData?) {
        helper?.getView<ImageView>(R.id.nine_in_1)?.let { imageView ->
            Glide.with(imageView).load(item?.path1).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_2)?.let { imageView ->
            Glide.with(imageView).load(item?.path2).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_3)?.let { imageView ->
            Glide.with(imageView).load(item?.path3).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_4)?.let { imageView ->
            Glide.with(imageView).load(item?.path4).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_5)?.let { imageView ->
            Glide.with(imageView).load(item?.path5).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_6)?.let { imageView ->
            Glide.with(imageView).load(item?.path6).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_7)?.let { imageView ->
            Glide.with(imageView).load(item?.path7).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_8)?.let { imageView ->
            Glide.with(imageView).load(item?.path8).into(imageView)
        }
        helper?.getView<ImageView>(R.id.nine_in_9)?.let { imageView ->
            Glide.with(imageView).load(item?.path9).into(imageView)
        }

    }

    override fun configAdapter(adapter: BaseQuickAdapter<NineData, BaseViewHolder>?) {
        // Tapping the history_del child of a row opens a confirmation dialog. The row is removed
        // only when the dialog's ok button is pressed, and cancle just closes the dialog.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val dialog = activity?.let { ExitDialog(it) }!!
            val item = adapter.data[position]
            dialog.setMsg(resources.getString(R.string.delete_tip))
            dialog.setOnConfirmListener(object : ExitDialog.OnConfirmListener {
                override fun onClick(v: View) {
                    when (v.id) {

                        R.id.cancle -> dialog.dismiss()
                        R.id.ok -> {
                            // The listener hands out a generic adapter, so it is cast back to the
                            // typed adapter that delItem needs. The row is looked up again, as an
                            // earlier delete may have moved it or removed it.
                            delItem(adapter as BaseQuickAdapter<NineData, BaseViewHolder>, adapter.data.indexOf(item))
                            dialog.dismiss()
                        }
                    }
                }
            })

            dialog.show()
        }
        // Tapping anywhere else on a row sends that NineData as a Parcelable under the key "data"
        // to NineShareActivity.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position) != null) {
                val data = adapter.getItem(position) as NineData
                val intent = Intent(activity,NineShareActivity::class.java)
                intent.putExtra("data",data)
                startActivity(intent)
            }

        }

    }


    /**
     * position is the row's place when the delete is confirmed. The item is read before the
     * background work starts, so the file cleanup uses that row even if the list changes later.
     */
    private fun delItem(adapter: BaseQuickAdapter<NineData, BaseViewHolder>, position: Int) {
        val data = adapter.data.getOrNull(position)

        ThreadUtils.backToMain({
            data?.let {
                InitDP.db?.nineData()?.del(it)
                // A join record's own file is its saved collage, path; path1 to path9 are the
                // user's source pictures and stay.
                val file = File(it.path)
                val files = FileUtils.listFilesInDir(file.parent)
                // Removes every file in the collage's folder whose name shares its prefix
                for (f in files) {
                    // The prefix is the file name without its last five characters, so
                    // "join_1700000000000.png" matches the collages saved in the same hundredth
                    // of a second: in practice, itself alone.
                    if (f.name.startsWith(file.name.substring(0, file.name.length - 5))) {
                        Log.d("filename", f.name)
                        FileUtils.delete(f)
                        // Each deleted file is reported to the media index separately. This runs
                        // only while the fragment is still attached to an activity.
                        activity?.let { activity -> updateMediaStore(activity, f.path) }
                    }
                }

            }

        }, {
            // The record itself is removed, wherever it stands now. notifyDataSetChanged then
            // redraws the whole list either way.
            data?.let { adapter.remove(it) }
            adapter.notifyDataSetChanged()
        })
    }

    fun updateMediaStore(context: Context, path: String) {
        // On KitKat and later, the path is scanned. When the scan finishes, the returned uri is
        // broadcast with ACTION_MEDIA_SCANNER_SCAN_FILE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, arrayOf(path), null,
                    object : MediaScannerConnection.OnScanCompletedListener {
                        override fun onScanCompleted(
                                path: String?, uri: Uri?) {
                            val mediaScanIntent = Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            mediaScanIntent.data = uri
                            context.sendBroadcast(mediaScanIntent)
                        }
                    })
        } else {
            // On older releases, ACTION_MEDIA_MOUNTED is broadcast for the file's parent folder
            // instead, so the whole folder gets rescanned.
            val relationDir = File(path).parent
            val file = File(relationDir)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file.absoluteFile)))

        }
    }
}

