/*
 * Opens the popular-picks list for region type 1 and checks that it shows the biggest amount
 * stored for that draw. The expected ball and amount come from StandInServer.store, not from fixed
 * values, so the test keeps passing if those stored numbers change.
 */
package com.pririra.livesix.ui.popularbuy

import com.pririra.livesix.start.Start
import com.pririra.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The popular picks of the next Macau draw, biggest payout first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PopularBuyingJobsTest {
    @Test
    fun thePicksOfTheNextDraw() {
        val phone = Start(emptyList(), "popular-")
        // finish runs in finally, so the phone is shut down even when the assertion fails.
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .ui.popularbuy.PopularBuyingListActivity KEY_REGION_TYPE=1")
            phone.take("wait 2")
            // The record with offset 0 is taken as the next draw, the one the list opens on.
            val next = StandInServer.store.list("popular_buying").first { it.get("regionType").asInt == 1 && it.get("offset").asInt == 0 }
            // Of the entries under amounts "1", keeps the pair with the largest amount; with
            // {"7":300,"12":900} it picks ball 12 and 900. The !! throws if that map is empty.
            val top = next.getAsJsonObject("amounts").getAsJsonObject("1").entrySet().maxByOrNull { it.value.asLong }!!
            // The dump must show the ball, then the money on the very next line, each as id, tab,
            // then text.
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_ball\t${top.key}\ntvMoney\t${top.value.asLong}"))
        } finally {
            phone.finish()
        }
    }
}
