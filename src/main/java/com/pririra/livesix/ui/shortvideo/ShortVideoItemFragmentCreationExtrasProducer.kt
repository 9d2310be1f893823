/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result wins, and only when
 * the producer is absent or returns null is the lazy owner resolved, giving its default extras or
 * CreationExtras.Empty.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ShortVideoItemFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        return extras
            ?: ownerDelegate.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
    }
}
