/*
 * The app's working folder, in its external files space.
 */
package com.jalbedor.module.base.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File

object SMPathUtils {
    fun getBase(): String {
        val dir = File(PathUtils.getExternalAppFilesPath(), "base")
        dir.mkdirs()
        return dir.absolutePath
    }
}
