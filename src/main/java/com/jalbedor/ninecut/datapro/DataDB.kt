/*
 * The app's Room database ("nicecut", built by InitDP); DataDB_Impl is Room's implementation.
 */
package com.jalbedor.ninecut.datapro

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalbedor.module.base.converter.DateConverter

@Database(entities = [NineData::class], version = 1)
@TypeConverters(DateConverter::class)
abstract class DataDB : RoomDatabase() {
    abstract fun nineData(): NineDataDao
}
