/*
 * Supplies CreationExtras for ViewModel creation: the given producer's result when that exists and
 * is non-null, otherwise the activity's default extras.
 */
package com.pririra.livesix.ui.forum.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer : (Function0<CreationExtras?>)?,private val activity: ComponentActivity) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
