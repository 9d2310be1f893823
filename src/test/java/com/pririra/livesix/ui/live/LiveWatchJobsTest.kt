package com.pririra.livesix.ui.live

import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import com.live.base.spf.SPF
import com.pririra.livesix.play.bean.UserSettingManager
import com.pririra.livesix.play.danma.DanmaSetting
import com.pririra.livesix.play.view.FloatPlayerView
import com.pririra.livesix.start.Start
import com.pririra.standin.LiveRoutes
import com.pririra.standin.StandInServer
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Live-room jobs: the player's states, the danmaku settings, watching on small. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LiveWatchJobsTest {
    private val phone = Start(emptyList(), "livewatch-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
    }

    @After
    fun finish() = phone.finish()

    /**
     * Checks up to five times and takes one "wait 1" while the text is still missing, so it costs
     * at most five waits and never fails by itself; a miss shows up in the assertion that follows.
     */
    private fun waitFor(text: String) = repeat(5) { if (!phone.lastScreen.contains(text)) phone.take("wait 1") }

    /** The draw room counts down under the last draw, plays on the start message; an ended room thanks; a gone room closes. */
    @Test
    fun countdownDrawEndedAndAGoneRoom() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        waitFor("Next draw in")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvOpenCountDownTimeTitleWithResult\tNext draw in") &&
            Regex("tvResultTitle\tDraw \\d+ results").containsMatchIn(phone.lastScreen) &&
            Regex("tvOpenCountDownTimeWithResult\t\\d+h \\d+m \\d+s").containsMatchIn(phone.lastScreen))
        // A start message published on the room's own topic makes it play, so the countdown title
        // must be gone from the screen after the wait.
        StandInServer.publish("prod_live/1", LiveRoutes.message("normal", "start", "開獎直播開始", "prod_live/1").toString())
        phone.take("wait 2")
        assertFalse(phone.lastScreen, phone.lastScreen.contains("tvOpenCountDownTimeTitleWithResult"))
        phone.take("back")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=3")
        waitFor("thanks for watching")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvOpenCountDownTime\tThe live has ended, thanks for watching"))
        phone.take("back")
        // a room that starts in 90 minutes counts down in hours, minutes and seconds
        StandInServer.store.list("live_rooms").first { it.get("liveId").asInt == 4 }.apply {
            // Room 4 becomes a room that has not started and begins 90 minutes from now. Some
            // seconds pass before the screen is read, so the assertion fixes 01h 29m and accepts
            // any two-digit seconds.
            addProperty("liveStatus", 0); addProperty("liveStartTime", System.currentTimeMillis() + 90 * 60_000L); addProperty("privately", false)
        }
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=4")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, Regex("tvOpenCountDownTime\tDraw in 01h 29m \\d\\ds").containsMatchIn(phone.lastScreen))
        phone.take("back")
        // For room 99 the test expects the server's "ended" toast and a top activity that is no
        // longer a LiveActivity.
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=99")
        phone.take("wait 2")
        assertEquals("直播已結束", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.top !is LiveActivity)
    }

    /** The control bar's danmaku settings: position, speed and size are kept; the switch turns danmaku off. */
    @Test
    fun danmakuSettings() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        // Holding the player area brings up the control bar, and the settings and switch icons are
        // tapped from it; it has to be brought up again after back.
        phone.take("hold playControlLayout 0.1")
        phone.take("tap ivDanmaSetting")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, listOf("Comment position", "Comment speed", "Comment size", "1.0x", "正常").all { phone.lastScreen.contains(it) })
        phone.take("tap Bottom")
        // The chosen position is read back from SPF straight away, with no wait.
        assertEquals(DanmaSetting.DANMA_POSITION_BOTTOM, SPF.danmaPosition)
        phone.take("back")
        phone.take("hold playControlLayout 0.1")
        phone.take("tap ivDanmaSwitch")
        // The switch has to clear both the stored preference and the in-memory setting held by
        // UserSettingManager.
        assertFalse(SPF.danmaOpen)
        assertFalse(UserSettingManager.instance.danmaSetting.danmaOpen)
    }

    /** With picture in picture on, the home gesture shrinks a live room; a screen opened from it gets the floating player, closed by its x. */
    @Test
    fun keepWatchingSmall() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's package manager reports picture-in-picture support, so only the pipMode
        // preference decides what leaving the room does.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        SPF.pipMode = false
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        val room = phone.top as LiveActivity
        // With pipMode off, the home gesture, simulated by callActivityOnUserLeaving, must leave
        // the room full size.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(room)
        assertFalse(room.isInPictureInPictureMode)
        // pipMode is turned on before a forum post is opened from the room, and the new screen is
        // expected to carry the floating player.
        SPF.pipMode = true
        phone.take("tap 論壇")
        phone.take("wait 2")
        phone.take("tap 第348期特碼心得分享")
        phone.take("wait 2")
        // Collects the decor view and all of its descendants, depth first, so a FloatPlayerView is
        // found wherever it sits in the tree.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(phone.top !is LiveActivity && views(phone.top.window.decorView).any { it is FloatPlayerView })
        phone.take("tap ivClose")
        assertTrue(views(phone.top.window.decorView).none { it is FloatPlayerView })
        phone.take("back")
        phone.take("wait 1")
        // Back on the same room instance captured earlier, leaving again with pipMode on now
        // shrinks it into picture in picture.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(room)
        phone.take("wait 1")
        assertTrue(room.isInPictureInPictureMode)
    }
}
