/* Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), an OpenGL ES renderer that cannot run
 * here: a plain stand-in that applies no filter and hands back a copy of the picture it was given. */
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class GPUImage(context: Context) {
    private var image: Bitmap? = null

    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    fun setFilter(filter: GPUImageFilter) {}

    val bitmapWithFilterApplied: Bitmap
        get() = image!!.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, true) }
}
