/*
 * Converts dp and sp to pixels using the application's display metrics, and scales the alpha
 * channel of an ARGB color.
 */
package com.f.l.y.common.tools

import android.graphics.Color
import android.util.TypedValue
import com.f.l.y.common.CommonApplication
import kotlin.math.roundToInt

object UiHelper {
    /**
     * dp转px
     * @param dpValue
     */
    fun dp2px(dpValue: Float): Int {
        // toInt truncates toward zero: at density 2.75, 1dp is 2.75px and becomes 2.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            CommonApplication.instance.resources.displayMetrics
        ).toInt()
    }


    /**
     * SP转PX
     */
    fun sp2px(spValue: Float): Float {
        // Returns the unrounded float, which depends on the user's font scale as well as on
        // density.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            CommonApplication.instance.resources.displayMetrics
        )
    }

    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // The fraction multiplies the existing alpha and is rounded, so alpha 255 with fraction
        // 0.5 gives 127.5, rounded to 128.
        val alpha = (Color.alpha(color) * fraction).roundToInt()
        return Color.argb(alpha, red, green, blue)
    }

}
