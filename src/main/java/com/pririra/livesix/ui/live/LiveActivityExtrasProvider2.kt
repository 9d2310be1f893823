/*
 * Uses the given extras producer if present and falls back to the activity's default view-model
 * creation extras when it is null.
 */
package com.pririra.livesix.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class LiveActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
