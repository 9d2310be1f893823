/*
 * Holds a global compat-mode flag and a shared lifecycle observer that hides the keyboard when its
 * Activity or Fragment owner reaches ON_PAUSE.
 */
package com.pririra.livesix.view.softinput

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object SoftInput {
    /**
     * 是否是兼容模式
     */
    var isSoftInputCompatMode: Boolean = false

    internal val hideSoftInputObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Owners that are neither Activity nor Fragment are ignored.
            when (source) {
                is Activity -> source.hideSoftInput()
                is Fragment -> source.hideSoftInput()
            }
        }
    }
}
