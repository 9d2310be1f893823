// Stand-in for spannable's CenterImageSpan (com.drake.spannable, not served): draws a drawable centred on the line in
// place of its text. With setTextVisibility() the text is drawn on the drawable (a label: the drawable is its
// background, at least as large as the text and its padding); the text takes the colour and style the other spans on
// it give. setDrawableSize(-1) sizes the drawable to the text; without a size it keeps its own (or the text's).
// Sizes are in px.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.roundToInt

class CenterImageSpan(private val drawable: Drawable) : ReplacementSpan() {

    constructor(context: Context, @DrawableRes res: Int) : this(checkNotNull(ContextCompat.getDrawable(context, res)).mutate())

    private var drawableSize = 0
    private var paddingHorizontal = 0
    private var paddingVertical = 0
    private var marginHorizontal = 0
    private var textSize = 0
    private var textVisible = false

    fun setDrawableSize(size: Int) = apply { drawableSize = size }
    fun setPaddingHorizontal(padding: Int) = apply { paddingHorizontal = padding }
    fun setPaddingVertical(padding: Int) = apply { paddingVertical = padding }
    fun setMarginHorizontal(margin: Int) = apply { marginHorizontal = margin }
    fun setTextSize(size: Int) = apply { textSize = size }
    fun setTextVisibility(visible: Boolean = true) = apply { textVisible = visible }

    private fun textPaint(paint: Paint): Paint =
        if (textSize > 0) Paint(paint).also { it.textSize = textSize.toFloat() } else paint

    /** The drawable's width and height for this text. */
    private fun box(paint: Paint, text: CharSequence?, start: Int, end: Int): Pair<Int, Int> {
        val p = textPaint(paint)
        val fm = p.fontMetricsInt
        val textW = if (text == null) 0 else p.measureText(text, start, end).roundToInt()
        val textH = fm.descent - fm.ascent
        val fitW = textW + 2 * paddingHorizontal
        val fitH = textH + 2 * paddingVertical
        return when {
            drawableSize > 0 -> if (textVisible) max(drawableSize, fitW) to max(drawableSize, fitH) else drawableSize to drawableSize
            drawableSize < 0 -> fitW to fitH
            drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 ->
                if (textVisible) max(drawable.intrinsicWidth, fitW) to max(drawable.intrinsicHeight, fitH)
                else drawable.intrinsicWidth to drawable.intrinsicHeight
            else -> fitW to fitH
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val (w, h) = box(paint, text, start, end)
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val center = (pfm.descent + pfm.ascent) / 2
            fm.ascent = minOf(pfm.ascent, center - h / 2)
            fm.descent = maxOf(pfm.descent, center + h - h / 2)
            fm.top = minOf(pfm.top, fm.ascent)
            fm.bottom = maxOf(pfm.bottom, fm.descent)
        }
        return w + 2 * marginHorizontal
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val (w, h) = box(paint, text, start, end)
        val pfm = paint.fontMetricsInt
        val centerY = y + (pfm.descent + pfm.ascent) / 2
        val left = (x + marginHorizontal).roundToInt()
        val boxTop = centerY - h / 2
        drawable.setBounds(left, boxTop, left + w, boxTop + h)
        drawable.draw(canvas)
        if (textVisible && text != null) {
            val p = textPaint(paint)
            val tfm = p.fontMetricsInt
            val textW = p.measureText(text, start, end)
            val baseline = centerY - (tfm.descent + tfm.ascent) / 2f
            canvas.drawText(text, start, end, left + (w - textW) / 2f, baseline, p)
        }
    }
}
