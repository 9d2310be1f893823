package com.pririra.livesix.ui.mediaroom

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.mediaroom.categoryhome.MediaCategoryHomeActivity
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import com.pririra.standin.RoutesClient
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The film room in the Shorts tab, a category, the film library's filters, watching a film, collecting it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MediaRoomJobsTest {
    /**
     * JUnit makes one instance per test, so each test gets its own phone, which `tearDown`
     * finishes.
     */
    private val phone = Start(emptyList(), "media-")

    @After
    fun tearDown() = phone.finish()

    private fun start() = phone.apply { boot(); take("wait 3") }

    /** The rows of a list on the screen. */
    private fun rows(id: Int) = phone.top.findViewById<RecyclerView>(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Reads the view's left edge in screen coordinates, so views under different parents can be
     * compared.
     */
    private val View.screenX get() = IntArray(2).also { getLocationOnScreen(it) }[0]

    @Test
    fun theFilmRoomTabShowsBannersCategoriesAndEachCategorysFilms() {
        start().take("tap Shorts")
        phone.take("tap Cinema")
        phone.take("wait 2")
        val screen = phone.lastScreen
        assertTrue(screen, listOf("綜藝", "極速追兇", "開心就好", "濠江風雲").all { screen.contains(it) })
        phone.take("tap 劇集") // a category opens its own home
        phone.take("wait 2")
        assertTrue(phone.top is MediaCategoryHomeActivity)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("愛在港島"))
    }

    @Test
    fun aCategoryShowsItsBannerTypesAndFilmsAndATypeOpensItsList() {
        start().take("open .ui.mediaroom.categoryhome.MediaCategoryHomeActivity KEY_CATEGORY_ID=1 KEY_CATEGORY_NAME=電影")
        phone.take("wait 2")
        assertTrue(phone.top is MediaCategoryHomeActivity)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("極速追兇") && phone.lastScreen.contains("開心就好"))
        assertFalse(phone.lastScreen.contains("愛在港島")) // a series of another category
        phone.take("tap tvName") // the first type, 動作
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.startsWith("# com.pririra.livesix.ui.mediaroom.categorylist"))
        assertTrue(phone.lastScreen.contains("濠江風雲"))
        // The destructuring needs at least two laid-out type rows; with fewer it throws before the
        // checks run.
        val (first, second) = rows(R.id.rvTypes).map { it.findViewById<TextView>(R.id.tvName) }
        // The gap from the first tab's right edge to the second tab's left edge must be at least
        // 16 px.
        assertTrue(second.screenX - first.screenX - first.width >= 16) // the type tabs stand apart
        assertNotEquals(first.currentTextColor, second.currentTextColor) // the chosen one shows
    }

    @Test
    fun theLibraryFiltersByCategory() {
        start().take("open .ui.mediaroom.library.MediaLibraryActivity KEY_CATEGORY_ID=1")
        phone.take("wait 2")
        assertTrue(phone.lastScreen.contains("濠江風雲"))
        assertNotNull(phone.top.findViewById<ImageView>(R.id.ivBack).drawable)
        // Casting each row to `TextView` requires the area rows to be bare text views, and the
        // destructuring needs at least two of them.
        val (all, area) = rows(R.id.rvArea).map { it as TextView } // 全部 is chosen: it shows
        assertTrue(all.isSelected && !area.isSelected && all.currentTextColor != area.currentTextColor)
        phone.take("tap 劇集")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("大時代續篇") && phone.lastScreen.contains("台北晚餐"))
    }

    @Test
    fun aSeriesPlaysItsEpisodesOnEachLine() {
        start().take("open .ui.mediaroom.play.MediaPlayActivity KEY_FILM_ID=4L")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("3 episodes") && phone.lastScreen.contains("線路2"))
        val player = phone.top.findViewById<View>(R.id.mediaPlayer)
        assertTrue(player.bottom <= phone.top.findViewById<View>(R.id.scrollView).top) // the player over the details
        phone.take("tap 第2集")
        val (one, two) = rows(R.id.rvEpisode).map { it as TextView }
        assertTrue(two.isSelected && one.currentTextColor != two.currentTextColor) // the chosen episode shows
        phone.take("tap 線路2")
        phone.take("tap tvSeeMore")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("劉青雲、鄭秀文") && !phone.lastScreen.contains("# no background"))
        phone.take("back")
        phone.take("tap ivTouchView") // the controls over the video
        // Accepts times from 00:01 to 00:15: playback must have moved past zero, but not by more
        // than a quarter minute.
        assertTrue(phone.lastScreen, Regex("tvCurrentTime\t00:(0[1-9]|1[0-5])").containsMatchIn(phone.lastScreen)) // the played time moves
        phone.take("tap ivFullscreen")
        // In full screen the player must be visible and exactly as tall as its parent.
        assertTrue(player.isShown && player.height == (player.parent as View).height) // full screen: the player fills it
    }

    @Test
    fun collectingAFilmPutsItInMyCollection() {
        start()
        // Logs in the demo account through `RoutesClient` on the port taken from
        // `SPF.baseUrl66111ee`, then sets the token directly, bypassing the login screen.
        val token = RoutesClient(Uri.parse(SPF.baseUrl66111ee).port).login("demo@example.com")
        TokenManager.setToken(token)
        phone.take("open .ui.mediaroom.play.MediaPlayActivity KEY_FILM_ID=2L")
        phone.take("wait 2")
        val color = phone.top.findViewById<TextView>(R.id.tvCollect).currentTextColor
        phone.take("tap tvCollect")
        phone.take("wait 2")
        assertNotEquals(color, phone.top.findViewById<TextView>(R.id.tvCollect).currentTextColor) // "collected" shows
        val me = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }
        // `single` fails unless the user has exactly one collected film; that film must be film 2.
        assertEquals(2L, me.getAsJsonArray("_filmCollects").single().asJsonObject.get("filmId").asLong)
        phone.take("open .ui.mediaroom.collection.MediaCollectionListActivity")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("開心就好"))
        // Film 1, which was never collected, must not appear in the collection list.
        assertEquals(false, phone.lastScreen.contains("濠江風雲"))
    }
}
