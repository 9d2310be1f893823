package com.pririra.livesix.ui.live

import com.pririra.livesix.start.Start
import com.pririra.livesix.playback.PlaybackActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.ui.chatroom.centreOf
import com.pririra.livesix.ui.chatroom.drawnCentre
import com.pririra.livesix.ui.forum.signIn
import com.pririra.livesix.ui.guess.challenge.CreateBetTypeListActivity
import com.pririra.livesix.ui.live.gallery.GalleryLiveFragment
import com.pririra.livesix.ui.live.library.LibraryFragment
import com.pririra.standin.StandInServer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pririra.livesix.R
import com.pririra.livesix.ui.previewimage.PreviewImageFragment
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Live-room jobs: the server's tabs inside a room, run from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LiveRoomTabsJobsTest {
    private val phone = Start(emptyList(), "livetabs-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
    }

    @After
    fun finish() = phone.finish()

    /** The replay tab lists the room's past broadcasts; one opens in the replay player, which shows its length and its played time. */
    @Test
    fun pastBroadcastsOpenInThePlayer() {
        phone.take("tap 回放")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("澳門六合彩第 2026341 期開獎"))
        phone.take("tap 澳門六合彩第 2026341 期開獎")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is PlaybackActivity)
        phone.take("hold playControlLayout 0.1") // the controls: the replay's length, from its file
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvVideoTotalTime\t00:00:15"))
        phone.take("wait 3")
        phone.take("hold playControlLayout 0.1") // while it plays, the played time moves
        assertTrue(phone.lastScreen, Regex("tvVideoPlayTime\t00:00:(0[1-9]|1[0-5])").containsMatchIn(phone.lastScreen))
    }

    /** The library tab lists the region's reference types. */
    @Test
    fun theLibraryTabListsItsTypes() {
        phone.take("tap 資料")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("特碼資料"))
    }

    /** A pull on the library tab after the region's types are gone leaves none of the earlier types listed. */
    @Test
    fun aLibraryRefreshWithoutTypesEmptiesTheList() {
        phone.take("tap 資料")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("特碼資料"))
        StandInServer.store.list("datum_types").removeAll { it.get("regionType").asInt == 1 }
        tabs().filterIsInstance<LibraryFragment>().single().binding.smartRefreshLayoutRecommend.autoRefresh()
        phone.take("wait 3")
        assertFalse(phone.lastScreen, phone.lastScreen.contains("特碼資料"))
    }

    /** The gallery and forum tabs show the region's content, a gallery picture shared to the room's chat
     *  shows there; the web tab loads its page. */
    @Test
    fun galleryForumAndWebTabs() {
        phone.take("tap 圖庫")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("正版彩圖"))
        signIn("demo@example.com")
        // a picture's share sheet: its preview fills the screen; Save poster saves the picture with its QR code
        phone.take("tap 玄機圖")
        phone.take("wait 2")
        phone.take("tap clImageShow")
        phone.take("wait 1")
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val preview = fragments((phone.top as FragmentActivity).supportFragmentManager).filterIsInstance<PreviewImageFragment>().single()
        assertEquals(phone.top.window.decorView.width, preview.requireView().findViewById<View>(R.id.photoView).width)
        phone.take("back")
        phone.take("tap llSavePoster")
        phone.take("wait 1")
        assertEquals("Picture saved to the gallery", ShadowToast.getTextOfLatestToast())
        // shared to the room, it shows in its chat
        listOf("tap 玄機圖", "wait 2", "tap ivShareToLive", "wait 2", "tap 聊天", "wait 2").forEach { phone.take(it) }
        assertTrue(StandInServer.store.list("live_messages").last().getAsJsonObject("message").get("link").asString.endsWith("media/picture_4.png"))
        assertEquals(centreOf("stubs/server/data/media/picture_4.png"), drawnCentre(phone, com.pririra.livesix.R.id.imageVertical))
        phone.take("tap 論壇")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("第348期特碼心得分享"))
        phone.take("tap 玩法")
        phone.take("wait 2")
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val pages = views(phone.top.window.decorView).filterIsInstance<WebView>().map { Shadows.shadowOf(it).lastLoadedUrl }
        assertTrue(pages.toString(), pages.any { it?.endsWith("media/tutorial.html") == true })
    }

    /** A room entered while the gallery has series but no pictures yet: the gallery tab's loader goes away. */
    @Test
    fun aGalleryWithoutPicturesStopsLoading() {
        StandInServer.store.list("pictures").clear()
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap 圖庫")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("正版彩圖"))
        assertEquals(View.GONE, tabs().filterIsInstance<GalleryLiveFragment>().single().binding.loading.visibility)
    }

    /** A room entered after a series without pictures was added: chosen in the gallery's series bar, it shows none of the
     *  pictures shown before. */
    @Test
    fun aSeriesWithoutPicturesEmptiesTheGallery() {
        StandInServer.store.list("picture_series").add(JsonObject().apply {
            addProperty("seriesId", 5); addProperty("name", "新系列"); addProperty("icon", "{{base}}media/series_1.png")
            addProperty("regionType", 1); addProperty("sort", 3); addProperty("status", 1); addProperty("width", 48); addProperty("height", 48)
        })
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap 圖庫")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("玄機圖"))
        phone.take("tap 新系列")
        phone.take("wait 2")
        assertFalse(phone.lastScreen, phone.lastScreen.contains("玄機圖"))
    }

    /** The room's experts tab lists predictions; a guest's like goes to sign-in; signed in, a subscription and a
     *  statistics mark are kept on the server, and + opens publishing. */
    @Test
    fun predictionsInTheRoom() {
        phone.take("tap 高手")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("六合老師傅"))
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        assertTrue(phone.top is LoginActivity)
        phone.take("back")
        signIn("demo@example.com")
        phone.take("tap llSubscribe")
        phone.take("wait 2")
        phone.take("tap llStatistics")
        repeat(5) { if (!phone.lastScreen.contains("tvGoStatistics\tView statistics")) phone.take("wait 1") }
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvGoStatistics\tView statistics"))
        phone.take("wait 2")
        val marked = StandInServer.store.list("hof_bets").filter { b -> b.getAsJsonArray("_stats").any { it.asLong == 10001L } }
        assertTrue(marked.size == 1 && marked[0].getAsJsonArray("_subscribers").any { it.asLong == 10001L })
        phone.take("tap ivPublishHof")
        phone.take("wait 2")
        assertTrue(phone.top is CreateBetTypeListActivity)
    }

    private fun tabs(fm: FragmentManager = (phone.top as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + tabs(it.childFragmentManager) }
}
