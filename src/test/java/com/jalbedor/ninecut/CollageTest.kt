/*
 * Drives the collage screen through the test picker. Four pictures fill the first four of nine
 * slots, and the rest show the default image. The tests then check saving, the rotate, replace and
 * clear buttons, the single picker for an empty slot, and a cancelled first pick. Pieces are told
 * apart by the colour of their top-left pixel.
 */
package com.jalbedor.ninecut

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import com.jalbedor.ninecut.nine.NinePuzzledActivity
import com.xiaopo.flying.puzzle.PuzzleView
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class CollageTest : AppTest() {
    private val red = 0xFFFF0000.toInt()
    private val green = 0xFF00FF00.toInt()
    private val blue = 0xFF0000FF.toInt()
    private val yellow = 0xFFFFFF00.toInt()
    private val black = 0xFF000000.toInt()

    private lateinit var pictures: List<File>

    /**
     * Each picture is 100 px square and split into 2×2 cells. The second one's right column is
     * black, so its top-right pixel shows whether it was turned.
     */
    private fun collage(): NinePuzzledActivity {
        // the second is green on its left half and black on its right, so a turn shows
        pictures = listOf(red, green, blue, yellow).mapIndexed { i, c -> picture("p$i.png", 100, 2, listOf(c, if (i == 1) black else c)) }
        val activity = start(NinePuzzledActivity::class.java).get()
        pick(activity, *pictures.toTypedArray())
        return activity
    }

    private fun NinePuzzledActivity.puzzle() = findViewById<PuzzleView>(R.id.puzzle_view)

    private fun NinePuzzledActivity.colours() = puzzle().pieces.map { it.bitmap!!.getPixel(0, 0) }

    /**
     * Taps the centre of a slot in a 3×3 grid, with column piece % 3 and row piece / 3. For
     * example, piece 5 is column 2, row 1, so it is tapped at 2.5/3 of the width and 1.5/3 of the
     * height.
     */
    private fun NinePuzzledActivity.select(piece: Int) {
        val view = puzzle()
        val x = (piece % 3 + 0.5f) * view.width / 3
        val y = (piece / 3 + 0.5f) * view.height / 3
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same place and time make a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun fourPicturesAreLaidOutInNineSlotsAndSavingKeepsTheCollageAndAJoinRecord() {
        val activity = collage()
        // Empty slots are expected to show icon_image_default, compared by its top-left pixel.
        val grey = BitmapFactory.decodeResource(activity.resources, R.drawable.icon_image_default).getPixel(0, 0)
        assertEquals(listOf(red, green, blue, yellow) + List(5) { grey }, activity.colours())

        click(activity.findViewById(R.id.save))
        assertEquals("保存成功", lastToast())
        assertTrue(activity.isFinishing)
        // The record is written in the background. Its paths are the four sources followed by five
        // empty strings, and its path is the saved collage, which is as wide as the puzzle view.
        waitFor { records("join").isNotEmpty() }
        val record = records("join").single()
        assertEquals(pictures.map { it.absolutePath } + List(5) { "" }, record.paths())
        val saved = BitmapFactory.decodeFile(record.path)
        assertEquals(activity.puzzle().width, saved.width)
    }

    @Test
    fun rotateReplaceAndClearActOnTheSelectedPieceOnly() {
        val activity = collage()
        for (button in listOf(R.id.rotate, R.id.replace, R.id.clear)) {
            click(activity.findViewById(button))
            // With no piece selected, each of the three buttons only shows the same toast.
            assertEquals("请选择图片", lastToast())
        }

        // Before the turn the top-right pixel is black; after rotate a green pixel has moved
        // there, and the other pieces keep their places.
        assertEquals(black, activity.puzzle().pieces[1].bitmap!!.getPixel(99, 0))
        activity.select(1)
        click(activity.findViewById(R.id.rotate))
        assertEquals(green, activity.puzzle().pieces[1].bitmap!!.getPixel(99, 0))
        assertEquals(listOf(red, green, blue, yellow), activity.colours().take(4))

        activity.select(2)
        click(activity.findViewById(R.id.replace))
        pick(activity, picture("new.png", 100, 1, listOf(0xFF00FFFF.toInt())))
        assertEquals(listOf(red, green, 0xFF00FFFF.toInt(), yellow), activity.colours().take(4))
        // Replacing swaps the slot's entry in the private pieces list rather than adding one, so
        // it stays at nine.
        val kept = NinePuzzledActivity::class.java.getDeclaredField("pieces").apply { isAccessible = true }
        assertEquals(9, (kept.get(activity) as List<*>).size)

        activity.select(0)
        click(activity.findViewById(R.id.clear))
        idle()
        // The cleared slot is expected to look like slot 8, which was empty from the start.
        val grey = activity.colours()[8]
        assertEquals(listOf(grey, green, 0xFF00FFFF.toInt(), yellow), activity.colours().take(4))
    }

    @Test
    fun touchingAnEmptySlotOpensTheSinglePicker() {
        val activity = collage()
        activity.select(6)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // An empty slot opens the picker with request code 900, and only one picture may be
        // chosen.
        assertEquals(900, picker.requestCode)
        assertEquals(1, picker.intent.getIntExtra(MatisseActivity.EXTRA_MAX_SELECT, 0))
    }

    @Test
    fun aCancelledFirstPickClosesTheScreen() {
        val activity = start(NinePuzzledActivity::class.java).get()
        // Picking no files presses back in the picker, which cancels the pick.
        pick(activity)
        assertTrue(activity.isFinishing)
        assertEquals("照片没有选择", lastToast())
    }
}
