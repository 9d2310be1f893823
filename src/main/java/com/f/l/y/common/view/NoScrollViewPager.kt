/*
 * Is a ViewPager whose touch paging is switched off until setScroll(true) is called; page changes
 * made in code always happen without animation.
 */
package com.f.l.y.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止再viewpager中左右滑動的ViewPager
 */
class NoScrollViewPager : ViewPager {

    /**
     * Starts as false, so swiping is off by default.
     */
    private var isScroll = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?) : super(context!!)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * While disabled, returning true consumes the touch, so the pager does not page and the event
     * does not go on to the parent.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else {
            true
        }
    }

    /**
     * The one-argument form is routed to the non-animated call, so callers never get a smooth
     * scroll through it.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    fun setScroll(scroll: Boolean) {
        isScroll = scroll
    }
}
