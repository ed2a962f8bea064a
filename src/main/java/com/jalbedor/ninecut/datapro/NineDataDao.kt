/*
 * The history table's queries; NineDataDao_Impl is Room's implementation of them.
 */
package com.jalbedor.ninecut.datapro

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface NineDataDao {
    /**
     * Room's default conflict rule is ABORT. Inserting a record whose time equals an existing key
     * throws, and no row is replaced.
     */
    @Insert
    fun insert(nineData: NineData)

    /**
     * Delete and update find the row only by the primary key time. The other fields of the passed
     * record do not select the row.
     */
    @Delete
    fun del(nineData: NineData)

    @Update
    fun change(nineData: NineData)

    /**
     * Newest first: time is stored as epoch milliseconds through DateConverter, so it sorts as a
     * number.
     */
    @Query("SELECT * FROM Ninedata ORDER BY time DESC")
    fun all(): MutableList<NineData>

    /**
     * Filters by exact name, so "" returns only cuts and "join" only collages, each newest first.
     */
    @Query("SELECT * FROM Ninedata WHERE name = :name ORDER BY time DESC")
    fun getListByName(name: String): MutableList<NineData>

    /**
     * Matches the exact millisecond. It returns null when no record has that time.
     */
    @Query("SELECT * FROM Ninedata WHERE time = :paramTime")
    fun get(paramTime: Date): NineData?
}
