/*
 * Returns the lazy owner's ViewModelStore, resolving the owner through the Lazy on the first call
 * if needed.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ShortVideoItemFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
