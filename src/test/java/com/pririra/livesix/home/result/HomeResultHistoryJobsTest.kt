package com.pririra.livesix.home.result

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
import java.time.YearMonth

/** Jobs 66-67: the past draws of a region, then the calendar of draw days. */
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
