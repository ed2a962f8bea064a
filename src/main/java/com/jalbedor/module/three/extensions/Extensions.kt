/*
 * markOne runs its block at most once while its key is marked: calls with the same key within
 * MARK_TIME of the one that ran are dropped, so a capture started from onResume and from the
 * shutter, or by a double tap, runs once.
 */
package com.jalbedor.module.three.extensions

import android.os.SystemClock

const val MARK_TIME = 1000L

private val marks = HashMap<String, Long>()

fun markOne(key: String, block: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = marks[key]
    if (last != null && now - last < MARK_TIME) return
    marks[key] = now
    block()
}
