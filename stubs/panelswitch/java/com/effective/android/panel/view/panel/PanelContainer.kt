// Stand-in for PanelSwitchHelper's PanelContainer (com.effective.android.panel, not served): holds the PanelViews under
// the content; the switcher shows it at the keyboard's height with one panel in it, or hides it.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PanelContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal val panels: List<PanelView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? PanelView }
}
