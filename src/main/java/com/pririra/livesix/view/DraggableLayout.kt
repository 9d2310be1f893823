/*
 * A frame the user can drag only vertically, between areaTop and a limit areaBottom above the
 * parent's bottom edge. A touch that never leaves the system touch slop counts as a tap and fires
 * performClick.
 */
package com.pririra.livesix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

class DraggableLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Offset from the finger's screen position to the view's position, taken on down so the view
     * moves with the finger without jumping to it.
     */
    private var dX = 0f
    private var dY = 0f

    //可拖动区域
    var areaTop: Int = 0

    //可拖动区域
    var areaBottom: Int = 0
        set(value) {
            field = value
            // Needs a laid-out ViewGroup parent. With parent height 1000, view height 200 and
            // areaBottom 100, a view below y 700 is pulled up to 700.
            if (y >= (parent as ViewGroup).height - height - field) {
                y = (parent as ViewGroup).height - height - field.toFloat()
            }
        }

    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        isClickable = true
        isFocusable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = x - event.rawX
                dY = y - event.rawY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX + dX
                val newY = event.rawY + dY

                // 判断是否发生了移动
                if (isDragging || abs(newX - x) > touchSlop || abs(newY - y) > touchSlop) {
                    isDragging = true
                    // A move past either limit is dropped rather than clamped, so the view stays
                    // at its last in-range position.
                    if(newY >= areaTop && newY <= ((parent as ViewGroup).height - height - areaBottom)) {
                        y = newY
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // 如果判定为点击（即没有移动），则触发点击事件
                if (!isDragging) {
                    performClick()
                }
                return true
            }
        }
        return false
    }
}
