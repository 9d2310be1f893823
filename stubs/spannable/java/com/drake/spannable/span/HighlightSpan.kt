// Stand-in for spannable's HighlightSpan (com.drake.spannable, not served): a clickable stretch of text. It sets the
// colour and typeface only when given (else the text keeps the colour other spans give it), draws no underline, and
// calls onClick with the TextView when tapped (with ClickableMovementMethod or LinkMovementMethod on the view).
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class HighlightSpan @JvmOverloads constructor(
    private val color: Int? = null,
    private val typeface: Typeface? = null,
    onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {
    private val listener = onClick

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        listener?.invoke(widget)
    }
}
