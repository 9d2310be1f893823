/*
 * Drives the app's sign-in and sign-up screens through step strings on a phone built by Start,
 * then checks the outcome on lastScreen, the top activity, UserInfoManager's stored user and
 * StandInServer's users list and gateway log. Each test calls boot before its steps, and finish
 * releases the phone after every test. The captcha test also calls the captcha page's HTTP
 * endpoints itself and then the app's JavaScript bridge before checking that the code goes out.
 */
package com.pririra.livesix.account

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.wx.code.WXCodeActivity
import com.pririra.livesix.account.wx.password.WXPasswordActivity
import com.pririra.livesix.account.wx.phone.WXEditPhoneActivity
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.webview.WebViewInjection
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Log in by e-mail, phone or WeChat, the WeChat sign-up, the captcha, register and reset a password. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AccountJobsTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test works on its own phone,
     * released by finish.
     */
    private val phone = Start(emptyList(), "account-")

    @After
    fun finish() = phone.finish()

    /**
     * Splits on semicolons, trims each piece and hands the pieces to take in order; a single
     * step's text therefore can't contain a semicolon.
     */
    private fun steps(line: String) = line.split(';').forEach { phone.take(it.trim()) }

    /**
     * Returns the first record in the users list whose field, read as a string, equals value; a
     * record without that field never matches, and no match gives null.
     */
    private fun user(field: String, value: String) = StandInServer.store.list("users").firstOrNull { it.get(field)?.asString == value }

    @Test
    fun emailLoginRefusesAWrongPasswordThenSignsIn() {
        phone.boot()
        // A wrong password goes in first so the refusal can be checked before the real sign-in.
        steps("wait 3; open .account.LoginActivity; type etEmail demo@example.com; type etPassword wrong99; tap tvLogin")
        assertTrue(phone.lastScreen.contains("# toast: 帳號或密碼錯誤"))
        // A refused sign-in must leave the login screen on top rather than moving on.
        assertTrue(phone.top is LoginActivity)
        // Only the password is retyped; the e-mail typed in the step before stays in its field.
        steps("type etPassword demo1234; tap tvLogin")
        assertTrue(phone.top is MainActivity)
        assertEquals("示範用戶", UserInfoManager.getUserInfo()?.nickName)
    }

    @Test
    fun phoneLoginSendsTheCodeWithThePickedCountryCode() {
        phone.boot()
        // tvGetCode is tapped with the phone field still empty, so the app must refuse with a
        // toast before any country is picked.
        steps("wait 3; open .account.LoginActivity; tap Phone; tap tvGetCode")
        assertTrue(phone.lastScreen.contains("# toast: Enter your phone number"))
        steps("tap tvCountryCode; tap 香港; type etPhone 61234562; tap tvGetCode")
        // The last gateway entry must start with the picked country's dialling code followed by
        // the number, which shows the choice reached the send request.
        assertTrue(StandInServer.gateway.last().startsWith("[gateway] to +852 61234562"))
        steps("type etCode {code}; tap tvLogin")
        assertTrue(phone.top is MainActivity)
        assertEquals("阿強", UserInfoManager.getUserInfo()?.nickName)
    }

    @Test
    fun weChatSignsInABoundAccountAndSignsUpANewOne() {
        phone.boot()
        // An auth that the assertion below expects to sign straight into an existing account.
        steps("wait 3; open .account.LoginActivity; wechat wx-auth-demo")
        assertEquals("示範用戶", UserInfoManager.getUserInfo()?.nickName)
        // A second auth that leads to the phone-entry step of sign-up instead, as the next check
        // requires the code and country-code fields.
        steps("open .account.LoginActivity; wechat wx-auth-new")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvGetCode\tGet code") && phone.lastScreen.contains("tvCountryCode\t+"))
        assertNotNull(phone.top.findViewById<ImageView>(R.id.ivBack).drawable)
        steps("type etPhone 61230001; tap tvGetCode; type etCode {code}; tap tvConfirm")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("etPassword\t(Enter your password)"))
        // The register button's top edge must lie below the confirmation field's bottom edge, so
        // the button does not overlap the fields.
        assertTrue(phone.top.findViewById<View>(R.id.tvRegister).top > phone.top.findViewById<View>(R.id.etPasswordConfirm).bottom)
        steps("type etPassword secret1; type etPasswordConfirm secret2; tap tvRegister")
        // Mismatched passwords must be refused with a toast before anything is sent.
        assertTrue(phone.lastScreen.contains("# toast: The passwords don't match"))
        steps("type etPasswordConfirm secret1; tap tvRegister")
        // The new record must link the typed phone number to the union id the second auth carries.
        assertEquals("61230001", user("_unionId", "oWxNew20002")?.get("_phone")?.asString)
        assertEquals("阿明", UserInfoManager.getUserInfo()?.nickName)
    }

    @Test
    fun aSecondCodeWhileTheFirstHoldsAsksForTheCaptchaWhosePassSendsIt() {
        phone.boot()
        // A code is sent, then back returns from the code screen while that code still holds, so
        // the next tap is a second request.
        steps("wait 3; open .account.LoginActivity; wechat wx-auth-new; type etPhone 61230003; tap tvGetCode; back")
        assertTrue(phone.top is WXEditPhoneActivity)
        // Gateway size before the second request; it must not grow until the captcha passes.
        val sent = StandInServer.gateway.size
        steps("tap tvGetCode")
        // The captcha is a DialogFragment tagged CaptchaDialog; if none is showing, the cast of
        // null throws and the test fails here.
        val dialog = (phone.top as FragmentActivity).supportFragmentManager.findFragmentByTag("CaptchaDialog") as DialogFragment
        val web = shadowOf(dialog.requireView().findViewById<WebView>(R.id.webView))
        val page = Uri.parse(web.lastLoadedUrl)
        assertEquals("61230003", page.getQueryParameter("phone"))
        // No message goes out while the captcha is open.
        assertEquals(sent, StandInServer.gateway.size)
        // The page's own script (a WebView here runs none): it answers the server's question, then calls the app's bridge
        val base = "${page.scheme}://${page.encodedAuthority}"
        // The challenge answers with an id and a question joined by a vertical bar.
        val (id, question) = URL("$base/captcha/challenge").readText().split("|")
        // Sums every run of digits in the question, e.g. "12 + 30" gives 12 + 30 = 42.
        val answer = Regex("\\d+").findAll(question).sumOf { it.value.toInt() }
        // The page's own query, which carries the phone number, is passed along with the id and
        // answer.
        URL("$base/captcha/verify?id=$id&answer=$answer&${page.encodedQuery}").readText()
        (web.getJavascriptInterface("livesix") as WebViewInjection.WebViewJsBridge).captchaVerifySuccess()
        steps("wait 1")
        // Exactly one more message after the bridge reports success, so the captcha releases one
        // send.
        assertEquals(sent + 1, StandInServer.gateway.size)
        assertTrue(phone.top is WXCodeActivity)
        steps("type etCode {code}; tap tvConfirm")
        // On failure, the assertion message names the activity that is on top instead.
        assertTrue(phone.top.javaClass.simpleName, phone.top is WXPasswordActivity)
    }

    @Test
    fun registerByPhoneThenResetAForgottenPassword() {
        phone.boot()
        // Sign-up starts from the login screen's register link, with its own code field.
        steps("wait 3; open .account.LoginActivity; tap tvRegister; type etPhone 61230002; tap tvGetPhoneCode; type etPhoneCode {code}")
        steps("type etPassword abc12345; type etPasswordConfirm abc12345; tap tvRegister")
        assertNotNull(user("_phone", "61230002"))
        assertEquals("61230002", UserInfoManager.getUserInfo()?.userName)
        // The reset runs for a different number than the one just registered; the e-mail sign-in
        // below with the new password shows that it belongs to that account.
        steps("open .account.LoginActivity; tap tvForgetPassword; type etPhone 61234563; tap tvGetPhoneCode")
        steps("type etPhoneCode {code}; tap tvCheck; type etPassword newpass1; tap tvCheck")
        steps("open .account.LoginActivity; type etEmail fong@example.com; type etPassword newpass1; tap tvLogin")
        assertEquals("小芳", UserInfoManager.getUserInfo()?.nickName)
    }
}
