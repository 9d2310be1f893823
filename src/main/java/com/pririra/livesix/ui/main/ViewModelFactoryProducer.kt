/*
 * Supplies the activity's default ViewModelProvider.Factory whenever it is asked for a factory.
 */
package com.pririra.livesix.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
