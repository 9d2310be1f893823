/*
 * Replaces a run of text with a rounded box. getSize reports the text width plus the padding on
 * both sides, so the line reserves room for the box. draw fills a round rectangle from the ascent
 * to the descent around the baseline, then draws the text over it, inset by the padding. Both
 * methods measure with the paint they are given, so the box and the reserved width agree.
 */
package com.pririra.livesix.view.span

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * 圆角背景色标签：文字画在圆角矩形上，左右各留 [horizontalPadding] 像素。
 */
class RoundBackgroundColorSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
    private val radius: Float = 4 * Resources.getSystem().displayMetrics.density,
    private val horizontalPadding: Float = 4 * Resources.getSystem().displayMetrics.density,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm with the paint's own metrics gives the line the same height as unreplaced
        // text.
        if (fm != null) paint.getFontMetricsInt(fm)
        return (paint.measureText(text, start, end) + horizontalPadding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        // The paint is shared with the rest of the line, so its colour is saved here and put back
        // at the end.
        val oldColor = paint.color
        val width = paint.measureText(text, start, end) + horizontalPadding * 2
        val metrics = paint.fontMetrics
        paint.color = backgroundColor
        // Example: a baseline y of 30 with an ascent of -22 and a descent of 6 gives a box from 8
        // to 36.
        canvas.drawRoundRect(RectF(x, y + metrics.ascent, x + width, y + metrics.descent), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
