// Stand-in for spannable (com.drake.spannable, not served): addSpan appends text to a CharSequence and styles the
// appended part with the given span, or with each span of a list. The result is a new SpannableStringBuilder; the
// receiver is left as it was.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

@JvmOverloads
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val end = builder.length
    if (start == end) return builder
    when (what) {
        null -> {}
        is List<*> -> what.forEach { span -> span?.let { builder.setSpan(it, start, end, flags) } }
        else -> builder.setSpan(what, start, end, flags)
    }
    return builder
}
