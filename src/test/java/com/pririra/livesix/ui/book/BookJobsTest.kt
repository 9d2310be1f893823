package com.pririra.livesix.ui.book

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.StandInServer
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

/** Novel jobs from the Novels tab of the Shorts page, against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class BookJobsTest {
    /**
     * The phone is a field, so each test instance gets its own phone, booted in boot and finished
     * in finish.
     */
    private val phone = Start(emptyList(), "book-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
        // Signing in comes before the tab taps, so the shelf, rating and reading-log calls below
        // are stored against user 10001.
        signIn("demo@example.com")
        phone.take("tap Shorts")
        phone.take("tap Novels")
        phone.take("wait 2")
    }

    @After
    fun finish() = phone.finish()

    /** A finger's tap at (x, y) of the view, as the page view reads it. */
    private fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Both events share the down time and the same point, and the up comes 50 ms later, so the
        // view sees one short tap with no move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun openANovelFromTheHomeAndReadItPageByPage() {
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTab\t熱門榜") && phone.lastScreen.contains("tvName\t澳門夜雨"))
        phone.take("tap 劍出濠江")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvSummary\t濠江畔的破落武館") && phone.lastScreen.contains("tvScore\t9.1 pts"))
        phone.take("tap tvRead")
        phone.take("wait 1")
        phone.take("tap 本站書源")
        phone.take("wait 2")
        val reader = phone.top as BookReadActivity
        val loader = reader.pageLoader!!
        // A freshly opened reader starts on the first page of the chapter.
        assertEquals(0, loader.record!!.pagePos)
        // A tap on the right of the page turns it; the last page of the chapter goes on to the next chapter
        val page = reader.findViewById<View>(R.id.pageView)
        // A tap at 90% across and 90% down lands in the right part of the page, where a tap turns
        // the page.
        touch(page, page.width * 0.9f, page.height * 0.9f)
        phone.take("wait 1")
        assertEquals(1, loader.record!!.pagePos)
        touch(page, page.width * 0.9f, page.height * 0.9f)
        phone.take("wait 2")
        // Two taps move past chapter 0, so that chapter is two pages long: page 0, then page 1,
        // then chapter index 1.
        assertEquals(1, reader.currentChapterIndex)
        // The reader also reports progress, so the server's read log for user 10001 and book 2 now
        // holds chapter 1.
        val log = StandInServer.store.list("read_logs").first { it.get("userId").asLong == 10001L && it.get("novelId").asLong == 2L }
        assertEquals(1, log.get("chapterIndex").asInt)
    }

    /**
     * True when any bookshelf row pairs user 10001 with the given book id, so the shelf toggles
     * below flip it.
     */
    private fun shelved(id: Long) = StandInServer.store.list("bookshelf").any { it.get("userId").asLong == 10001L && it.get("novelId").asLong == id }

    /** The cover of 劍出濠江 (book 2), then its first chapter from the site's own source. */
    private fun openReader(): BookReadActivity {
        phone.take("tap 劍出濠江")
        phone.take("wait 2")
        phone.take("tap tvRead")
        phone.take("wait 1")
        phone.take("tap 本站書源")
        phone.take("wait 2")
        return phone.top as BookReadActivity
    }

    @Test
    fun shelveAndUnshelveFromTheHomeAndTheCover() {
        phone.take("tap tvAddBookshelf")
        phone.take("wait 1")
        // Written as a lambda, so each call reads the store again after the latest step.
        val mine = { StandInServer.store.list("bookshelf").filter { it.get("userId").asLong == 10001L } }
        assertEquals(1, mine().size)
        // the button shows the book is on the shelf (grey, the shelved mark)
        val button = phone.top.findViewById<TextView>(R.id.tvAddBookshelf)
        assertTrue(button.isSelected)
        // 0xFF999999 is a Long literal, so toInt() turns it into the signed int that
        // currentTextColor returns.
        assertEquals(0xFF999999.toInt(), button.currentTextColor)
        phone.take("tap tvAddBookshelf")
        phone.take("wait 1")
        assertEquals(0, mine().size)
        phone.take("tap 劍出濠江")
        phone.take("wait 2")
        phone.take("tap llAddBookshelf")
        phone.take("wait 1")
        assertTrue(shelved(2))
        phone.take("tap llAddBookshelf")
        phone.take("wait 1")
        assertFalse(shelved(2))
    }

    @Test
    fun rateANovelFromTheCover() {
        phone.take("tap 劍出濠江")
        phone.take("wait 2")
        phone.take("tap tvScoreButton")
        // A touch at the middle of the five stars gives two and a half: 5 of 10
        phone.take("hold ratingBar 0.1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvScore\t") && phone.lastScreen.contains("5"))
        phone.take("tap tvOk")
        phone.take("wait 1")
        val novel = StandInServer.store.list("novels").first { it.get("id").asLong == 2L }
        // The novel's _rates object keys each rate by user id as text, so user 10001's rate is
        // read under "10001".
        assertEquals(5, novel.getAsJsonObject("_rates").get("10001").asInt)
    }

    @Test
    fun jumpFromTheContentsUndoAndChangeSource() {
        val reader = openReader()
        phone.take("hold pageView 0.1")
        phone.take("tap llChapterList")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("第三回 師父的秘密"))
        // The undo bar shows as the chapter opens and hides itself two seconds later
        phone.take("tap 第三回 師父的秘密")
        // This is checked before any wait, because the jump is immediate and the undo bar it shows
        // has to be up for the tvUndo tap.
        assertEquals(2, reader.currentChapterIndex)
        phone.take("tap tvUndo")
        phone.take("wait 2")
        assertEquals(0, reader.currentChapterIndex)
        phone.take("hold pageView 0.1")
        phone.take("tap llChangeSource")
        phone.take("wait 2")
        phone.take("tap 備用書源")
        phone.take("wait 2")
        // Switching to source 2 keeps the reader at chapter index 0, the chapter restored by the
        // undo.
        assertEquals(2L, reader.currentSourceId)
        assertEquals(0, reader.currentChapterIndex)
    }

    @Test
    fun readingSettingsAndReset() {
        val reader = openReader()
        phone.take("hold pageView 0.1")
        phone.take("tap llSetting")
        phone.take("tap ivFontSizePlus")
        phone.take("tap llEyeProtection")
        // One plus step raises the size from 16, the value that reset restores, to 17.
        assertEquals(17, SPF.bookFontSize)
        assertTrue(reader.findViewById<View>(R.id.viewMaskEyeProtection).visibility == View.VISIBLE)
        phone.take("tap tvReset")
        assertEquals(16, SPF.bookFontSize)
        assertFalse(SPF.bookEyeProtection)
    }
}
