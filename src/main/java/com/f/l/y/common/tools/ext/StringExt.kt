/*
 * Formats a numeric string with the Double formatMoney extension while keeping a leading + or -
 * sign; null gives an empty string.
 */
package com.f.l.y.common.tools.ext

fun String?.formatMoney(): String {
    if (this == null) return ""
    var result = "$this"
    var symbol = ""
    if (result.startsWith("+")) symbol = "+"
    else if (result.startsWith("-")) symbol = "-"
    try {
        // For example, "-12.5" has its minus stripped, 12.5 is formatted, and the minus is put
        // back in front.
        result = if (symbol != "+" && symbol != "-") result.toDouble().formatMoney()
        else symbol + result.replaceFirst(symbol, "").toDouble().formatMoney()
    } catch (e: Exception) {
        // 无法解析为数字时返回原字符串
    }
    return result
}
