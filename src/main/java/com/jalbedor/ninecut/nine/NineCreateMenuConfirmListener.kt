/*
 * Handles the clear dialog: cancel just dismisses it, while confirm puts the cached bitmap back
 * into the activity's image view, dismisses the dialog, then calls recover on the activity.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

class NineCreateMenuConfirmListener(private val outer: NineCreateMenuClickListener,private val exitDialog: ExitDialog): ExitDialog.OnConfirmListener{
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancle -> exitDialog.dismiss()
            R.id.ok -> {
                outer.activity.imageView.setImageBitmap(outer.activity.mCacheBitmap)
                exitDialog.dismiss()
                outer.activity.recover()
            }
        }
    }
}
