/*
 * Extension functions for TextView that build styled text, either from HTML font tags or from a
 * SpannableString with spans on keyword matches. The keyword helpers style only the first
 * case-insensitive match found by indexOf. When no match is found they show the plain content
 * instead. The clickable variants also set a LinkMovementMethod and a transparent highlight, so
 * spans get taps without a visible press tint.
 */
package com.f.l.y.common.tools.ext

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.f.l.y.common.CommonApplication
import com.f.l.y.common.R
import com.f.l.y.common.tools.ColorUtils

/**
 * Shows each entry of [content] in the color resource at the same position in [color].
 * Does nothing when the two lists differ in size.
 */
fun TextView.setDiffColorText(content: List<String>, color: List<Int>) {
    if (content.size != color.size) {
        return
    }
    val buffer = StringBuffer()
    // Each color resource is resolved through the application context and turned into a string by
    // ColorUtils for the font tag. Entries are appended in list order, so the result reads as one
    // run of text.
    content.forEachIndexed(action = { index, s ->
        val resId = color[index]
        val colorStr = ColorUtils.getColorString(CommonApplication.instance.getColor(resId))
        buffer.append("<font color='${colorStr}'>${s}</font>")
    })
    // Entries are inserted without escaping, so any tags inside them are parsed as HTML too.
    text =
        Html.fromHtml(
            buffer.toString(),
            0,
        )
}

/**
 * Colors the first case-insensitive match of each keyword and makes it clickable.
 * Falls back to plain text when a keyword is missing or the lists differ in size.
 */
fun TextView.setColorAndClickSpanText(
    content: String,
    keywords: List<String>,
    colors: List<Int>,
    click: (Int, String) -> Unit = { _: Int, _: String ->

    }
) {
    if (keywords.size != colors.size) {
        this.text = content
        return
    }
    val spanText = SpannableString(content)
    keywords.forEachIndexed(action = { index, key ->
        val start = content.indexOf(key, ignoreCase = true)
        val endPosition = start.plus(key.length)
        if (start < 0 || endPosition > content.length || start > endPosition) {
            // This return leaves the whole function, not just the lambda, and drops spans already
            // set. For example, content "Read Terms" with keywords ["terms", "policy"] matches
            // "terms" at 5, but "policy" gives -1, so the view shows plain "Read Terms".
            text = content
            return
        }
        val clickSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is resolved from colors[index] each time the span is drawn.
                ds.color = ContextCompat.getColor(context, colors[index])
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                click(index, key)
            }
        }
        spanText.setSpan(
            clickSpan,
            start,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    })
    // LinkMovementMethod is what routes touches to ClickableSpan; the transparent highlight hides
    // the selection tint on tap.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
    text = spanText
}

/**
 * Colors the first case-insensitive match of keyword with colorId and makes it clickable.
 */
fun TextView.setKeyWord(
    content: String?,
    keyword: String,
    @ColorRes colorId: Int = R.color.color_FF773D,
    onClickListener: View.OnClickListener? = null
) {
    // Null or empty content is assigned directly, which clears the view.
    if (content.isNullOrEmpty()) {
        this.text = content
        return
    }
    val spanText = SpannableString(content)
    // For example, "Hello World" with "world" gives start 6 and end 11. An empty keyword gives a
    // zero-length span at 0.
    val start = content.indexOf(keyword, ignoreCase = true)
    val endPosition = start.plus(keyword.length)
    if (start < 0 || endPosition > content.length || start > endPosition) {
        text = content
        return
    }
    spanText.setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(context.getColor(colorId))
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // With no listener, a tap does nothing, but the match stays colored.
                onClickListener?.onClick(widget)
            }
        },
        start,
        endPosition,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
    text = spanText
}

/**
 * Colors the first match only and leaves the movement method and highlight as they were.
 */
fun TextView.setKeyWordWithoutClick(
    content: String?,
    keyword: String,
    @ColorRes colorId: Int = R.color.color_FF773D
) {
    if (content.isNullOrEmpty()) {
        this.text = content
        return
    }
    val spanText = SpannableString(content)
    val start = content.indexOf(keyword, ignoreCase = true)
    val endPosition = start.plus(keyword.length)
    if (start < 0 || endPosition > content.length || start > endPosition) {
        text = content
        return
    }
    val colorSpan = ForegroundColorSpan(context.getColor(colorId))
    spanText.setSpan(colorSpan, start, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spanText
}
