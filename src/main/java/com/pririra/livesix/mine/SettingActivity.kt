/*
 * Settings activity: initView applies the same status bar setup as the nickname screen, and
 * initData and initObserver are empty. The into value reads which screen opened it from the launch
 * intent. open adds no extra, so launches through open get INTO_SETTING.
 */
package com.pririra.livesix.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivitySettingBinding

/**
 * @description：设置主页面—fragment容器
 */
class SettingActivity  : BaseActivity<ActivitySettingBinding>() {

    companion object{

        /**
         * 默认为我的界面进入的设置页面
         */
        private const val INTO_SETTING = 0

        /**
         * 当前是从个人信息界面进入的设置页面
         */
        const val INTO_USER_INFO = 1

        fun open(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

    }

    /**
     * Computed on first access. It is null if intent is null. Otherwise a missing
     * KEY_INTENT_INTO_ACT extra gives INTO_SETTING (0), and INTO_USER_INFO (1) marks entry from
     * the user info screen.
     */
    private val into: Int? by lazy { intent?.getIntExtra("KEY_INTENT_INTO_ACT", INTO_SETTING) }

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
}
