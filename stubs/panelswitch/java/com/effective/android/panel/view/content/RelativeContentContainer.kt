// Stand-in for PanelSwitchHelper's RelativeContentContainer (com.effective.android.panel, not served): the content above
// the panels, a RelativeLayout; it shrinks when the keyboard or a panel shows.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RelativeContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
