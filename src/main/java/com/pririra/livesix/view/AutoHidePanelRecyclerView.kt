package com.pririra.livesix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

/**
 * The chat's message list: a touch on it closes the keyboard or the emoji/more panel that is
 * open, as the back key does, so the messages get the room back.
 */
class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var panelSwitchHelper: PanelSwitchHelper? = null

    fun setPanelSwitchHelper(helper: PanelSwitchHelper?) {
        panelSwitchHelper = helper
    }

    // Seen before any message view takes the touch, so a tap on a message closes the panel too.
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            panelSwitchHelper?.hookSystemBackByPanelSwitcher()
        }
        return super.dispatchTouchEvent(e)
    }
}
