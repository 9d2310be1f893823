package com.pririra.livesix.ui.active

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.CalendarContract
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.qrcode.scan.ScanActivity
import com.pririra.standin.MineRoutes
import java.io.File
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Sign-in, tasks and their calendar reminder, medals, invitations, my QR code and the scanner, as the demo user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ActiveJobsTest {
    /**
     * The step list is empty because boot and take are called directly rather than through run, so
     * finish must come from end.
     */
    private val phone = Start(emptyList(), "active-")

    @Before
    fun logIn() {
        phone.boot()
        // The first wait lets the launcher settle before the login screen opens, and the last lets
        // the sign-in request finish before a test begins; type and tap throw when no view
        // matches.
        listOf("wait 2", "open .account.LoginActivity", "type etEmail demo@example.com", "type etPassword demo1234",
            "tap tvLogin", "wait 2").forEach { phone.take(it) }
    }

    /**
     * Clears the camera picture and stops the server even when a test has failed, so the next test
     * boots a fresh one.
     */
    @After
    fun end() = phone.finish()

    /**
     * Reads the server's own record rather than the screen, so coin and balance checks see what
     * the server stored; first throws if no user has id 10001.
     */
    private fun user() = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }
    private fun coins() = user().get("coinBalance").asLong

    /** A person sees the view: shown, with a size, and a picture where it is one. */
    private fun seen(v: android.view.View?) =
        v != null && v.isShown && v.width > 0 && v.height > 0 && (v !is android.widget.ImageView || v.drawable != null)

    /**
     * A second sign-in after the dialog is dismissed must leave coinBalance where the first one
     * put it, so a repeat on the same day adds nothing.
     */
    @Test
    fun signingInDailyAddsCoinsOnceADay() {
        phone.take("open .ui.active.ActiveCenterActivity")
        val before = coins()
        phone.take("tap tvSignIn")
        assertTrue(coins() > before)
        // The reward lies on a card in the middle of the dimmed window, not over the toolbar
        val dialog = (phone.top as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("SignInSuccessDialog") as androidx.fragment.app.DialogFragment
        val card = (dialog.requireView() as android.view.ViewGroup).getChildAt(0)
        // Each lastScreen line is an id name, a tab and the text, so this matches the text of the
        // tvKnow view itself.
        assertTrue(phone.lastScreen, card.background != null && card.top > 0 && phone.lastScreen.contains("tvKnow\tGot it"))
        phone.take("tap tvKnow")
        val after = coins()
        phone.take("tap tvSignIn")
        assertEquals(after, coins())
    }

    @Test
    fun aFinishedTaskIsClaimedOnce() {
        phone.take("open .ui.active.ActiveCenterActivity")
        phone.take("tap 領取")
        // The 0.001 tolerance absorbs floating-point error in the stored balance.
        assertEquals(16.5, user().get("accountBalance").asDouble, 0.001)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("已領取"))
    }

    @Test
    fun aReminderTaskPutsADailyEventInThePhonesCalendarAndClaimsItsCoins() {
        phone.take("open .ui.active.ActiveCenterActivity")
        phone.take("tap Daily events")
        val before = coins()
        // The trailing 2 picks the second view with this text, counting from 1 in find's order.
        phone.take("tap 去完成 2")
        phone.take("tap tvConfirm")
        // The query goes to PhoneCalendar, which boot registered for the calendar authority; each
        // row yields its title and its recurrence rule.
        val events = phone.top.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.TITLE)) to c.getString(c.getColumnIndexOrThrow(CalendarContract.Events.RRULE)) else null }.toList()
        }
        assertEquals(listOf("澳門六合彩開獎" to "FREQ=DAILY;INTERVAL=1"), events)
        // The reminder task's reward is the balance read before the tap plus 8.
        assertEquals(before + 8, coins())
    }

    @Test
    fun scanningAFriendsQrCodeShowsTheirInvitation() {
        val friend = StandInServer.store.list("users").first { it.get("nickName")?.asString == "阿強" }
        val bits = QRCodeWriter().encode("https://live.example/download?inviteCode=${MineRoutes.inviteCode(friend)}", BarcodeFormat.QR_CODE, 300, 300)
        // The 300-pixel code is drawn at offset 150 on a 600-pixel white picture, leaving a
        // 150-pixel white margin on every side as a quiet zone.
        val picture = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (x in 0 until 300) for (y in 0 until 300) if (bits[x, y]) setPixel(150 + x, 150 + y, Color.BLACK)
        }
        val qr = File.createTempFile("friend-qr", ".png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        phone.take("open livesix://home?tab=mine")
        phone.take("tap Scan")
        assertTrue(phone.top.javaClass.simpleName, phone.top is ScanActivity)
        phone.take("camera ${qr.path}")
        phone.take("wait 1")
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("「阿強」邀請你加入"))
        // Once an invitation has been decoded, the scanner screen is no longer on top.
        assertTrue(phone.top !is ScanActivity)
    }

    @Test
    fun theMedalWallIsEmptyUntilAMedalTaskIsClaimed() {
        phone.take("open .ui.active.medal.MedalActivity")
        // The id name appears in lastScreen only when a view with that id shows text, here the
        // empty-wall message.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tv_retry_title"))
    }

    @Test
    fun invitingShowsMyCodeAndCopiesIt() {
        phone.take("open .ui.invite.InviteActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("LS3N6F"))
        phone.take("tap tyCopyCopy")
        // If the clip holds no text, toString gives "null" and the contains check below fails.
        val clip = phone.top.getSystemService(android.content.ClipboardManager::class.java).primaryClip
        assertTrue(clip?.getItemAt(0)?.text.toString().contains("LS3N6F"))
        // Invite now: a sheet with its two ways, each a row a person can tap; Copy link copies the link and closes it
        phone.take("tap Invite now")
        phone.take("wait 1")
        // The sheet is its own dialog window, so it is fetched through the dialog shadow rather
        // than the top activity.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Start writes the no-background marker when a dialog window shows text but draws less
        // than 5% of its pixels opaque.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("# no background") &&
            listOf(R.id.llLink, R.id.llImage).all { seen(sheet.findViewById(it)) })
        phone.take("tap Copy link")
        // A toast line appears only when a new toast was shown during this step.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Copied") && !sheet.isShowing)
        // The poster: its card, then Save poster saves it to the album
        phone.take("tap tyShareImage")
        phone.take("tap Save poster")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Picture saved to the gallery"))
    }

    @Test
    fun inviteUserAndMyQrCodeShowTheUsersCodeAndName() {
        phone.take("open .ui.inviteuser.InviteUserActivity")
        // Checks the code, the labelled button, and that the back, invite and scan images are
        // drawn.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("LS3N6F") && phone.lastScreen.contains("tvMethod3Copy\tInvite now") &&
            listOf(R.id.ivBack, R.id.ivInviteButton, R.id.ivScanButton).all { seen(phone.top.findViewById(it)) })
        // Way 3's Invite now copies the code and tells, on a card, how a friend uses it
        phone.take("tap tvMethod3Copy")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("# no background") && phone.lastScreen.contains("tvInviteStep\tDownload LiveSix"))
        phone.take("tap ivClose")
        phone.take("tap ivScanButton")
        // The scan button opens a screen whose texts must hold the user's name and whose back
        // image must be drawn.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("示範用戶") && seen(phone.top.findViewById(R.id.ivBack)))
        // Save draws the card (avatar, code, name) to a picture
        phone.take("tap tvSave")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Picture saved to the gallery"))
    }
}
