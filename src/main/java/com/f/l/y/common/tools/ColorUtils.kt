/*
 * Formats a packed ARGB color int as a "#rrggbb" string with each channel as two lowercase hex
 * digits; for example 0xFF00FF80 gives red "ff", green "0" padded to "00" and blue "80", so
 * "#ff0080".
 */
package com.f.l.y.common.tools

import android.graphics.Color

object ColorUtils {
    fun getColorString(color: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("#")
        var alpha = Integer.toHexString(Color.alpha(color))
        var red = Integer.toHexString(Color.red(color))
        var green = Integer.toHexString(Color.green(color))
        var blue = Integer.toHexString(Color.blue(color))
        if (alpha.length == 1) {
            alpha = "0$alpha"
        }
        // Integer.toHexString drops leading zeros, so channel values below 16 come back as one
        // digit and need the "0" prefix.
        if (red.length == 1) {
            red = "0$red"
        }
        if (green.length == 1) {
            green = "0$green"
        }
        if (blue.length == 1) {
            blue = "0$blue"
        }
        stringBuilder.append(red).append(green).append(blue)
        return stringBuilder.toString()
    }
}
