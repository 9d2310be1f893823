// Stand-in for PanelSwitchHelper (com.effective.android.panel, not served): switches what shows under the content of a
// PanelSwitchLayout between the soft keyboard, one of its PanelViews and nothing. A tap on a panel's trigger view opens
// that panel (again: back to the keyboard), a tap on the input field (the first EditText in the layout) brings the
// keyboard, back (hookSystemBackByPanelSwitcher) or resetState() closes whichever is open. The keyboard is asked for
// and hidden through InputMethodManager and watched through the window's IME insets (the window is set to
// adjustResize); a panel takes the keyboard's last height (280dp before the keyboard was seen). Listeners hear each
// change; ContentScrollMeasurers scroll their view when the content gives up room.
package com.effective.android.panel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(
    window: Window?,
    root: View,
    private val keyboardListeners: List<OnKeyboardStateListener>,
    private val focusListeners: List<OnEditFocusChangeListener>,
    private val clickListeners: List<OnViewClickListener>,
    private val panelListeners: List<OnPanelChangeListener>,
    private val scrollMeasurers: List<ContentScrollMeasurer>,
    private val logTrack: Boolean,
) {
    private enum class State { NONE, KEYBOARD, PANEL }

    private val layout: PanelSwitchLayout = find(root) ?: error("PanelSwitchHelper: no PanelSwitchLayout under $root")
    private val container: PanelContainer? = find(layout)
    /**
     * This stub takes the first EditText met in a depth-first walk under the layout as the input
     * field, whereas the library uses the view named by the content container's app:edit_view
     * attribute.
     */
    private val edit: EditText? = find(layout)
    private val imm = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var state = State.NONE
    private var current: PanelView? = null
    private var imeVisible = false

    init {
        window?.setSoftInputMode((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        container?.visibility = View.GONE
        container?.panels?.forEach { panel ->
            panel.visibility = View.GONE
            panel.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
                val w = r - l
                val h = b - t
                if ((w != or - ol || h != ob - ot) && w > 0 && h > 0) {
                    val portrait = layout.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                    panelListeners.forEach { it.onPanelSizeChange(panel, portrait, or - ol, ob - ot, w, h) }
                }
            }
            val triggerId = panel.getBindingTriggerViewId()
            if (triggerId != 0) layout.findViewById<View>(triggerId)?.setOnClickListener { v ->
                clickListeners.forEach { it.onClickBefore(v) }
                if (state == State.PANEL && current === panel) toKeyboard() else toPanel(panel)
            }
        }
        layout.onTapUp = { ev ->
            val e = edit
            val rect = android.graphics.Rect()
            if (e != null && e.isShown && e.getGlobalVisibleRect(rect) && rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                clickListeners.forEach { it.onClickBefore(e) }
                if (state != State.KEYBOARD) toKeyboard()
            }
        }
        layout.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            val e = edit ?: return@addOnGlobalFocusChangeListener
            if (newFocus === e) focusListeners.forEach { it.onFocusChange(e, true) }
            else if (oldFocus === e) focusListeners.forEach { it.onFocusChange(e, false) }
        }
        layout.viewTreeObserver.addOnGlobalLayoutListener { checkIme() }
    }

    /** Closes the keyboard or the open panel; false when neither is open (back goes on as usual). */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == State.NONE) return false
        toNone()
        return true
    }

    /** Closes the keyboard or the open panel, if one is open. */
    fun resetState() {
        if (state != State.NONE) toNone()
    }

    private fun toKeyboard() {
        val from = state
        hideContainer()
        state = State.KEYBOARD
        edit?.let {
            it.requestFocus()
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
        log("keyboard")
        panelListeners.forEach { it.onKeyboard() }
        if (from == State.NONE && keyboardHeight > 0) scrollContent(keyboardHeight)
    }

    private fun toPanel(panel: PanelView) {
        val box = container ?: return
        val from = state
        imm.hideSoftInputFromWindow(layout.windowToken, 0)
        box.panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        val height = panelHeight()
        box.layoutParams = box.layoutParams.apply { this.height = height }
        box.visibility = View.VISIBLE
        current = panel
        state = State.PANEL
        log("panel $panel")
        panelListeners.forEach { it.onPanel(panel) }
        if (from == State.NONE) scrollContent(height)
    }

    private fun toNone() {
        imm.hideSoftInputFromWindow(layout.windowToken, 0)
        hideContainer()
        state = State.NONE
        log("none")
        panelListeners.forEach { it.onNone() }
    }

    private fun hideContainer() {
        container?.visibility = View.GONE
        current = null
    }

    private fun panelHeight(): Int =
        if (keyboardHeight > 0) keyboardHeight else (280 * layout.resources.displayMetrics.density).toInt()

    private fun scrollContent(distance: Int) {
        if (scrollMeasurers.isEmpty()) return
        layout.post {
            scrollMeasurers.forEach { m ->
                val d = m.getScrollDistance(distance)
                if (d > 0) layout.findViewById<View>(m.getScrollViewId())?.scrollBy(0, d)
            }
        }
    }

    private fun checkIme() {
        val insets = ViewCompat.getRootWindowInsets(layout) ?: return
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (visible == imeVisible) return
        imeVisible = visible
        val height = (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                - insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom).coerceAtLeast(0)
        if (visible && height > 0) keyboardHeight = height
        log("keyboard visible=$visible height=$height")
        keyboardListeners.forEach { it.onKeyboardChange(visible, height) }
        if (visible && state != State.KEYBOARD) {
            val from = state
            hideContainer()
            state = State.KEYBOARD
            panelListeners.forEach { it.onKeyboard() }
            if (from == State.NONE && height > 0) scrollContent(height)
        } else if (!visible && state == State.KEYBOARD) {
            state = State.NONE
            panelListeners.forEach { it.onNone() }
        }
    }

    private fun log(message: String) {
        if (logTrack) Log.d("PanelSwitchHelper", message)
    }

    class Builder(private val window: Window?, private val root: View) {
        constructor(activity: Activity) : this(activity.window, activity.window.decorView)

        private val keyboardListeners = mutableListOf<OnKeyboardStateListener>()
        private val focusListeners = mutableListOf<OnEditFocusChangeListener>()
        private val clickListeners = mutableListOf<OnViewClickListener>()
        private val panelListeners = mutableListOf<OnPanelChangeListener>()
        private val scrollMeasurers = mutableListOf<ContentScrollMeasurer>()
        private var logTrack = false

        fun addKeyboardStateListener(listener: OnKeyboardStateListener) = apply { keyboardListeners += listener }
        fun addEditTextFocusChangeListener(listener: OnEditFocusChangeListener) = apply { focusListeners += listener }
        fun addViewClickListener(listener: OnViewClickListener) = apply { clickListeners += listener }
        fun addPanelChangeListener(listener: OnPanelChangeListener) = apply { panelListeners += listener }
        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { scrollMeasurers += measurer }
        fun logTrack(enable: Boolean) = apply { logTrack = enable }

        fun build() = PanelSwitchHelper(window, root, keyboardListeners.toList(), focusListeners.toList(),
            clickListeners.toList(), panelListeners.toList(), scrollMeasurers.toList(), logTrack)
    }

    private companion object {
        /** The keyboard's height as last seen (px), kept for the panels of later screens. */
        var keyboardHeight = 0

        inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

        fun <T : View> find(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
            return null
        }
    }
}
