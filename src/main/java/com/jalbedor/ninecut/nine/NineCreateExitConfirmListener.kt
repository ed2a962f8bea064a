/*
 * Handles the two buttons of the exit dialog: cancel only dismisses it, while confirm finishes the
 * activity reached through the outer click listener and reports two tag events.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

class NineCreateExitConfirmListener(private val outer:NineCreateExitClickListener, private val exitDialog: ExitDialog): ExitDialog.OnConfirmListener{
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancle -> exitDialog.dismiss()
            R.id.ok -> {
                outer.activity.finish()
                TagUtils.tryUp("切图取消")
                TagUtils.tryUp("event_cut_close")
            }
        }
    }
}
