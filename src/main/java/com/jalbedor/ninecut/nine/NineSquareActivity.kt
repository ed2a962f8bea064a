/*
 * Lets the user crop the image from the intent URI to a fixed square, splits the crop into nine
 * pieces, and hands their paths and the original URI to the share screen before finishing.
 */
package com.jalbedor.ninecut.nine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SMPathUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.databinding.NinecutActivitySquareBinding
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.utils.NineCutUtil
import java.io.File

class NineSquareActivity : SMActivity() {
    var uri : Uri? = null
    val path = SMPathUtils.getBase()
    private val binding by ActivityViewBinding(NinecutActivitySquareBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ninecut_activity_square)
        initView()
    }

    override fun initView() {
        // The aspect ratio is locked at 100:100, so any crop the user draws stays square.
        binding.squareCrop.setGuidelines(2)
        binding.squareCrop.setFixedAspectRatio(true)
        binding.squareCrop.setAspectRatio(100,100)
        intent.data?.let {
            uri = it
            // The source is copied to temp.png under the base directory, replacing any earlier
            // copy, because the crop view loads from a file path; use closes the stream.
            val f = File(path, "temp.png")
            contentResolver.openInputStream(it).use { `is`->
                FileIOUtils.writeFileFromIS(f,`is`)
            }
            binding.squareCrop.setImagePath(f.absolutePath)
        }
        binding.squareBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val bit = binding.squareCrop.croppedImage
                // cut9 returns the piece paths, which are copied into an ArrayList because
                // putStringArrayListExtra needs one.
                val images = NineCutUtil.cut9(bit)
                val intent = Intent(this@NineSquareActivity,NineShareActivity::class.java)
                // The original URI goes along as the intent data, and the paths go under the
                // images key.
                intent.data = uri
                val list = arrayListOf<String>()
                list.addAll(images)
                intent.putStringArrayListExtra("images", list)
                startActivity(intent)
                finish()
            }
        })
        binding.titlebar?.setLeftClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
