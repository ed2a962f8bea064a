/*
 * Room type converter: a Date is stored as its epoch milliseconds.
 */
package com.jalbedor.module.base.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun converterDate(date: Date): Long = date.time

    @TypeConverter
    fun revertDate(value: Long): Date = Date(value)
}
