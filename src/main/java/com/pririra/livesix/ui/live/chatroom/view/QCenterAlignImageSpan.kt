/*
 * Places a bitmap inline so its vertical centre matches the text's; getSize reserves the extra
 * line height and draw positions the image from the baseline, both using the paint's font metrics.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * 与文字垂直居中的图片（等级、角标、表情）。图片比文字高时把这一行撑高，上下平分多出的高度。
 */
class QCenterAlignImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textMetrics = paint.fontMetricsInt
            val textHeight = textMetrics.descent - textMetrics.ascent
            // E.g. text ascent -30 and descent 8 (height 38) with a 51px image give extra 13, so
            // ascent becomes -36 and descent 15, and the odd pixel goes below.
            val extra = (bounds.height() - textHeight).coerceAtLeast(0)
            fm.ascent = textMetrics.ascent - extra / 2
            fm.descent = textMetrics.descent + (extra - extra / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val drawable = drawable
        val textMetrics = paint.fontMetricsInt
        // Centre of the text on this baseline, then the image centred on it.
        val centerY = y + (textMetrics.descent + textMetrics.ascent) / 2
        canvas.save()
        // E.g. baseline 100, ascent -30, descent 8: the text centre is 89, so a 50px image starts
        // at 64.
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
