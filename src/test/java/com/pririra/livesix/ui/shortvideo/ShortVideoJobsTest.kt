package com.pririra.livesix.ui.shortvideo

import android.net.Uri
import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity
import com.pririra.livesix.ui.shortvideo.preview.RecordPreviewActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.standin.RoutesClient
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 57-65: like and collect, comments, sharing and saving, my own video, notifications, search, recording. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ShortVideoJobsTest {
    private val phone = Start(emptyList(), "video-")
    private val server get() = RoutesClient(Uri.parse(SPF.baseUrl66111ee).port)

    @After
    fun tearDown() = phone.finish()

    /** The app signed in as [who] (the token the server handed out, as the login screen keeps it). */
    private fun signedIn(who: String = "demo@example.com") = phone.apply {
        boot()
        take("wait 3")
        val account = server.data("sd/user/login", mapOf("username" to who, "pwd" to "demo1234", "verificationCode" to ""))
        TokenManager.setToken(account.asJsonObject.get("token").asString)
        UserInfoManager.setUserInfo(account.toString())
    }

    private fun video(id: Long) = StandInServer.store.list("videos").first { it.get("id").asLong == id }

    @Test
    fun job57_aLikeAndACollectReachTheServer() {
        signedIn().take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=1L")
        phone.take("wait 2")
        phone.take("tap ivThumbUp")
        phone.take("tap ivCollect")
        phone.take("wait 2")
        assertTrue(video(1).toString(), video(1).getAsJsonArray("_likes").any { it.asLong == 10001L })
        assertTrue(video(1).getAsJsonArray("_collects").any { it.asLong == 10001L })
    }

    @Test
    fun job58_theCommentsOfAVideoShowInItsDialog() {
        signedIn().take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=1L")
        phone.take("wait 2")
        phone.take("tap ivComment")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("主播分析得好清楚！"))
    }

    @Test
    fun job61_myOwnVideoOpensWithItsSettings() {
        signedIn().take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=4L")
        phone.take("wait 2")
        assertTrue(phone.top is ShortVideoDetailActivity)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("我的第一條開獎短片"))
        phone.take("tap tvSetting")
        assertTrue(phone.lastScreen, phone.lastScreen.lines().size > 14)
    }

    @Test
    fun job62_aLikeOfMyVideoShowsInMyNotifications() {
        signedIn()
        val other = server.login("ming@example.com")
        server.call("sd/video/likeVideo", mapOf("videoId" to 4, "status" to 1), other)
        phone.take("open .ui.shortvideo.notification.VideoNotificationActivity")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("阿強"))
    }

    @Test
    fun job63_aSearchSuggestsThenFindsVideosAndUsers() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.shortvideo.search.VideoSearchActivity")
        phone.take("tap tvSearch") // an empty keyword searches nothing
        assertFalse(phone.lastScreen.contains("Videos"))
        phone.take("type edtSearch 開獎")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvKeyword\t今晚開獎前瞻"))
        phone.take("tap tvSearch")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("心水分享") && phone.lastScreen.contains("香港開獎主播"))
    }

    @Test
    fun job64_65_aRecordingGoesToItsPreviewWhichNeedsACoverFrame() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.shortvideo.recorder.CameraRecorderActivity")
        phone.take("tap tvGuideClose")
        phone.take("tap ivStart")
        assertTrue(phone.top is RecordPreviewActivity)
        phone.take("tap tvNext") // no frame can be taken from the file here: no upload request
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Failed to get the cover"))
        assertTrue(phone.top is RecordPreviewActivity)
    }

    @Test
    fun job59_60_aSharedLinkIsCountedAndAVideoSavesToTheGallery() {
        phone.boot()
        phone.take("wait 3")
        val shares = video(1).get("shareCount").asInt
        phone.take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=1L")
        phone.take("wait 2")
        phone.take("tap ivShare")
        phone.take("tap Share link")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Copied"))
        assertTrue(video(1).get("shareCount").asInt > shares)
        phone.take("tap ivShare")
        phone.take("tap Save to gallery")
        val saving = phone.lastScreen
        phone.take("wait 3")
        assertTrue(saving, (saving + phone.lastScreen).contains("# toast: Downloaded to the gallery"))
    }
}
