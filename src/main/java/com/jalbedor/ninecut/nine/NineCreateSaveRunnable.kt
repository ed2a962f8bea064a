/*
 * Deferred task that asks the owning activity to cut its bitmap.
 */
package com.jalbedor.ninecut.nine

class NineCreateSaveRunnable(private val outer: NineCreateSaveClickListener) : Runnable {
    override fun run() {
        outer.activity.cutBitmap()
    }
}
