/*
 * Delegates to the stored producer on every call and does not cache the returned owner.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.ViewModelStoreOwner

class ShortVideoItemFragmentOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
