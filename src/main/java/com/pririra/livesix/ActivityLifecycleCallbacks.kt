package com.pririra.livesix

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.f.l.y.base.manager.ActivityManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Registered by App: keeps ActivityManager's stack of open activities, tells foreground from background by the
 * started activities, notes when the app went to the background and posts OnAppResumedEvent when it comes back.
 */
class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * When the app last went to the background; LiveFragment resets it to 0 once its region's list has reloaded.
         */
        var backstageTimeMillisMo = 0L
        var backstageTimeMillisHk = 0L

        var startedCount = 0
            private set

        private var isInBackground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityManager.instance.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        // Only a return from the background counts, not the first start
        if (startedCount == 1 && isInBackground) {
            isInBackground = false
            LiveEventBus.get(OnAppResumedEvent::class.java).post(OnAppResumedEvent())
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        // A change of configuration stops and starts the activity again without leaving the app
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            isInBackground = true
            backstageTimeMillisMo = System.currentTimeMillis()
            backstageTimeMillisHk = backstageTimeMillisMo
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityManager.instance.popActivity(activity)
    }
}
