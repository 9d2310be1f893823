/*
 * Hosts the password-reset step. open() carries an optional AccountRegisterParams under KEY_BEAN.
 * initView reads it back and hands it, with func 2 and intoAct, to a ResetPasswordFragment that is
 * added once into R.id.fl.
 */
package com.pririra.livesix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.databinding.ActivityAccountBinding

class ResetPasswordActivity : BaseAccountActivity<ActivityAccountBinding>() {
    /**
     * Null when open() was called without params; the fragment then has nothing to submit.
     */
    private var mParams: AccountRegisterParams? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Read before the fragment is built, so the same params object reaches the fragment's
        // arguments.
        mParams = intent?.getParcelableExtra("KEY_BEAN")
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.fl)
            .init()
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl,
                ResetPasswordFragment.getInstance(2, intoAct, mParams),
                ResetPasswordFragment::class.java.canonicalName)
            .commit()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        fun open(context: Context, func: Int = 0, intoAct: String = "", params: AccountRegisterParams? = null) {
            val intent = Intent(context, ResetPasswordActivity::class.java).apply {
                putExtra("KEY_INTENT_ACCOUNT_FUNC", func)
                putExtra("KEY_INTENT_INTO_ACT", intoAct)
                // A null params is stored as a null extra, and getParcelableExtra then returns
                // null.
                putExtra("KEY_BEAN", params)
            }
            context.startActivity(intent)
        }
    }

}
