/*
 * Drives the cold and hot numbers screen through the Start driver: it opens the screen by link for
 * region 1, is refused a count of 5 with a toast, then accepts 12. It works out the hottest number
 * of the last 12 region 1 draws itself, expects that ball on the screen, and taps it to reach the
 * detail list. Each step is a text command to phone.take, and every check reads phone.lastScreen.
 */
package com.pririra.livesix.ui.coldhot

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

/** Hot numbers over a count of draws (at least 10: less is refused), then one number's draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ColdHotJobsTest {
    @Test
    fun hotNumbersOverTwelveDrawsAndOneNumbersDetail() {
        val phone = Start(emptyList(), "coldhot-")
        // finish sits in finally, so the driver is closed even when an assertion fails.
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .ui.coldhot.ColdHotActivity livesix://coldhot?regionType=1")
            phone.take("wait 2")
            phone.take("tap tvPeriodCount")
            phone.take("type edit_text 5")
            phone.take("tap tvGiveNum")
            // The screen text is also the assertion message, so a failure prints what was shown.
            assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Enter at least 10"))
            phone.take("type edit_text 12")
            phone.take("tap tvGiveNum")
            phone.take("wait 2")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPeriodCount\t12"))
            // the hottest number of the last 12 Macau draws comes first
            val hottest = (1..49).maxByOrNull { n -> LotteryRoutes.draws(1).take(12).count { d -> d.getAsJsonArray("numbers").any { it.asInt == n } } }!!
            // %02d pads to two digits as the balls are shown, e.g. 7 becomes 07.
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_ball\t%02d".format(hottest)))
            phone.take("tap %02d".format(hottest))
            phone.take("wait 2")
            assertTrue(phone.top is com.pririra.livesix.ui.coldhot.detaillist.ColdHotDetailListActivity)
            // For 7 this is the pattern tvBall\d\t07, which matches the number in any single-digit
            // ball slot.
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvBall\\d\\t%02d".format(hottest).toRegex()))
        } finally {
            phone.finish()
        }
    }
}
