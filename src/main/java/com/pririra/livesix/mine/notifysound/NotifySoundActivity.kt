/*
 * Shows the notification settings screen with three switches. Sound and vibration are read from
 * SPF and written straight back to it. Push is read from the stored user info and changed through
 * the view model's network call. The push switch flips before the request is sent, ignores taps
 * while the request runs, and flips back with a toast if the request fails.
 */
package com.pririra.livesix.mine.notifysound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMessageNotifyBinding
import com.pririra.livesix.utils.UserInfoManager

/**
 * 消息通知
 */
class NotifySoundActivity : BaseActivity<ActivityMessageNotifyBinding>() {

    private val viewModel: NotifySoundViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_F8F8F8)
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Initial values are set before the listeners are attached, so opening the screen does not
        // write them back to SPF.
        binding.switchAudio.isChecked = SPF.audioSwitch
        binding.switchVibrate.isChecked = SPF.vibrateSwitch
        // With no stored user info, push shows as off.
        binding.switchPush.isChecked = UserInfoManager.getUserInfo()?.pushSwitch ?: false

        binding.switchAudio.setOnCheckedChangeListener { _, isChecked ->
            SPF.audioSwitch = isChecked
        }
        binding.switchVibrate.setOnCheckedChangeListener { _, isChecked ->
            SPF.vibrateSwitch = isChecked
        }
        // A separate click target toggles push rather than a checked-change listener, so a request
        // is sent only on a tap, asking for the opposite of the current state.
        binding.switchPushClick.setOnClickListener {
            updatePush(!binding.switchPush.isChecked)
        }
    }

    private var isRequestPush = false
    private fun updatePush(isChecked: Boolean) {
        // Taps are ignored until the previous push request reports Fail or Success.
        if (isRequestPush) return
        isRequestPush = true
        binding.switchPush.isChecked = isChecked
        viewModel.updateSwitch(null,isChecked,null).observe(this) {
            when (it) {
                is ResultState.Fail  -> {
                    isRequestPush = false
                    ToastUtils.showShort(it.message)
                    binding.switchPush.isChecked = !isChecked
                }

                is ResultState.Loading  -> {
                }

                is ResultState.Success  -> {
                    isRequestPush = false
                }
            }
        }
    }

    override fun initObserver() {
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, NotifySoundActivity::class.java))
        }
    }
}
