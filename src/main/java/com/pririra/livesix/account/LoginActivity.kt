/*
 * Hosts the login screen. open() stores a success callback in a companion field and starts this
 * activity with func, intoAct and receiveId extras. initView then styles the status bar and adds a
 * LoginFragment once. loginSuccess() runs whichever callback the most recent open() stored.
 */
package com.pririra.livesix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityAccountBinding

class LoginActivity : BaseAccountActivity<ActivityAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is white with dark icons, and R.id.fl is pushed down by the status-bar
        // height. On recreation the fragment manager restores the fragment itself, so a new one is
        // added only when savedInstanceState is null.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.fl)
            .init()
        // The fragment gets the func that open() put in the intent.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.fl,
                LoginFragment.getInstance(intent.getIntExtra("KEY_INTENT_ACCOUNT_FUNC", 0), intoAct, receiveId),
                LoginFragment::class.java.canonicalName
            )
            .commit()
    }

    /**
     * Runs the callback from the latest open(); with the default {} it does nothing. Because the
     * field is static, a second open() before this runs replaces the first caller's callback.
     */
    fun loginSuccess() {
        onLoginSuccess.invoke()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        // Callback run by loginSuccess(); replaced on every open()
        private var onLoginSuccess: () -> Unit = {}

        fun open(
            context: Context,
            func: Int = 0,
            intoAct: String = "",
            receiveId: Long = -1L,
            onLoginSuccess: () -> Unit = {},
        ) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("KEY_INTENT_ACCOUNT_FUNC", func)
                putExtra("KEY_INTENT_INTO_ACT", intoAct)
                putExtra("KEY_INTENT_RED_RECEIVE_ID", receiveId)
            }
            // Set before startActivity so the callback is already in place by the time the new
            // activity can call loginSuccess().
            LoginActivity.onLoginSuccess = onLoginSuccess
            context.startActivity(intent)
        }

    }
}
