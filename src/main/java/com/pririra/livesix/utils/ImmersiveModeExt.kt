/*
 * Hides and shows a window's status and navigation bars together, through the insets controller of
 * the window's decor view.
 */
package com.pririra.livesix.utils

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 沉浸式阅读：隐藏状态栏和导航栏，从屏幕边缘滑动时临时显示
 */
fun Window.enterImmersiveMode() {
    WindowCompat.getInsetsController(this, decorView).apply {
        // This is set before the bars are hidden, so an edge swipe brings them back only for a
        // while.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * 退出沉浸式：重新显示状态栏和导航栏
 */
fun Window.exitImmersiveMode() {
    WindowCompat.getInsetsController(this, decorView).show(WindowInsetsCompat.Type.systemBars())
}
