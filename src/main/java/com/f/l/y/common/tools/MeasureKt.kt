/*
 * Measures text with a fresh TextPaint at a given size and typeface, and checks a Matrix for exact
 * identity. The two-value measures differ: measureTextSize returns the advance width and the
 * font's full line height, which is the same for any text, while measureTextSize2 returns the
 * integer pixel bounds of the drawn glyphs.
 */
package com.f.l.y.common.tools

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint

/**
 * 文字宽度
 */
fun measureTextWidth(
    text: String,
    textSize: Float,
    typeFace: Typeface = Typeface.DEFAULT
): Float {
    val textPaint = TextPaint()
    textPaint.textSize = textSize
    textPaint.typeface = typeFace
    return textPaint.measureText(text)
}

/**
 * 文字尺寸
 */
fun measureTextSize(
    text: String,
    textSize: Float,
    typeFace: Typeface = Typeface.DEFAULT
): Pair<Float, Float> {
    val textPaint = TextPaint()
    textPaint.textSize = textSize
    textPaint.typeface = typeFace
    val width = textPaint.measureText(text)
    val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
    // top is negative above the baseline and bottom is positive below it, so the difference is the
    // full height the font can occupy.
    val height: Float = fontMetrics.bottom - fontMetrics.top
    return Pair(width, height)
}

fun measureTextSize2(
    text: String,
    textSize: Float,
    typeFace: Typeface = Typeface.DEFAULT
): Pair<Int, Int> {
    val textPaint = TextPaint()
    textPaint.textSize = textSize
    textPaint.typeface = typeFace
    val boundRect = Rect()
    textPaint.getTextBounds(text, 0, text.length, boundRect)
    return Pair(boundRect.width(), boundRect.height())
}

fun isIdentityMatrix(matrix: Matrix): Boolean {
    val values = FloatArray(9)
    matrix.getValues(values)

    val identityMatrix =
        floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)
    // Compares all nine values exactly, so a matrix that is off only by rounding error reports
    // false.
    for (i in 0..8) {
        if (values[i] != identityMatrix[i]) {
            return false
        }
    }
    return true
}
