package com.pririra.livesix.view

import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 多行文字收起时，在最后一行末尾接上后缀（例如“... 查看更多”）：正文截到刚好和后缀一起排进目标行数。
 * 目标行数取 TextView 的 maxLines，没有设置时为 2 行。
 */
class TextViewSuffixWrapper(val textView: TextView) {

    private var content: CharSequence = ""
    private var suffixText: CharSequence? = null

    var targetLineCount: Int = textView.maxLines.takeIf { it in 1 until Int.MAX_VALUE } ?: 2

    fun setMainContent(mainContent: CharSequence) {
        content = mainContent
    }

    fun setSuffix(suffix: CharSequence) {
        suffixText = suffix
    }

    fun getSuffix(): CharSequence? = suffixText

    /**
     * Colours the suffix range [start, end) and makes it clickable. Out-of-range bounds are
     * clamped; an empty range leaves the suffix as it is.
     */
    fun suffixColor(start: Int, end: Int, @ColorRes colorRes: Int, onClick: (View) -> Unit) {
        val suffix = suffixText ?: return
        val from = start.coerceIn(0, suffix.length)
        val to = end.coerceIn(from, suffix.length)
        if (from == to) return
        val color = ContextCompat.getColor(textView.context, colorRes)
        suffixText = SpannableString(suffix).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(widget)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the collapsed text once the view has a width, then makes the view visible (callers
     * hide it with alpha 0 so the uncut text never flashes). [animated] fades it in.
     */
    fun collapse(animated: Boolean) {
        val apply = {
            val width = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
            textView.text = collapsedText(width)
            if (animated) textView.animate().alpha(1f).start() else textView.alpha = 1f
        }
        if (textView.width > 0) apply() else textView.post(apply)
    }

    /**
     * The main content when it fits in [targetLineCount] lines of [width] pixels; otherwise the
     * longest start of it that fits together with the suffix, followed by the suffix.
     */
    fun collapsedText(width: Int): CharSequence {
        val suffix = suffixText
        if (suffix.isNullOrEmpty() || width <= 0 || lineCount(content, width) <= targetLineCount) {
            return content
        }
        var low = 0
        var high = content.length
        while (low < high) {
            val mid = (low + high + 1) / 2
            if (lineCount(join(mid, suffix), width) <= targetLineCount) low = mid else high = mid - 1
        }
        return join(low, suffix)
    }

    private fun join(length: Int, suffix: CharSequence): CharSequence =
        SpannableStringBuilder(content.subSequence(0, length).trimEnd()).append(suffix)

    private fun lineCount(text: CharSequence, width: Int): Int {
        val paint = textView.paint
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(textView.includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                textView.lineSpacingMultiplier, textView.lineSpacingExtra, textView.includeFontPadding
            )
        }
        return layout.lineCount
    }
}
