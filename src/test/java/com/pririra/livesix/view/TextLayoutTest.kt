/*
 * Each TextView is measured at a fixed width with unbounded height and laid out by hand, so its
 * Layout exists and offsets can be turned into view coordinates by adding the padding. The tests
 * check three things: which character offset a touch point maps to; that LinkMovementClickMethod
 * opens a ClickableSpan only for a short tap on the span's own glyphs; and that
 * TextViewSuffixWrapper cuts a long summary to its maximum lines with the suffix last. A
 * StaticLayout built with the view's paint and settings serves as an independent line counter for
 * that last check.
 */
package com.pririra.livesix.view

import android.os.SystemClock
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The message and comment lists: where a touch lands in the text (selection handles), which
 * touches open a link, and the film summary cut to fit its lines with "see more".
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextLayoutTest {

    /**
     * configure runs before the text is set, so a movement method or line limit is already in
     * place when the text arrives. Padding is 12 px left and right and 8 px top and bottom.
     */
    private fun laidOut(text: CharSequence, width: Int = 400, configure: TextView.() -> Unit = {}): TextView =
        TextView(RuntimeEnvironment.getApplication()).apply {
            textSize = 14f
            setPadding(12, 8, 12, 8)
            layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            configure()
            this.text = text
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }

    /**
     * Layout coordinates start at the text area, so totalPaddingTop shifts them into the view;
     * taking the middle of the line keeps y well away from the lines above and below.
     */
    private fun TextView.lineMiddle(line: Int) = totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2

    private fun TextView.xOf(offset: Int) = totalPaddingLeft + layout.getPrimaryHorizontal(offset).toInt()

    @Test
    fun preciseOffsetTakesTheLineUnderTheFingerAndTheNearestBoundary() {
        // Offsets 0–9 are the first line, 10 is the newline, 11–20 are the second line and 21 is
        // the end. So 13 is the boundary before m, and one pixel on either side of it must still
        // give 13.
        val view = laidOut("abcdefghij\nklmnopqrst")

        assertEquals(13, TextLayoutUtil.getPreciseOffset(view, view.xOf(13) + 1, view.lineMiddle(1)))
        assertEquals(13, TextLayoutUtil.getPreciseOffset(view, view.xOf(13) - 1, view.lineMiddle(1)))
        // Past the end of the first line: its end, before the line break.
        assertEquals(10, TextLayoutUtil.getPreciseOffset(view, view.width - 1, view.lineMiddle(0)))
        // Below the text: the last line.
        assertEquals(21, TextLayoutUtil.getPreciseOffset(view, view.width - 1, view.height + 50))
    }

    /**
     * The movement method is called directly with explicit event times. The length of a hold
     * exists only in eventTime minus downTime, and the clock never moves.
     */
    private fun touch(view: TextView, action: Int, downTime: Long, eventTime: Long, x: Int, y: Int): Boolean {
        val event = MotionEvent.obtain(downTime, eventTime, action, x.toFloat(), y.toFloat(), 0)
        return LinkMovementClickMethod.getInstance().onTouchEvent(view, view.text as Spannable, event)
    }

    private fun tap(view: TextView, x: Int, y: Int, heldMillis: Long) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down, down, x, y)
        touch(view, MotionEvent.ACTION_UP, down, down + heldMillis, x, y)
    }

    @Test
    fun onlyAShortTapOnTheLinkTextOpensTheLink() {
        var clicks = 0
        // The span covers offsets 3 to the end, the URL only; "go " stays plain.
        val text = SpannableString("go https://a.example").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clicks++
                }
            }, 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val view = laidOut(text) { movementMethod = LinkMovementClickMethod.getInstance() }
        val y = view.lineMiddle(0)
        // Halfway between the edges of offsets 5 and 6 is the middle of the second t of https,
        // well inside the span.
        val onLink = (view.xOf(5) + view.xOf(6)) / 2

        tap(view, onLink, y, 50)
        assertEquals(1, clicks)
        // A long press belongs to the text selection, not to the link.
        tap(view, onLink, y, ViewConfiguration.getLongPressTimeout() + 100L)
        assertEquals(1, clicks)
        // Beside the text (past the end of the line the link ends) and before the link.
        tap(view, view.width - 2, y, 50)
        // xOf(1) is the left edge of the o in go, two characters before the span starts.
        tap(view, view.xOf(1), y, 50)
        assertEquals(1, clicks)
    }

    /**
     * Uses the view's paint, alignment and font padding, so the count matches how the view breaks
     * the same text at that width.
     */
    private fun lines(text: CharSequence, view: TextView, width: Int) =
        StaticLayout.Builder.obtain(text, 0, text.length, view.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(view.includeFontPadding).build().lineCount

    @Test
    fun summaryIsCutToItsLinesWithTheSuffixAtTheEnd() {
        // Eleven characters repeated 20 times, 220 in all, far more than two lines of 400 − 12 −
        // 12 = 376 px can hold.
        val content = "六合彩電影簡介內容很長".repeat(20)
        val suffix = "... 查看更多"
        // Alpha starts at 0, so the check that it is 1 after collapsing shows the wrapper made the
        // view visible.
        val view = laidOut("", 400) { maxLines = 2; alpha = 0f }
        val width = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        val wrapper = TextViewSuffixWrapper(view).apply {
            setMainContent(content)
            setSuffix(suffix)
        }

        wrapper.collapse(false)

        val shown = view.text.toString()
        assertTrue(shown.endsWith(suffix))
        val kept = shown.length - suffix.length
        assertTrue(kept > 0 && content.startsWith(shown.substring(0, kept)))
        assertTrue(lines(shown, view, width) <= 2)
        // One more character of the summary would not fit.
        assertTrue(lines(content.substring(0, kept + 1) + suffix, view, width) > 2)
        assertEquals(1f, view.alpha)

        // A summary that fits is shown whole.
        wrapper.setMainContent("短簡介")
        // collapsedText returns the text for a given width directly; content that already fits
        // comes back without the suffix.
        assertEquals("短簡介", wrapper.collapsedText(width).toString())
    }
}
