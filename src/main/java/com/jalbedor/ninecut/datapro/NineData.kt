/*
 * One history record: a cut (name "") with its pieces in path1..path9 and the source picture in
 * path, or a collage (name "join") with its nine slots and the saved collage in path. time is the
 * key. Parcelable, since the history lists hand a record to the share screen in an Intent.
 */
package com.jalbedor.ninecut.datapro

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
class NineData(
    @PrimaryKey var time: Date,
    var name: String,
    var path1: String,
    var path2: String,
    var path3: String,
    var path4: String,
    var path5: String,
    var path6: String,
    var path7: String,
    var path8: String,
    var path9: String,
    var path: String
) : Parcelable {

    fun paths() = listOf(path1, path2, path3, path4, path5, path6, path7, path8, path9)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time.time)
        dest.writeString(name)
        paths().forEach { dest.writeString(it) }
        dest.writeString(path)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NineData> {
            override fun createFromParcel(p: Parcel): NineData {
                val time = Date(p.readLong())
                val s = List(11) { p.readString()!! }
                return NineData(time, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10])
            }

            override fun newArray(size: Int) = arrayOfNulls<NineData>(size)
        }
    }
}
