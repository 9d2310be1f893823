/*
 * Calls RecyclerView's non-public start and stop methods for intercepting requestLayout through
 * reflection, printing and swallowing any failure. Calls should come in start-then-stop pairs, as
 * SportImageViewTarget makes them.
 */
package com.f.l.y.common.tools.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.startBlockLayout() {
    try {
        val method = RecyclerView::class.java.getDeclaredMethod("startInterceptRequestLayout")

        method.apply {
            isAccessible = true
        }.invoke(this)
    } catch (e: Throwable) {
        e.printStackTrace()
    }

}

/**
 * performLayoutChildren is passed through unchanged and defaults to false.
 */
fun RecyclerView.stopBlockLayout(performLayoutChildren: Boolean = false) {
    try {
        val method = RecyclerView::class.java.getDeclaredMethod(
            "stopInterceptRequestLayout",
            Boolean::class.java
        )
        method.apply {
            isAccessible = true
        }.invoke(this, performLayoutChildren)
    } catch (e: Throwable) {
        e.printStackTrace()
    }

}
