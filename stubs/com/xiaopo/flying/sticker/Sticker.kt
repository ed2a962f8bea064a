/* Stand-in for the sticker library's Sticker and DrawableSticker (com.xiaopo.flying.sticker),
 * which no registry here serves. */
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable

abstract class Sticker {
    /** Where the sticker sits in its StickerView, set by StickerView.addSticker. */
    val bounds = RectF()
    abstract val width: Int
    abstract val height: Int
    abstract fun draw(canvas: Canvas)
}

class DrawableSticker(val drawable: Drawable) : Sticker() {
    private var stickerAlpha = 255
    override val width: Int get() = drawable.intrinsicWidth
    override val height: Int get() = drawable.intrinsicHeight

    fun setAlpha(alpha: Int): DrawableSticker {
        stickerAlpha = alpha
        return this
    }

    override fun draw(canvas: Canvas) {
        // Drawables of one resource can share their paint, so the alpha is set at every draw.
        drawable.alpha = stickerAlpha
        drawable.setBounds(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        drawable.draw(canvas)
    }
}
