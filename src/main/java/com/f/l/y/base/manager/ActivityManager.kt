/*
 * Keeps one lazily created, process-wide list of activities in the order they were pushed, so the
 * last one pushed counts as the top. Callers must push and pop activities themselves. The finish
 * methods take matching entries out of the list before calling finish, so a later pop for those
 * activities removes nothing.
 */
package com.f.l.y.base.manager

import android.app.Activity

import java.util.LinkedList

class ActivityManager private constructor() {
    private val activityList = LinkedList<Activity>()

    companion object {
        val instance: ActivityManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityManager()
        }
    }

    fun pushActivity(activity: Activity) {
        activityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * Returns null when the list is empty, since getOrNull(-1) finds no element.
     */
    fun getTopActivity() = activityList.getOrNull(activityList.size - 1)

    //通过类名判断界面是否被初始化过
    fun containsActivity(name: String?): Boolean {
        // A null or empty name returns false; matching compares the Kotlin simple class name.
        name?.takeIf { it.isNotEmpty() }?.let {
            if (activityList.isEmpty()) return false
            return activityList.any { it::class.simpleName == name }
        }
        return false
    }

    fun finishAllActivityExceptThis(thisA: Activity) {
        if (activityList.isEmpty()) return

        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity != thisA) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    fun finishListActivity(activitySimpleList: List<String>) {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            activitySimpleList.forEach {
                if (activity::class.java.simpleName == it) {
                    iterator.remove()
                    activity.finish()
                }
            }
        }
    }
}
