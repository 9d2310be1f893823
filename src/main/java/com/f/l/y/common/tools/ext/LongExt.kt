/*
 * Formats Long values for display: amounts scaled to 万 or 亿 with two decimals, byte counts in
 * 1024-based units, and a truncated percentage.
 */
package com.f.l.y.common.tools.ext

import java.text.DecimalFormat

fun Long?.formatAmount(): String {
    return if (this != null) {
        val df = DecimalFormat("0.00")
        // For example, 123456 is below 1e8 but at least 1e4, so it prints 12.35万.
        if (this.toFloat() >= 100000000) {  // 大于等于一亿
            df.format(this.toFloat() / 100000000) + "亿"
        } else if (this.toFloat() >= 10000) {  // 大于等于一万
            df.format(this.toFloat() / 10000) + "万"
        } else "$this"
    } else "0"
}

fun Long?.formatFileSize(): String {
    if (this == null || this <= 0) return "0B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // 以 1024 为进制计算单位下标
    val digitGroups = (Math.log10(this.toDouble()) / Math.log10(1024.0)).toInt()
    // For example, 1536 gives a log ratio of about 1.06, which is index 1, so the result is "1.50
    // KB".
    return String.format("%.2f %s", this / Math.pow(1024.0, digitGroups.toDouble()), units[digitGroups])
}

fun calculatePercentage(current: Long, total: Long): Int {
    if (total == 0L) return 0
    // The result truncates toward zero, so 1 of 3 gives 33.
    return ((current.toDouble() / total) * 100).toInt()
}
