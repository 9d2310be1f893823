/*
 * Shows the stored startup image with a skip countdown, then opens MainActivity. Without an
 * enabled config it goes straight to main. Otherwise an image click may open the configured link,
 * and the countdown end opens main only if no link was launched, which the local isOpenMain flag
 * tracks.
 */
package com.pririra.livesix.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.f.l.y.common.tools.ActivityUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityAdsBinding
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

class AdsActivity : BaseActivity<ActivityAdsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            hideStatusBar()
            init()
        }
        binding.tvTime.setOnClickListener {
            goToMain()
        }
    }

    override fun initData() {
        StartupConfigManager.getStartupConfig()?.let { startupConfig ->

            if (startupConfig.isEnable()) {
                binding.image.setNetImage(
                    startupConfig.imageUrl,
                    uri = startupConfig.imagePath,
                )
                // Shared by the click handler and the countdown end, so main is not opened after a
                // link was launched.
                var isOpenMain = false
                binding.image.setOnClickListener {
                    if (!startupConfig.jumpLink.isNullOrEmpty()) {
                        isOpenMain = true
                        try {
                            startActivity(
                                Intent.parseUri(
                                    if (startupConfig.jumpLink.startsWith("http")) "livesix://webview?web_url=${startupConfig.jumpLink}" else startupConfig.jumpLink,
                                    Intent.URI_INTENT_SCHEME
                                ).apply {
                                    // Clearing component, selector and flags means the link cannot
                                    // name a target component or set launch flags.
                                    component = null
                                    selector = null
                                    flags = 0
                                }
                            )
                            finish()
                        } catch (e: Exception) {
                            // isOpenMain is already true here, so main must be opened directly
                            // when parsing or launching fails.
                            goToMain()
                        }
                    } else {
                        isOpenMain = false
                    }
                }

                // A null duration falls back to 5.
                countdownTime(
                    startupConfig.duration ?: 5,
                    end = {
                        if (!isOpenMain) {
                            goToMain()
                        }
                    },
                    next = {
                        binding.tvTime.visibility = View.VISIBLE
                        binding.tvTime.text = getString(R.string._skip, it.toString())
                    },
                )
                // Skips the fallback below, which runs only when the config is missing or not
                // enabled.
                return
            }
        }
        goToMain()
    }

    override fun initObserver() {

    }

    private fun goToMain() {
        MainActivity.startActivity(this)
        finish()
    }

    /**
     * Does not call super, so back is ignored.
     */
    override fun onBackPressed() {
    }

    companion object {
        fun startActivity(context: Context) {
            ActivityUtils.startActivity(context, AdsActivity::class.java)
        }
    }
}
