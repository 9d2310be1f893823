package com.pririra.livesix.ui.main

import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.pririra.livesix.view.guide.fame.FameHomeGuideView
import android.widget.ImageView
import android.widget.TextView
import com.pririra.livesix.widget.mo.WidgetProviderMo
import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.pririra.livesix.R
import com.google.gson.JsonObject
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.start.Start
import com.pririra.livesix.upgrade.UpdateDialog
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import android.net.Uri
import com.pririra.standin.StandInServer
import com.pririra.livesix.ui.splash.AdsActivity
import com.pririra.standin.MainRoutes
import com.pririra.standin.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The main screen's app-wide jobs, from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MainJobsTest {
    private val phone = Start(emptyList(), "mainjobs-")

    @After
    fun finish() = phone.finish()

    private fun login() = listOf("open .account.LoginActivity", "type etEmail demo@example.com", "type etPassword demo1234",
        "tap tvLogin", "wait 2").forEach { phone.take(it) }

    private fun copy(text: String) = (phone.top.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(android.content.ClipData.newPlainText("", text))

    private fun selectedTab() = phone.top.findViewById<TabLayout>(R.id.tabLayoutMain).selectedTabPosition

    /** The config of the first run leaves a splash ad; the next start shows it, and skip goes on to main. */
    @Test
    fun theNextStartShowsTheSplashAdAndSkipOpensTheMainScreen() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.splash.StartActivity")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is AdsActivity)
        phone.take("tap tvTime")
        assertTrue(phone.top is MainActivity)
    }

    /** A tap on the ad opens its link (the gallery tab) through the router. */
    @Test
    fun aTapOnTheSplashAdOpensItsLink() {
        phone.boot()
        phone.take("wait 3")
        phone.take("open .ui.splash.StartActivity")
        phone.take("wait 2")
        phone.take("tap image")
        assertEquals(MainActivity.TAB_INDEX_GALLERY, selectedTab())
    }

    /** A link from outside switches the tabs; a tap on a tab too, past the Hall of Fame guide. */
    @Test
    fun aLinkAndATapSwitchTheMainTabs() {
        phone.boot()
        phone.take("wait 3")
        assertEquals(MainActivity.TAB_INDEX_LIVE, selectedTab())
        listOf("back", "tap Skip", "tap Hall of Fame", "wait 1").forEach { phone.take(it) }
        val main = phone.top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val gotIt = main.children.filterIsInstance<FameHomeGuideView>().single().findViewById<View>(R.id.tvGuideCloseFinal)
        assertTrue(phone.lastScreen, gotIt.isShown && gotIt.getGlobalVisibleRect(Rect()))
        phone.take("tap Got it")
        assertFalse(gotIt.isShown)
        phone.take("open livesix://home?tab=mine")
        assertEquals(MainActivity.TAB_INDEX_MINE, selectedTab())
        phone.take("tap Gallery")
        assertEquals(MainActivity.TAB_INDEX_GALLERY, selectedTab())
    }

    /** The permanent address shows once after the config; copy puts it on the clipboard. */
    @Test
    fun thePermanentAddressShowsOnceAndCopies() {
        phone.boot()
        phone.take("wait 3")
        phone.take("tap tvCopyPermanentAddress")
        val clip = phone.top.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clip.primaryClip!!.getItemAt(0).text.startsWith("http://127.0.0.1:"))
    }

    /** The config's lottery pendant shows on the Mine tab and opens its link (the Macau live tab). */
    @Test
    fun theMineTabPendantOpensItsLink() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("tap Me")
        phone.take("tap lottery")
        assertEquals(MainActivity.TAB_INDEX_LIVE, selectedTab())
    }

    /** A config naming a newer version brings up the update dialog, with a close button when not forced. */
    @Test
    fun aNewerVersionInTheConfigOffersTheUpdate() {
        phone.boot()
        StandInServer.store.doc("appconfig").getAsJsonObject("adrUpdateConfig").addProperty("versionCode", 70)
        phone.take("wait 3")
        val dialog = (phone.top as MainActivity).supportFragmentManager
            .findFragmentByTag(UpdateDialog::class.java.canonicalName) as UpdateDialog
        assertTrue(dialog.isCancelable)
    }

    /** A forced update (forceUpdateVersionCode reaches this version) can't be closed. */
    @Test
    fun aForcedUpdateCannotBeClosed() {
        phone.boot()
        StandInServer.store.doc("appconfig").getAsJsonObject("adrUpdateConfig").apply {
            addProperty("versionCode", 70); addProperty("forceUpdateVersionCode", 69)
        }
        phone.take("wait 3")
        val dialog = (phone.top as MainActivity).supportFragmentManager
            .findFragmentByTag(UpdateDialog::class.java.canonicalName) as UpdateDialog
        assertTrue(!dialog.isCancelable)
    }

    /** Tools opens the panel with the server's tools; a web tool opens inside it; Tools again closes it. */
    @Test
    fun theToolsPanelListsTheServersToolsAndClosesAgain() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("tap tv_tool")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("老黃曆"))
        phone.take("tap 老黃曆")
        val tools = (phone.top as MainActivity).supportFragmentManager
        assertTrue(tools.findFragmentByTag("toolsFragment")!!.childFragmentManager.fragments.isNotEmpty())
        phone.take("tap tv_tool")
        assertTrue(tools.findFragmentByTag("toolsFragment") == null)
    }

    /** A share token copied while logged out asks the person to log in when the app gets the focus back. */
    @Test
    fun aCopiedShareTokenWhileLoggedOutOpensLogin() {
        phone.boot()
        phone.take("wait 3")
        val owner = StandInServer.store.list("users").first { it.get("userId").asLong == 10002L }
        phone.take("back")
        copy("快來看直播 " + MainRoutes.issueToken(1, owner, "livesix://home?tab=gallery", null))
        phone.take("open livesix://home?tab=live")
        repeat(5) { if (phone.top !is LoginActivity) phone.take("wait 1") }
        assertTrue(phone.lastScreen, phone.top is LoginActivity)
    }

    /** A friend's help token, copied while logged in, helps and brings up the pop-up that opens the live rooms. */
    @Test
    fun aCopiedHelpTokenHelpsAndOffersTheRoom() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        val receive = StandInServer.store.list("red_envelope_receives").first { it.get("receiveId").asLong == 2L }
        val owner = StandInServer.store.list("users").first { it.get("userId").asLong == receive.get("ownerUid").asLong }
        copy("助力 " + MainRoutes.issueToken(2, owner, "livesix://home?tab=live&tab2=hk", "助力成功，去看直播", 2))
        login()
        assertTrue(phone.lastScreen, phone.lastScreen.contains("${owner.get("nickName").asString} asks for your help"))
        assertTrue(receive.getAsJsonArray("_helpers").any { it.asJsonObject.get("userId").asLong == 10001L })
        phone.take("tap tvAssist")
        assertTrue(phone.lastScreen, phone.top is MainActivity)
        assertEquals(MainActivity.TAB_INDEX_LIVE, selectedTab())
    }

    /** Share shows the server's poster; Copy link puts its link, with the app's path, on the clipboard. */
    @Test
    fun shareCopiesTheServersLink() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("tap tv_share")
        phone.take("tap tvCopyLink")
        val clip = phone.top.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = StandInServer.store.list("share").first { it.get("type").asInt == 3 }.get("url").asString
            .replace("{{base}}", UrlConstant.BASE_URL)
        assertEquals(link.substringBefore("{id}"), clip.primaryClip!!.getItemAt(0).text.toString().substringBefore("&inviteCode"))
    }

    /** A notification the backend pushes over MQTT shows as a banner; a tap opens its link. */
    @Test
    fun aPushedNotificationShowsAndOpensItsLink() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        StandInServer.publish("prod_notify/customer", """{"messageId":1,"messageType":"notify","topic":"prod_notify/customer",
            "message":{"type":"text","title":"今晚開獎","content":"21:32 直播","param":[{"type":2,"platform":1,"uri":"livesix://home?tab=mine"}]}}""")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("今晚開獎"))
        phone.take("tap 今晚開獎")
        assertEquals(MainActivity.TAB_INDEX_MINE, selectedTab())
    }

    /** A pushed notification without its message shows nothing, and a page opened after it opens as usual. */
    @Test
    fun aPushedNotificationWithoutItsMessageLeavesTheNextPageAlone() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        StandInServer.publish("prod_notify/customer", """{"messageId":2,"messageType":"notify","topic":"prod_notify/customer"}""")
        phone.take("wait 1")
        phone.take("open .ui.tools.ToolsActivity")
        assertTrue(phone.lastScreen, phone.top is com.pririra.livesix.ui.tools.ToolsActivity)
    }

    /** A livesix://webview link opens the in-app web page on its URL; a link to another site opens outside. */
    @Test
    fun aWebviewLinkOpensTheInAppPage() {
        phone.boot()
        phone.take("wait 3")
        val page = "${UrlConstant.BASE_URL}media/level.html"
        phone.take("open livesix://webview?web_url=${Uri.encode(page)}&web_title=Level")
        assertTrue(phone.top is WebViewActivity)
        val web = phone.top.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        web.webViewClient.shouldOverrideUrlLoading(web, "https://example.com/")
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals("https://example.com/", shadowOf(phone.top.application).nextStartedActivity.dataString)
    }

    /** Logged out, the messages tab shows a dot instead of a count. */
    @Test
    fun theMessagesTabShowsADotWhileLoggedOut() {
        phone.boot()
        phone.take("wait 3")
        val tab = phone.top.findViewById<TabLayout>(R.id.tabLayoutMain).getTabAt(MainActivity.TAB_INDEX_CHAT)!!.customView!!
        assertTrue(tab.findViewById<android.view.View>(R.id.vRead).isShown)
        assertTrue(!tab.findViewById<TextView>(R.id.tvReadCount).isShown)
    }

    /** Logged in, a friend's private message over MQTT counts on the messages tab. */
    @Test
    fun aFriendsMessageCountsOnTheMessagesTab() {
        phone.boot()
        phone.take("wait 3")
        login()
        val message = StandInServer.store.list("chat_messages").first { it.str("topic") == "prod_chat/private/10001_10002" }
        StandInServer.publish("prod_chat/friend/10001", message.toString())
        phone.take("wait 1")
        val tab = phone.top.findViewById<TabLayout>(R.id.tabLayoutMain).getTabAt(MainActivity.TAB_INDEX_CHAT)!!.customView!!
        assertEquals("1", tab.findViewById<TextView>(R.id.tvReadCount).text.toString())
    }

    /** The Mine tab's backup-domain strip shows the addresses again; Save puts them into the album as a picture. */
    @Test
    fun theMineStripShowsTheAddressesAndSaveKeepsThem() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("tap Me")
        phone.take("tap 127.0.0.1")
        phone.take("tap tvSave")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Picture saved to the gallery"))
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("tvSave"))
    }

    /** A screenshot brings up the share dialog; the picture goes to the album at once. */
    @Test
    fun aScreenshotOffersToShareIt() {
        phone.boot()
        phone.take("wait 3")
        phone.take("back")
        phone.take("screenshot")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("WeChat") && phone.lastScreen.contains("# toast: Picture saved to the gallery"))
    }

    /** Me › Add widget shows its guide; a Macau widget on the home screen shows the server's draw once the main screen refreshed it. */
    @Test
    fun aMacauWidgetShowsTheServersDraw() {
        phone.boot()
        val widgets = shadowOf(AppWidgetManager.getInstance(phone.top))
        val id = widgets.createWidget(WidgetProviderMo::class.java, R.layout.layout_widget_content_mo)
        phone.take("wait 3")
        listOf("back", "tap Me", "tap llAddWidget").forEach { phone.take(it) }
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Add a home-screen widget"))
        assertTrue(phone.top.findViewById<ImageView>(R.id.ivBack).drawable != null)
        val issue = widgets.getViewFor(id).findViewById<TextView>(R.id.tvResultTitleIssue).text.toString()
        val draw = StandInServer.store.list("draws").first { it.get("regionType").asInt == 1 }.get("issueNum").asString
        assertTrue(issue, issue.contains(draw.toInt().plus(1).toString()) || issue.contains(draw))
    }
}
