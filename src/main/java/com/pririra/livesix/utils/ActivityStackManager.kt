/*
 * Tracks the app's live activities as weak references in creation order. Once init registers the
 * singleton with the Application, each created activity is appended and each destroyed one
 * removed, so the last entry is the most recently created activity still alive. Weak references
 * let an activity be collected even if its entry lingers.
 */
package com.pririra.livesix.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * An entry's get() returns null once its activity has been collected.
     */
    private val activitys: MutableList<WeakReference<Activity>> = mutableListOf()

    companion object {
        private val manager: ActivityStackManager by lazy { ActivityStackManager() }
        val instance: ActivityStackManager get() = manager
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun getActivitys(): List<WeakReference<Activity>> {
        // Returns a copy, so callers can iterate while the lifecycle callbacks change the list.
        return activitys.toList()
    }

    fun pushActivity(activity: WeakReference<Activity>) {
        activitys.add(activity)
    }

    fun popActivity(activity: WeakReference<Activity>) {
        // WeakReference has identity equality, so also match entries holding the same activity
        val target = activity.get()
        activitys.removeAll { it === activity || (target != null && it.get() === target) }
    }

    fun currentActivity(): WeakReference<Activity>? {
        // Null when the list is empty; order follows creation, not which activity is resumed.
        return activitys.lastOrNull()
    }

    fun finishAllActivity() {
        activitys.forEach { activity -> activity.get()?.finish(); activity.clear() }
        // Because the list is now empty, later destroy callbacks for these activities find nothing
        // to remove.
        activitys.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pushActivity(WeakReference<Activity>(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        popActivity(WeakReference<Activity>(activity))
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
