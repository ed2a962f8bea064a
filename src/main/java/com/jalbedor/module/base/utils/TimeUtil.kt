/*
 * Shares two date formatters: day only, and day with hour and minute.
 */
package com.jalbedor.module.base.utils

import java.text.SimpleDateFormat

object TimeUtil {
    val yyyymmdd = SimpleDateFormat("yyyyMMdd")
    val ymdhm = SimpleDateFormat("yyyyMMdd HH:mm")
}
