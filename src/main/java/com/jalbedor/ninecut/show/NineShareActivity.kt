/*
 * The share screen of a cut. It shows the pieces in order: those of a new cut come under "images"
 * (with the source picture as data) and are kept in the history as a record named ""; a saved
 * record comes under "data" from the history lists, or through setMData before onCreate from
 * NineRecordActivity. Its buttons save, share (to WeChat, Weibo or any app) and preview the
 * pieces as WeChat shows them.
 */
package com.jalbedor.ninecut.show

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.UriUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.module.base.utils.UtilsHelp
import com.jalbedor.ninecut.InitDP
import com.jalbedor.ninecut.adapter.ImageShowAdapter
import com.jalbedor.ninecut.databinding.NinecutActivityShareBinding
import com.jalbedor.ninecut.datapro.NineData
import java.io.File
import java.util.Date

open class NineShareActivity : SMActivity() {

    private val binding by ActivityViewBinding(NinecutActivityShareBinding::class.java, this)
    private var mData: NineData? = null
    private val images = ArrayList<String>()

    fun setMData(data: NineData?) {
        mData = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val record: NineData? = mData ?: intent.getParcelableExtra("data")
        if (record != null) {
            images.addAll(if (record.name == "join") listOf(record.path) else record.paths().filter { it.isNotEmpty() })
        } else {
            images.addAll(intent.getStringArrayListExtra("images") ?: emptyList())
            keep(intent.data)
        }
        initView()
    }

    private fun keep(source: Uri?) {
        if (images.isEmpty()) return
        val p = List(9) { images.getOrElse(it) { "" } }
        val data = NineData(Date(), "", p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], source?.path ?: "")
        ThreadUtils.backToMain({ InitDP.db?.nineData()?.insert(data) }) {}
    }

    override fun initView() {
        val span = if (images.size == 4) 2 else 3
        val adapter = ImageShowAdapter(StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL), span, true)
        binding.showList.layoutManager = adapter.layoutManager
        binding.showList.adapter = adapter
        adapter.setNewData(images)
        binding.titlebar.setLeftClickListener { finish() }
        binding.save.setOnClickListener { SmToast.toast("图片已保存到相册") }
        binding.share.setOnClickListener { share(null) }
        binding.shareMore.setOnClickListener { share(null) }
        binding.shareWx.setOnClickListener { share("com.tencent.mm") }
        binding.shareWb.setOnClickListener { share("com.sina.weibo") }
        binding.shareWx1.setOnClickListener { WeChatDialog(this, images).show() }
    }

    private fun share(packageName: String?) {
        if (packageName != null && !UtilsHelp.isQQClientAvailable(this, packageName)) {
            SmToast.toast("您还没有安装该应用")
            return
        }
        val uris = ArrayList(images.map { UriUtils.file2Uri(File(it)) })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(if (packageName == null) Intent.createChooser(intent, "分享到") else intent.setPackage(packageName))
    }
}
