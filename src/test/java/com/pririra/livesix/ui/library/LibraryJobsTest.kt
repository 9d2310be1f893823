/*
 * Checks the library reached from the Hall of Fame tab: categories by region, the issues of a
 * category, likes, search suggestions and comments with pictures and replies. @Before boots the
 * phone, signs in as user 10001 and opens the library, so every test starts on the category list.
 * Checks read phone.lastScreen and the "datums" and "comments" lists of StandInServer.store.
 */
package com.pririra.livesix.ui.library

import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Library jobs from the Hall of Fame tab, against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LibraryJobsTest {
    private val phone = Start(emptyList(), "library-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        phone.take("tap Hall of Fame")
        phone.take("tap library")
        phone.take("wait 2")
    }

    @After
    fun finish() = phone.finish()

    /**
     * Finds a library item by datumId; first throws if it is absent, which fails the test.
     */
    private fun datum(id: Long) = StandInServer.store.list("datums").first { it.get("datumId").asLong == id }

    @Test
    fun browseACategoryLikeAnItemAndReadIt() {
        // All three category names must appear as tvName lines.
        assertTrue(phone.lastScreen, listOf("特碼資料", "生肖資料", "波色資料").all { phone.lastScreen.contains("tvName\t$it") })
        phone.take("tap Hong Kong")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t港彩特碼"))
        phone.take("tap Macau")
        phone.take("tap 特碼資料")
        phone.take("wait 2")
        // The category lists issues 348, 347 and 346, each as its own titled entry.
        assertTrue(phone.lastScreen, listOf(348, 347, 346).all { phone.lastScreen.contains("第${it}期 特碼資料") })
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        // The like is checked on datum 1 and on the screen count.
        assertTrue(datum(1).getAsJsonArray("_likes").any { it.asLong == 10001L })
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvThumbUp\t1"))
        phone.take("tap 第347期 特碼資料")
        phone.take("wait 2")
        // The detail page shows the title and the draw's results.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvLibraryTitle\t第347期 特碼資料") && phone.lastScreen.contains("Draw 2026347 results"))
    }

    @Test
    fun searchCategoriesWithSuggestions() {
        // An empty keyword searches nothing: the categories stay
        phone.take("tap tvSearch")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t波色資料"))
        phone.take("type etSearch 資料")
        phone.take("wait 1")
        // Typing alone shows suggestions as tvKeyword lines; at least two categories match the
        // keyword.
        assertTrue(phone.lastScreen, listOf("特碼資料", "生肖資料").all { phone.lastScreen.contains("tvKeyword\t$it") })
        phone.take("tap tvSearch")
        phone.take("wait 1")
        // After the search the suggestions close and matching categories show.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t生肖資料") && !phone.lastScreen.contains("tvKeyword"))
    }

    @Test
    fun commentWithAPictureThenLikeAndReplyToIt() {
        phone.take("tap 特碼資料")
        phone.take("wait 2")
        phone.take("tap 第347期 特碼資料")
        phone.take("wait 2")
        phone.take("tap viewInput")
        phone.take("type edit_text 好資料")
        phone.take("tap flImage")
        // The picture is picked from a file path given relative to the project.
        phone.take("pick stubs/server/data/media/picture_3.png")
        phone.take("wait 1")
        phone.take("tap send")
        phone.take("wait 2")
        // The new comment is the last entry in "comments"; it must keep the text and exactly one
        // picture.
        val mine = StandInServer.store.list("comments").last()
        assertTrue(mine.toString(), mine.get("content").asString == "好資料" && mine.getAsJsonArray("picList").size() == 1)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvContent\t好資料"))
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        assertTrue(mine.getAsJsonArray("_likes").any { it.asLong == 10001L })
        // Tapping the comment's text opens a reply to it.
        phone.take("tap 好資料")
        phone.take("type edit_text 同意")
        phone.take("tap send")
        phone.take("wait 2")
        // The reply's firstLevelCommentId equals the first comment's commentId, linking it as a
        // reply.
        assertTrue(StandInServer.store.list("comments").last().get("firstLevelCommentId").asLong == mine.get("commentId").asLong)
    }
}
