/*
 * Shows the diamond screen, launched through the static open helper. initView sets a white status
 * bar with dark icons, then makes the back button close the screen and the right-hand text open
 * the diamond records screen. Observers and data loading are empty.
 */
package com.pririra.livesix.ui.wallet.diamond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMyDiamondBinding
import com.pririra.livesix.ui.wallet.diamond.records.MyDiamondRecordsActivity

class MyDiamondActivity : BaseActivity<ActivityMyDiamondBinding>() {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyDiamondActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            // Pushes clToolbar down by the status bar height so the toolbar is not drawn under the
            // bar.
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvRight.setOnClickListener {
                MyDiamondRecordsActivity.open(this@MyDiamondActivity)
            }
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
