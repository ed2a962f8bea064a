/* Stand-in for the puzzle library's layouts (com.xiaopo.flying.puzzle), which no registry here
 * serves: PuzzleLayout, PuzzlePiece and PuzzleUtils, with straight grid layouts only. */
package com.xiaopo.flying.puzzle

import android.graphics.Bitmap
import android.graphics.RectF
import kotlin.math.ceil
import kotlin.math.sqrt

/** Areas in reading order, as fractions (0..1) of the view's width and height. */
class PuzzleLayout(private val areas: List<RectF>) {
    val areaCount: Int get() = areas.size

    fun getArea(index: Int): RectF = areas[index]
}

class PuzzlePiece(val bitmap: Bitmap?)

object PuzzleUtils {
    /** type (slant or straight in the original) is ignored: every layout here is a grid. */
    @JvmStatic
    fun getPuzzleLayout(type: Int, pieceCount: Int, theme: Int): PuzzleLayout =
        getPuzzleLayouts(pieceCount)[theme]

    /** Theme 0 is the squarest grid (3x3 for 9), then one column fewer, then one more; a short last row is stretched. */
    @JvmStatic
    fun getPuzzleLayouts(pieceCount: Int): List<PuzzleLayout> {
        val cols = maxOf(1, ceil(sqrt(pieceCount.toDouble())).toInt())
        return listOf(cols, cols - 1, cols + 1).filter { it in 1..maxOf(1, pieceCount) }.map { grid(pieceCount, it) }
    }

    private fun grid(count: Int, cols: Int): PuzzleLayout {
        val rows = (count + cols - 1) / cols
        val areas = ArrayList<RectF>()
        for (r in 0 until rows) {
            val inRow = minOf(cols, count - r * cols)
            for (c in 0 until inRow) {
                areas.add(RectF(c.toFloat() / inRow, r.toFloat() / rows, (c + 1f) / inRow, (r + 1f) / rows))
            }
        }
        return PuzzleLayout(areas)
    }
}
