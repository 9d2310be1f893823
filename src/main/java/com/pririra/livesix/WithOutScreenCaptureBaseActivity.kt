/*
 * Base for activities that need the same binding setup and init hooks as BaseActivity but no
 * screenshot sharing. onCreate makes the system bars show transiently on swipe, inflates and
 * installs the binding, then calls initView, initObserver and initData in that order. It registers
 * no notification view and posts no event. attachBaseContext only resets font scale, leaving the
 * locale as the system gives it.
 */
package com.pririra.livesix

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.ui.ViewBindingFactory

abstract class WithOutScreenCaptureBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected val TAG = this::class.simpleName

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, layoutInflater)
        setContentView(binding.root)

        initView(savedInstanceState)
        initObserver()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initObserver()

    abstract fun initData()

    override fun attachBaseContext(newBase: Context) {
        // 调整字体缩放比例，还原系统缩放比例为1.0
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }
}
