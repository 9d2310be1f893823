package com.pririra.livesix.view

import android.content.Context
import android.widget.TextView
import kotlin.math.abs

/**
 * TextView 布局测量：屏幕宽度、触点对应的文字位置
 */
object TextLayoutUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The character boundary nearest to the point ([x], [y]) in the view's coordinates: the line
     * under y (clamped to the first and last line), then the boundary on that line whose
     * horizontal position is closest to x. A point past the end of a line gives the line's end
     * (before its line break). -1 when the view has no layout yet.
     */
    fun getPreciseOffset(textView: TextView, x: Int, y: Int): Int {
        val layout = textView.layout ?: return -1
        val line = layout.getLineForVertical(y - textView.totalPaddingTop + textView.scrollY)
        val horizontal = (x - textView.totalPaddingLeft + textView.scrollX).toFloat()
        val lineStart = layout.getLineStart(line)
        var lineEnd = layout.getLineEnd(line)
        val text = textView.text
        if (lineEnd > lineStart && lineEnd <= text.length && text[lineEnd - 1] == '\n') lineEnd--
        val guess = layout.getOffsetForHorizontal(line, horizontal).coerceIn(lineStart, lineEnd)
        var best = guess
        var bestDistance = abs(layout.getPrimaryHorizontal(guess) - horizontal)
        for (candidate in intArrayOf(guess - 1, guess + 1)) {
            if (candidate < lineStart || candidate > lineEnd) continue
            val distance = abs(layout.getPrimaryHorizontal(candidate) - horizontal)
            if (distance < bestDistance) {
                best = candidate
                bestDistance = distance
            }
        }
        return best
    }

    /**
     * The index of the character drawn under ([x], [y]), or -1 when the point lies beside the
     * text (past a line's end, before its start, or above/below all lines).
     */
    fun getCharIndexAt(textView: TextView, x: Int, y: Int): Int {
        val layout = textView.layout ?: return -1
        val vertical = y - textView.totalPaddingTop + textView.scrollY
        if (vertical < 0 || vertical > layout.height) return -1
        val line = layout.getLineForVertical(vertical)
        val horizontal = (x - textView.totalPaddingLeft + textView.scrollX).toFloat()
        if (horizontal < layout.getLineLeft(line) || horizontal > layout.getLineRight(line)) return -1
        val offset = layout.getOffsetForHorizontal(line, horizontal)
        // getOffsetForHorizontal rounds to the nearest boundary; the character under the point is
        // the one that starts at or before it.
        val index = if (layout.getPrimaryHorizontal(offset) > horizontal) offset - 1 else offset
        return index.coerceIn(layout.getLineStart(line), layout.getLineEnd(line) - 1)
    }
}
