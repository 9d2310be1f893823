/*
 * Runs the main screen on a booted phone and checks it against what StandInServer's store and
 * LotteryRoutes give out. The first test follows the Hall tab to a tool's in-app web page and to
 * the Hall of Fame. The second compares the live list's next draw number and hour countdown with
 * values computed from LotteryRoutes, then opens the past draws. Both take back after the first
 * wait, and finish releases the phone after each test.
 */
package com.pririra.livesix.home

import android.webkit.WebView
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.guess.fame.HallOfFameActivity
import com.pririra.standin.LotteryRoutes
import com.pririra.standin.StandInServer
import com.pririra.standin.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The Hall tab and the latest draw over the live list, on the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class HomeJobsTest {
    private val phone = Start(emptyList(), "home-")

    @After
    fun finish() = phone.finish()

    /** A daily-luck tool opens its page in the app; the Macau button opens the Hall of Fame. */
    @Test
    fun theHallTabOpensItsToolsAndTheHallOfFame() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("tap Hall of Fame")
        // The fourth entry of the titles array in the home document; its name is the text tapped
        // and its targetUrl is the page expected.
        val tool = StandInServer.store.doc("home").getAsJsonArray("titles")[3].asJsonObject
        phone.take("tap ${tool.str("name")}")
        assertTrue(phone.lastScreen, phone.top is WebViewActivity)
        // The stored targetUrl holds a {{base}} marker, which is replaced with the app's BASE_URL
        // before the comparison with the URL the WebView last loaded.
        assertEquals(tool.str("targetUrl")!!.replace("{{base}}", UrlConstant.BASE_URL),
            shadowOf(phone.top.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        phone.take("back")
        phone.take("tap llMo")
        assertTrue(phone.lastScreen, phone.top is HallOfFameActivity)
    }

    /** The live list counts down to the next Macau draw; More opens the past draws. */
    @Test
    fun theLiveListCountsDownToTheNextDraw() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        val next = LotteryRoutes.nextOpenTime(1)
        val issue = LotteryRoutes.nextIssue(LotteryRoutes.latest(1)!!.str("issueNum")!!, next)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNextIssue\tDraw $issue"))
        // Whole hours to the next draw, wrapped into a day, with integer division truncating, e.g.
        // 95,400,000 ms away gives 26 hours, and 26 % 24 = 2, shown as "02".
        val hours = (next - System.currentTimeMillis()) / 3_600_000 % 24
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNextHour\t%02d".format(hours)))
        phone.take("tap tvMore")
        assertTrue(phone.top is HomeResultHistoryActivity)
    }
}
