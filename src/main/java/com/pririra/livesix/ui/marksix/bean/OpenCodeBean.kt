/*
 * One drawn ball: its number, several ColorValue lists, and a background type resolved to a
 * drawable.
 */
package com.pririra.livesix.ui.marksix.bean

import androidx.annotation.DrawableRes
import com.pririra.livesix.R
import java.io.Serializable

data class OpenCodeBean(
    var backgroundType: String?,
    var num: String?,
    var bsdx: List<ColorValue>?,
    var dshds: List<ColorValue>?,
    var jqyszhds: List<ColorValue>?,
    var sxwx: List<ColorValue>?
) : Serializable {
    @DrawableRes
    fun getBackgroundResId(): Int {
        // "1", "2" and "3" select the red, green and blue balls; null or any other value returns
        // 0, Android's invalid resource ID.
        return when (backgroundType) {
            "1" -> R.drawable.ic_ball_red
            "2" -> R.drawable.ic_ball_green
            "3" -> R.drawable.ic_ball_blue
            else -> 0
        }
    }
}
