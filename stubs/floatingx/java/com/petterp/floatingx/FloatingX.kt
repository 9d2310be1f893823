// Stand-in for FloatingX (com.petterp.floatingx, not served): an app-wide floating view. install { } takes the view and
// its settings, show() puts it over the activity in front (in that activity's content frame, at the gravity given) and
// moves it along to each activity that comes to the front, skipping the black-listed ones; the user can drag it about.
// uninstallAll() takes it away. Activities are followed through the platform's ActivityLifecycleCallbacks.
package com.petterp.floatingx

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType

/**
 * Holds one floating view at a time, so install first cancels the earlier one; FloatingX itself
 * can keep several side by side under different tags.
 */
object FloatingX {
    private var control: FxAppControl? = null

    fun install(block: FxAppHelper.Builder.() -> Unit): FxAppControl {
        uninstallAll()
        return FxAppControl(FxAppHelper.Builder().apply(block).build()).also { control = it }
    }

    fun uninstallAll() {
        control?.cancel()
        control = null
    }
}

class FxAppHelper private constructor(
    val context: Context,
    val layoutView: View,
    val scopeType: FxScopeType,
    val gravity: FxGravity,
    val blackList: Set<Class<*>>,
    val enableLog: Boolean,
) {
    /**
     * Takes only a context, a view, scope, gravity, black list and logging; FloatingX's builder
     * also offers a layout resource id and click listeners, among others.
     */
    class Builder {
        private var context: Context? = null
        private var layoutView: View? = null
        private var scopeType = FxScopeType.APP
        private var gravity = FxGravity.RIGHT_OR_TOP
        private val blackList = mutableSetOf<Class<*>>()
        private var enableLog = false

        fun setContext(context: Context) = apply { this.context = context }
        fun setLayoutView(view: View) = apply { layoutView = view }
        fun setScopeType(type: FxScopeType) = apply { scopeType = type }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun addInstallBlackClass(vararg classes: Class<out Activity>) = apply { blackList.addAll(classes) }
        fun setEnableLog(enable: Boolean) = apply { enableLog = enable }

        fun build() = FxAppHelper(
            checkNotNull(context) { "FloatingX: setContext is required" },
            checkNotNull(layoutView) { "FloatingX: setLayoutView is required" },
            scopeType, gravity, blackList.toSet(), enableLog,
        )
    }
}

class FxAppControl internal constructor(private val helper: FxAppHelper) : Application.ActivityLifecycleCallbacks {
    private val app = helper.context.applicationContext as Application
    private val container = DragFrame(helper.context).apply {
        (helper.layoutView.parent as? ViewGroup)?.removeView(helper.layoutView)
        addView(helper.layoutView)
    }
    private var host: Activity? = null
    private var shown = false

    fun show() {
        if (shown) return
        shown = true
        app.registerActivityLifecycleCallbacks(this)
        (helper.context as? Activity)?.takeIf { !it.isFinishing }?.let { attach(it) }
        log("show")
    }

    internal fun cancel() {
        if (shown) app.unregisterActivityLifecycleCallbacks(this)
        shown = false
        detach()
        log("cancel")
    }

    private fun attach(activity: Activity) {
        if (helper.blackList.contains(activity.javaClass)) {
            detach()
            return
        }
        if (host === activity && container.parent != null) return
        detach()
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        content.addView(container, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.value))
        host = activity
        log("attached to ${activity.javaClass.simpleName}")
    }

    private fun detach() {
        (container.parent as? ViewGroup)?.removeView(container)
        host = null
    }

    private fun log(message: String) {
        if (helper.enableLog) Log.d("FloatingX", message)
    }

    override fun onActivityResumed(activity: Activity) = attach(activity)
    override fun onActivityDestroyed(activity: Activity) {
        if (host === activity) detach()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Holds the floating view and moves it with a drag; taps go through to the view's own children. */
private class DragFrame(context: Context) : FrameLayout(context) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX; downY = ev.rawY; startX = translationX; startY = translationY
            }
            MotionEvent.ACTION_MOVE ->
                return Math.hypot((ev.rawX - downX).toDouble(), (ev.rawY - downY).toDouble()) > touchSlop
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY; startX = translationX; startY = translationY
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging here only keeps the view inside its parent and leaves it where it is
                // dropped; FloatingX can also snap it to the nearest edge on release.
                val p = parent as? View ?: return true
                // stays inside the parent
                translationX = (startX + event.rawX - downX).coerceIn(-left.toFloat(), (p.width - right).toFloat())
                translationY = (startY + event.rawY - downY).coerceIn(-top.toFloat(), (p.height - bottom).toFloat())
            }
        }
        return true
    }
}
