/*
 * A text sticker laid over the picture: it draws its text, follows the finger when dragged, and a
 * tap without a drag reports to the edit listener. The text starts as the input_hint hint, and the
 * linked input box (setEditText) is where its text is typed.
 */
package com.jalbedor.ninecut.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import com.jalbedor.ninecut.R

class TextStickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnEditClickListener {
        fun onEditClick(v: View?)
    }

    /**
     * The size is given as 22 sp and converted to pixels for the display's density.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, resources.displayMetrics)
    }
    private var mText: String = context.getString(R.string.input_hint)
    private var mEditText: EditText? = null
    private var editListener: OnEditClickListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragged = false

    fun setText(text: String) {
        mText = text
        // A layout pass is needed, not just a redraw, because onMeasure sizes the view to the
        // text.
        requestLayout()
        invalidate()
    }

    fun getmText(): String = mText

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setEditText(editText: EditText?) {
        mEditText = editText
    }

    fun getmEditText(): EditText? = mEditText

    fun setOnEditClickListener(listener: OnEditClickListener) {
        editListener = listener
    }

    /**
     * The size follows the text and ignores the parent's specs. The width is the measured text
     * width plus 1, and the height is descent minus ascent plus 1. The +1 makes up for toInt
     * truncating: text that measures 120.6 px gets a width of 121.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        setMeasuredDimension(paint.measureText(mText).toInt() + 1, (fm.descent - fm.ascent).toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        // The baseline sits at -ascent, so the top of the tallest glyph lands on y = 0 and nothing
        // is clipped above the view.
        canvas.drawText(mText, 0f, -paint.fontMetrics.ascent, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // This stores the finger's offset from the current translation in raw screen
                // coordinates. Moving the view then does not shift the reference point the way
                // view-local coordinates would.
                downX = event.rawX - translationX
                downY = event.rawY - translationY
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX - downX
                val y = event.rawY - downY
                // A drag starts only once the new position lies more than the touch slop from the
                // current one. After that, every move follows the finger. For example, with a slop
                // of 8 px, a 5 px jitter neither moves the sticker nor cancels the tap.
                if (dragged || Math.hypot((x - translationX).toDouble(), (y - translationY).toDouble()) > ViewConfiguration.get(context).scaledTouchSlop) {
                    dragged = true
                    translationX = x
                    translationY = y
                }
            }
            // A gesture that never passed the slop counts as a tap and goes to the edit listener.
            // Returning true for every event keeps the move and up events coming to this view.
            MotionEvent.ACTION_UP -> if (!dragged) editListener?.onEditClick(this)
        }
        return true
    }
}
