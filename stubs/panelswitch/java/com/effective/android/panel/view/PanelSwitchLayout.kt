// Stand-in for PanelSwitchHelper's PanelSwitchLayout (com.effective.android.panel, not served): the vertical frame of
// the switcher: the content container (give it the remaining height, e.g. layout_height 0 and layout_weight 1) above
// the PanelContainer. It hands each finished tap to the PanelSwitchHelper built on it.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class PanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    internal var onTapUp: ((MotionEvent) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP) onTapUp?.invoke(ev)
        return handled
    }
}
