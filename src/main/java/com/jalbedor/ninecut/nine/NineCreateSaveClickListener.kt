/*
 * Starts a save once: it applies the chosen filter, then posts a runnable that cuts the bitmap two
 * seconds later, and the isClick flag blocks repeat taps.
 */
package com.jalbedor.ninecut.nine

import android.os.Handler
import android.view.View
import com.jalbedor.module.base.utils.TagUtils

class NineCreateSaveClickListener(val activity: NineCreateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isClick && activity.filters.size > 0) {
            activity.switchFilterTo(activity.filters[activity.finalFilterPosition])
            Handler().postDelayed(NineCreateSaveRunnable(this), 2000)
            activity.isClick = true
            TagUtils.tryUp("event_cut_save")
        }
    }
}
