/*
 * Hosts the verification-code step. open() packs the function code, entry activity name and
 * register parameters into an intent. initView reads those parameters back and adds
 * CheckVerCodeFragment with the values the base class reads lazily.
 */
package com.pririra.livesix.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.databinding.ActivityAccountBinding

class CheckVerCodeActivity : BaseAccountActivity<ActivityAccountBinding>() {

    private var mParams : AccountRegisterParams? = null
    override fun initView(savedInstanceState: Bundle?) {
        mParams = intent?.getParcelableExtra("KEY_BEAN")
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.fl)
        }.init()
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl,CheckVerCodeFragment.getInstance(accountFunc, intoAct, mParams), CheckVerCodeFragment::class.java.canonicalName)
                .commit()
        }
    }

    override fun initObserver() {
    }

    companion object {
        fun open(context: Context, func: Int=0, intoAct: String = "", params: AccountRegisterParams? = null) {
            val intent = Intent(context, CheckVerCodeActivity::class.java)
            intent.putExtra("KEY_INTENT_ACCOUNT_FUNC", func)
            // intoAct defaults to "", so this extra is always present and the base class's
            // "MainActivity" fallback never applies.
            intent.putExtra("KEY_INTENT_INTO_ACT", intoAct)
            intent.putExtra("KEY_BEAN", params)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }
}
