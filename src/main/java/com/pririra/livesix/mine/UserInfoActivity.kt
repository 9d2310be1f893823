/*
 * Shows the user info screen. The open method starts it from any Context, and initView sets a
 * light status bar with dark icons.
 */
package com.pririra.livesix.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityUserInfoBinding

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {


    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_F8F8F8)
            // Pushes the view with id fl down by the status bar height so the bar does not cover
            // it.
            titleBarMarginTop(R.id.fl)
            init()
        }
    }

    override fun initData() {


    }

    override fun initObserver() {

    }

}
