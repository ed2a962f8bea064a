/*
 * Short toast from any thread.
 */
package com.jalbedor.module.base.utils

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object SmToast {
    @JvmStatic
    fun toast(text: String) {
        // Posting through runOnUiThread lets any thread call toast, and the application context
        // means no screen is needed.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
            Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
