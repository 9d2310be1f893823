package com.pririra.livesix.ui.live

import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.forum.signIn
import com.pririra.livesix.ui.privateliveroom.PrivatePasswordActivity
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.standin.LiveRoutes
import com.pririra.standin.StandInServer
import com.google.gson.JsonObject
import com.pririra.livesix.ui.assist.RedEnvelopeAssistActivity
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.centreOf
import com.pririra.livesix.ui.chatroom.drawnCentre
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignTextSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.reward.RewardFragment
import android.content.pm.PackageManager
import com.pririra.livesix.account.LoginActivity
import com.pririra.standin.AccountRoutes
import com.pririra.standin.FriendRoutes
import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Live-room jobs, run from the start against the stand-in server and its broker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LiveJobsTest {
    private val phone = Start(emptyList(), "live-")

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
    }

    @After
    fun finish() = phone.finish()

    /** The Macau list opens a room; the private one asks its password, a wrong one keeps it shut. */
    @Test
    fun theListOpensARoomAndAPrivateRoomOnlyWithItsPassword() {
        // the main screen opens on the live tab, Macau first: its rooms under the draw
        assertTrue(phone.lastScreen, phone.lastScreen.contains("今晚心水分享") && phone.lastScreen.contains("VIP 私密房"))
        phone.take("tap VIP 私密房")
        phone.take("wait 1")
        assertTrue(phone.top is PrivatePasswordActivity)
        // nothing typed yet: Enter can't be tapped
        assertTrue(runCatching { phone.take("tap tvEnter") }.isFailure)
        phone.take("type editText 1234")
        phone.take("wait 2")
        // typing checks nothing yet: Enter does
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        phone.take("tap tvEnter")
        phone.take("wait 2")
        assertTrue(phone.top is PrivatePasswordActivity)
        assertEquals("房間密碼錯誤", ShadowToast.getTextOfLatestToast())
        phone.take("type editText 8888")
        phone.take("tap tvEnter")
        phone.take("wait 3")
        // the room's name is on the player's title bar, which a tap on the video brings back
        phone.take("hold playControlLayout 0.1")
        assertTrue(phone.lastScreen, phone.top is LiveActivity && phone.lastScreen.contains("VIP 私密房"))
    }

    /** A room shows its player, its tabs and its chat history, then a message pushed on its topic. */
    @Test
    fun watchARoomAndReadItsChatLive() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("hold playControlLayout 0.1")
        assertTrue(phone.lastScreen, phone.top is LiveActivity && phone.lastScreen.contains("今晚心水分享"))
        assertTrue(phone.lastScreen, listOf("聊天", "主播", "回放", "主播今晚有咩心水？").all { phone.lastScreen.contains(it) })
        val other = JsonObject().apply { addProperty("userId", 10002L); addProperty("nickname", "阿明"); addProperty("level", 1) }
        StandInServer.publish("prod_live/2", LiveRoutes.message("normal", "text", "今晚 23 號", "prod_live/2", other).toString())
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("今晚 23 號"))
        // a greet whose text starts with the name marker, with a level greeting that has none
        val greeter = other.deepCopy().apply { add("levelStyle", JsonObject().apply { addProperty("payload", "歡迎貴賓蒞臨") }) }
        StandInServer.publish("prod_live/2", LiveRoutes.message("normal", "greet", "#user 進入直播間", "prod_live/2", greeter).toString())
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("阿明 進入直播間") && phone.lastScreen.contains("歡迎貴賓蒞臨"))
        val banner = phone.top.findViewById<TextView>(R.id.tvTopLevelEnter).text as Spanned // coloured to its last character
        assertEquals(banner.length, banner.getSpans(0, banner.length, QCenterAlignTextSpan::class.java).maxOf { banner.getSpanEnd(it) })
    }

    /** A signed-in viewer writes in a room without the AI, then sends a picture; the server keeps them for the
     *  room and the chat shows them, the picture drawn from its thumb. */
    @Test
    fun sendATextToTheRoom() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap tv_input")
        phone.take("wait 1")
        phone.take("type edit_text 一齊睇")
        phone.take("tap send")
        phone.take("wait 2")
        val kept = StandInServer.store.list("live_messages").last()
        assertEquals("一齊睇", kept.getAsJsonObject("message").get("payload").asString)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("一齊睇"))
        val picture = java.io.File("src/main/res/drawable-xxhdpi/ic_avatar_placeholder.png").absolutePath
        listOf("tap tv_input", "wait 1", "tap image_btn", "wait 1", "pick $picture", "wait 1", "tap send", "wait 3").forEach { phone.take(it) }
        assertEquals("image", StandInServer.store.list("live_messages").last().getAsJsonObject("message").get("type").asString)
        assertEquals(centreOf(picture), drawnCentre(phone, com.pririra.livesix.R.id.imageHorizontal)) // 120 x 72: the wide slot
    }

    /** In a room with the assistant a text-only question goes to it, and its answer comes back over the topic. */
    @Test
    fun askTheAssistant() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap tv_input")
        phone.take("wait 1")
        phone.take("type edit_text 今晚特碼留意邊個？")
        phone.take("tap send")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("特碼是每期開出的第七個號碼"))
    }

    /**
     * Once the 3 free questions are spent the assistant answers 800002 and the purchase sheet opens;
     * a plan above the wallet balance offers a top-up instead of buying; an affordable one is paid from the wallet and
     * the next question is answered.
     */
    @Test
    fun buyAiUsesWhenTheFreeOnesAreSpent() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        fun ask(question: String) = listOf("tap tv_input", "wait 1", "type edit_text $question", "tap send", "wait 2").forEach { phone.take(it) }
        (1..4).forEach { ask("第${it}個問題") }
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_buy\t") && phone.lastScreen.contains("50 次"))
        phone.take("tap 50 次")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Top up") && runCatching { phone.take("tap tv_buy") }.isFailure)
        phone.take("tap Top up")
        assertTrue(phone.top is WalletRechargeActivity)
        phone.take("back")
        phone.take("tap 10 次")
        phone.take("tap tv_buy")
        phone.take("wait 2")
        val user = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }
        assertEquals(10.5, user.get("accountBalance").asDouble, 0.001)
        assertEquals(10, user.get("_aiTimes").asInt)
        ask("今晚特碼留意邊個？")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("特碼是每期開出的第七個號碼"))
        assertEquals(9, user.get("_aiTimes").asInt)
    }

    /** The gift panel sends a rose to the anchor; the server takes the coins and keeps the gift for the room. */
    @Test
    fun sendAGift() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap iv_gift")
        phone.take("wait 2")
        // the count pop-up lists every preset, the first one too, each row in its 35.5 dp
        // (by the panel: the room's empty gift-effect slots hold a tvGiftNum too)
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fragments((phone.top as FragmentActivity).supportFragmentManager).filterIsInstance<RewardFragment>()
            .mapNotNull { it.view?.findViewById<View>(R.id.tvGiftNum) }.single { it.isShown }.performClick()
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvGiftNumDes\t一心一意") && phone.lastScreen.contains("tvGiftNumDes\t一生一世"))
        phone.take("tap 一心一意")
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("一心一意"))
        phone.take("tap 玫瑰")
        phone.take("tap tv_give")
        phone.take("wait 2")
        val gift = StandInServer.store.list("live_gifts").single()
        assertEquals(1L, gift.get("liveId").asLong)
    }

    /** A guest's Subscribe goes to sign-in; signed in, the room's anchor is followed on the server, then unfollowed. */
    @Test
    fun followAndUnfollowTheRoom() {
        TokenManager.setToken("")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap tvSubscribeNoOpen")
        phone.take("wait 1")
        assertTrue(phone.top is LoginActivity)
        phone.take("back")
        signIn("demo@example.com")
        phone.take("tap tvSubscribeNoOpen")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvSubscribeNoOpen\tSubscribed"))
        assertTrue(20001L in FriendRoutes.follows(AccountRoutes.byId(10001)!!))
        phone.take("tap tvSubscribeNoOpen")
        phone.take("wait 2")
        assertTrue(20001L !in FriendRoutes.follows(AccountRoutes.byId(10001)!!))
    }

    /** The share button hands the room's link from the server to the system share sheet. */
    @Test
    fun shareTheRoom() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        val out = System.out
        val seen = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(seen, true))
        try {
            phone.take("tap iv_share")
            phone.take("wait 2")
        } finally {
            System.setOut(out)
        }
        // the harness names the system share sheet it can't open
        assertTrue(seen.toString(), seen.toString().contains("outside the app: Intent { act=${Intent.ACTION_SEND} typ=text/plain"))
    }

    /** A signed-in viewer opens the room's red packet, then starts the help-me assist. */
    @Test
    fun grabTheRedPacketOnceAndAskForHelp() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap ivRedEnvelope")
        phone.take("wait 1")
        val before = StandInServer.store.list("red_envelope_receives").size
        phone.take("tap ivOpenRed")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("金幣"))
        assertEquals(before + 1, StandInServer.store.list("red_envelope_receives").size)
        phone.take("tap tvKnowInvite")
        phone.take("wait 2")
        assertTrue(phone.top is RedEnvelopeAssistActivity)
    }

    /** The anchor tab shows the anchor; a signed-in viewer follows them and opens a private chat. */
    @Test
    fun followTheAnchorAndChat() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap 主播")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("澳門開獎主播"))
        phone.take("tap tvFollow")
        phone.take("wait 2")
        assertTrue(20001L in FriendRoutes.follows(AccountRoutes.byId(10001)!!))
        phone.take("tap tvChat")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.top is ChatActivity)
    }

    /** A guest's treasure chest goes to sign-in; signed in, it lists the watch tasks and one is taken on the server. */
    @Test
    fun takeAWatchTask() {
        TokenManager.setToken("")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("tap iv_treasure")
        phone.take("wait 1")
        assertTrue(phone.top is LoginActivity)
        phone.take("back")
        signIn("demo@example.com")
        phone.take("tap iv_treasure")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("觀看直播 1 分鐘") && phone.lastScreen.contains("送出 1 份禮物"))
        phone.take("tap Go")
        phone.take("wait 2")
        assertTrue(StandInServer.store.list("live_task_processes").any { it.get("_userId").asLong == 10001L && it.get("liveTaskId").asLong == 1L })
    }

    /** The room's settings sheet shows what the room allows; auto quality is switched off and kept. */
    @Test
    fun viewingSettings() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap iv_more")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, listOf("Gift effects", "Auto quality", "Quality", "Picture in picture").all { phone.lastScreen.contains(it) })
        assertTrue(SPF.autoBitrate)
        phone.take("tap Auto quality")
        phone.take("wait 1")
        assertEquals("Auto quality turned off", ShadowToast.getTextOfLatestToast())
        assertTrue(!SPF.autoBitrate)
        // picture in picture opens its own sheet with the switch, which turns it on
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        SPF.pipMode = false
        phone.take("tap iv_more")
        phone.take("tap Picture in picture")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("pipSwitch\t[ ] Picture in picture"))
        phone.take("tap pipSwitch")
        assertTrue(SPF.pipMode)
    }
}
