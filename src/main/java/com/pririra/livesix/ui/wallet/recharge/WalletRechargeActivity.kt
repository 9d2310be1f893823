/*
 * Shows a recharge screen that only styles the status bar and wires the back button; open()
 * launches it with a plain intent and no extras.
 */
package com.pririra.livesix.ui.wallet.recharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityWalletRechargeBinding

class WalletRechargeActivity : BaseActivity<ActivityWalletRechargeBinding>() {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, WalletRechargeActivity::class.java))
        }
    }

    /**
     * The status bar setup matches the diamond records screen: white background, dark icons, and
     * clToolbar offset below the bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Both data and observer hooks are empty, so nothing is loaded or observed here.
     */
    override fun initData() {

    }

    override fun initObserver() {

    }
}
