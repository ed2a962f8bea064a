/*
 * Each click builds a new exit dialog showing the exit tip, with a confirm listener that holds
 * this listener and that same dialog.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

class NineCreateExitClickListener(val activity: NineCreateActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val exitDialog = ExitDialog(activity)
        exitDialog.setMsg(activity.resources.getString(R.string.exit_tip))
        exitDialog.setOnConfirmListener(NineCreateExitConfirmListener(this, exitDialog))
        exitDialog.show()
    }
}
