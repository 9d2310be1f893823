/*
 * Looks up the activity's view-model store on each call instead of capturing it up front.
 */
package com.pririra.livesix.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LiveActivityStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
