package com.pririra.livesix.ui.active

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

/** Jobs 47-53: sign-in, tasks, medals, invitations and my QR code, as the demo user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ActiveJobsTest {
    private val phone = Start(emptyList(), "active-")

    @Before
    fun logIn() {
        phone.boot()
        listOf("wait 2", "open .account.LoginActivity", "type etEmail demo@example.com", "type etPassword demo1234",
            "tap tvLogin", "wait 2").forEach { phone.take(it) }
    }

    @After
    fun end() = phone.finish()

    private fun user() = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }
    private fun coins() = user().get("coinBalance").asLong

    @Test
    fun signingInDailyAddsCoinsOnceADay() {
        phone.take("open .ui.active.ActiveCenterActivity")
        val before = coins()
        phone.take("tap tvSignIn")
        assertTrue(coins() > before)
        val after = coins()
        phone.take("back")
        phone.take("tap tvSignIn")
        assertEquals(after, coins())
    }

    @Test
    fun aFinishedTaskIsClaimedOnce() {
        phone.take("open .ui.active.ActiveCenterActivity")
        phone.take("tap 領取")
        assertEquals(16.5, user().get("accountBalance").asDouble, 0.001)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("已領取"))
    }

    @Test
    fun theMedalWallIsEmptyUntilAMedalTaskIsClaimed() {
        phone.take("open .ui.active.medal.MedalActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_retry_title"))
    }

    @Test
    fun invitingShowsMyCodeAndCopiesIt() {
        phone.take("open .ui.invite.InviteActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("LS3N6F"))
        phone.take("tap tyCopyCopy")
        val clip = phone.top.getSystemService(android.content.ClipboardManager::class.java).primaryClip
        assertTrue(clip?.getItemAt(0)?.text.toString().contains("LS3N6F"))
    }

    @Test
    fun inviteUserAndMyQrCodeShowTheUsersCodeAndName() {
        phone.take("open .ui.inviteuser.InviteUserActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("LS3N6F"))
        phone.take("open .ui.qrcode.myqrcode.MyQRCodeActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("示範用戶"))
    }
}
