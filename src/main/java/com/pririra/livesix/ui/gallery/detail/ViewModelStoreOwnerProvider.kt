/*
 * Runs the producer and casts its result to ViewModelStoreOwner, so a null or other-typed result
 * fails at the cast.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
