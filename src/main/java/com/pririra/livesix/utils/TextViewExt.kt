/*
 * Switches simulated bold on the TextView's paint and invalidates so it redraws.
 */
package com.pririra.livesix.utils

import android.widget.TextView

fun TextView.setFakeBold(isBold: Boolean) {
    paint.isFakeBoldText = isBold
    invalidate()
}
