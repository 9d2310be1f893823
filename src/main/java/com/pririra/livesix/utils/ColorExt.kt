/*
 * Blends two ARGB colors channel by channel with linear interpolation.
 */
package com.pririra.livesix.utils

import android.graphics.Color

@JvmName("getIntermediateColor")
fun getIntermediateColor(startColor: Int, endColor: Int, fraction: Float): Int {
    // Fractions outside 0..1 are clamped, so the result never passes either endpoint color.
    val clampedFraction = fraction.coerceIn(0.0f, 1.0f)

    val startA = Color.alpha(startColor)
    val startR = Color.red(startColor)
    val startG = Color.green(startColor)
    val startB = Color.blue(startColor)

    val endA = Color.alpha(endColor)
    val endR = Color.red(endColor)
    val endG = Color.green(endColor)
    val endB = Color.blue(endColor)

    // toInt truncates: alpha from 0 to 255 at fraction 0.5 gives 127.5, so 127.
    val a = (startA + (endA - startA) * clampedFraction).toInt()
    val r = (startR + (endR - startR) * clampedFraction).toInt()
    val g = (startG + (endG - startG) * clampedFraction).toInt()
    val b = (startB + (endB - startB) * clampedFraction).toInt()

    return Color.argb(a, r, g, b)
}
