/*
 * Holds one displayed value with its colour string and type, and resolves the colour to draw it
 * in. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.pririra.livesix.ui.marksix.bean

import android.graphics.Color
import java.io.Serializable

data class ColorValue(
    var color: String?,
    val type: String?,
    var value: String?, // 开奖号码, 开奖的生肖
    var isTitle: Boolean = false, // 是否是标题数据
    var isSpecialCode: Boolean = false // 是否是特码
) : Serializable {

    companion object {
        // 类型, 普通阿拉伯数字或者字符
        const val NORMAL = "normal"

        // 特殊的, 有颜色的字符
        const val SPECIAL = "special"
    }

    val isSpecial: Boolean
        get() = type == SPECIAL


    /**
     * 返回中奖号码、生肖字体颜色
     */
    fun colorInt(defaultColor: Int = Color.parseColor("#4B4B55")): Int {
        var color: Int = defaultColor

        if (isSpecial) {
            try {
                color = Color.parseColor(this.color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return color
    }
}
