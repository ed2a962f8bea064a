/* Stand-in for GPUImage's filters (jp.co.cyberagent.android.gpuimage.filter), which render with
 * OpenGL ES: plain stand-ins that apply no filter; each only carries a readable name. */
package jp.co.cyberagent.android.gpuimage.filter

import android.graphics.PointF

open class GPUImageFilter {
    /** The class name without "GPUImage" and "Filter", e.g. "Contrast"; the base filter is "Normal". */
    val name: String
        get() = javaClass.simpleName.removePrefix("GPUImage").removeSuffix("Filter").ifEmpty { "Normal" }
}

class GPUImageOriginalFilter : GPUImageFilter()
class GPUImageContrastFilter(contrast: Float) : GPUImageFilter()
class GPUImageGammaFilter(gamma: Float) : GPUImageFilter()
class GPUImageGrayscaleFilter : GPUImageFilter()
class GPUImageEmbossFilter : GPUImageFilter()
class GPUImageZoomBlurFilter : GPUImageFilter()
class GPUImageHazeFilter : GPUImageFilter()
class GPUImageSketchFilter : GPUImageFilter()
class GPUImageKuwaharaFilter : GPUImageFilter()
class GPUImageVignetteFilter(center: PointF, color: FloatArray, start: Float, end: Float) : GPUImageFilter()
class GPUImageSaturationFilter(saturation: Float) : GPUImageFilter()
class GPUImageToonFilter : GPUImageFilter()
class GPUImageColorBalanceFilter : GPUImageFilter()
class GPUImageDilationFilter : GPUImageFilter()
class GPUImageAddBlendFilter : GPUImageFilter()
class GPUImageBilateralBlurFilter : GPUImageFilter()
class GPUImageBoxBlurFilter : GPUImageFilter()
class GPUImageBrightnessFilter : GPUImageFilter()
