// Stand-in for spannable's ColorSpan (com.drake.spannable, not served): text colour, from a colour int or a colour
// resource; the platform's ForegroundColorSpan does the work.
package com.drake.spannable.span

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(context: Context, @ColorRes colorRes: Int) : this(ContextCompat.getColor(context, colorRes))
}
