/*
 * Runs forum tasks through the Start driver against StandInServer, checking both the screen text
 * and the server's stored JSON. These tasks are browsing, liking, publishing, my posts, the
 * rankings, search, competition entries, notices and comments. The top-level signIn logs in
 * through the app's own API service and stores the token and account, and the @Before step uses it
 * so each test starts signed in as user 10001. Two helpers support the checks: views walks the
 * view tree for layout checks, and article reads a post from the store.
 */
package com.pririra.livesix.ui.forum

import com.google.gson.Gson
import com.pririra.livesix.account.api.bean.request.AccountLoginParams
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.start.Start
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.standin.StandInServer
import com.f.l.y.base.manager.TokenManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.ui.forum.rank.sublist.ForumSublistRankActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.ui.forum.rank.dialog.YearDialog

/** Signs [email] in as the login screen does on success: the server's token and account kept by the app. */
fun signIn(email: String) = runBlocking {
    // runBlocking makes the login finish before the token is set; the two !! fail the test at once
    // if the server returns no account or no token.
    val account = AccountViewModel().apiService.postLogin(AccountLoginParams("demo1234", email, "")).data!!
    // The token is stored before the account info.
    TokenManager.setToken(account.token!!)
    UserInfoManager.setUserInfo(Gson().toJson(account))
}

