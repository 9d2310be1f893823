/*
 * Sets a view's dimension ratio on a ConstraintLayout by cloning, editing and reapplying its
 * constraints.
 */
package com.pririra.livesix.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.updateRatio(viewId: Int, h: Int, w: Int) {
    val mSet = ConstraintSet()
    mSet.clone(this)
    mSet.setDimensionRatio(viewId, "h,$w:$h")
    mSet.applyTo(this)
}
