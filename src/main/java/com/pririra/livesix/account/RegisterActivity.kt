/*
 * Opens the registration screen. open() puts func and intoAct into the intent, and initView styles
 * the status bar and adds a RegisterFragment into R.id.fl on first creation only.
 */
package com.pririra.livesix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityAccountBinding

class RegisterActivity : BaseAccountActivity<ActivityAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.fl)
            .init()
        // The fragment is always built with func 1, whatever func extra open() stored. The
        // savedInstanceState check keeps a restored fragment from being added a second time.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl,
                RegisterFragment.getInstance(1, intoAct),
                RegisterFragment::class.java.canonicalName
            )
            .commit()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        /**
         * func defaults to 1, the same value the fragment is given.
         */
        fun open(context: Context, func: Int = 1, intoAct: String = "") {
            val intent = Intent(context, RegisterActivity::class.java).apply {
                putExtra("KEY_INTENT_ACCOUNT_FUNC", func)
                putExtra("KEY_INTENT_INTO_ACT", intoAct)
            }
            context.startActivity(intent)
        }
    }
}
