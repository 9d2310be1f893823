/*
 * Holds a splash screen for 2000 ms, then picks the next screen. It opens AdsActivity when a
 * stored startup config has a non-empty imageUrl and is enabled, and MainActivity in every other
 * case, finishing itself after either.
 */
package com.pririra.livesix.ui.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.pririra.livesix.WithOutScreenCaptureBaseActivity
import com.pririra.livesix.databinding.ActivityStartBinding
import com.pririra.livesix.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : WithOutScreenCaptureBaseActivity<ActivityStartBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            hideStatusBar()
            init()
        }
        // lifecycleScope cancels this if the activity is destroyed during the delay, so no
        // navigation happens then.
        lifecycleScope.launch {
            //延迟
            delay(2000)
            val startupConfig = StartupConfigManager.getStartupConfig()
            if (startupConfig != null && !startupConfig.imageUrl.isNullOrEmpty()) {
                if (startupConfig.isEnable()) {
                    AdsActivity.startActivity(this@StartActivity)
                } else {
                    MainActivity.startActivity(this@StartActivity)
                }
            } else {
                MainActivity.startActivity(this@StartActivity)
            }
            // Finishing removes the splash from the back stack.
            finish()
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    /**
     * Back is ignored so the splash cannot be left before routing.
     */
    override fun onBackPressed() {
    }

}
