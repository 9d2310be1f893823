/*
 * Reports display size in pixels. The two properties read the application-wide display metrics,
 * while getScreenRatio asks the given activity's window manager and returns width first, then
 * height.
 */
package com.f.l.y.common.tools

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import com.f.l.y.common.CommonApplication

/**
 *Describe: 屏幕相关
 */
@Suppress("deprecation")
object ScreenUtils {

    /**
     * 获取屏幕的宽度（单位：px）
     * @return 屏幕宽px
     */
    val screenWidth: Int
        get() = CommonApplication.instance.resources.displayMetrics.widthPixels

    /**
     * 获取屏幕的高度（单位：px）
     * @return 屏幕高px
     */
    val screenHeight: Int
        get() = CommonApplication.instance.resources.displayMetrics.heightPixels

    /**
     * 返回当前屏幕分辨率。
     *
     * @param activity Activity
     * @return Pair<Int, Int>
     */
    fun getScreenRatio(activity: Activity): Pair<Int, Int> {
        val windowManager = activity.windowManager
        val pair: Pair<Int, Int>
        // From API 30 the size is the current window's bounds. Before that it is the default
        // display's width and height, read through the deprecated Display getters that the
        // object-level suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds
            val w = bounds.width()
            val h = bounds.height()
            pair = Pair(w, h)
        } else {
            val defaultDisplay = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)
            pair = Pair(defaultDisplay.width, defaultDisplay.height)
        }
        return pair
    }
}
