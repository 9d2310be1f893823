/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory, so
 * a plain ViewModelStoreOwner still gets one.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ShortVideoItemFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory
}
