/*
 * Returns the same fragment on every call, so it can serve as an owner producer.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
