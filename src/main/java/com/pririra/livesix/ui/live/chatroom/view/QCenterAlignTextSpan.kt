/*
 * Colors text, and when hasImage is true raises the baseline by half of textSize (14 gives a shift
 * of -7) so the text lines up with images.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class QCenterAlignTextSpan(
    val color: Int,
    private val textSize: Int,
    private val hasImage:Boolean = true,
    ) :
    ForegroundColorSpan(color) {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
        if (hasImage) {
            tp.baselineShift = -(textSize / 2)
        }
    }
}
