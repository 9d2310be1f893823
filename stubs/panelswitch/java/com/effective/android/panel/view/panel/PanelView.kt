// Stand-in for PanelSwitchHelper's PanelView (com.effective.android.panel, not served): one panel (emoji, more ...), a
// FrameLayout showing app:panel_layout (or its own children); a tap on the view app:panel_trigger opens it.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.effective.android.panel.R

class PanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IPanelView {

    private val triggerId = attr(context, attrs, R.attr.panel_trigger)

    init {
        val layout = attr(context, attrs, R.attr.panel_layout)
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
    }

    override fun getBindingTriggerViewId(): Int = triggerId

    private companion object {
        fun attr(context: Context, attrs: AttributeSet?, attr: Int): Int {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            return a.getResourceId(0, 0).also { a.recycle() }
        }
    }
}
