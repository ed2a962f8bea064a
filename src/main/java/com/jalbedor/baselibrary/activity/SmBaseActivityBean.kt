/*
 * Shared key state of the base screens; MainActivity clears it on every key press.
 */
package com.jalbedor.baselibrary.activity

import android.view.KeyEvent

object SmBaseActivityBean {
    var keyDown: KeyEvent? = null
}
