/*
 * An androidx Startup initializer that builds the Room database "nicecut" and keeps it in the
 * companion's db field. It has no dependencies and returns an empty string.
 */
package com.jalbedor.ninecut

import android.content.Context

import androidx.room.Room
import androidx.startup.Initializer

import com.blankj.utilcode.util.Utils
import com.jalbedor.ninecut.datapro.DataDB

class InitDP:Initializer<String> {

    companion object{
        /**
         * Stays null until create has run, so readers must handle null.
         */
        var db:DataDB? = null
    }

    override fun create(context: Context): String {
        db = Room.databaseBuilder(Utils.getApp(), DataDB::class.java,"nicecut").build()
        return ""
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
