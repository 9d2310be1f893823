/*
 * Runs gallery tasks through the Start driver against StandInServer, each starting signed in as
 * user 10001 on the gallery home with KEY_TAB=mo. The tests open, like, collect, search, comment,
 * vote, share, publish and delete pictures, then check both the screen text and the stored
 * pictures and comments. Some tests change the store before or during a step: they seed 25
 * comments to test paging, or remove a picture to make the server refuse a change. onScreen and
 * pullUpForMore find the visible page and send a raw drag gesture to it, so that more comments
 * load.
 */
package com.pririra.livesix.ui.gallery

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import com.live.base.spf.SPF
import java.time.Duration

/** Gallery jobs, run from the start against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GalleryJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val phone = Start(emptyList(), "gallery-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        phone.take("open .ui.gallery.GalleryHomeActivity KEY_TAB=mo")
        phone.take("wait 3")
    }

    @After
    fun finish() = phone.finish()

    /**
     * Pictures whose array under key holds user 10001; a picture without that array counts as not
     * matching.
     */
    private fun mine(key: String) = StandInServer.store.list("pictures").filter { p -> p.getAsJsonArray(key)?.any { it.asLong == 10001L } == true }

    @Test
    fun openAnIssueFromTheGridThenLikeAndCollectIt() {
        assertTrue(phone.lastScreen.contains("tvName\t玄機圖\ntvName\t波色圖"))
        phone.take("tap 玄機圖")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTitle\t玄機圖") && phone.lastScreen.contains("Draw 2026348 results"))
        phone.take("tap tvLike")
        phone.take("tap tvCollect")
        phone.take("wait 1")
        // Liked and collected names together, without repeats, must be only 玄機圖, so no other
        // picture holds this user's like or collect.
        assertEquals(listOf("玄機圖"), (mine("_likes") + mine("_collects")).map { it.get("pictureName").asString }.distinct())
        phone.take("open .ui.gallery.collect.CollectionListActivity")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("玄機圖"))
    }

    @Test
    fun searchAYearColourSetBrowseAllSeriesAndOne() {
        phone.take("tap 2026彩色")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("tvYearColor\t2026彩色"))
        // With results the A-Z bar stands beside the list; the search button and the list stay on the screen
        val list = phone.top.findViewById<View>(R.id.recycler_view)
        // The bar's left edge is at or right of the list's right edge, so the bar stands beside
        // the list and does not cover it.
        assertTrue(list.height > 0 && phone.top.findViewById<View>(R.id.sideBarLayout).left >= list.right)
        // getGlobalVisibleRect returns true only when some part of the button is visible.
        assertTrue(phone.top.findViewById<View>(R.id.tvSearch).getGlobalVisibleRect(Rect()))
        // A keyword narrows the set to its pictures
        phone.take("type etSearch 特碼")
        phone.take("tap tvSearch")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("特碼圖") && !phone.lastScreen.contains("波色圖"))
        phone.take("back")
        phone.take("tap tvMore")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("tvName\t正版彩圖\ntvName\t心水資料"))
        phone.take("tap 正版彩圖")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.contains("tvTitle\t正版彩圖\ntvName\t波色圖"))
    }

    @Test
    fun commentVoteSeeTheRecordAndShare() {
        phone.take("tap 玄機圖")
        phone.take("wait 3")
        phone.take("tap tvComment")
        phone.take("wait 1")
        assertTrue(phone.lastScreen.startsWith("# com.pririra.livesix.ui.gallery.comment.CommentActivity"))
        // Nothing typed: submit starts disabled
        assertThrows(IllegalStateException::class.java) { phone.take("tap tvSubmit") }
        phone.take("type editText 這期好圖")
        phone.take("tap tvSubmit")
        phone.take("wait 2")
        assertTrue(StandInServer.store.list("comments").any { it.get("content")?.asString == "這期好圖" })
        phone.take("tap tvVote")
        phone.take("wait 2")
        // The vote sheet must show the draw title, and the dump must not carry the no background
        // marker.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTitle\tDraw 2026348") && !phone.lastScreen.contains("# no background"))
        phone.take("tap 龍")
        phone.take("tap tvVote")
        phone.take("wait 2")
        // Votes are stored in an object keyed by the user id as a string.
        assertTrue(StandInServer.store.list("pictures").any { it.getAsJsonObject("_votes")?.get("10001") != null })
        phone.take("tap tvVoteRecord")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.startsWith("# com.pririra.livesix.ui.gallery.voterecord.VoteRecordActivity"))
        // Choose a draw opens the year's draws
        phone.take("tap Choose a draw")
        val periods = phone.top.findViewById<View>(R.id.rvPeriod)
        assertTrue(periods.isShown && periods.height > 0)
        phone.take("back")
        phone.take("tap tvShare")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvCopyLink\tCopy link") && !phone.lastScreen.contains("# no background"))
        phone.take("tap Save poster")
        phone.take("wait 1")
        // The Robolectric shadow gives the text of the most recent toast.
        assertEquals("Picture saved to the gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publishAPictureInASeries() {
        phone.take("open .ui.gallery.publish.PublishGalleryActivity")
        phone.take("wait 2")
        phone.take("tap tvSeriesTypeChoose")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t正版彩圖\ntvName\t心水資料") && !phone.lastScreen.contains("# no background"))
        phone.take("tap 正版彩圖")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRegionMo\tMacau\ntvRegionHk\tHong Kong"))
        phone.take("tap Black and white")
        phone.take("tap iv_img")
        phone.take("pick stubs/server/data/media/picture_3.png")
        phone.take("wait 2")
        phone.take("tap tvSubmit")
        assertTrue(phone.lastScreen.contains("# toast: Submitted, awaiting review"))
        // The stored picture must belong to 10001, sit in the chosen series and have colour 2
        // after Black and white was picked.
        assertTrue(StandInServer.store.list("pictures").any { it.get("userId")?.asLong == 10001L && it.get("seriesName")?.asString == "正版彩圖" && it.get("color").asInt == 2 })
    }

    @Test
    fun theFeedByRegionFollowAndTypeThenTheColumnSwitch() {
        // Leaving the gallery home goes back through the start flow, which is skipped before
        // Gallery is tapped.
        phone.take("back")
        phone.take("tap Skip")
        phone.take("tap Gallery")
        phone.take("wait 3")
        phone.take("tap tvButtonTextClose")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPictureName\t玄機圖"))
        phone.take("tap Follow")
        phone.take("wait 2")
        phone.take("tap Categories")
        phone.take("wait 2")
        phone.take("tap 正版彩圖")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.startsWith("# com.pririra.livesix.ui.gallery.series.SeriesActivity"))
        phone.take("back")
        phone.take("tap ivTwoColumn")
        // Each column button is expected to save its mode to SPF.galleryMode straight away, with
        // no wait.
        assertEquals("two_column", SPF.galleryMode)
        phone.take("tap ivSingleColumn")
        assertEquals("single_column", SPF.galleryMode)
    }

    @Test
    fun replyToAPictureCommentThenViewThePictureFullScreen() {
        phone.take("tap 特碼圖")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("tvContent\t今期特碼圖好清楚。"))
        phone.take("tap 今期特碼圖好清楚。")
        phone.take("type edit_text 同意")
        phone.take("tap send")
        phone.take("wait 2")
        val root = StandInServer.store.list("comments").first { it.get("content")?.asString == "今期特碼圖好清楚。" }
        // The last stored comment is the reply, and it must point to the tapped comment's id.
        assertEquals(root.get("commentId").asLong, StandInServer.store.list("comments").last().get("firstLevelCommentId").asLong)
        phone.take("tap image")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.startsWith("# com.pririra.livesix.ui.gallery.preview.PreviewPictureActivity"))
        // The preview image is as wide as the window, i.e. full screen.
        assertEquals(phone.top.window.decorView.width, phone.top.findViewById<View>(R.id.photoView).width)
    }

    @Test
    fun moreCommentsLoadIntoTheListOfTheTabShown() {
        // 25 more comments on 特碼圖, the newer with fewer likes: the hottest run 第1條 to 第25條, the latest the other way
        val comments = StandInServer.store.list("comments")
        // Each seeded comment takes a fresh id from the store, belongs to picture 1, and sits
        // 60000 ms (a minute) after the one before.
        for (i in 1..25) comments.add(JsonObject().apply {
            addProperty("commentId", StandInServer.store.nextId("comments", "commentId"))
            addProperty("_kind", "picture")
            addProperty("relatedId", 1)
            addProperty("userId", 30001)
            addProperty("type", 3)
            addProperty("content", "第${i}條")
            addProperty("createTime", 1797150300000 + i * 60000L)
            // Comment i gets 26 - i likes: 第1條 has 25 and 第25條 has 1, so the likes order and the
            // time order run opposite ways.
            add("_likes", JsonArray().apply { repeat(26 - i) { add(40001 + it) } })
        })
        phone.take("tap 特碼圖")
        phone.take("wait 3")
        // The first page shows 第20條 but not 第21條, so the rest must come from a second page.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvContent\t第20條\n") && !phone.lastScreen.contains("tvContent\t第21條\n"))
        // Hottest, the first tab: its second page follows in its own list
        pullUpForMore()
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvContent\t第21條\n"))
        // Latest (on a fresh page, as one load-more leaves the page loading): its own second page follows, no row twice
        phone.take("back")
        phone.take("tap 特碼圖")
        phone.take("wait 3")
        phone.take("tap Latest")
        pullUpForMore()
        phone.take("wait 2")
        // 第5條 comes only from the second page of Latest, and splitting on the 第21條 row giving two
        // parts means that row appears exactly once.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvContent\t第5條\n") && phone.lastScreen.split("tvContent\t第21條\n").size == 2)
    }

    /** The view of this id on the page shown (not a page of a pager off the screen). */
    private fun onScreen(id: Int): View {
        // Pre-order walk of a view and all its descendants.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // first throws if no matching view is shown and visible, which also fails the test.
        return all(phone.top.window.decorView).first { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }
    }

    /** The finger pulls the detail page up at its end, as a person asks for more comments. */
    private fun pullUpForMore() {
        // The scrolling page is the parent of the visible content view.
        val page = onScreen(R.id.content).parent as View
        // At most 20 scroll commands, each only while the page can still move down, bring it to
        // its end.
        repeat(20) { if (page.canScrollVertically(1)) phone.take("scroll content") }
        val area = Rect().also { page.getGlobalVisibleRect(it) }
        // Every event in the gesture shares this down time, as MotionEvent expects for one
        // gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            phone.top.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, area.exactCenterX(), y, 0))
            // Idling the main looper 16 ms between events lets the views react as they would frame
            // by frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // The finger goes down 20 px above the page's visible bottom.
        send(MotionEvent.ACTION_DOWN, area.bottom - 20f)
        // Each of the 20 moves goes up by height / 40; for a height of 1000 the last move is at
        // bottom - 520.
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, area.bottom - 20f - i * area.height() / 40f)
        // The finger lifts where the last move ended, half the height above the start.
        send(MotionEvent.ACTION_UP, area.bottom - 20f - area.height() / 2f)
    }

    @Test
    fun myPictureInReviewTakesCommentsOffThenIsDeleted() {
        phone.take("open .ui.gallery.singlecolumn.detail.GallerySingleColumnDetailActivity KEY_PICTURE_ID=12L")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("tvReview\tUnder review"))
        phone.take("tap tvSetting")
        phone.take("tap switchComment")
        phone.take("wait 1")
        // Turning the switch off must store enableComment as 0 for picture 12.
        assertEquals(0, StandInServer.store.list("pictures").first { it.get("pictureId").asLong == 12L }.get("enableComment").asInt)
        phone.take("tap tvDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        assertTrue(StandInServer.store.list("pictures").none { it.get("pictureId").asLong == 12L })
    }

    @Test
    fun theCommentSwitchTurnsBackOnceWhenTheServerRefuses() {
        phone.take("open .ui.gallery.singlecolumn.detail.GallerySingleColumnDetailActivity KEY_PICTURE_ID=12L")
        phone.take("wait 3")
        phone.take("tap tvSetting")
        // Meanwhile the picture is deleted on another phone: the server refuses the change
        StandInServer.store.list("pictures").removeIf { it.get("pictureId").asLong == 12L }
        // The toast count is taken here, so only toasts from the switch tap are counted.
        val toasts = ShadowToast.shownToastCount()
        phone.take("tap switchComment")
        phone.take("wait 2")
        // One refusal: the switch is back on, and it sent nothing more
        assertTrue(phone.lastScreen, phone.lastScreen.contains("switchComment\t[x] Comments"))
        // Exactly one new toast shows that the refusal was reported once.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
