/*
 * Formats a Double with at most two decimals and no trailing zeros, and returns an empty string
 * for null.
 */
package com.f.l.y.common.tools.ext

import java.text.DecimalFormat

fun Double?.formatMoney(): String {
    if (this == null) return ""
    // Uses the default locale's symbols, so 2.0 gives "2" and 3.456 gives "3.46".
    val format = DecimalFormat("#.##")
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 0
    format.isDecimalSeparatorAlwaysShown = false
    return format.format(this)
}
