/*
 * Hands out the activity's own ViewModelStore, so ViewModels kept in it live as long as the
 * activity.
 */
package com.pririra.livesix.ui.forum.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
