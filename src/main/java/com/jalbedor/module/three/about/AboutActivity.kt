/*
 * Shows the app's version name and finishes when the title bar's left action is clicked.
 * CancelAdapt opts this activity out of AutoSize screen adaptation.
 */
package com.jalbedor.module.three.about

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.databinding.ThreeActivityAboutBinding
import me.jessyan.autosize.internal.CancelAdapt

class AboutActivity : SMActivity(), CancelAdapt {
    private val binding: ThreeActivityAboutBinding by ActivityViewBinding(
        ThreeActivityAboutBinding::class.java,
        this
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun initView() {
        binding.run {
            // The version name is read from the installed package each time initView runs.
            threeVersion.text = AppUtils.getAppVersionName()

            aboutTitle.setLeftClickListener {
                this@AboutActivity.finish()
            }
        }
    }
}
