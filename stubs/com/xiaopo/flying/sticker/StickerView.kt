/* Stand-in for the sticker library's StickerView (com.xiaopo.flying.sticker), which no registry
 * here serves: a FrameLayout that draws its stickers over its children, a quarter of its width
 * wide; a sticker can be dragged, kept inside the view when constrained. */
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val stickerList = ArrayList<Sticker>()
    /** The stickers shown, bottom to top. */
    val stickers: List<Sticker> get() = stickerList
    private var constrained = false
    private var dragging: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f

    fun setConstrained(constrained: Boolean): StickerView {
        this.constrained = constrained
        return this
    }

    /** position 1 centres the sticker; any other value puts it in the top left corner. */
    fun addSticker(sticker: Sticker, position: Int): StickerView {
        val w = width / 4f
        val h = if (sticker.width > 0 && sticker.height > 0) w * sticker.height / sticker.width else w
        val left = if (position == 1) (width - w) / 2 else 0f
        val top = if (position == 1) (height - h) / 2 else 0f
        sticker.bounds.set(left, top, left + w, top + h)
        stickerList.add(sticker)
        invalidate()
        return this
    }

    fun remove(sticker: Sticker): Boolean {
        val removed = stickerList.remove(sticker)
        invalidate()
        return removed
    }

    fun removeAllStickers() {
        stickerList.clear()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickerList) sticker.draw(canvas)
    }

    private fun stickerAt(x: Float, y: Float) = stickerList.lastOrNull { it.bounds.contains(x, y) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.actionMasked == MotionEvent.ACTION_DOWN && stickerAt(ev.x, ev.y) != null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = stickerAt(ev.x, ev.y)
            MotionEvent.ACTION_MOVE -> dragging?.let { moveBy(it, ev.x - lastX, ev.y - lastY) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = null
        }
        lastX = ev.x
        lastY = ev.y
        return dragging != null
    }

    private fun moveBy(sticker: Sticker, dx: Float, dy: Float) {
        val b = sticker.bounds
        var x = dx
        var y = dy
        if (constrained) {
            x = maxOf(-b.left, minOf(x, width - b.right))
            y = maxOf(-b.top, minOf(y, height - b.bottom))
        }
        b.offset(x, y)
        invalidate()
    }
}
