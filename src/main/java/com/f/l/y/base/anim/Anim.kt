/*
 * Reading anim on a fragment transaction sets slide-in-right and slide-out-left animations and
 * returns that same transaction.
 */
package com.f.l.y.base.anim

import androidx.fragment.app.FragmentTransaction

import com.f.l.y.base.R

val FragmentTransaction.anim
    get() = setCustomAnimations(
        R.anim.slide_in_right,  // enter
        R.anim.slide_out_left,  // exit
        R.anim.slide_in_right,  // popEnter
        R.anim.slide_out_left   // popExit
    )
