/*
 * Checks cutting a picture into pieces on the create, square, cut and share screens. Tests make
 * source pictures with AppTest's picture helper. grid.png has nine cells whose colours, read row
 * by row from the top left, follow colors, as the centre-pixel assertions require. picked() starts
 * NineCreateActivity and answers its picker. tap() and dressedUp() add edits. save() clicks
 * create_sub, waits for the create screen to finish and returns the share intent, whose "images"
 * extra lists the piece files. Assertions decode those files and compare sizes, pixels, counts and
 * folders.
 */
package com.jalbedor.ninecut

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalbedor.ninecut.nine.NineCreateActivity
import com.jalbedor.ninecut.nine.NineCutActivity
import com.jalbedor.ninecut.nine.NineSquareActivity
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.view.TextStickerView
import com.xiaopo.flying.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class NineCutTest : AppTest() {
    /**
     * Nine opaque ARGB colours, one per cell. The literals exceed Int.MAX_VALUE, so Kotlin types
     * them as Long, and toInt() gives the signed ints that getPixel returns.
     */
    private val colors = listOf(0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFF000000, 0xFF808080, 0xFFFFFFFF).map { it.toInt() }

    private fun picked(source: File): NineCreateActivity {
        val create = start(NineCreateActivity::class.java).get()
        pick(create, source)
        return create
    }

    /** Saves, waits for the cut and answers the share screen's intent, with the pieces. */
    private fun save(create: NineCreateActivity): Intent {
        // The cut finishes the create screen. idle(2) runs posted work, and waitFor polls until
        // isFinishing before the share intent is read.
        click(create.findViewById(R.id.create_sub))
        idle(2)
        waitFor { create.isFinishing }
        val share = nextStarted()!!
        assertEquals(NineShareActivity::class.java.name, share.component!!.className)
        return share
    }

    private fun cut(create: NineCreateActivity): List<String> = save(create).getStringArrayListExtra("images")!!

    private fun tap(create: NineCreateActivity, list: Int, position: Int) {
        // Calls the adapter's item-click listener directly rather than touching a row, so no row
        // needs to be laid out or hit-tested.
        val adapter = create.findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, create.findViewById(list), position)
        idle()
    }

    /**
     * Scans every pixel: index i maps to x = i % width and y = i / width. For example, with width
     * 100, i = 250 gives (50, 2).
     */
    private fun Bitmap.has(color: Int) = (0 until width * height).any { getPixel(it % width, it / width) == color }

    @Test
    fun nineCutGivesSquarePiecesFromTheTopLeftAndTheShareScreenKeepsThem() {
        val source = picture("grid.png", 300, 3, colors)
        val share = save(picked(source))
        val pieces = share.getStringArrayListExtra("images")!!

        // Piece i's centre equals colors[i], which proves the pieces come square and ordered row
        // by row from the top left.
        assertEquals(9, pieces.size)
        pieces.forEachIndexed { i, path ->
            val piece = BitmapFactory.decodeFile(path)
            assertEquals(piece.width, piece.height)
            assertEquals(colors[i], piece.getPixel(piece.width / 2, piece.height / 2))
        }
        val folder = File(pieces[0]).parentFile!!
        assertEquals("九宫格切图", folder.name)
        assertEquals("DCIM", folder.parentFile!!.name)
        // After the save the folder holds 11 entries: the nine pieces and two more files.
        assertEquals(11, folder.list()!!.size)

        start(NineShareActivity::class.java, share)
        // The record is written some time after the share screen starts, so waitFor polls
        // records("") until one exists. The record must keep both the piece paths and the source
        // path.
        waitFor { records("").isNotEmpty() }
        val kept = records("")[0]
        assertEquals(pieces, kept.paths())
        assertEquals(source.absolutePath, kept.path)
    }

    @Test
    fun sixFourAndThreePieceCutsGiveThatManySquarePieces() {
        val source = picture("plain.png")
        // A fresh create screen is used for each count, because each cut finishes the screen it
        // ran on.
        for ((radio, count) in listOf(R.id.radio_6 to 6, R.id.radio_4 to 4, R.id.radio_3 to 3)) {
            val create = picked(source)
            click(create.findViewById(radio))
            val pieces = cut(create)
            assertEquals(count, pieces.size)
            pieces.map { BitmapFactory.decodeFile(it) }.forEach { assertEquals(it.width, it.height) }
        }
    }

    /** A picked plain picture with the first sticker, the circle mask and a text sticker on it. */
    private fun dressedUp(): NineCreateActivity {
        val create = picked(picture("plain.png"))
        tap(create, R.id.sticks, 0)
        tap(create, R.id.shape_list, 1)
        click(create.findViewById(R.id.text))
        // The text is typed into the dialog's input and the dialog is dismissed before the edited
        // screen is returned.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_input).text = "九宫格"
        ShadowDialog.getLatestDialog().dismiss()
        return create
    }

    @Test
    fun stickerShapeMaskAndTextStickerShowInTheCut() {
        val create = dressedUp()

        val pieces = cut(create).map { BitmapFactory.decodeFile(it) }
        // Fixed pixels are checked in the centre piece and the first piece's corner. has()
        // searches the whole first piece, so the text colour's position need not be known.
        assertEquals(0xFFE9803A.toInt(), pieces[4].getPixel(50, 50))
        assertEquals(0xFFE5A05B.toInt(), pieces[0].getPixel(0, 0))
        assertTrue(pieces[0].has(0xFFFF9800.toInt()))
    }

    @Test
    fun clearAsksThenResetsTheEditing() {
        val plain = picked(picture("plain.png"))
        tap(plain, R.id.sticks, 0)
        click(plain.findViewById(R.id.clear))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok))
        assertTrue(plain.findViewById<StickerView>(R.id.stickView_v).stickers.isEmpty())

        val create = dressedUp()
        // Switches to four pieces first, so resetting the choice back to radio_9 can be observed.
        click(create.findViewById(R.id.radio_4))

        click(create.findViewById(R.id.clear))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(create.getString(R.string.clear_tip), ask.findViewById<TextView>(R.id.msg).text)
        click(ask.findViewById(R.id.ok))

        assertTrue(create.findViewById<StickerView>(R.id.stickView_v).stickers.isEmpty())
        assertEquals(View.GONE, create.findViewById<View>(R.id.mask_v).visibility)
        val texts = create.findViewById<android.view.ViewGroup>(R.id.rl_v_stick)
        assertFalse((0 until texts.childCount).any { texts.getChildAt(it) is TextStickerView })
        assertEquals(R.id.radio_9, create.findViewById<android.widget.RadioGroup>(R.id.radio_space).checkedRadioButtonId)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val create = picked(picture("plain.png"))
        click(create.findViewById(R.id.iv_back))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(create.getString(R.string.exit_tip), ask.findViewById<TextView>(R.id.msg).text)
        // cancle leaves the screen open; ok on the second attempt closes it.
        click(ask.findViewById(R.id.cancle))
        assertFalse(create.isFinishing)

        click(create.findViewById(R.id.iv_back))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok))
        assertTrue(create.isFinishing)
    }

    @Test
    fun aCancelledPickClosesTheScreen() {
        val create = start(NineCreateActivity::class.java).get()
        // pick() with no file acts as a cancelled pick.
        pick(create)
        assertTrue(create.isFinishing)
        assertEquals("照片没有选择", lastToast())
    }

    @Test
    fun squareScreenCropsCutsNineAndOpensTheShareScreen() {
        val source = picture("grid.png", 300, 3, colors)
        val intent = Intent(app, NineSquareActivity::class.java).setData(Uri.fromFile(source))
        val square = start(NineSquareActivity::class.java, intent).get()
        // One click on square_btn crops, cuts and starts the share screen, whose nine pieces keep
        // the grid's colour order.
        click(square.findViewById(R.id.square_btn))
        val share = nextStarted()!!
        assertEquals(NineShareActivity::class.java.name, share.component!!.className)
        val pieces = share.getStringArrayListExtra("images")!!.map { BitmapFactory.decodeFile(it) }
        assertEquals(colors, pieces.map { it.getPixel(it.width / 2, it.height / 2) })
        assertTrue(square.isFinishing)

        // a plain file where the pieces' folder should be: nothing can be written
        val folder = File(share.getStringArrayListExtra("images")!![0]).parentFile!!
        // Replaces the folder with an empty plain file of the same name. The share screen is still
        // started, but with an empty "images" list.
        folder.deleteRecursively()
        folder.writeText("")
        val stuck = start(NineSquareActivity::class.java, intent).get()
        click(stuck.findViewById(R.id.square_btn))
        assertEquals(emptyList<String>(), nextStarted()!!.getStringArrayListExtra("images"))
    }

    @Test
    fun cutScreenShowsThePictureInItsGrid() {
        val source = picture("grid.png", 300, 3, colors)
        val intent = Intent(app, NineCutActivity::class.java).setData(Uri.fromFile(source))
        val cut = start(NineCutActivity::class.java, intent).get()
        val shown = cut.findViewById<RecyclerView>(R.id.cut_list).adapter as BaseQuickAdapter<*, *>
        // The list's data are file paths. Pixel (50, 50) of each file gives the cell colours in
        // order.
        assertEquals(colors, shown.data.map { BitmapFactory.decodeFile(it as String).getPixel(50, 50) })
        // The trailing "/" keeps a sibling directory that shares the prefix from passing.
        assertTrue(shown.data.all { (it as String).startsWith(app.getExternalFilesDir(null)!!.absolutePath + "/") })
    }

    @Test
    fun theShareScreensButtonsShareThePieces() {
        // Nine separate files stand in for pieces, passed straight through the "images" extra
        // without cutting.
        val pieces = (0 until 9).map { picture("piece$it.png").absolutePath }
        val intent = Intent(app, NineShareActivity::class.java).putStringArrayListExtra("images", ArrayList(pieces))
        val share = start(NineShareActivity::class.java, intent).get()
        // The first row's label shows "1" for the first piece.
        val label = share.findViewById<RecyclerView>(R.id.show_list).getChildAt(0).findViewById<TextView>(R.id.show_cont)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("1", label.text)

        click(share.findViewById(R.id.share_more))
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT. That intent's EXTRA_STREAM carries
        // nine URIs, one per piece.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(9, sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)

        click(share.findViewById(R.id.share_wx))
        // share_wx toasts because the target app isn't installed. share_wx_ opens a preview dialog
        // whose data are the piece paths in the same order.
        assertEquals("您还没有安装该应用", lastToast())
        click(share.findViewById(R.id.share_wx_))
        val preview = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.show_list).adapter as BaseQuickAdapter<*, *>
        assertEquals(pieces, preview.data)
    }
}
