/*
 * Check-state callback for the Matisse picker that only logs the new state.
 */
package com.jalbedor.ninecut.nine

import android.util.Log
import com.zhihu.matisse.listener.OnCheckedListener

object NineCreateCheckListener : OnCheckedListener {
    override fun onCheck(
        isChecked: Boolean
    ) {
        Log.e("isChecked", "onCheck: isChecked=$isChecked")
    }
}
