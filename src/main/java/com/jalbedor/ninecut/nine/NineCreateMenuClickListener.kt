/*
 * Sets the activity's mode to 5, then opens a clear-tip confirmation dialog whose buttons go to a
 * listener given this object and the dialog.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

class NineCreateMenuClickListener(val activity: NineCreateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mode = 5
        val dialog = ExitDialog(activity)
        dialog.setMsg(activity.resources.getString(R.string.clear_tip))
        dialog.setOnConfirmListener(NineCreateMenuConfirmListener(this, dialog))
        dialog.show()
    }
}
