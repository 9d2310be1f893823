/*
 * Extension helpers that toggle a view's visibility or detach it from its parent.
 */
package com.f.l.y.common.tools

import android.view.View
import android.view.ViewGroup

/**
 *Describe: View 相关
 */

fun View.setVisible(visible: Boolean) {
    // GONE takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleIN(visible: Boolean) {
    // INVISIBLE keeps the view's layout space.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Does nothing when the view has no parent.
 */
fun View.removeSelf() {
    (parent as ViewGroup?)?.removeView(this)
}
