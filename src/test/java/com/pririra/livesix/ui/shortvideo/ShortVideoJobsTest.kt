/*
 * Exercises the Shorts feature: the three feeds, likes, collects and follows, comments, owner
 * settings, video notifications, search, recording, the gallery import with its cover, and
 * sharing. Tests either sign in through the phone or post requests straight to the server routes
 * as other users, and then compare the screen dump with records in StandInServer.store. Helpers
 * read videos and users back from that store, and waitFor polls for slow answers. @After finishes
 * the phone after every test.
 */
package com.pririra.livesix.ui.shortvideo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.f.l.y.base.manager.TokenManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity
import com.pririra.livesix.ui.shortvideo.preview.RecordPreviewActivity
import com.pririra.livesix.ui.shortvideo.recorder.CameraRecorderActivity
import com.pririra.livesix.ui.shortvideo.publishvideo.PublishVideoActivity
import com.pririra.livesix.utils.VideoFileUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.standin.RoutesClient
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The feeds of the Shorts tab (for you, following, beauty), like and collect, comments, sharing and saving, my own video, notifications, search, recording. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ShortVideoJobsTest {
    private val phone = Start(emptyList(), "video-")
    /**
     * A getter, so each use builds a new RoutesClient on the port of the app's base URL as read at
     * that moment.
     */
    private val server get() = RoutesClient(Uri.parse(SPF.baseUrl66111ee).port)

    @After
    fun tearDown() = phone.finish()

    /** The app signed in as [who] (the token the server handed out, as the login screen keeps it). */
    private fun signedIn(who: String = "demo@example.com") = phone.apply {
        // Waits after boot before signing in, and apply returns the phone, so a call can be
        // chained straight to take.
        boot()
        take("wait 3")
        signIn(who)
    }

    private fun signIn(who: String) {
        // Logs in through the route itself, not the login screen, then stores the returned token
        // and the user JSON where the app reads them.
        val account = server.data("sd/user/login", mapOf("username" to who, "pwd" to "demo1234", "verificationCode" to ""))
        TokenManager.setToken(account.asJsonObject.get("token").asString)
        UserInfoManager.setUserInfo(account.toString())
    }

    /**
     * first throws if no stored video has this id, so a test that expects a deleted video must not
     * call this helper.
     */
    private fun video(id: Long) = StandInServer.store.list("videos").first { it.get("id").asLong == id }

    private fun user(id: Long) = StandInServer.store.list("users").first { it.get("userId").asLong == id }

    /** Waits (a few seconds at most) until [done] holds: a busy machine answers later. */
    private fun waitFor(done: () -> Boolean) = repeat(8) { if (!done()) phone.take("wait 1") }

    @Test
    fun forYouPlaysTheNewestVideoAndAMinuteOfWatchingEarnsTheReward() {
        signedIn()
        // A missing viewCount counts as 0, so the later comparison still works on a video that has
        // never been viewed.
        val views = video(6).get("viewCount")?.asInt ?: 0
        // The app is told about the login that signIn performed outside the login screen.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).post(OnLoginSuccessEvent()) // as the login screen does
        phone.take("tap Shorts")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("夜景街拍")) // the newest video
        assertTrue(video(6).toString(), (video(6).get("viewCount")?.asInt ?: 0) > views)
        val coins = user(10001).get("coinBalance").asInt
        // The reward needs a full minute of playing, and the waitFor after this gives a late Claim
        // button a few more seconds.
        phone.take("wait 60")
        waitFor { phone.lastScreen.contains("tvText\tClaim") } // the minute counts from when the video starts playing
        phone.take("tap videoAward")
        waitFor { user(10001).get("coinBalance").asInt != coins }
        // Claiming must raise the balance by exactly 10 coins.
        assertEquals(coins + 10, user(10001).get("coinBalance").asInt)
    }

    @Test
    fun followingShowsTheVideosOfWhomIFollowAndAsksStrangersToSignIn() {
        phone.boot()
        // The empty token signs out the app before the Follow tab loads, so it shows the empty
        // message.
        TokenManager.setToken("") // signed out (the manager keeps an earlier test's token)
        phone.take("wait 3")
        phone.take("tap Shorts")
        phone.take("tap Follow")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Nothing followed yet"))
        signIn("ming@example.com") // 阿強 follows only the demo user
        LiveEventBus.get(OnLoginSuccessEvent::class.java).post(OnLoginSuccessEvent())
        phone.take("wait 2")
        // Signing in as the second account and posting the login event reloads the tab with the
        // videos that account follows.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("我的第一條開獎短片"))
    }

    @Test
    fun beautyShowsItsVideosThenItsPicturePosts() {
        phone.boot()
        phone.take("wait 3")
        phone.take("tap Shorts")
        phone.take("tap Beauty")
        phone.take("wait 2")
        // The beauty feed must show its video but not the other title, which belongs to a
        // different feed.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("夜景街拍") && !phone.lastScreen.contains("今晚開獎前瞻"))
        phone.take("tap Pictures") // the switch above the beauty page
        phone.take("wait 2")
        // After the switch the picture posts appear, each labelled as one.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("港島日落") && phone.lastScreen.contains("Picture post"))
    }

    @Test
    fun aLikeACollectAndAFollowReachTheServer() {
        signedIn().take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=5L")
        phone.take("wait 2")
        // A video owned by someone else shows the comment input and no settings button.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvInput") && !phone.lastScreen.contains("tvSetting")) // another's video: the comment input
        phone.take("tap ivThumbUp")
        phone.take("tap ivCollect")
        phone.take("tap ivFollow") // its author, 香港開獎主播
        phone.take("wait 2")
        // _likes and _collects hold user ids in the stored video, and _follows holds them in the
        // stored user; 10001 is the signed-in account, 20002 the author.
        assertTrue(video(5).toString(), video(5).getAsJsonArray("_likes").any { it.asLong == 10001L })
        assertTrue(video(5).getAsJsonArray("_collects").any { it.asLong == 10001L })
        assertTrue(user(10001).getAsJsonArray("_follows").any { it.asLong == 20002L })
    }

    @Test
    fun theCommentsOfAVideoShowInItsDialogAndMineJoinsThem() {
        signedIn()
        // The stored comment is changed before the screen opens, so the list loads it as pinned.
        StandInServer.store.list("video_comments").first { it.get("commentId").asLong == 1L }.addProperty("isTop", true) // pinned, with a reply
        phone.take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=1L")
        phone.take("wait 2")
        phone.take("tap ivComment")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("主播分析得好清楚！"))
        phone.take("tap viewInput")
        phone.take("type edit_text 好片，多謝分享")
        phone.take("tap send")
        phone.take("wait 2")
        val mine = StandInServer.store.list("video_comments").last()
        assertEquals(mine.toString(), "好片，多謝分享", mine.get("content").asString)
        // The new comment must be tied to video 1 through relatedId.
        assertEquals(1L, mine.get("relatedId").asLong)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("好片，多謝分享"))
        val below = phone.lastScreen.substringAfter("主播分析得好清楚！")
        // The index of tvMore must be 0 or greater and below that of the new comment, so the
        // pinned comment's replies come before it; a missing tvMore gives -1 and fails.
        assertTrue(phone.lastScreen, below.indexOf("tvMore") in 0 until below.indexOf("好片，多謝分享")) // after the pinned one's replies
    }

    @Test
    fun asTheAuthorIPinLikeAndAnswerACommentAndReadItsReplies() {
        signedIn()
        val ming = server.login("ming@example.com")
        // Sets up one top-level comment with a reply from a third account, then a second comment,
        // all as other users, so the signed-in author only reads and answers.
        val first = server.data("sd/video/comment", mapOf("relatedId" to "4", "content" to "第一條留言", "type" to 2), ming).asJsonObject
        server.call("sd/video/comment", mapOf("firstLevelCommentId" to first.get("commentId").asString, "content" to "小芳覆：同意",
            "toUserId" to 10002, "type" to 6), server.login("fong@example.com"))
        server.call("sd/video/comment", mapOf("relatedId" to "4", "content" to "第二條留言", "type" to 2), ming)
        phone.take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=4L")
        phone.take("wait 2")
        phone.take("tap ivComment")
        phone.take("wait 2")
        phone.take("tap Pin") // the newest, 第二條留言
        phone.take("wait 1")
        // last with a predicate finds the second comment even though a later record may follow it.
        val second = StandInServer.store.list("video_comments").last { it.get("content")?.asString == "第二條留言" }
        assertTrue(second.toString(), second.get("isTop").asBoolean)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTop\tUnpin"))
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        assertTrue(second.toString(), second.getAsJsonArray("_likes").any { it.asLong == 10001L })
        phone.take("tap llMore") // the reply of 第一條留言
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("小芳覆：同意"))
        phone.take("tap 第一條留言")
        phone.take("type edit_text    ") // blank: nothing to send
        // Blank text must not be sent: the test expects the tap on send to throw.
        assertTrue(runCatching { phone.take("tap send") }.isFailure)
        phone.take("type edit_text 多謝留言")
        phone.take("tap send")
        phone.take("wait 2")
        val mine = StandInServer.store.list("video_comments").last()
        // The answer to the first comment is stored as a reply under it, addressed to the user id
        // 10002.
        assertEquals(mine.toString(), first.get("commentId").asLong, mine.get("firstLevelCommentId").asLong)
        assertEquals(10002L, mine.get("toUserId").asLong)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("多謝留言"))
    }

    @Test
    fun iCloseTheCommentsOfMyOwnVideoThenDeleteIt() {
        // The profile stays open below the detail screen, so after the delete the test can see the
        // tab refresh.
        signedIn().take("open .ui.guess.profile.ProfileActivity KEY_USER_ID=10001L KEY_TAB=works") // my Videos tab, left open below
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvThumbUpCount")) // its one video
        phone.take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=4L")
        phone.take("wait 2")
        assertTrue(phone.top is ShortVideoDetailActivity)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("我的第一條開獎短片"))
        assertFalse(phone.lastScreen, phone.lastScreen.contains("tvInput")) // my own video: its settings, no comment input
        phone.take("tap tvSetting")
        val owner = video(4).get("userId")
        // Gives the video another owner for a moment, so the server refuses the comment switch and
        // shows one toast.
        video(4).addProperty("userId", 20002L) // for now the server refuses the change
        val toasts = ShadowToast.shownToastCount()
        phone.take("tap switchComment")
        phone.take("wait 2")
        assertEquals(phone.lastScreen, toasts + 1, ShadowToast.shownToastCount()) // one refusal: the switch goes back, asking no more
        // JsonObject.add replaces the property, so the original owner is restored before the
        // second try.
        video(4).add("userId", owner)
        phone.take("tap switchComment")
        phone.take("wait 2")
        // The accepted switch stores enableComment as 0, which means comments are closed.
        assertEquals(0, video(4).get("enableComment").asInt)
        phone.take("tap tvDelete")
        phone.take("tap tvConfirm") // after the question
        phone.take("wait 2")
        // The video record must be gone from the store, which is why none is used here and not the
        // video helper.
        assertTrue(StandInServer.store.list("videos").none { it.get("id").asLong == 4L })
        assertTrue(phone.lastScreen, phone.top is ProfileActivity && !phone.lastScreen.contains("tvThumbUpCount")) // gone from the tab,
        // The three empty tabs each show the same text, so three matches are expected once the
        // only work is deleted.
        assertEquals(phone.lastScreen, 3, Regex("No videos yet").findAll(phone.lastScreen).count()) // which says so, as Liked and Saved do
    }

    @Test
    fun aLikeOfMyVideoShowsInMyNotifications() {
        signedIn()
        val other = server.login("ming@example.com")
        // The second account likes video 4 through the route, so the notice exists before the
        // screen opens.
        server.call("sd/video/likeVideo", mapOf("videoId" to 4, "status" to 1), other)
        phone.take("open .ui.shortvideo.notification.VideoNotificationActivity")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("阿強"))
    }

    @Test
    fun aSearchSuggestsThenFindsVideosAndUsers() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.shortvideo.search.VideoSearchActivity")
        // Searching with an empty keyword must not open the result tabs.
        phone.take("tap tvSearch") // an empty keyword searches nothing
        assertFalse(phone.lastScreen.contains("Videos"))
        phone.take("type edtSearch 開獎")
        // Typing alone fills the suggestions, each shown under tvKeyword.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvKeyword\t今晚開獎前瞻"))
        phone.take("tap tvSearch")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("心水分享") && phone.lastScreen.contains("香港開獎主播"))
        phone.take("tap Users")
        // Searching again from the users page must bring back the video results, where the filter
        // button can be tapped.
        phone.take("tap tvSearch") // searched again from the users page, it lands on the videos page
        phone.take("tap ivFilter") // whose filter button shows
        // Searched from the users page of a search opened there, a video is played with one tap
        phone.take("open .ui.shortvideo.search.VideoSearchActivity KEY_TAB_INDEX=3")
        phone.take("type edtSearch 開獎")
        phone.take("tap tvSearch")
        phone.take("tap Videos")
        phone.take("tap ivPlay")
        phone.take("wait 2")
        assertTrue(phone.top.findViewById<View>(R.id.ivPlay).isSelected)
    }

    @Test
    fun aRecordingWithItsCoverIsPublishedWithCaptionAndTopic() {
        // Writes a 90 by 160 solid blue PNG that the camera step takes as its recorded scene.
        val scene = File("target/blue.png").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        signedIn().take("camera ${scene.path}") // what the camera records
        phone.take("open .ui.shortvideo.recorder.CameraRecorderActivity")
        phone.take("tap tvGuideClose")
        // The recording ends with its file, and the preview screen opens.
        phone.take("tap ivStart") // the camera ends the recording with its file
        assertTrue(phone.top is RecordPreviewActivity)
        phone.take("tap tvNext") // the recording's frame is its cover
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is PublishVideoActivity)
        val frame = BitmapFactory.decodeFile(VideoFileUtil.getRecordVideoCoverFile().path).let { it.getPixel(it.width / 2, it.height / 2) }
        // The cover taken from the recording must be blue in its middle: more than 200 blue and
        // under 50 red.
        assertTrue(Integer.toHexString(frame), Color.blue(frame) > 200 && Color.red(frame) < 50)
        phone.take("tap ivCover")
        // Going on without choosing a picture keeps the recording's own cover.
        phone.take("tap tvNext") // keeps the recording's own cover, uploaded
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is PublishVideoActivity)
        phone.take("type editText 我的新片")
        phone.take("tap tvTopic")
        phone.take("wait 2")
        phone.take("tap # 開獎")
        phone.take("tap Post video")
        phone.take("wait 5")
        val mine = StandInServer.store.list("videos").last()
        assertEquals(mine.toString(), "我的新片", mine.get("summary").asString)
        assertTrue(mine.toString(), mine.getAsJsonArray("labels").any { it.asString == "開獎" })
        // A videoUrl that is present and not JSON null shows the file was uploaded.
        assertTrue(mine.toString(), mine.get("videoUrl")?.isJsonNull == false) // the file reached the server
    }

    @Test
    fun aPickedMp4GetsACoverPickedFromTheGalleryAndCroppedToTheVideo() {
        signedIn()
        // Clears any file from earlier tests, so the cover screen opens with nothing and asks for
        // a cover.
        VideoFileUtil.deleteVideoAndCover()
        phone.take("open .ui.shortvideo.editcover.EditCoverActivity") // no video, no cover yet
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Please choose a cover"))
        val picture = File("target/red.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val video = VideoFileUtil.getRecordVideoFile().absolutePath
        phone.take("open .ui.shortvideo.recorder.CameraRecorderActivity")
        // The guide is closed only if it is still on screen.
        if (phone.lastScreen.contains("tvGuideClose\t")) phone.take("tap tvGuideClose")
        phone.take("tap llGallery")
        phone.take("pick ${picture.path}") // not an mp4: left out
        phone.take("wait 1")
        // A PNG picked from the gallery is ignored, and the recorder stays on top.
        assertTrue(phone.top is CameraRecorderActivity)
        phone.take("tap llGallery")
        phone.take("pick stubs/server/data/media/video.mp4")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.top is RecordPreviewActivity)
        // The picked MP4 is copied byte for byte into the record file, so the two lengths match.
        assertEquals(File("stubs/server/data/media/video.mp4").length(), File(video).length())
        phone.take("tap tvNext")
        phone.take("wait 2")
        phone.take("tap ivCover")
        phone.take("tap tvOpenGallery")
        phone.take("pick ${picture.path}")
        phone.take("wait 1")
        phone.take("tap tvNext")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is PublishVideoActivity)
        val cover = BitmapFactory.decodeFile(VideoFileUtil.getRecordVideoCoverFile().path) // the red picture within the video's frame
        val middle = cover.getPixel(cover.width / 2, cover.height / 2)
        // The cover's middle must be the red picture: red above 200, green and blue under 50.
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50)
        // The cover must match the video's shape: 360/640 is 0.5625, within 0.05.
        assertEquals(360.0 / 640, cover.width.toDouble() / cover.height, 0.05) // the video's own size (its tkhd)
    }

    @Test
    fun aSharedLinkIsCountedAndAVideoSavesToTheGallery() {
        phone.boot()
        phone.take("wait 3")
        val shares = video(1).get("shareCount").asInt
        phone.take("open .ui.shortvideo.detail.ShortVideoDetailActivity KEY_VIDEO_ID=1L")
        phone.take("wait 2")
        phone.take("tap ivShare")
        phone.take("tap Share link")
        // Sharing the link copies it, shows a toast and must raise shareCount on the server.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Copied"))
        assertTrue(video(1).get("shareCount").asInt > shares)
        phone.take("tap ivShare")
        phone.take("tap Save to gallery")
        // The screen is captured before the wait, since the toast may show at either moment, and
        // both dumps are searched.
        val saving = phone.lastScreen
        phone.take("wait 3")
        assertTrue(saving, (saving + phone.lastScreen).contains("# toast: Downloaded to the gallery"))
    }
}
