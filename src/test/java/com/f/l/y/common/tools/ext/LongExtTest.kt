/*
 * Plain JUnit tests of the Long formatters for amounts in Chinese units and for file sizes, and of
 * the integer percentage helper.
 */
package com.f.l.y.common.tools.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class LongExtTest {

    @Test
    fun amountsGetTenThousandAndHundredMillionUnits() {
        assertEquals("9999", 9_999L.formatAmount())
        // 150000 / 10000 = 15, shown with two decimals; 9999, below the first unit, stays a bare
        // number.
        assertEquals("15.00万", 150_000L.formatAmount())
        assertEquals("1.23亿", 123_456_789L.formatAmount())
        assertEquals("0", (null as Long?).formatAmount())
    }

    @Test
    fun fileSizesAndPercentages() {
        assertEquals("0B", 0L.formatFileSize())
        // 1536 bytes is 1.5 KB.
        assertEquals(String.format("%.2f %s", 1.5, "KB"), 1_536L.formatFileSize())
        assertEquals(33, calculatePercentage(1, 3))
        // A total of 0 gives 0 rather than failing.
        assertEquals(0, calculatePercentage(1, 0))
    }
}
