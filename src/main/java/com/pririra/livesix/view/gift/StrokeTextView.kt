/*
 * Draws a TextView's text with an outline in two passes. onDraw first paints the same text layout
 * in stroke style with the outline colour, placed where the text view itself puts the layout. It
 * then sets the paint back to fill with its own colour, so super.onDraw fills the glyphs on top.
 * verticalTextOffset repeats the vertical gravity shift, so both passes line up.
 */
package com.pririra.livesix.view.gift

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.f.l.y.common.tools.dp

/**
 * Text with an outline, for the gift count over the gift banner: the text is drawn once as a
 * stroke in the outline colour, then filled in its own colour on top.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor = Color.parseColor("#783F26")
    private val strokeWidth = 2f.dp

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null) {
            val fillColor = paint.color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            paint.color = strokeColor
            canvas.save()
            // This matches where the text view draws its layout: the left compound padding, then
            // the top padding plus the gravity offset. Without it the outline would sit at the
            // canvas origin instead of around the glyphs.
            canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + verticalTextOffset(layout.height)).toFloat())
            layout.draw(canvas)
            canvas.restore()
            // super.onDraw draws with this same paint, so its style and colour must go back before
            // it runs.
            paint.style = Paint.Style.FILL
            paint.color = fillColor
        }
        super.onDraw(canvas)
    }

    private fun verticalTextOffset(textHeight: Int): Int {
        // Example: a measured height of 40 with paddings of 4 and 4 gives a box of 32. Text 20
        // tall with centre gravity is then shifted by (32 - 20) shr 1 = 6. Text at least as tall
        // as the box is never shifted.
        val boxHeight = measuredHeight - extendedPaddingTop - extendedPaddingBottom
        if (textHeight >= boxHeight) return 0
        return when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> boxHeight - textHeight
            Gravity.CENTER_VERTICAL -> (boxHeight - textHeight) shr 1
            else -> 0
        }
    }
}
