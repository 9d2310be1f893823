package com.pririra.livesix.ui.book

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.api.bean.request.AddBooksShelfParams
import com.pririra.livesix.ui.book.api.bean.request.UploadReadLogParams
import com.pririra.livesix.ui.book.bookshelf.bookshelf.BookshelfFragment
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Novel jobs from the Novels tab, against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class NovelListsJobsTest {
    /**
     * There is one phone per test instance; boot starts it before each test and finish ends it
     * after.
     */
    private val phone = Start(emptyList(), "novels-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        phone.take("tap Novels")
        phone.take("wait 2")
    }

    @After
    fun finish() = phone.finish()

    /**
     * A getter, so each use builds a new service on the app's base url; the calls are made inside
     * runBlocking.
     */
    private val books get() = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)

    /** What shelving books 1 and 4, then reading 1, 3 and 4 (a second apart: the server keeps seconds) left behind. */
    private fun readAndShelve() = runBlocking {
        books.addBooksShelf(AddBooksShelfParams(listOf(1L, 4L), 1))
        // The sleep comes before each upload, so the three read times differ by at least a second
        // and book 4's is the latest even at second precision.
        listOf(1L, 3L, 4L).forEach { Thread.sleep(1000); books.uploadReadLog(UploadReadLogParams(null, 0, it, 0, 1)) }
    }

    /**
     * True while user 10001 still has a read-log row for the book; the delete steps below turn it
     * false.
     */
    private fun logged(id: Long) = StandInServer.store.list("read_logs").any { it.get("userId").asLong == 10001L && it.get("novelId").asLong == id }

    private fun shelved(id: Long) = StandInServer.store.list("bookshelf").any { it.get("userId").asLong == 10001L && it.get("novelId").asLong == id }

    @Test
    fun browseByCategorySubCategoryAndSortThenShelveOne() {
        phone.take("tap layoutType")
        phone.take("wait 2")
        // The first sub-category (都市) is preselected: only its book shows
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t澳門夜雨") && !phone.lastScreen.contains("tvName\t劍出濠江"))
        phone.take("tap llClickExpand")
        phone.take("tap 武俠")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t劍出濠江") && !phone.lastScreen.contains("tvName\t澳門夜雨"))
        phone.take("tap 高分")
        phone.take("tap tvAddBookshelf")
        phone.take("wait 1")
        // shelved(2) confirms the tap hit 劍出濠江's row and not another book's.
        assertTrue(shelved(2))
        phone.take("tap 女生")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t第七期的號碼"))
    }

    @Test
    fun searchWithHotRankSuggestionsResultsAndHistory() {
        phone.take("tap tvSearch")
        phone.take("wait 2")
        // Before any search no "-\t" line shows, meaning no history entry yet, while the hot rank
        // lists 澳門夜雨.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t澳門夜雨") && !phone.lastScreen.contains("-\t"))
        // An empty keyword searches nothing
        phone.take("tap tvSearch")
        // A tap on search with an empty field leaves the hot rank on screen.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvHotRank"))
        phone.take("type edtSearch 星")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvKeyword\t星海彼岸"))
        phone.take("tap tvKeyword")
        phone.take("wait 2")
        // Picking the suggestion runs the search: the results hold 星海彼岸 and no longer the ranked
        // 澳門夜雨.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t星海彼岸") && !phone.lastScreen.contains("tvName\t澳門夜雨"))
        phone.take("tap edtClear")
        phone.take("wait 1")
        // Clearing the field returns to the hot rank, with the search now in history as "-\t星海彼岸".
        assertTrue(phone.lastScreen, phone.lastScreen.contains("-\t星海彼岸") && phone.lastScreen.contains("tvHotRank"))
        phone.take("tap ivHistoryDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 1")
        phone.take("back")
        phone.take("tap tvSearch")
        phone.take("wait 2")
        // After confirming the delete, leaving and reopening search, the entry is still gone, so
        // the clear outlives the screen.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("-\t星海彼岸"))
    }

    @Test
    fun readingHistoryShelveDeleteOneAndClearAll() {
        readAndShelve()
        phone.take("tap layoutBookshelf")
        phone.take("wait 2")
        phone.take("tap History")
        phone.take("wait 2")
        // There is one row per book read in readAndShelve, found by its tvName line.
        assertTrue(phone.lastScreen, listOf("澳門夜雨", "第七期的號碼", "星海彼岸").all { phone.lastScreen.contains("tvName\t$it") })
        phone.take("tap Add to bookshelf")
        phone.take("wait 1")
        // Book 3 is the only one read but not shelved, so this add is what makes shelved(3) true.
        assertTrue(shelved(3))
        phone.take("tap tvDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 1")
        // The single delete removes only book 4's log; books 1 and 3 keep theirs until the
        // clear-all below.
        assertTrue(!logged(4) && logged(1) && logged(3))
        phone.take("tap ivClear")
        phone.take("tap tvConfirm")
        phone.take("wait 1")
        assertTrue(!logged(1) && !logged(3))
    }

    @Test
    fun removingTheLastShelvedBookFromHistoryEmptiesTheShelf() {
        // Seeds one book that is both shelved and read, so its History row offers to take it off
        // the shelf.
        runBlocking {
            books.addBooksShelf(AddBooksShelfParams(listOf(1L), 1))
            books.uploadReadLog(UploadReadLogParams(null, 0, 1L, 0, 1))
        }
        phone.take("tap layoutBookshelf")
        phone.take("wait 2")
        phone.take("tap History")
        phone.take("wait 2")
        phone.take("tap tvAddBookshelf")
        phone.take("wait 1")
        // On History the button unshelves a shelved book, which leaves the shelf with no rows.
        assertTrue(!shelved(1))
        phone.take("tap Bookshelf")
        phone.take("wait 2")
        // The search is limited to the shelf fragment's own view, so the loading and list checks
        // read its views and not another tab's.
        val shelf = (phone.top as FragmentActivity).supportFragmentManager.fragments.first { it is BookshelfFragment }.requireView()
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Your bookshelf is empty"))
        // The empty text has to show with the loading view hidden, not behind it.
        assertFalse(shelf.findViewById<View>(R.id.loading).isShown)
        // The old row is gone from the shelf (the History tab still lists the book)
        assertEquals(0, shelf.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun sortTheShelfAndRemoveTwo() {
        readAndShelve()
        phone.take("tap layoutBookshelf")
        phone.take("wait 2")
        // indexOf gives -1 when a title is absent, so the range check needs the first title
        // present and ahead of the second. For example, 澳門夜雨 at 120 and 星海彼岸 at 300 passes; if
        // 澳門夜雨 is missing (-1), the check fails.
        assertTrue(phone.lastScreen, phone.lastScreen.indexOf("tvName\t澳門夜雨") in 0 until phone.lastScreen.indexOf("tvName\t星海彼岸"))
        phone.take("tap ivSort")
        phone.take("tap tvSort")
        phone.take("tap tvSortReadTime")
        phone.take("wait 2")
        // Book 4 was read last, so it comes first
        assertTrue(phone.lastScreen, phone.lastScreen.indexOf("tvName\t星海彼岸") in 0 until phone.lastScreen.indexOf("tvName\t澳門夜雨"))
        phone.take("tap ivSort")
        phone.take("tap tvManageBookshelf")
        phone.take("tap tvAllSelect")
        phone.take("tap llDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 1")
        // Select-all takes both shelved books, 1 and 4, in a single confirmed delete.
        assertTrue(!shelved(1) && !shelved(4))
    }
}
