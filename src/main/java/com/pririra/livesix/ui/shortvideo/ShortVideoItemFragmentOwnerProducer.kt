/*
 * Hands back the same fragment it was built with on every call.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.fragment.app.Fragment

class ShortVideoItemFragmentOwnerProducer(
    private val fragment: Fragment
) :
	Function0<Fragment> {
	override fun invoke(): Fragment = fragment
}
