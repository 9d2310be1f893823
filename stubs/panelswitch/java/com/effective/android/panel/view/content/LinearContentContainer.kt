// Stand-in for PanelSwitchHelper's LinearContentContainer (com.effective.android.panel, not served): the content above
// the panels (the list, the input field and its buttons), a LinearLayout; it shrinks when the keyboard or a panel shows.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LinearContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
