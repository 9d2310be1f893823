/*
 * Opens the never-drawn numbers screen for region type 2 and checks that the first special number
 * never drawn is listed with a wait equal to the total draw count. There is no @Before or @After
 * here: the test creates its own phone and closes it in finally.
 */
package com.pririra.livesix.ui.historynotopen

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

/** The special numbers longest not drawn in Hong Kong. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HistoryNotOpenJobsTest {
    @Test
    fun numbersNeverDrawnComeFirstWithTheirWait() {
        val phone = Start(emptyList(), "notopen-")
        // finish runs in finally, so the phone is closed even when the assertion fails.
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .ui.historynotopen.HistoryNotOpenActivity KEY_REGION_TYPE=2")
            phone.take("wait 2")
            val draws = LotteryRoutes.draws(2)
            // The special number is each draw's last number. first scans 1..49 in order, so never
            // is the smallest number missing, and it throws if all 49 have appeared.
            val never = (1..49).first { n -> draws.none { it.getAsJsonArray("numbers").last().asInt == n } }
            // The draw count is put into the string first, then format pads never: 7 becomes "07".
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvBall\t%02d\ntvCurrent\t${draws.size} draw".format(never)))
        } finally {
            phone.finish()
        }
    }
}
