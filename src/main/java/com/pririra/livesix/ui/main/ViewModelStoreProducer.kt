/*
 * Supplies the activity's own ViewModelStore, so ViewModels are scoped to it.
 */
package com.pririra.livesix.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
