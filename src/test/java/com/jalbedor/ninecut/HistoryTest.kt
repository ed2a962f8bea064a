/*
 * Checks the history screen against records put straight into the Room database. It covers the two
 * tabs (cuts named "" and collages named "join") listed newest first, and a reused row. It also
 * covers a record's time surviving storage, and opening a row on the share screen. Then deleting
 * with a confirm dialog and the files that go with it, and NineRecordActivity showing the record
 * placed in its cache.
 */
package com.jalbedor.ninecut

import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.history.NineHistoryActivity
import com.jalbedor.ninecut.record.NineRecordActivity
import com.jalbedor.ninecut.show.NineShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date

class HistoryTest : AppTest() {

    /**
     * Pads the paths to nine with "" the way NineShareActivity.keep does; four paths get five
     * empty ones after them.
     */
    private fun record(time: Long, name: String, paths: List<String>, path: String = "") =
        List(9) { paths.getOrElse(it) { "" } }.let { p ->
            NineData(Date(time), name, p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], path)
        }

    /**
     * The inserts run off the main thread, as Room requires.
     */
    private fun insert(vararg records: NineData) = offMain { records.forEach { InitDP.db!!.nineData().insert(it) } }

    @Suppress("UNCHECKED_CAST")
    private fun NineHistoryActivity.rows(): BaseQuickAdapter<NineData, *> {
        val list = findViewById<FrameLayout>(R.id.container).getChildAt(0) as RecyclerView
        return list.adapter as BaseQuickAdapter<NineData, *>
    }

    private fun NineHistoryActivity.loaded(count: Int): BaseQuickAdapter<NineData, *> {
        // Waits until the list is attached and holds count rows. Then it runs a further second of
        // the main looper's delayed work before handing back the adapter.
        waitFor { findViewById<FrameLayout>(R.id.container).childCount > 0 && rows().data.size == count }
        idle(1)
        return rows()
    }

    @Test
    fun cutsAndCollagesListInTheirOwnTabsNewestFirst() {
        insert(
            record(1000, "", List(9) { "/a$it.png" }),
            record(3000, "", List(4) { "/b$it.png" }),
            record(2000, "join", List(3) { "/c$it.png" }, "/collage.png")
        )
        val history = start(NineHistoryActivity::class.java).get()
        // Only the cuts are listed, the 3000 record before the 1000 one; the join record at 2000
        // is left out of this tab.
        assertEquals(listOf(3000L, 1000L), history.loaded(2).data.map { it.time.time })

        click(history.findViewById(R.id.tv_join))
        // The join tab lists only the collage, recognised by its path.
        assertEquals(listOf("/collage.png"), history.loaded(1).data.map { it.path })
    }

    @Test
    fun aRowReusedForAnotherRecordShowsOnlyThatRecordsGrid() {
        insert(record(2000, "", List(9) { "/a$it.png" }), record(1000, "", List(4) { "/b$it.png" }))
        val history = start(NineHistoryActivity::class.java).get()
        @Suppress("UNCHECKED_CAST")
        val rows = history.loaded(2) as BaseQuickAdapter<NineData, BaseViewHolder>
        val list = history.findViewById<FrameLayout>(R.id.container).getChildAt(0) as RecyclerView
        // The first row was bound to the nine-path record at 2000. Rebinding it to the four-path
        // record must hide the nine grid and show the four grid, leaving nothing behind from the
        // earlier binding.
        val row = list.getChildViewHolder(list.getChildAt(0)) as BaseViewHolder
        rows.onBindViewHolder(row, 1)
        assertEquals(View.GONE, row.getView<View>(R.id.history_9).visibility)
        assertEquals(View.VISIBLE, row.getView<View>(R.id.history_4).visibility)
    }

    @Test
    fun aRecordsTimeSurvivesTheDatabase() {
        // The time has non-zero milliseconds, so the check shows the full millisecond precision is
        // kept.
        val time = 1_700_000_123_456L
        insert(record(time, "join", listOf("/x.png"), "/y.png"))
        val found = offMain { InitDP.db!!.nineData().get(Date(time)) }!!
        assertEquals(time, found.time.time)
        assertEquals(listOf("join", "/x.png", "/y.png"), listOf(found.name, found.path1, found.path))
    }

    @Test
    fun openingARowShowsItsPiecesOnTheShareScreen() {
        val pieces = (0 until 4).map { picture("piece$it.png").absolutePath }
        insert(record(1000, "", pieces))
        val history = start(NineHistoryActivity::class.java).get()
        val rows = history.loaded(1)
        // Clicking row 0 only records the start intent. The share screen is then started from that
        // intent by hand.
        rows.getOnItemClickListener()!!.onItemClick(rows, history.findViewById(R.id.container), 0)
        val open = nextStarted()!!
        assertEquals(NineShareActivity::class.java.name, open.component!!.className)

        val share = start(NineShareActivity::class.java, open).get()
        val shown = share.findViewById<RecyclerView>(R.id.show_list).adapter as BaseQuickAdapter<*, *>
        // The pieces are shown in order. The count of "" records stays at 1, because opening a
        // saved record under "data" adds no new history record.
        assertEquals(pieces, shown.data)
        assertEquals(1, records("").size)
    }

    @Test
    fun deleteAsksThenRemovesTheRowAndItsFiles() {
        val folder = File(Environment.getExternalStorageDirectory(), "DCIM/九宫格切图").apply { mkdirs() }
        // Eleven empty files are made, and the record lists the nine from index 1 to 9. After the
        // delete all eleven are expected gone, including the first and last that the record does
        // not list, while other_Z.png stays.
        val files = "ZYXWVUTSRQP".map { File(folder, "cut_$it.png").apply { writeText("") } }
        val other = File(folder, "other_Z.png").apply { writeText("") }
        insert(record(1000, "", files.subList(1, 10).map { it.absolutePath }))
        val history = start(NineHistoryActivity::class.java).get()
        val list = history.findViewById<FrameLayout>(R.id.container).getChildAt(0) as RecyclerView
        history.loaded(1)

        click(list.getChildAt(0).findViewById(R.id.history_del))
        val ask = ShadowDialog.getLatestDialog()
        // The confirm dialog shows delete_tip, and cancle leaves both the row and the files alone.
        assertEquals(history.getString(R.string.delete_tip), ask.findViewById<android.widget.TextView>(R.id.msg).text)
        click(ask.findViewById(R.id.cancle))
        assertEquals(1, history.rows().data.size)
        assertTrue(files.all { it.exists() })

        click(list.getChildAt(0).findViewById(R.id.history_del))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok))
        // The delete finishes in the background, so the test waits for the row to go.
        waitFor { history.rows().data.isEmpty() }
        assertFalse(files.any { it.exists() })
        assertTrue(other.exists())
        assertTrue(records("").isEmpty())
    }

    @Test
    fun deletingACollageRemovesTheCollageAndKeepsItsSourcePictures() {
        // The sources are named like camera shots in DCIM/Camera. Deleting the collage record
        // removes only the file at its path.
        val sources = (1..3).map { picture("IMG_20240602_09000$it.png") }
        val collage = File(Environment.getExternalStorageDirectory(), "DCIM/九宫格切图/join_1700000000000.png")
        collage.parentFile!!.mkdirs()
        collage.writeText("")
        insert(record(1000, "join", sources.map { it.absolutePath }, collage.absolutePath))
        val history = start(NineHistoryActivity::class.java).get()
        click(history.findViewById(R.id.tv_join))
        history.loaded(1)

        val list = history.findViewById<FrameLayout>(R.id.container).getChildAt(0) as RecyclerView
        click(list.getChildAt(0).findViewById(R.id.history_del))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok))
        waitFor { history.rows().data.isEmpty() }
        assertFalse(collage.exists())
        assertTrue(sources.all { it.exists() })
        assertTrue(records("join").isEmpty())
    }

    @Test
    fun theRecordScreenShowsTheRecordHandedToIt() {
        val pieces = (0 until 6).map { picture("piece$it.png").absolutePath }
        // The record is placed in the static cache before the screen starts, and the screen shows
        // that record's pieces.
        NineRecordActivity.cache = record(1000, "", pieces)
        val screen = start(NineRecordActivity::class.java).get()
        val shown = screen.findViewById<RecyclerView>(R.id.show_list).adapter as BaseQuickAdapter<*, *>
        assertEquals(pieces, shown.data)
    }
}
