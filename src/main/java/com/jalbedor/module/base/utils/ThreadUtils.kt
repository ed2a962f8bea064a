/*
 * Runs work off the main thread and hands its result to the main thread.
 */
package com.jalbedor.module.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {
    private val background = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun <T> backToMain(block: () -> T, then: (T) -> Unit) {
        background.execute {
            val result = block()
            main.post { then(result) }
        }
    }
}
