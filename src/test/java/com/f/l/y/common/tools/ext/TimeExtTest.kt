/*
 * Robolectric tests of the time formatters under the zh-rTW qualifier, so strings taken from the
 * context come from that resource set. Each test forces the JVM's default time zone to UTC and
 * puts it back afterwards. The relative cases are built from the current clock, so they hold on
 * whatever day the test runs.
 */
package com.f.l.y.common.tools.ext

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import com.f.l.y.common.CommonApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class, qualifiers = "zh-rTW")
class TimeExtTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var zone: TimeZone

    @Before
    fun utc() {
        zone = TimeZone.getDefault()
        // UTC makes fixed timestamps give the same clock time on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun formatsAChosenDateAndRefusesAnUnsetOne() {
        // 2024-03-05 14:07:09 UTC
        val time = 1709647629000L
        assertEquals("2024-03-05 14:07:09", time.getFormatDate(DATE_FORMAT_YMDHMS))
        // The same instant given as a string of milliseconds is accepted too.
        assertEquals("2024年03月05日", time.toString().getFormatDate(DATE_FORMAT_YMD_CHINESE))
        // A zero timestamp gives "error format", while an empty string gives an empty result.
        assertEquals("error format", 0L.getFormatDate(DATE_FORMAT_YMD))
        assertEquals("", "".getFormatDate(DATE_FORMAT_YMD))
    }

    @Test
    fun commentTimeIsRelativeWithinADay() {
        val now = System.currentTimeMillis()
        // Each age sits inside its bracket: 30 s, 5 min plus 1 s, and 3 h plus 1 s. A time more
        // than a day old is shown as a full date.
        assertEquals("剛剛", (now - 30_000).getFormatDateForComment(context))
        assertEquals("5分鐘前", (now - 5 * 60_000 - 1_000).getFormatDateForComment(context))
        assertEquals("3小時前", (now - 3 * 3_600_000 - 1_000).getFormatDateForComment(context))
        assertEquals("2024-03-05 14:07:09", 1709647629000L.getFormatDateForComment(context))
    }

    @Test
    fun durationsAndCountdowns() {
        // 3725000 ms is 1 h 2 min 5 s. A zero part is still written inside the string, as in 2分0秒.
        assertEquals("1小時2分5秒", 3_725_000L.formatDurationForEnvelope())
        assertEquals("2分0秒", 120_000L.formatDurationForEnvelope())
        assertEquals("0秒", (null as Long?).formatDurationForEnvelope())
        // The hours field appears only from one hour up; 3599000 ms gives 59:59.
        assertEquals("01:00:00", 3_600_000L.formatDurationForMediaPlay())
        assertEquals("59:59", 3_599_000L.formatDurationForMediaPlay())
        assertEquals("00:00:00", countdownFromExpireMillSeconds(1_000))
        assertEquals("01:02:05", countdownFromExpireMillSeconds(3_725_000))
        // 3725 s is 62 min 5 s; here the minutes are not cut at 60.
        assertEquals("62:05", 3_725_000.formatMillisToMinutesSeconds())
        assertEquals("00:00", System.currentTimeMillis().countdownFromTimestamp(0))
    }

    @Test
    fun relativeDayNamesOnlyNearDays() {
        val now = System.currentTimeMillis()
        assertEquals("今天", getRelativeDay(now))
        // A day ten days back gets no name.
        assertEquals("", getRelativeDay(now - 10 * 86_400_000L))
    }
}
