/*
 * Text cut to a set number of lines and ended with an ellipsis and a toggle link. Each setText,
 * label change, colour change and new measured width rebuilds the displayed text from fullText
 * through render. render marks the labels, measures the text with StaticLayout at the content
 * width, and then either returns it whole, adds the collapse link, or trims it until the ellipsis
 * and the expand link fit. A link tap either flips expanded and renders again, or passes fullText
 * to the popup listener.
 */
package com.pririra.livesix.view.expandabletextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pririra.livesix.R

/**
 * Text cut to collapsedLines lines, ending in the ellipsis and a "show more" link. The link
 * opens the whole text in place (followed by a "show less" link), or, when an onShowPopup
 * listener is set or expandType is popup, hands the whole text to that listener instead.
 * Labels are parts of the text shown in anchorTextColor that report a tap on them.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // TextView's constructor sets the XML text before the fields below exist.
    private var ready = false
    /**
     * Holds the text the caller set; the text the view itself holds is render's output built from
     * it.
     */
    private var fullText: CharSequence = ""
    /**
     * Content width in pixels from the last measure pass with a bounded width. It stays 0 until
     * then, and render returns the whole text while it is 0.
     */
    private var shownWidth = 0
    private val collapsedLines: Int
    /**
     * Starts from the isExpanded attribute and is flipped only by a link tap in in-place mode.
     */
    private var expanded: Boolean
    private val popupOnly: Boolean
    private val underlined: Boolean
    private val ellipsizeText: String
    private val readMoreText: String
    private val readLessText: String
    private var ellipsizeTextColor: Int
    private val anchorTextColor: Int
    private var labels: List<String> = emptyList()
    private var onLabelClick: ((String) -> Unit)? = null
    private var onShowPopup: ((CharSequence) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        // Kept at 1 or more, so render's getLineEnd(collapsedLines - 1) never asks for line -1.
        collapsedLines = a.getInt(R.styleable.ExpandableTextView_collapsedLines, 3).coerceAtLeast(1)
        expanded = a.getBoolean(R.styleable.ExpandableTextView_isExpanded, false)
        // Only the value 1 sets popupOnly; then a link tap never expands the text in place.
        popupOnly = a.getInt(R.styleable.ExpandableTextView_expandType, 0) == 1
        underlined = a.getBoolean(R.styleable.ExpandableTextView_isUnderlined, false)
        ellipsizeText = a.getString(R.styleable.ExpandableTextView_ellipsizeText) ?: "…"
        readMoreText = a.getString(R.styleable.ExpandableTextView_readMoreText) ?: context.getString(R.string.show_more)
        readLessText = a.getString(R.styleable.ExpandableTextView_readLessText) ?: context.getString(R.string.show_less)
        ellipsizeTextColor = a.getColor(R.styleable.ExpandableTextView_ellipsizeTextColor, ContextCompat.getColor(context, R.color.color_878796))
        anchorTextColor = a.getColor(R.styleable.ExpandableTextView_anchorTextColor, ContextCompat.getColor(context, R.color.color_cd2d30))
        a.recycle()
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        ready = true
        // The XML text was set during TextView's construction, before ready; it is taken into
        // fullText here, and later setText calls render.
        fullText = text ?: ""
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready) return super.setText(text, type)
        fullText = text ?: ""
        // The text is stored as SPANNABLE so the ClickableSpans respond through the
        // LinkMovementMethod.
        super.setText(render(shownWidth), BufferType.SPANNABLE)
    }

    fun setLabels(labels: List<String>, onLabelClick: (String) -> Unit) {
        this.labels = labels
        this.onLabelClick = onLabelClick
        refresh()
    }

    fun setEllipsizedTextColor(color: Int) {
        ellipsizeTextColor = color
        refresh()
    }

    fun setOnShowPopup(listener: (CharSequence) -> Unit) {
        onShowPopup = listener
    }

    /**
     * Calls super directly, not the override, so fullText is not replaced by its own rendering,
     * which already holds the ellipsis and links.
     */
    private fun refresh() = super.setText(render(shownWidth), BufferType.SPANNABLE)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        // Re-renders only for a bounded width that has changed; an UNSPECIFIED width gives no
        // limit to cut at. Doing it before super.onMeasure means the measure uses the new text.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available != shownWidth) {
            shownWidth = available
            refresh()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The text as shown at the given width; before the width is known, the whole text.
     */
    private fun render(width: Int): CharSequence {
        val styled = withLabels(fullText)
        // Text that fits in collapsedLines gets no link at all, whether expanded is true or not.
        if (width <= 0 || lines(styled, width) <= collapsedLines) return styled
        if (expanded) {
            return if (readLessText.isEmpty()) styled else SpannableStringBuilder(styled).append(" ").append(link(readLessText))
        }
        // Cut at the end of the last allowed line, then shorten until the ellipsis and the link
        // fit on that line too.
        var end = StaticLayout.Builder.obtain(styled, 0, styled.length, paint, width).build().getLineEnd(collapsedLines - 1)
        while (end > 0) {
            val cut = SpannableStringBuilder(styled, 0, end)
            // Trailing spaces and line breaks are dropped, so the ellipsis follows the last word
            // instead of starting a new line.
            while (cut.isNotEmpty() && cut[cut.length - 1].isWhitespace()) cut.delete(cut.length - 1, cut.length)
            cut.append(ellipsizeText).append(link(readMoreText))
            if (lines(cut, width) <= collapsedLines) return cut
            // Each try removes one more character and lays the text out again, so a long last line
            // costs one layout per character removed.
            end--
        }
        // Reached only when not even one character fits beside the ellipsis and the link; those
        // two are then shown alone.
        return SpannableStringBuilder(ellipsizeText).append(link(readMoreText))
    }

    private fun lines(text: CharSequence, width: Int): Int =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build().lineCount

    private fun withLabels(text: CharSequence): CharSequence {
        if (labels.isEmpty()) return text
        // SpannableString copies any spans already on the text, so earlier styling stays under the
        // labels.
        val spannable = SpannableString(text)
        val plain = text.toString()
        for (label in labels) {
            if (label.isEmpty()) continue
            // The search runs in the plain string, whose offsets are the same as the spannable's.
            var start = plain.indexOf(label)
            while (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLabelClick?.invoke(label)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = anchorTextColor
                        ds.isUnderlineText = false
                    }
                }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the match, so in "aaa" the label "aa" is marked once at
                // 0 and not again at 1.
                start = plain.indexOf(label, start + label.length)
            }
        }
        return spannable
    }

    private fun link(word: String): CharSequence = SpannableString(word).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val popup = onShowPopup
                // A set popup listener takes priority over in-place expansion even when popupOnly
                // is false. With popupOnly and no listener, the tap does nothing.
                if (popup != null || popupOnly) {
                    popup?.invoke(fullText)
                } else {
                    // Both links share this handler, so one tap collapses expanded text and the
                    // other expands collapsed text.
                    expanded = !expanded
                    refresh()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The colour is read when the span is drawn, so setEllipsizedTextColor also
                // recolours both links once refresh redraws them.
                ds.color = ellipsizeTextColor
                ds.isUnderlineText = underlined
            }
        }, 0, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
