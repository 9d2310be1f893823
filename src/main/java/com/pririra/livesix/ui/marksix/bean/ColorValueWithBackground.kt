/*
 * Holds one displayed value with its colour, type and background code, and maps that code to a
 * ball drawable.
 */
package com.pririra.livesix.ui.marksix.bean

import androidx.annotation.DrawableRes
import com.pririra.livesix.R

data class ColorValueWithBackground(
    val color: String?,
    val type: String?,
    val value: String?, // 开奖号码, 开奖的生肖
    val backgroundType: String?, // 背景类型, 1:红色, 2:绿色, 3:蓝色
    var isTitle: Boolean = false, // 是否是标题数据
) {
    companion object {
        // 类型, 普通阿拉伯数字或者字符
        const val NORMAL = "normal"

        // 特殊的, 有颜色的字符
        const val SPECIAL = "special"
    }

    val isSpecial: Boolean
        get() = type == SPECIAL

    @DrawableRes
    fun getBackgroundResId(): Int {
        // Matches the code as a string, so "1", "2" or "3" pick the red, green or blue ball. Any
        // other value, including null, returns 0, which is not a valid drawable, so callers must
        // check for it before use.
        return when(backgroundType) {
            // 1:红色
            "1" -> {
                R.drawable.ic_ball_red
            }
            // 2:绿色
            "2" -> {
                R.drawable.ic_ball_green
            }
            // 3:蓝色
            "3" -> {
                R.drawable.ic_ball_blue
            }
            else -> {
                0
            }
        }
    }
}
