/*
 * Keyboard helpers built on window insets: show uses the insets controller on API 30 and up and a
 * delayed InputMethodManager call below it, hide and the queries read the root insets, and the
 * Fragment versions forward to their host activity.
 */
package com.pririra.livesix.view.softinput

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Whether the keyboard can be shown through the window insets controller (API 30 and up).
 */
private fun isSystemInsetsAnimationSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * 显示软键盘
 */
fun EditText.showSoftInput() {
    // Focus is taken first because both show paths target this view.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    if (isSystemInsetsAnimationSupport()) {
        // The controller is null when the view has no window, and then nothing is shown.
        ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
    } else {
        // Below API 30 the InputMethodManager call is posted 300 ms later instead of run at once.
        postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }, 300)
    }
}

/**
 * Same as showSoftInput except the fallback delay is 100 ms.
 */
fun EditText.showSoftInput2() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    if (isSystemInsetsAnimationSupport()) {
        ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
    } else {
        postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }, 100)
    }
}

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftInput() {
    // With a focused view its window token is used; HIDE_NOT_ALWAYS does not hide a keyboard that
    // was shown with SHOW_FORCED.
    currentFocus?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } ?: run {
        ViewCompat.getWindowInsetsController(window.decorView)?.hide(WindowInsetsCompat.Type.ime())
    }
}

/**
 * 隐藏软键盘
 */
fun Fragment.hideSoftInput() {
    // requireActivity() throws IllegalStateException if the fragment is not attached; the other
    // Fragment helpers behave the same way.
    requireActivity().hideSoftInput()
}


/**
 * 隐藏软键盘
 */
fun EditText.hideSoftInput() {
    ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
}

/**
 * 判断软键盘是否显示
 */
fun Activity.hasSoftInput(): Boolean {
    // Returns false when the decor view has no root insets yet.
    return ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime())
        ?: false
}

/**
 * 判断软键盘是否显示
 */
fun Fragment.hasSoftInput(): Boolean {
    return requireActivity().hasSoftInput()
}

/**
 * 获取软键盘高度
 */
fun Activity.getSoftInputHeight(): Int {
    // Bottom IME inset: 0 while the keyboard is hidden or when no insets are available.
    return ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
        ?: 0
}

/**
 * 获取软键盘高度
 */
fun Fragment.getSoftInputHeight(): Int {
    return requireActivity().getSoftInputHeight()
}
