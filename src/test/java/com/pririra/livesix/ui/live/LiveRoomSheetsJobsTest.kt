package com.pririra.livesix.ui.live

import com.google.gson.JsonObject
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.AccountRoutes
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Live-room jobs: moderating the chat, buying coins, the level centre, the ranking and viewers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LiveRoomSheetsJobsTest {
    private val phone = Start(emptyList(), "livesheets-")
    private val room2 get() = StandInServer.store.list("live_rooms").first { it.get("liveId").asLong == 2L }
    private fun muted(uid: Long) = room2.getAsJsonObject("_muted")?.has(uid.toString()) == true

    @Before
    fun boot() {
        phone.boot()
        phone.take("wait 3")
    }

    @After
    fun finish() = phone.finish()

    /** Moderates [message] with the menu item [item], confirmed. */
    private fun moderate(message: String, item: String) {
        phone.take("hold $message")
        phone.take("tap $item")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
    }

    /** The room's admin deletes a message, pins another, posts a third as the announcement and mutes its writer. */
    @Test
    fun moderateTheChatAsAnAdmin() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        moderate("特碼留意 23 號", "Delete")
        assertFalse(phone.lastScreen, phone.lastScreen.contains("特碼留意 23 號"))
        assertTrue(StandInServer.store.list("live_messages").none { it.get("messageId").asLong == 3L })
        moderate("多謝分享", "Highlight")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("text1\t多謝分享"))
        moderate("主播今晚有咩心水", "Notice")
        // the room's ticker played it (under Robolectric its run is over by the next screen)
        val ticker = phone.top.findViewById<android.view.ViewGroup>(com.pririra.livesix.R.id.queueMessageView)
        assertEquals("主播今晚有咩心水？", ((ticker.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        moderate("主播今晚有咩心水", "Block")
        assertTrue(muted(10002))
        // the anchor can't be muted: the server's refusal shows, nothing is kept
        moderate("大家好", "Block")
        assertEquals("無權限操作", ShadowToast.getTextOfLatestToast())
        assertFalse(muted(20001))
    }

    /** The admin items are an admin's only: a viewer's menu copies and mentions. */
    @Test
    fun aViewerWhoIsNoAdminGetsNoAdminItems() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=1")
        phone.take("wait 3")
        phone.take("hold 等緊開獎")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("-\tCopy") && phone.lastScreen.contains("-\t@Them"))
        assertFalse(phone.lastScreen, listOf("Block", "Black room", "Highlight").any { phone.lastScreen.contains("-\t$it\n") })
    }

    private fun openRecharge() {
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap 禮物")
        phone.take("wait 1")
        phone.take("tap tv_recharge")
        phone.take("wait 2")
    }

    /** Coins of an amount of one's own, paid from the wallet; too few coins are refused first. */
    @Test
    fun buyCoinsFromTheWallet() {
        openRecharge()
        assertTrue(phone.lastScreen, listOf("60", "300", "1000", "3100", "Other").all { phone.lastScreen.contains("tv_count\t$it\n") })
        phone.take("tap Other")
        phone.take("type edit_text 5")
        phone.take("tap tvGiveNum")
        assertEquals("Enter at least 10", ShadowToast.getTextOfLatestToast())
        phone.take("type edit_text 150")
        phone.take("tap tvGiveNum")
        phone.take("tap fl_pay_type_account")
        phone.take("tap tv_buy")
        phone.take("wait 2")
        val me = AccountRoutes.byId(10001)!!
        assertEquals(270L, me.get("coinBalance").asLong)
        assertEquals(0.5, me.get("accountBalance").asDouble, 0.001)
    }

    /** A package the wallet can't pay offers the top-up; through the payment link it becomes an unpaid order. */
    @Test
    fun aPackageTheWalletCantPayGoesThroughThePaymentLink() {
        openRecharge()
        phone.take("tap 3100")
        phone.take("tap fl_pay_type_account")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Insufficient wallet balance"))
        // a disabled button: the person can't tap it
        assertTrue(runCatching { phone.take("tap tv_buy") }.isFailure)
        phone.take("tap fl_pay_type_mf")
        phone.take("tap tv_buy")
        phone.take("wait 2")
        val order = StandInServer.store.list("orders").single()
        assertEquals(3100.0, order.get("credit").asDouble, 0.0)
        assertEquals(0, order.get("status").asInt)
    }

    /** The level centre opens the server's page; a guest is asked to sign in first. */
    @Test
    fun theLevelCentre() {
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap 禮物")
        phone.take("tap tv_level_center")
        phone.take("wait 1")
        assertTrue(phone.top is LoginActivity)
        phone.take("back")
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap 禮物")
        phone.take("tap tv_level_center")
        phone.take("wait 2")
        fun dialogs(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }
        val page = dialogs((phone.top as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<com.pririra.livesix.ui.live.levelcenter.LevelCenterDialog>()
            .map { Shadows.shadowOf((it.binding as com.pririra.livesix.databinding.DialogLevelCenterBinding).webView).lastLoadedUrl }
        assertTrue(page.toString(), page.any { it?.endsWith("media/level.html") == true })
    }

    /** The contributors rank by their gifts, my own row under them; the viewers list who is watching. */
    @Test
    fun theRankingAndTheViewers() {
        StandInServer.store.list("live_gifts").add(JsonObject().apply {
            addProperty("liveId", 2L); addProperty("userId", 10002L); addProperty("expValue", 50)
        })
        signIn("demo@example.com")
        phone.take("open .ui.live.LiveActivity KEY_LIVE_ID=2")
        phone.take("wait 3")
        phone.take("tap 禮物")
        phone.take("tap 玫瑰")
        phone.take("tap tv_give")
        phone.take("wait 2")
        phone.take("tap vLiveRank")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRank\t1\ntvUserName\t阿強") && phone.lastScreen.contains("tvUserExpValue\t50\n"))
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRank\t2\ntvUserName\t示範用戶") && phone.lastScreen.contains("XP to move up"))
        phone.take("tap Online")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Online(1)") && phone.lastScreen.contains("tvUserName\t示範用戶"))
    }
}
