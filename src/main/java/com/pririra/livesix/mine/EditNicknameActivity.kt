/*
 * Activity for editing the nickname: initView sets dark status bar icons on the light F8F8F8
 * background and pushes the view with id fl below the status bar, while initData and initObserver
 * are empty. Callers launch it through open.
 */
package com.pririra.livesix.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityEditNicknameBinding

/**
 * @description：编辑昵称
 */
class EditNicknameActivity : BaseActivity<ActivityEditNicknameBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .run {
                statusBarDarkFont(true)
                statusBarColor(R.color.color_F8F8F8)
                titleBarMarginTop(R.id.fl)
                init()
            }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, EditNicknameActivity::class.java))
        }
    }
}
