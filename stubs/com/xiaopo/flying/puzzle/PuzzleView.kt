/* Stand-in for the puzzle library's PuzzleView and SquarePuzzleView (com.xiaopo.flying.puzzle),
 * which no registry here serves: draws one bitmap per layout area, centre-cropped, with lines
 * between the areas and the selected piece outlined; a tap in an area selects its piece. */
package com.xiaopo.flying.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

open class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnPieceSelectedListener {
        fun onPieceSelected(piece: PuzzlePiece, position: Int)
    }

    private var puzzleLayout: PuzzleLayout? = null
    private val pieceList = ArrayList<PuzzlePiece>()
    /** The pieces laid out, in area order. */
    val pieces: List<PuzzlePiece> get() = pieceList
    private var selected = -1
    private var touchEnable = false
    private var needDrawLine = false
    private var needDrawOuterLine = false
    private var listener: OnPieceSelectedListener? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setPuzzleLayout(layout: PuzzleLayout?) {
        puzzleLayout = layout
        selected = -1
        invalidate()
    }

    fun setTouchEnable(enable: Boolean) { touchEnable = enable }
    fun setNeedDrawLine(need: Boolean) { needDrawLine = need }
    fun setNeedDrawOuterLine(need: Boolean) { needDrawOuterLine = need }
    fun setLineColor(color: Int) { linePaint.color = color }
    fun setSelectedLineColor(color: Int) { selectedPaint.color = color }
    fun setOnPieceSelectedListener(l: OnPieceSelectedListener?) { listener = l }

    fun setLineSize(size: Int) {
        linePaint.strokeWidth = size.toFloat()
        selectedPaint.strokeWidth = size.toFloat()
    }

    // Rounded corners, swapping, handle bars and animation are not drawn by this stand-in.
    fun setPieceRadian(radian: Float) {}
    fun setCanSwap(canSwap: Boolean) {}
    fun setHandleBarColor(color: Int) {}
    fun setAnimateDuration(duration: Int) {}

    /** Adds one piece per bitmap, in order, while the layout has areas left. */
    fun addPieces(bitmaps: List<Bitmap?>) {
        val count = puzzleLayout?.areaCount ?: 0
        for (bitmap in bitmaps) if (pieceList.size < count) pieceList.add(PuzzlePiece(bitmap))
        invalidate()
    }

    fun clearPieces() {
        pieceList.clear()
        selected = -1
        invalidate()
    }

    private fun areaRect(index: Int): RectF {
        val a = puzzleLayout!!.getArea(index)
        return RectF(a.left * width, a.top * height, a.right * width, a.bottom * height)
    }

    override fun onDraw(canvas: Canvas) {
        val layout = puzzleLayout ?: return
        for (i in pieceList.indices) {
            val bitmap = pieceList[i].bitmap ?: continue
            val dst = areaRect(i)
            val scale = maxOf(dst.width() / bitmap.width, dst.height() / bitmap.height)
            val w = dst.width() / scale
            val h = dst.height() / scale
            val left = (bitmap.width - w) / 2
            val top = (bitmap.height - h) / 2
            canvas.drawBitmap(bitmap, Rect(left.toInt(), top.toInt(), (left + w).toInt(), (top + h).toInt()), dst, bitmapPaint)
        }
        if (needDrawLine) {
            for (i in 0 until layout.areaCount) {
                val a = layout.getArea(i)
                val r = areaRect(i)
                if (a.left > 0) canvas.drawLine(r.left, r.top, r.left, r.bottom, linePaint)
                if (a.top > 0) canvas.drawLine(r.left, r.top, r.right, r.top, linePaint)
                if (a.right < 1) canvas.drawLine(r.right, r.top, r.right, r.bottom, linePaint)
                if (a.bottom < 1) canvas.drawLine(r.left, r.bottom, r.right, r.bottom, linePaint)
            }
        }
        val half = linePaint.strokeWidth / 2
        if (needDrawOuterLine) canvas.drawRect(half, half, width - half, height - half, linePaint)
        if (selected in pieceList.indices) {
            canvas.drawRect(areaRect(selected).apply { inset(half, half) }, selectedPaint)
        }
    }

    /**
     * In this stub a touch only selects, when the finger lifts inside an area that holds a piece.
     * The library's PuzzleView also lets a touch drag and zoom a piece inside its area.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val index = pieceList.indices.firstOrNull { areaRect(it).contains(event.x, event.y) }
            if (index != null) {
                selected = index
                invalidate()
                listener?.onPieceSelected(pieceList[index], index)
            }
        }
        return true
    }
}

/** A PuzzleView as tall as it is wide. */
class SquarePuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PuzzleView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