/** Forum jobs, run from the start against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ForumJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val phone = Start(emptyList(), "forum-")

    @Before
    fun boot() {
        // The app boots first; signIn runs once it is up.
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
    }

    @After
    fun finish() = phone.finish()

    /**
     * Lists v and all its descendants in pre-order; a view that is not a ViewGroup yields just
     * itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * first throws if no stored article has this id.
     */
    private fun article(id: Long) = StandInServer.store.list("forum_articles").first { it.get("articleId").asLong == id }

    @Test
    fun browseReadShareAndLikeAPost() {
        phone.take("open .ui.forum.home.ForumHomeActivity")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("第348期特碼心得分享"))
        // a row lays its counts out in one bar; its summary is the post's text, without its HTML
        val y = { id: Int -> IntArray(2).also { phone.top.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(y(R.id.tvComment), y(R.id.tvThumbUp))
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvSummary\t以上期特碼尾數加 7，取其尾數為本期參考尾數。 例如上期"))
        phone.take("tap 第348期特碼心得分享")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Draw 348 results") && phone.lastScreen.contains("澳門近期大數確實多"))
        phone.take("tap llShare")
        phone.take("wait 1")
        assertTrue(phone.lastScreen.contains("tvCopyLink\tCopy link"))
        phone.take("back")
        // demo liked this post before: the thumb takes the like back, on the screen and on the server
        phone.take("tap llForumThumbUp")
        phone.take("wait 1")
        assertTrue(phone.lastScreen.contains("tvForumThumbUp\t1"))
        // The server's _likes array for post 1 must no longer hold user 10001.
        assertTrue(article(1).getAsJsonArray("_likes").none { it.asLong == 10001L })
        phone.take("tap tvHistoryForum")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.startsWith("# com.pririra.livesix.ui.forum.history.ForumHistoryActivity"))
        // The author's post takes a like from its row; the author's header opens the profile
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        // The like given from the history row puts 10001 back in the same post's _likes.
        assertTrue(article(1).getAsJsonArray("_likes").any { it.asLong == 10001L })
        phone.take("tap llUser")
        phone.take("wait 2")
        assertTrue(phone.top is ProfileActivity)
    }

    @Test
    fun publishAPostNeedsATitle() {
        phone.take("open .ui.forum.home.ForumHomeActivity")
        phone.take("wait 2")
        phone.take("tap ivAdd")
        phone.take("wait 2")
        // publishing waits for a title; the button says what it does and the title field asks for a title
        assertTrue(!phone.top.findViewById<View>(R.id.tvPublish).isEnabled)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("edtTitle\t(Enter the post title)") && phone.lastScreen.contains("tvPublish\tPost\n"))
        phone.take("type edtTitle 本期看好馬")
        phone.take("type edtContent 特碼買 12 和 24")
        phone.take("tap tvPublish")
        phone.take("wait 2")
        // The new post is expected to be appended last in the store; the pair lets one
        // assertEquals check both title and author.
        val post = StandInServer.store.list("forum_articles").last()
        assertEquals("本期看好馬" to 10001L, post.get("articleTitle").asString to post.get("userId").asLong)
    }

    @Test
    fun myPostsWithReviewStateAndThePostsILiked() {
        phone.take("open .ui.forum.mine.MyForumActivity")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("我的第349期心水號碼\ntvPeriod\t349 draw\ntvReviewTitle\tUnder review"))
        // each tab holds its own posts: the titles on the page in view (the pager keeps its neighbours off the screen)
        fun titles() = views(phone.top.window.decorView).filter { it.id == R.id.tvTitle && it.isShown &&
            generateSequence(it.parent) { p -> p.parent }.any { p -> p is RecyclerView } &&
            IntArray(2).also { xy -> it.getLocationOnScreen(xy) }[0] in 0 until it.rootView.width }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }
        phone.take("tap Approved")
        phone.take("wait 2")
        assertEquals(listOf("新手請教：如何看走勢圖？"), titles())
        // an approved post takes a like from its row
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        // ?.any with == true turns a missing _likes array into false instead of throwing.
        assertTrue(StandInServer.store.list("forum_articles").first { it.get("articleTitle").asString == "新手請教：如何看走勢圖？" }
            .getAsJsonArray("_likes")?.any { it.asLong == 10001L } == true)
        phone.take("tap Under review")
        phone.take("wait 2")
        assertEquals(listOf("我的第349期心水號碼"), titles())
        phone.take("open .ui.forum.thumb.MyForumThumbActivity")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("第348期特碼心得分享"))
    }

    @Test
    fun winnersRankingAndSearch() {
        phone.take("open .ui.forum.rank.ForumRankActivity")
        phone.take("wait 3")
        assertTrue(phone.lastScreen.contains("tvPeriod\tDraw 347\ntvName\t五碼特碼\ntvNickname\t六合老師傅"))
        // the year sheet lies on a card of its own
        phone.take("tap tvYear")
        // single() throws unless exactly one YearDialog is attached, so it also checks that only
        // one sheet is open.
        val years = (phone.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<YearDialog>().single()
        assertTrue(years.requireView().background != null)
        // turning the phone keeps the sheet open
        phone.top.recreate()
        phone.take("wait 3")
        assertTrue((phone.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<YearDialog>().single().isAdded)
        phone.take("back")
        // 五碼特碼 has five winners: its more row lists them all
        phone.take("tap More")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is ForumSublistRankActivity && phone.lastScreen.contains("香江神算") && phone.lastScreen.contains("阿強"))
        phone.take("open .ui.forum.search.ForumSearchActivity")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRank\t1\ntvName\t六合老師傅"))
        phone.take("type edtSearch 公式")
        phone.take("tap tvSearch")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("澳門六合公式：尾數推算法"))
        // clearing the field takes the result tabs away and shows the hot users again
        phone.take("tap edtClear")
        // No wait follows the clear, so the tabs disappear and the hot users return right away.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("\tPosts") && phone.lastScreen.contains("tvRank\t1\ntvName\t六合老師傅"))
    }

    @Test
    fun aPostCarriesACompetitionEntryOfTheRequiredCount() {
        phone.take("open .ui.forum.home.ForumHomeActivity")
        phone.take("wait 2")
        phone.take("tap ivAdd")
        phone.take("wait 2")
        phone.take("tap tvParticipate")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        phone.take("tap tvSubmit")
        // Submitting with no numbers picked is refused; the five taps below meet the minimum.
        assertTrue(phone.lastScreen.contains("# toast: At least 5"))
        listOf("11", "12", "13", "14", "15").forEach { phone.take("tap $it") }
        phone.take("tap tvSubmit")
        assertTrue(phone.lastScreen.contains("tvParticipate\tEntered: 特碼"))
        phone.take("type edtTitle 五碼特碼")
        phone.take("type edtContent 11 至 15")
        phone.take("tap tvPublish")
        phone.take("wait 2")
        val post = StandInServer.store.list("forum_articles").first { it.get("articleTitle").asString == "五碼特碼" }
        // The stored post's first _compete detail must carry exactly the five picked values.
        assertEquals(5, post.getAsJsonObject("_compete").getAsJsonArray("detail")[0].asJsonObject.getAsJsonArray("values").size())
    }

    @Test
    fun noticesAndThePointsLeaderboardFromTheHall() {
        phone.take("tap Hall of Fame")
        phone.take("tap tvForumDes")
        phone.take("wait 3")
        phone.take("tap Notice")
        phone.take("wait 2")
        // The notice is loaded into the WebView as data, so the Robolectric shadow's last
        // loadDataWithBaseURL holds its HTML.
        val notice = shadowOf(phone.top.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(notice.data, notice.data.contains("請勿發佈廣告"))
        phone.take("tap Forum points ranking")
        phone.take("wait 1")
        // The ranking opens WebViewActivity, and the page path is checked in the intent extras as
        // text.
        assertTrue(phone.top is WebViewActivity && phone.top.intent.extras.toString().contains("media/forum_points.html"))
    }

    @Test
    fun commentOnAPostThenReplyToAComment() {
        phone.take("open .ui.forum.home.ForumHomeActivity")
        phone.take("wait 2")
        phone.take("tap 第348期特碼心得分享")
        phone.take("wait 3")
        val before = StandInServer.store.list("comments").size
        phone.take("tap viewInput")
        // Nothing typed or picked: send stays disabled
        assertThrows(IllegalStateException::class.java) { phone.take("tap send") }
        assertEquals(before, StandInServer.store.list("comments").size)
        phone.take("type edit_text 老師傅這期再看32")
        phone.take("tap send")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.contains("tvContent\t老師傅這期再看32"))
        // Tapping an existing comment makes it the target of the reply typed next.
        phone.take("tap 澳門近期大數確實多，支持老師傅！")
        phone.take("type edit_text 同意樓上")
        phone.take("tap send")
        phone.take("wait 2")
        val reply = StandInServer.store.list("comments").last()
        val root = StandInServer.store.list("comments").first { it.get("content")?.asString == "澳門近期大數確實多，支持老師傅！" }
        // The reply, the last stored comment, must point to the tapped comment through
        // firstLevelCommentId.
        assertEquals("同意樓上" to root.get("commentId").asLong, reply.get("content").asString to reply.get("firstLevelCommentId").asLong)
    }
}
