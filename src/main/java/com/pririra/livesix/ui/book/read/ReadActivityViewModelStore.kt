/*
 * Supplies the activity's ViewModelStore, reading it from the activity on each call.
 */
package com.pririra.livesix.ui.book.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReadActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
