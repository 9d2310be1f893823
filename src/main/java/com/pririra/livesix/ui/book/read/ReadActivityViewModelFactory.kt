/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity again on
 * each call.
 */
package com.pririra.livesix.ui.book.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReadActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
