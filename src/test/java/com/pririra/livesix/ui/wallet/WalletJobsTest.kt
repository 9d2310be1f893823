/*
 * Covers the signed-in demo user's diamonds, red-envelope wallet, records, withdrawal addresses,
 * withdrawals, top-ups and the USDT payment page. Each test is signed in first through the login
 * screen in @Before and finished in @After. Assertions compare the screen dump with orders and the
 * user record in StandInServer.store, and the seen helper checks that a view is really drawn.
 */
package com.pririra.livesix.ui.wallet

import com.pririra.livesix.R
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

/** Diamonds, the red-envelope wallet, its records, withdrawal address and withdrawals, as the demo user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class WalletJobsTest {
    private val phone = Start(emptyList(), "wallet-")

    @Before
    fun logIn() {
        phone.boot()
        listOf("wait 2", "open .account.LoginActivity", "type etEmail demo@example.com", "type etPassword demo1234",
            "tap tvLogin", "wait 2").forEach { phone.take(it) }
    }

    @After
    fun end() = phone.finish()

    /**
     * The demo user's record, read again on each call so changes from the server show up.
     */
    private fun user() = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }

    /** A person sees the view: shown, with a size, and a picture where it is one (a back arrow, a check). */
    private fun seen(id: Int) = phone.top.findViewById<android.view.View>(id).let {
        // An ImageView only counts as seen if it also has a drawable.
        it.isShown && it.width > 0 && it.height > 0 && (it !is android.widget.ImageView || it.drawable != null)
    }

    @Test
    fun buyDiamondsWithMfOpensItsCashierUnpaidAndWithTheWalletWhenItCovers() {
        phone.take("open .ui.wallet.diamond.MyDiamondActivity")
        assertTrue(phone.lastScreen, seen(R.id.ivBack) && seen(R.id.iv_pay_type_account) && seen(R.id.iv_Pay_type_mf) &&
            phone.lastScreen.contains("tv_pay_type_account\tWallet balance: 15.5"))
        phone.take("tap 300")
        phone.take("tap tv_buy")
        // Paying with MF stores a coin order that is still unpaid, with status 0.
        val order = StandInServer.store.list("orders").last()
        assertEquals("coin", order.get("kind").asString)
        assertEquals(0, order.get("status").asInt)
        phone.take("tap Wallet balance: 15.5")
        // Choosing the wallet with 300 still selected turns Buy off, because a balance of 15.5
        // can't cover it.
        assertTrue(phone.lastScreen, phone.top.findViewById<android.view.View>(R.id.tv_buy).isEnabled.not() &&
            phone.top.findViewById<android.view.View>(R.id.iv_pay_type_account).isSelected)
        phone.take("tap 60")
        phone.take("tap tv_buy")
        // 60 diamonds cost 6 at the price shown later (500 for 50), so the balance drops from 15.5
        // to 9.5 and the coins reach 180.
        assertEquals(180L, user().get("coinBalance").asLong)
        assertTrue(phone.lastScreen, phone.lastScreen.contains("180"))
        // a second 60 leaves 3.5, which no longer covers it: Buy turns off
        phone.take("tap tv_buy")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Wallet balance: 3.5") &&
            !phone.top.findViewById<android.view.View>(R.id.tv_buy).isEnabled)
    }

    @Test
    fun diamondRecordsShowTheUsersRecords() {
        phone.take("open .ui.wallet.diamond.MyDiamondActivity")
        phone.take("tap tvRight")
        // The records list must include the +300 entry for this user.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("+300"))
    }

    @Test
    fun theRedEnvelopeWalletShowsItsBalanceAndRecentRecords() {
        phone.take("open .ui.wallet.redenvelope.MyRedEnvelopeActivity")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("¥15.5"))
        phone.take("tap tv_red_envelope_all")
        assertTrue(phone.top.javaClass.simpleName, phone.top.javaClass.simpleName == "MyRedEnvelopeRecordsActivity")
        // The full record list shows the withdrawal as -30.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("提現到 MF 錢包") && phone.lastScreen.contains("tv_money\t-30"))
        // The withdrawal records: outlay only, no tabs
        phone.take("back")
        phone.take("tap tvWithDraw")
        phone.take("tap tvRight")
        // The withdrawal records are reached from the withdraw page and list no income lines with
        // a plus sign.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTitle\tWithdrawals") && !phone.lastScreen.contains("tv_money\t+"))
    }

    /** Signed out, the red-envelope wallet's Recharge opens the sign-in with its plain title, not the one for withdrawing. */
    @Test
    fun signedOutTheRedEnvelopeRechargeOpensThePlainSignIn() {
        // Clears the token left by @Before, so the wallet acts as signed out.
        com.f.l.y.base.manager.TokenManager.setToken("")
        phone.take("open .ui.wallet.redenvelope.MyRedEnvelopeActivity")
        phone.take("tap tvRecharge")
        // The sign-in title must be followed by a line break, so a longer title does not match.
        assertTrue(phone.lastScreen, phone.top is com.pririra.livesix.account.LoginActivity && phone.lastScreen.contains("tvTitle\tSign in\n"))
    }

    @Test
    fun aCustomDiamondAmountMustBeAtLeastTenAndIsBoughtAtItsPrice() {
        phone.take("open .ui.wallet.diamond.MyDiamondActivity")
        phone.take("tap Other")
        phone.take("type edit_text 5")
        phone.take("tap tvGiveNum")
        // An amount of 5 raises a toast and keeps the field at 5, because the minimum is 10.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: ") && phone.lastScreen.contains("edit_text\t5"))
        phone.take("type edit_text 500")
        phone.take("tap tvGiveNum")
        phone.take("tap tv_buy")
        val order = StandInServer.store.list("orders").last()
        assertEquals(500.0, order.get("credit").asDouble, 0.0)
        // 500 diamonds order at a price of 50, one tenth of the count.
        assertEquals(50.0, order.get("price").asDouble, 0.0)
    }

    @Test
    fun topUpByMfOpensAnUnpaidOrderAndUsdtWithoutAnAddressAsksForOne() {
        phone.take("open .ui.wallet.recharge.WalletRechargeActivity")
        // The top-up page shows no diamond purchase.
        assertTrue(phone.lastScreen, seen(R.id.ivBack) && seen(R.id.ivCheckUsdt) && !phone.lastScreen.contains("Buy diamonds"))
        phone.take("tap 100")
        phone.take("tap tv_buy")
        val order = StandInServer.store.list("orders").last()
        assertEquals(0, order.get("status").asInt)
        assertEquals(100.0, order.get("price").asDouble, 0.0)
        // A custom amount on its own sheet: its OK orders that amount
        phone.take("tap Custom")
        // The custom sheet must be drawn with a background.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("# no background"))
        phone.take("type edit_text 20")
        phone.take("tap tvBuy")
        assertEquals(20.0, StandInServer.store.list("orders").last().get("price").asDouble, 0.0)
        phone.take("tap USDT-TRC20")
        phone.take("tap tv_buy")
        // Without a USDT address, confirming the prompt opens the page for adding one.
        phone.take("tap tvConfirm")
        assertEquals("AddWalletAddressActivity", phone.top.javaClass.simpleName)
    }

    @Test
    fun withdrawingNeedsAnAddressThenTakesTheAmountFromTheWallet() {
        phone.take("open .ui.wallet.redenvelope.withdraw.WithdrawActivity")
        assertTrue(phone.lastScreen, seen(R.id.ivBack) && seen(R.id.ivCheckMf) && seen(R.id.ivCheckUsdt))
        phone.take("tap MF pay")
        phone.take("type edtMoney 10")
        // With no MF address yet, the withdrawal leaves the balance at 15.5.
        phone.take("tap tvWithDraw")
        assertEquals(15.5, user().get("accountBalance").asDouble, 0.001)
        phone.take("tap Add MF address")
        assertTrue(seen(R.id.ivBack))
        phone.take("type edtAddress MF8866202405")
        phone.take("tap tvSave")
        // Saving stores the typed address in the user's mfWalletAddr.
        assertEquals("MF8866202405", user().get("mfWalletAddr").asString)
        phone.take("tap tvWithDraw")
        // Withdrawing 10 after that leaves 15.5 minus 10, which is 5.5.
        assertEquals(5.5, user().get("accountBalance").asDouble, 0.001)
    }

    @Test
    fun aUsdtTopUpIsPaidOnItsOwnPageAndWaitsForReview() {
        // Saves a USDT address first, so the later USDT top-up goes to its payment page and does
        // not ask for one.
        phone.take("open .ui.wallet.redenvelope.add.AddWalletAddressActivity KEY_IS_USDT=true")
        phone.take("type edtAddress TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        phone.take("tap tvSave")
        phone.take("open .ui.wallet.recharge.WalletRechargeActivity")
        phone.take("tap fl_pay_type_usdt")
        phone.take("tap tv_buy")
        assertEquals("UsdtPayActivity", phone.top.javaClass.simpleName)
        assertTrue(phone.lastScreen, seen(R.id.ivBack) && phone.lastScreen.contains("tvProtocol\tTRC20") &&
            phone.lastScreen.contains("tvSaveQrCode\tSave to album"))
        phone.take("tap I have paid")
        assertEquals(16, StandInServer.store.list("orders").last().get("status").asInt)
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("tvCompletePayment"))
    }
}
