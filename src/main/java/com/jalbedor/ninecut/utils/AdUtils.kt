/*
 * A screen's banner: shown in its container through the ad SDK unless ads are off (VIP, audit, or
 * a watched video's privilege); its close button removes it.
 */
package com.jalbedor.ninecut.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jalbedor.lib.ad.AdManager
import com.jalbedor.lib.ad.BannerAdCsjUtils
import com.jalbedor.login.ui.utils.SharedPUtils

object AdUtils {
    fun showBannerAd(activity: Activity, name: String?, container: ViewGroup, close: View) {
        val remove = {
            container.removeAllViews()
            close.visibility = View.GONE
        }
        if (SharedPUtils.getIsVip(activity) || AdManager.isAdFree()) {
            remove()
            return
        }
        BannerAdCsjUtils.showBannerAd(activity, name, container)
        close.visibility = View.VISIBLE
        close.setOnClickListener { remove() }
    }
}
