/*
 * Sends pictures up to the top of the gallery, which lists the newest first: each file, in the
 * given order, gets a later modification time than the one before, and the media store is asked
 * to read them again.
 */
package com.jalbedor.module.base.utils

import android.media.MediaScannerConnection
import com.blankj.utilcode.util.Utils
import java.io.File

object ImageUtils {
    fun sendUpImage(paths: Array<String>) {
        val now = System.currentTimeMillis()
        paths.forEachIndexed { i, path -> File(path).setLastModified(now + i * 1000L) }
        MediaScannerConnection.scanFile(Utils.getApp(), paths, null, null)
    }
}
