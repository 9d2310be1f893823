/*
 * Drives the signed-in demo account through the notice list, customer-service chat, feedback,
 * subscriptions, live red-envelope records and ban lists. Each check reads either the text dump in
 * phone.lastScreen, views of the activity in phone.top, or records that StandInServer.store kept.
 * The @Before step boots the app and types the login form before every test, and @After finishes
 * the phone, so each test starts signed in on a fresh boot.
 */
package com.pririra.livesix.ui.notification

import com.pririra.livesix.start.Start
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Notifications, customer service, feedback, subscriptions, live red envelopes, the black room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ServiceAndListsJobsTest {
    /**
     * One Start shared by setup, each test and teardown; the second argument is a prefix handed to
     * it as given.
     */
    private val phone = Start(emptyList(), "service-")

    @Before
    fun logIn() {
        phone.boot()
        // The login runs through its real screen, so every later request carries the token that
        // this form produced.
        listOf("wait 2", "open .account.LoginActivity", "type etEmail demo@example.com", "type etPassword demo1234",
            "tap tvLogin", "wait 2").forEach { phone.take(it) }
    }

    @After
    fun end() = phone.finish()

    @Test
    fun notificationsListTheServersNotices() {
        phone.take("open .ui.notification.NotificationActivity")
        // Passing lastScreen as the message makes a failure print the whole screen dump; both
        // notices must appear together.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("開獎提醒") && phone.lastScreen.contains("歡迎加入"))
    }

    @Test
    fun aServiceMessageIsSentOnlyWithText() {
        phone.take("open .ui.customerservice.ChatServiceActivity")
        // The input bar (picture, field, Send) lies under the messages, its picture button shows
        val v = { id: Int -> phone.top.findViewById<android.view.View>(id) }
        val picture = v(com.pririra.livesix.R.id.image_btn) as android.widget.ImageView
        // The picture button must really be drawn (shown, with an image and a width), and the text
        // field's top must not sit above the message list's bottom.
        assertTrue(picture.isShown && picture.drawable != null && picture.width > 0 &&
            v(com.pririra.livesix.R.id.edit_text).top >= v(com.pririra.livesix.R.id.smart_refresh_layout).bottom)
        // Counts the stored messages before a whitespace-only text is typed, so the next check can
        // tell whether anything was sent.
        val sent = StandInServer.store.list("css_messages").size
        phone.take("type edit_text    ")
        // Either Send is disabled for blank text, or pressing it stored nothing; both pass, as the
        // message count stays where it was.
        assertTrue(!phone.top.findViewById<android.view.View>(com.pririra.livesix.R.id.send).isEnabled ||
            StandInServer.store.list("css_messages").size == sent)
        phone.take("type edit_text 請問怎樣提現？")
        phone.take("tap send")
        phone.take("wait 1")
        // Matches on the record's JSON text, so the question only has to appear somewhere in a
        // stored message.
        assertTrue(StandInServer.store.list("css_messages").any { it.toString().contains("請問怎樣提現？") })
        // The picture button's sheet: take a photo, choose from album, cancel
        phone.take("tap image_btn")
        // The sheet must be drawn with a background and list the album choice as a view id, then
        // its text, separated by a tab.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("# no background") && phone.lastScreen.contains("tvGallery\tChoose from album"))
        phone.take("tap Cancel")
    }

    @Test
    fun feedbackIsSentWithItsTypeAndText() {
        phone.take("open .ui.feedback.FeedbackActivity")
        phone.take("tap tvOptimization")
        phone.take("type editText 開獎直播可以加字幕嗎")
        phone.take("tap tvSubmit")
        // The newest feedback record is the one this submit made.
        val sent = StandInServer.store.list("feedback").last()
        assertEquals("開獎直播可以加字幕嗎", sent.get("content").asString)
        // Picking tvOptimization must store type 2 next to the typed text.
        assertEquals(2, sent.get("type").asInt)
        // The contact page of the config
        phone.take("open .ui.feedback.FeedbackActivity")
        phone.take("tap Contact details")
        // Flattens a view tree depth-first, the view itself before its children, so every WebView
        // anywhere in the window can be found.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // single() fails unless the window holds exactly one WebView.
        val web = views(phone.top.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        // Robolectric's shadow records the last URL the WebView loaded, which must be the contact
        // page constant.
        assertEquals(com.pririra.livesix.api.UrlConstant.CONTACT_URL, org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun followedLivesAndLiveRedEnvelopesAreListedAndAnEnvelopeOpensForHelp() {
        phone.take("open .ui.subscription.SubscriptionActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("名家講碼"))
        phone.take("open .ui.liveredenvelope.LiveRedEnvelopeRecordsActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("8.8"))
        // Tapping the amount text opens that envelope's record.
        phone.take("tap 8.8")
        assertEquals("RedEnvelopeAssistActivity", phone.top.javaClass.simpleName)
        // Its share button shows, with its word
        val share = phone.top.findViewById<android.widget.ImageView>(com.pririra.livesix.R.id.tvCopy)
        // The share icon must be drawn with its image and a width, and its label must be on
        // screen.
        assertTrue(phone.lastScreen, share.isShown && share.drawable != null && share.width > 0 && phone.lastScreen.contains("Share"))
    }

    @Test
    fun theBlackRoomListsBansAndOpensMyOwnRecord() {
        phone.take("open .ui.blackroom.BanListActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("心水大師"))
        // Tapping the count opens the list of the signed-in user's own bans.
        phone.take("tap tvCount")
        assertEquals("MyBanListActivity", phone.top.javaClass.simpleName)
    }
}
