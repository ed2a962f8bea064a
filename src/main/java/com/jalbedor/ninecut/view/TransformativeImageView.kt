/*
 * An ImageView the user moves with one finger and scales with two. initImgPositionAndSize puts
 * the picture back, centred and fitted in the view.
 */
package com.jalbedor.ninecut.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class TransformativeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * One matrix holds all the pan and zoom. Gestures post-multiply onto it, and
     * initImgPositionAndSize replaces it outright.
     */
    private val transform = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scaling about the focus point keeps the spot between the fingers fixed on screen
            // while the rest grows or shrinks around it.
            transform.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = transform
            return true
        }
    })

    init {
        // MATRIX makes the view draw with imageMatrix as given, instead of fitting the picture
        // itself.
        scaleType = ScaleType.MATRIX
    }

    fun initImgPositionAndSize() {
        val d = drawable ?: return
        // Before layout the size is zero, so fitting is skipped here; onSizeChanged calls this
        // again once the view has a size. CENTER keeps the aspect ratio: a 200×100 picture in a
        // 400×400 view is scaled by 2 to 400×200 and moved 100 px down.
        if (width == 0 || height == 0) return
        transform.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageMatrix = transform
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initImgPositionAndSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initImgPositionAndSize()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event first. Panning happens only with a single pointer,
        // so a two-finger pinch does not also drag the picture.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                transform.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = transform
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }
}
