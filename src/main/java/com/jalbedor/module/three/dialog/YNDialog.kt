/*
 * A yes/no prompt: accept answers code 1, refuse code 0.
 */
package com.jalbedor.module.three.dialog

import android.app.AlertDialog
import android.content.Context
import com.jalbedor.module.three.splash.ADClickListener

class YNDialog(context: Context, message: String, listener: ADClickListener) : AlertDialog(context) {
    init {
        setMessage(message)
        // Back presses and outside touches do not close the prompt, so the user has to pick a
        // button. That button reports 1 or 0 to the listener.
        setCancelable(false)
        setButton(BUTTON_POSITIVE, "去开启") { _, _ -> listener.onClick(1, "yes") }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> listener.onClick(0, "no") }
    }
}
