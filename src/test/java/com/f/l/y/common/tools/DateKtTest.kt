/*
 * Plain JUnit tests of the date helpers. They split a date string into year, month, day and
 * weekday, turn seconds into a zero-padded countdown, and format video lengths.
 */
package com.f.l.y.common.tools

import com.f.l.y.common.bean.FourInOne
import org.junit.Assert.assertEquals
import org.junit.Test

class DateKtTest {

    @Test
    fun calendarGivesYearMonthDayAndWeekday() {
        // 29 February 2024 was a Thursday (Calendar.THURSDAY = 5).
        assertEquals(FourInOne(2024, 2, 29, 5), calendar("2024-02-29"))
        val (year, month, day, week) = calendar("2023-12-31")
        assertEquals(listOf(2023, 12, 31), listOf(year, month, day))
        assertEquals("周日", getWeekString(week))
        // A weekday number outside the Calendar range gives an empty string.
        assertEquals("", getWeekString(8))
    }

    @Test
    fun countDownSplitsSecondsIntoDaysHoursMinutesSeconds() {
        // 90061 s is 1 day, 1 h, 1 min and 1 s.
        assertEquals(FourInOne("01", "01", "01", "01"), 90061L.countDown())
        // Under a day the hours are not cut at 24.
        assertEquals(FourInOne("00", "23", "59", "59"), 86399L.countDown())
        // countDownString folds the days into the hours: 24 + 1 = 25.
        assertEquals("25:01:01", 90061L.countDownString())
    }

    @Test
    fun videoDurationShowsHoursOnlyFromOneHour() {
        assertEquals("02:05", 125L.videoDuration())
        // 3725 s is 1 h 2 min 5 s, so the hours field appears.
        assertEquals("01:02:05", 3725L.videoDuration())
    }
}
