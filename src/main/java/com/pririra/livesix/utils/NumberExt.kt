/*
 * Formats an Int as a share of total with one decimal, e.g. 1 of 3 gives "33.3%", 2 of 4 gives
 * "50%".
 */
package com.pririra.livesix.utils

/**
 * Int占总数的百分比
 * @param total 总数
 * @return String
 */
fun Int.toPercentageOf(total: Int): String {
    if (total == 0) {
        return "0%"
    }
    if (total == this) {
        return "100%"
    }
    val percentage = (1.0 * this / total) * 100
    val string = "%.1f".format(percentage)
    return if (string.endsWith(".0")) {
        string.substringBefore(".0") + "%"
    } else {
        "$string%"
    }
}
