/*
 * Shows a guide screen for adding a home-screen widget. It sets a white status bar with dark icons
 * and closes on the back icon. The add button starts ACTION_MAIN with CATEGORY_HOME, which sends
 * the user to the launcher while this activity stays open. Callers start it through the companion
 * open helper.
 */
package com.pririra.livesix.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityWidgetGuideBinding

class WidgetGuideActivity : BaseActivity<ActivityWidgetGuideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            // Pushes the toolbar down below the status bar, so it is not drawn under it.
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAddWidget.setOnClickListener {
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, WidgetGuideActivity::class.java))
        }
    }
}
