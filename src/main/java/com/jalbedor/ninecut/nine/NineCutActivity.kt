/*
 * Shows images in a three-column staggered grid and decodes the picture whose content URI arrives
 * as the intent data into mBaseBitmap, then passes it to cutImage, which shows it cut into that grid.
 */
package com.jalbedor.ninecut.nine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SMPathUtils
import com.jalbedor.ninecut.adapter.ImageShowAdapter
import com.jalbedor.ninecut.databinding.NinecutActivityCutBinding
import java.io.File

class NineCutActivity : SMActivity() {
    var mBaseBitmap: Bitmap? = null
    /**
     * Three spans laid out vertically, matching the span count of 3 given to the adapter.
     */
    var layoutManager =
        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    var mAdapter = ImageShowAdapter(layoutManager, 3, false)
    private val binding by ActivityViewBinding(NinecutActivityCutBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 图片uri
        initView()
        // With no intent data nothing is decoded and mBaseBitmap stays null.
        intent.data?.let {
            val `is` = contentResolver.openInputStream(it)
            // decodeStream returns null for a null stream or undecodable data, so cutImage may
            // receive null.
            mBaseBitmap = BitmapFactory.decodeStream(`is`)
            `is`?.close()
            cutImage(mBaseBitmap)
        }
    }

    /**
     * Cuts the largest square of the picture into its 3x3 grid, writes the pieces to the working
     * folder and shows them, from the top left.
     */
    private fun cutImage(mBaseBitmap: Bitmap?) {
        val base = SMPathUtils.getBase()
        val bitmap = mBaseBitmap ?: return
        val n = minOf(bitmap.width, bitmap.height) / 3
        val pieces = (0 until 9).map { i ->
            val file = File(base, "cut_$i.png")
            file.outputStream().use {
                Bitmap.createBitmap(bitmap, i % 3 * n, i / 3 * n, n, n).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            file.absolutePath
        }
        mAdapter.setNewData(pieces.toMutableList())
    }

    override fun initView() {
        binding.cutList.layoutManager = mAdapter.layoutManager
        binding.cutList.adapter = mAdapter

    }
}
