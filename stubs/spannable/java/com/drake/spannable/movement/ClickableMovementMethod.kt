// Stand-in for spannable's ClickableMovementMethod (com.drake.spannable, not served): a tap on a ClickableSpan calls its
// onClick; a touch anywhere else is left to the TextView and its parents (no scrolling, no selection), so a list row
// under the text still gets its click.
package com.drake.spannable.movement

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

open class ClickableMovementMethod : BaseMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return false
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        if (action == MotionEvent.ACTION_UP) span.onClick(widget)
        return true
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
