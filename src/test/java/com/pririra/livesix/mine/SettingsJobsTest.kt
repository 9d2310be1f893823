/*
 * Walks the Mine page, profile editing and the settings screen on a booted phone, then checks each
 * change in three places: in lastScreen, in the user records of StandInServer and in the values
 * kept by SPF and UrlConstant. The tests sign in through the login screen with signIn, and finish
 * runs after every test. Several helpers read the top activity: at measures a view's place on
 * screen, backArrowShows checks the back arrow, and user looks a record up by userId. State in SPF
 * and UserInfoManager can outlive a test, which is why the first test checks isLogin before it
 * picks a path.
 */
package com.pririra.livesix.mine

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.start.Start
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The Mine page, its lines and web pages, profile (avatar, nickname, intro), settings (cache, language,
 * push, devices, the hidden server switch), sign-out and closing the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SettingsJobsTest {
    private val phone = Start(emptyList(), "settings-")

    @After
    fun finish() = phone.finish()

    /**
     * Splits on semicolons, trims and hands each piece to take in order, so no single step may
     * contain a semicolon.
     */
    private fun steps(line: String) = line.split(';').forEach { phone.take(it.trim()) }

    /**
     * Every account signed in through this helper uses the same password.
     */
    private fun signIn(email: String) =
        steps("open .account.LoginActivity; type etEmail $email; type etPassword demo1234; tap tvLogin")

    private fun backArrowShows() = assertNotNull(phone.top.findViewById<ImageView>(R.id.ivBack).drawable)

    /**
     * The view's visible bounds in screen coordinates, so that rectangles of different views can
     * be compared.
     */
    private fun at(id: Int) = Rect().also { phone.top.findViewById<View>(id).getGlobalVisibleRect(it) }

    /**
     * Null once no record has that userId, which is how the closed account is detected below.
     */
    private fun user(id: Long) = StandInServer.store.list("users").firstOrNull { it.get("userId").asLong == id }

    @Test
    fun theMinePageShowsMyProfileAndBalancesItsLinesAndWebPages() {
        phone.boot()
        steps("wait 3; back; tap Me")
        // A fresh phone; a test before this one in the same JVM may have left a user signed in (with an old token)
        if (!UserInfoManager.isLogin()) {
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvUserName\tTap to sign in"))
            steps("tap tvUserName")
            assertTrue(phone.top is LoginActivity)
        } else steps("open .account.LoginActivity")
        steps("type etEmail demo@example.com; type etPassword demo1234; tap tvLogin; wait 1")
        val me = user(10001)!!
        // Counts and coin balance are read from the user's own record, so the screen must show
        // what the server stores.
        listOf("tvUserName\t示範用戶", "tvFollow\t${me.get("followCount").asInt}", "tvFans\t${me.get("fansCount").asInt}",
            "tv_balance\t${me.get("coinBalance").asLong}", "tv_red_balance\t15.5")
            .forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
        // The lines of the config, each pinged; the one picked becomes the API's base
        steps("tap tvSwitchLine")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Line 2"))
        // The dialog card's current background must be a white GradientDrawable; any other
        // drawable type makes the cast throw.
        val card = ShadowDialog.getLatestDialog().findViewById<View>(R.id.clImage).background.current
        assertEquals(Color.WHITE, (card as GradientDrawable).color!!.defaultColor)
        val auto = SPF.isAutoSwitchLine
        steps("tap llAuto; tap Line 2")
        // Tapping llAuto must flip the stored auto-switch flag, whichever value it had before.
        assertEquals(!auto, SPF.isAutoSwitchLine)
        assertEquals("https://127.0.0.1/", SPF.baseUrl66111ee)
        assertEquals(SPF.baseUrl66111ee, UrlConstant.BASE_URL)
        // A notice not yet read shows its dot; a ranking opens the config's page
        steps("back; scroll recyclerView")
        assertTrue(phone.top.findViewById<View>(R.id.ivNewNotification).isShown)
        steps("tap Fans ranking")
        assertTrue(phone.top is WebViewActivity)
        val web = shadowOf(phone.top.findViewById<WebView>(R.id.webView))
        // The ranking page loads the stored fansRank address, possibly with more appended after
        // it.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(SPF.fansRank!!))
    }

    @Test
    fun profileNicknameAndIntroReachTheServer() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        steps("open .mine.UserInfoActivity")
        assertTrue(phone.lastScreen.contains("tvNickname\t示範用戶"))
        backArrowShows()
        val (key, value) = at(R.id.tvNicknameKey) to at(R.id.tvNickname)
        // The value must sit to the right of its label and have its vertical centre inside the
        // label's row.
        assertTrue("$key $value", value.left > key.right && value.centerY() in key.top..key.bottom)
        steps("tap llAvatar; pick src/main/res/drawable/empty_small.png")
        val avatar = user(10001)?.get("avatar")?.asString
        // The part after media/upload/ or, if the path lacks it, an empty string, which fails the
        // check that follows.
        val name = avatar!!.substringAfter("media/upload/", "")
        assertTrue(avatar, name.isNotEmpty() && UserInfoManager.getUserInfo()?.avatar!!.endsWith(name))
        steps("back; open .mine.EditNicknameActivity")
        backArrowShows()
        steps("type et 六合小王子; tap tvSave")
        assertEquals("六合小王子", user(10001)?.get("nickName")?.asString)
        // My page is my own: no Follow or Chat, and the intro row opens its editor
        steps("open livesix://home?tab=mine; wait 2; tap tvProfile; wait 3")
        // On the user's own page, neither the follow count nor the button row may be shown.
        assertFalse(phone.lastScreen, phone.lastScreen.contains("tvFollow\t") || phone.top.findViewById<View>(R.id.llButtons).isShown)
        steps("tap llIntro; wait 1")
        backArrowShows()
        steps("type etGroupNotice 每晚準時看開獎; tap tvDone")
        assertEquals("每晚準時看開獎", user(10001)?.get("intro")?.asString)
    }

    @Test
    fun pushSwitchDeviceSignOutAndCacheFromSettings() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        steps("open .mine.SettingActivity; tap tvNotify; tap switchPushClick; tap switchAudio; back")
        assertFalse(user(10001)!!.get("pushSwitch").asBoolean)
        assertFalse(SPF.audioSwitch)
        // The row of this phone can't be signed out: its button opens no dialog
        steps("tap tvDevice")
        // Waits up to five one-second steps for the device list to show a sign-out button, and
        // stops as soon as one appears.
        repeat(5) { if (!phone.lastScreen.contains("tvButton\tSign out")) phone.take("wait 1") }
        steps("tap This device")
        // Tapping this phone's row must bring up no confirm dialog.
        assertFalse(phone.lastScreen, phone.lastScreen.contains("tvConfirm"))
        // Pieces after splitting on the button text: one more than the number of buttons, e.g. 3
        // buttons give 4 pieces, and after one sign-out 3 are expected.
        val others = phone.lastScreen.split("tvButton\tSign out").size
        steps("tap Sign out; tap tvConfirm")
        assertEquals(others - 1, phone.lastScreen.split("tvButton\tSign out").size)
        steps("back; tap tvCleanCache; tap tvConfirm")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvCacheNum\t0B"))
    }

    @Test
    fun holdingTheLogoFiveSecondsSwitchesServersAndSignsOut() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        // A two-second hold is too short and must leave the server choice as it is.
        steps("open .mine.SettingActivity; hold ivChange 2")
        assertFalse(SPF.isTestURL)
        // A six-second hold flips to the test server, signs the user out and moves the API base
        // with it.
        steps("hold ivChange 6")
        assertTrue(SPF.isTestURL)
        assertFalse(UserInfoManager.isLogin())
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: 切换测试环境成功"))
        assertEquals(SPF.baseUrl66111ee, UrlConstant.BASE_URL)
        // A second long hold flips back.
        steps("hold ivChange 6")
        assertFalse(SPF.isTestURL)
    }

    @Test
    fun signOutThenCloseAnotherAccount() {
        phone.boot()
        phone.take("wait 3")
        signIn("demo@example.com")
        steps("open .mine.SettingActivity; tap tvExitAccount; tap tvConfirm")
        assertFalse(UserInfoManager.isLogin())
        signIn("chan@example.com")
        // Closing the account must delete the signed-in user's record on the server and sign out
        // locally.
        steps("open .mine.SettingActivity; tap tvStatement; tap tvConfirm")
        assertNull(user(10004))
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun languageSwitchRebuildsTheScreensInTheChosenLanguage() {
        phone.boot()
        // Each language tap must rebuild the main screen with the tab title in that language.
        steps("wait 3; open .mine.SettingActivity; tap tvTraditionalChinese")
        assertTrue(phone.lastScreen.contains("main_tab_title\t我的"))
        steps("open .mine.SettingActivity; tap tvEnglish")
        assertTrue(phone.lastScreen.contains("main_tab_title\tMe"))
    }
}
