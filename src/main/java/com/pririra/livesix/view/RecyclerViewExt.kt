/*
 * Scrolls a list so that a chosen item ends up centred. The smooth path hands the layout manager a
 * scroller that aligns the item's centre with the list's centre. The instant path jumps to the
 * item, then shifts it by half the free space after the next layout. A layout manager that is not
 * linear gets a plain scroll with no centring.
 */
package com.pririra.livesix.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 顶部玩法标签列表：把 [position] 的标签滚到列表中间（[smooth] 为 true 时平滑滚动）。
 * Positions outside the adapter are ignored.
 */
fun RecyclerView.topListScrollToPosition(position: Int, smooth: Boolean) {
    // With no adapter the count is taken as 0, so every position returns here.
    if (position < 0 || position >= (adapter?.itemCount ?: 0)) return
    val layoutManager = layoutManager as? LinearLayoutManager
    if (layoutManager == null) {
        if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
        return
    }
    if (smooth) {
        layoutManager.startSmoothScroll(CenterSmoothScroller(context).apply { targetPosition = position })
    } else {
        // Until the item is laid out its size is unknown, so it is centred after the next layout.
        layoutManager.scrollToPosition(position)
        post {
            val item = layoutManager.findViewByPosition(position) ?: return@post
            val horizontal = layoutManager.orientation == RecyclerView.HORIZONTAL
            val space = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
            val size = if (horizontal) item.width else item.height
            // The offset is measured from the padded start. With 1080 px of space and a 200 px
            // item, (1080 - 200) / 2 = 440 px, which puts the item's centre on the list's centre.
            layoutManager.scrollToPositionWithOffset(position, (space - size) / 2)
        }
    }
}

@JvmName("topListScrollToPositionOf")
fun topListScrollToPosition(recyclerView: RecyclerView, position: Int, smooth: Boolean) =
    recyclerView.topListScrollToPosition(position, smooth)

private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // Gives the distance that moves the view's centre onto the box's centre. The snap preference
    // is not used.
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    // Sets the milliseconds per pixel to 60 ms per inch. At 480 dpi that is 60 / 480 = 0.125 ms
    // per pixel.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 60f / displayMetrics.densityDpi
}
