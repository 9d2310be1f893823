package com.pririra.livesix.home.result

import android.view.MotionEvent
import com.Jfpicker.wheelpicker.R
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.f.l.y.common.picker.YearMonthDayPickerWithAll
import com.pririra.livesix.start.Start
import com.pririra.standin.LotteryRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.YearMonth
import java.util.Calendar

/** The past draws of a region, then the calendar of draw days. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HomeResultHistoryJobsTest {
    @Test
    fun pastDrawsThenTheDrawDays() {
        val phone = Start(emptyList(), "history-")
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .home.result.HomeResultHistoryActivity KEY_REGION_TYPE=2")
            phone.take("wait 2")
            val draws = LotteryRoutes.draws(2)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvResultTitle\tDraw ${draws[0].get("issueNum").asString}"))
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvResultTitle\tDraw ${draws[1].get("issueNum").asString}"))
            // Filter opens the options over the list: big/small and odd/even under each draw; a tap on the dim closes them
            phone.take("tap Filter")
            phone.take("tap Big/odd")
            assertTrue(phone.lastScreen, Regex("tvBall1\t[大小]/[單雙]\n").containsMatchIn(phone.lastScreen))
            phone.take("tap flOption")
            assertTrue(phone.lastScreen, !phone.lastScreen.contains("tvPmtm\t"))
            // The year: on its wheel a tap on the year above the current one, then OK lists that year's draws (none)
            val year = Calendar.getInstance().get(Calendar.YEAR)
            phone.take("tap ${year}年")
            val wheel = (ShadowDialog.getLatestDialog() as YearMonthDayPickerWithAll).wheelLayout.findViewById<WheelView>(R.id.wheelViewYear)
            val above = wheel.height / 2f - wheel.height / wheel.attrs.visibleItemCount
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, wheel.width / 2f, above, 0)) }
            phone.take("wait 1")
            phone.take("tap OK")
            phone.take("wait 1")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_current_date\t${year - 1}年\n") && !phone.lastScreen.contains("tvResultTitle"))
            phone.take("tap Draw dates")
            phone.take("wait 2")
            assertTrue(phone.top is HomeResultHistoryActivity)
            // The weekday row over the month; the right arrow turns to the next month
            assertTrue(phone.lastScreen, phone.lastScreen.contains("\tSun\n") && phone.lastScreen.contains("\tSat\n"))
            val next = YearMonth.now().plusMonths(1)
            phone.take("tap ivRight")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvCurrentDate\t${next.year}-${next.monthValue}\n"))
        } finally {
            phone.finish()
        }
    }
}
