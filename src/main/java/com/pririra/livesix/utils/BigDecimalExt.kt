/*
 * Formatting gives 1.500 as "1.5" and 100.00 as "100", and 2.00 counts as an integer.
 */
package com.pririra.livesix.utils

import java.math.BigDecimal

fun BigDecimal.formatDecimalSimple(): String {
    return stripTrailingZeros().toPlainString()
}

fun BigDecimal.isInteger(): Boolean {
    return scale() <= 0 || stripTrailingZeros().scale() <= 0
}
