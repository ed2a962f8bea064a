/*
 * Date formatters for the history rows: one gives year-month-day and the other a 24-hour clock
 * time.
 */
@file:JvmName("NineHistoryFragmentKt")

package com.jalbedor.ninecut.history

import java.text.SimpleDateFormat
import java.util.Date

internal fun Date.formatYNM():String{
    // Builds a new formatter on every call, using the default locale and time zone.
    val format = SimpleDateFormat("yyyy-MM-dd")
    return  format.format(this)
}

internal fun Date.formatHMS():String{
    val format = SimpleDateFormat("HH:mm:ss")
    return format.format(this)
}
