package com.pririra.livesix.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 自定义时长的长按（例如按住 5 秒）
 */
object LongClickUtils {

    /**
     * [listener] runs on [handler] once [view] has been held for [delayMillis] without the finger
     * leaving the touch slop. Lifting, cancelling or moving away earlier cancels it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setLongClick(handler: Handler, view: View, delayMillis: Long, listener: View.OnLongClickListener) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        val longClick = Runnable { listener.onLongClick(view) }
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    handler.removeCallbacks(longClick)
                    handler.postDelayed(longClick, delayMillis)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                        handler.removeCallbacks(longClick)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(longClick)
            }
            true
        }
    }
}
