/*
 * Reads the activity's default view-model factory on each call rather than storing it.
 */
package com.pririra.livesix.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LiveActivityFactoryProvider2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
