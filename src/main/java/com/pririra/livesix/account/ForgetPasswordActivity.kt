/*
 * Activity for the forgot-password flow. It reads the email from its launching Intent and hosts
 * ForgetPasswordFragment in R.id.fl, giving it flow number 2, the entry label and that email.
 */
package com.pririra.livesix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityAccountBinding

class ForgetPasswordActivity : BaseAccountActivity<ActivityAccountBinding>(){

    companion object {

        /**
         * 打开页面
         */
        fun open(context: Context, func: Int  = 0, intoAct: String = "", email: String? = "") {
            // The func extra is written here, but the fragment below is always created with 2.
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("KEY_INTENT_ACCOUNT_FUNC", func)
            intent.putExtra("KEY_INTENT_INTO_ACT", intoAct)
            intent.putExtra("KEY_INTENT_EMAIL", email)
            context.startActivity(intent)
        }

    }

    /**
     * Lazy, so the intent is read on first use in initView; a missing extra and a null email
     * passed to open both become an empty string.
     */
    private val email: String by lazy { intent?.getStringExtra("KEY_INTENT_EMAIL") ?: "" }


    override fun initView(savedInstanceState: Bundle?) {
        // Dark status-bar text on white, with R.id.fl pushed below the status bar.
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.fl)
            .init()

        // Added only on first creation. After recreation the fragment manager restores the
        // fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fl, ForgetPasswordFragment.getInstance(2, intoAct, email), ForgetPasswordFragment::class.java.canonicalName)
            .commit()
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
