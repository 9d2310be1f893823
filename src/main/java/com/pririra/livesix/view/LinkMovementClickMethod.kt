/*
 * A movement method that looks up the character under the touch with TextLayoutUtil.getCharIndexAt
 * and acts only when a ClickableSpan covers it. The span's click fires on an up that comes sooner
 * than the long-press timeout. One lazily created instance is shared through getInstance.
 */
package com.pririra.livesix.view

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * 消息/评论列表的链接点击：只有短按落在链接文字上才触发 ClickableSpan；长按（交给 TextView 的长按选择）
 * 和点在链接以外（交给条目自己的点击）都不触发。
 */
class LinkMovementClickMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Moves and cancels are not consumed, so scrolling and the TextView's own handling still
        // receive them.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false
        }
        val index = TextLayoutUtil.getCharIndexAt(widget, event.x.toInt(), event.y.toInt())
        if (index < 0) return false
        val link = buffer.getSpans(index, index + 1, ClickableSpan::class.java).firstOrNull() ?: return false
        // A press held as long as the long-press timeout, or longer, is consumed without a click.
        if (action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()
        ) {
            link.onClick(widget)
        }
        // A down on a link is consumed as well, so the up that follows comes back here.
        return true
    }

    companion object {
        private val sInstance by lazy { LinkMovementClickMethod() }

        fun getInstance(): LinkMovementClickMethod = sInstance
    }
}
