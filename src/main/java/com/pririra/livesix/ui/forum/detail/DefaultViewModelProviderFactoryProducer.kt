/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for code that asks for a
 * factory supplier.
 */
package com.pririra.livesix.ui.forum.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(private val activity : ComponentActivity) : Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
