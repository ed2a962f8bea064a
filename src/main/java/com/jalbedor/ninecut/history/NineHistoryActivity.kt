/*
 * Hosts the history screen: a title bar that closes it, two text tabs that swap the list shown in
 * one container, and a banner ad area. The cut history shows first. Tapping a tab colors both
 * labels, puts a new fragment in the container and reports a tag event.
 */
package com.jalbedor.ninecut.history

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.databinding.NinecutActivityHistoryBinding
import com.jalbedor.ninecut.utils.AdUtils

class NineHistoryActivity:SMActivity() {

    private val  binding:NinecutActivityHistoryBinding by ActivityViewBinding(NinecutActivityHistoryBinding::class.java,this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.titlebar.setLeftClickListener {
            finish()
        }
        // Puts the cut list in the container at once, so it is not empty before any tab is tapped.
        // State loss is allowed, so this commit does not throw if it runs after state was saved.
        this.supportFragmentManager.beginTransaction().replace(R.id.container,NineHistoryFragment()).commitAllowingStateLoss()
        binding.apply {
            tvCut.setOnClickListener {
                tvCut.setTextColor(resources.getColor(R.color.color_theme))
                tvJoin.setTextColor(resources.getColor(R.color.black))

                // Each tap builds a new fragment, so the list reloads even when the cut tab is
                // already showing.
                supportFragmentManager.beginTransaction().replace(R.id.container,NineHistoryFragment()).commitAllowingStateLoss()
                TagUtils.tryUp("event_cut")
            }

            tvJoin.setOnClickListener {
                tvCut.setTextColor(resources.getColor(R.color.black))
                tvJoin.setTextColor(resources.getColor(R.color.color_theme))

                supportFragmentManager.beginTransaction().replace(R.id.container,NineHistoryJoinFragment()).commitAllowingStateLoss()
                TagUtils.tryUp("event_join")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is requested again after the user returns from
        // another screen. The class's simple name is passed with the ad container and its close
        // button.
        AdUtils.showBannerAd(this,this::class.simpleName, binding.flAd,binding.ivClose)
    }
}
