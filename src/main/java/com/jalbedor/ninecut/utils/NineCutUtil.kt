/*
 * Cuts a bitmap into square tiles and writes them as PNGs to a folder under DCIM on external
 * storage. A fixed start image comes before the tiles and a fixed end image after them. The files
 * are then media-scanned and passed to ImageUtils.sendUpImage, first in write order and then
 * reversed. The cut methods return only the tile paths, ordered from the top-left tile.
 */
package com.jalbedor.ninecut.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.base.utils.ImageUtils
import com.jalbedor.ninecut.R
import java.io.File
import java.util.UUID

object NineCutUtil {

    /**
     * Blocks the calling thread for about three seconds in total because of the sleeps, so it
     * should run off the UI thread.
     */
    private fun sendUpImage(bitmap: Bitmap?, type: Int): MutableList<String> {
        val urlList: MutableList<String> = mutableListOf()
        val file = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM)
        var documentFile: DocumentFile? =
            DocumentFile.fromFile(file).findFile("九宫格切图")
        // The folder is created only when findFile does not find it; if creation fails,
        // documentFile stays null and no files are written.
        if (documentFile == null)
            documentFile = DocumentFile.fromFile(file).createDirectory("九宫格切图")
        val name = UUID.randomUUID().toString()
        // File names share one UUID and end in a letter counting down from Z. For a 9-cut, the
        // start image gets Z, the tiles get Y down to Q, and the end image gets P.
        var i = 'Z'
        documentFile?.let {
            it.createFile("image/png", "${name}_${i--}")?.apply {
                Utils.getApp().contentResolver.openOutputStream(uri).use {
                    BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.aaa_start).compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                urlList.add(uri.path?:"")
                SystemClock.sleep(1000)
            }
        }
        bitmap?.let {
            // xL gives the rows and yL gives the columns, both walked from the last index down.
            // Type 9 gives 3x3, 6 gives 2 rows of 3, 4 gives 2x2, and 3 gives one row of 3.
            val xL = when (type) {
                3 -> 0.downTo(0)
                4 -> 1.downTo(0)
                6 -> 1.downTo(0)
                else -> 2.downTo(0)
            }
            val yL = when (type) {
                4 -> 1.downTo(0)
                else -> 2.downTo(0)
            }
            val count = when (type) {
                3, 9 -> 3
                6 -> 3
                else -> 2
            }
            // The tile side comes from the width alone, so the height must be at least rows times
            // n. Example: a 900-wide image cut into 6 has n=300, which needs a height of at least
            // 600.
            val n = bitmap.width / count
            xL.forEach { x ->
                yL.forEach { y ->
                    val piece = ImagePiece()
                    // y selects the left edge and x the top edge. For the first 6-cut tile, y=2
                    // and x=1, so the tile starts at left 600 and top 300.
                    piece.bitmap = Bitmap.createBitmap(bitmap, n * y, n * x, n, n)
                    documentFile?.createFile("image/png", "${name}_${i--}")?.apply {
                        Utils.getApp().contentResolver.openOutputStream(uri).use {
                            piece.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                        urlList.add(uri.path?:"")
                    }
                }
            }
        }
        SystemClock.sleep(1000)
        documentFile?.let {
            it.createFile("image/png", "${name}_$i")?.apply {
                Utils.getApp().contentResolver.openOutputStream(uri).use {
                    BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.aaa_end).compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                urlList.add(uri.path?:"")
                SystemClock.sleep(1000)
            }
        }

        MediaScannerConnection.scanFile(
            Utils.getApp(),
            urlList.toTypedArray(),
            arrayOf("image/png")
        ) { _, _ -> }

        // ImageUtils.sendUpImage receives the paths first in write order (start, tiles, end) and
        // then reversed.
        ImageUtils.sendUpImage(urlList.toTypedArray())

        //reverse the list
        urlList.reverse()
        ImageUtils.sendUpImage(urlList.toTypedArray())
        // After the reversal, dropping the first and last entries removes the end and start
        // images. This leaves the tiles in row-major order from the top-left, or an empty list
        // when nothing could be written.
        return urlList.drop(1).dropLast(1).toMutableList()
    }

    /**
     * Any exception from decoding or cutting is printed and swallowed. The list stays empty,
     * because addAll runs only after sendUpImage returns.
     */
    fun cut9(uri: Uri?): MutableList<String> {
        val urlList: MutableList<String> = mutableListOf()
        uri?.let {
            try {
                val bitmap =
                    Utils.getApp().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                urlList.addAll(sendUpImage(bitmap, 9))
                bitmap.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return urlList
    }

    /**
     * Unlike the Uri overload, these pass exceptions from cutting or writing up to the caller.
     */
    fun cut9(bitmap: Bitmap?) = sendUpImage(bitmap, 9)

    fun cut6(bitmap: Bitmap?) = sendUpImage(bitmap, 6)

    fun cut4(bitmap: Bitmap?) = sendUpImage(bitmap, 4)

    fun cut3(bitmap: Bitmap?) = sendUpImage(bitmap, 3)
}
