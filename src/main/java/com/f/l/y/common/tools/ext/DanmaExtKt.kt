/*
 * Maps exact text sizes to a slider value and a label: 12 gives 0.5 and 小, 19 gives 1.5 and 大, and
 * any other size gives 1 and 正常.
 */
package com.f.l.y.common.tools.ext

/**
 *Describe: 弹幕参数转换相关
 */


fun Float.getTextSizeToSlide(): Float {
    return when (this) {
        12f -> 0.5f
        19f -> 1.5f
        else -> 1f
    }
}

fun Float.getTextSizeToStr(): String {
    return when (this) {
        12f -> "小"
        19f -> "大"
        else -> "正常"
    }
}
