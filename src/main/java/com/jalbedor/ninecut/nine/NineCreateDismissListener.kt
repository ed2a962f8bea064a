/*
 * Dismiss callback that takes no action on any dismissal.
 */
package com.jalbedor.ninecut.nine

import android.content.DialogInterface

object NineCreateDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(
        d: DialogInterface?
    ) {
    }
}
