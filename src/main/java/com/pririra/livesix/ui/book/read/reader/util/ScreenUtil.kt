/*
 * Converts between dp, sp and pixels and reads display, status bar and navigation bar sizes, all
 * from the system-wide Resources rather than an app Context. Each conversion reads displayMetrics
 * afresh and truncates its result to Int. getNavigationBarHeight relies on hasNavigationBar, which
 * combines a framework flag with a system property read by reflection.
 */
package com.pririra.livesix.ui.book.read.reader.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity

/**
 * @Description 屏幕相关
 */
object ScreenUtil {

    /**
     * dp转px
     */
    fun dpToPx(dp: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()

    /**
     * px转dp
     */
    fun pxToDp(px: Int) = (px / displayMetrics.density).toInt()

    /**
     * sp转px
     */
    fun spToPx(sp: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics).toInt()

    /**
     * px转sp
     */
    fun pxToSp(px: Int) = (px / displayMetrics.scaledDensity).toInt()

    /**
     * Returns the system display metrics' width and height in pixels, as [width, height].
     */
    fun getAppSize(): IntArray {
        val size = IntArray(2)
        displayMetrics.apply {
            size[0] = widthPixels
            size[1] = heightPixels
        }
        return size
    }

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun getNavigationBarHeight(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // A missing dimen yields 0 instead of a lookup. The bar check then zeroes the height on a
        // device without an on-screen bar.
        if (resourceId <= 0) return 0
        if (!hasNavigationBar()) return 0
        return resources.getDimensionPixelSize(resourceId)
    }

    private val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    private fun hasNavigationBar(): Boolean {
        val resources = Resources.getSystem()
        // Starts from the framework's config_showNavigationBar flag, or false when that resource
        // is absent.
        var has = resources.getIdentifier("config_showNavigationBar", "bool", "android").let {
            if (it > 0) {
                resources.getBoolean(it)
            } else false
        }
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val method = systemPropertiesClass.getMethod("get", String::class.java)
            // The property overrides the flag: "1" forces false, "0" forces true, and any other
            // value keeps it. A failure in the reflection is swallowed, and the flag stands.
            val navBarOverride = method.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) has = false
            else if ("0" == navBarOverride) has = true
        } catch (e: Exception) {
        }
        return has
    }

    /**
     * Returns the activity's decor view size as [width, height]. Both values are 0 until that view
     * has been laid out.
     */
    fun getScreenSize(activity: AppCompatActivity): IntArray {
        val size = IntArray(2)
        activity.window.decorView.let {
            size[0] = it.width
            size[1] = it.height
        }
        return size
    }
}
