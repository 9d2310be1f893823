/*
 * Draws a boxed password field itself on top of an EditText whose background, caret and own text
 * are switched off. The init block reads every attribute once into read-only fields. onDraw splits
 * the area inside the padding into boxCount boxes, draws the frame for the style, draws each typed
 * character for the mode, and puts a cursor in the first empty box. The blink runnable toggles
 * cursorOn every half second while the view is attached, and onSelectionChanged keeps the caret at
 * the end of the text.
 */
package com.f.l.y.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.f.l.y.common.R
import com.f.l.y.common.tools.dp

/**
 * A password field drawn as one box a character (android:maxLength boxes, 6 without it).
 * psw_style: StyleDefault (one frame with dividers), StyleOneself (separate boxes psw_item_margin
 * apart), StyleUnderLine (a line under each). psw_mode: what a typed character shows as - Circle,
 * Text (psw_cover_text), Bitmap (psw_cover_bitmap_id) or OriginalText (the character itself). The
 * box for the next character has psw_border_selected_color and, with psw_show_cursor, a blinking
 * cursor.
 */
class MNPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private companion object {
        // psw_mode enum values
        const val MODE_CIRCLE = 0
        const val MODE_TEXT = 1
        const val MODE_BITMAP = 2
        /**
         * Not tested by name: drawCharacter's else branch draws the character itself for this
         * value and for any mode other than circle, bitmap or text.
         */
        const val MODE_ORIGINAL_TEXT = 3

        // psw_style enum values
        const val STYLE_DEFAULT = 0
        /**
         * Only STYLE_DEFAULT uses a zero gap; every other style separates the boxes by itemMargin.
         */
        const val STYLE_UNDERLINE = 1
        const val STYLE_ONESELF = 2

        /**
         * Half a blink cycle: the cursor shows for 500 ms, then hides for 500 ms.
         */
        const val BLINK_MILLIS = 500L
    }

    private val boxColor: Int
    private val borderColor: Int
    /**
     * Defaults to borderColor, so without the attribute the next box stands out only by its extra
     * outline.
     */
    private val borderSelectedColor: Int
    private val borderRadius: Float
    private val borderWidth: Float
    private val itemMargin: Float
    private val mode: Int
    private val style: Int
    private val coverText: String
    private val coverCircleColor: Int
    /**
     * A value of 0 lets drawCharacter derive the radius from the box size.
     */
    private val coverCircleRadius: Float
    private val coverDrawable: Drawable?
    private val coverBitmapWidth: Float
    private val pswTextColor: Int
    private val showCursor: Boolean
    private val cursorColor: Int
    private val cursorWidth: Float
    /**
     * A value of 0 means half the inner height.
     */
    private val cursorHeight: Float
    private val cursorCornerRadius: Float

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Starts true, so the cursor is visible at once when blinking starts.
     */
    private var cursorOn = true
    /**
     * Stays null until set, which also makes onTextChanged a no-op during construction.
     */
    private var onTextChange: ((String, Boolean) -> Unit)? = null
    /**
     * Re-posts itself, so it keeps running until removeCallbacks is called on attach or detach.
     */
    private val blink = object : Runnable {
        override fun run() {
            cursorOn = !cursorOn
            invalidate()
            postDelayed(this, BLINK_MILLIS)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText)
        boxColor = a.getColor(R.styleable.MNPasswordEditText_psw_background_color, Color.WHITE)
        borderColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_color, Color.parseColor("#CCCCCC"))
        // Must be read after borderColor, which is its default; cursorColor in turn defaults to
        // this value.
        borderSelectedColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, borderColor)
        borderRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_border_radius, 6f.dp)
        borderWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_border_width, 1f.dp)
        itemMargin = a.getDimension(R.styleable.MNPasswordEditText_psw_item_margin, 10f.dp)
        mode = a.getInt(R.styleable.MNPasswordEditText_psw_mode, MODE_CIRCLE)
        style = a.getInt(R.styleable.MNPasswordEditText_psw_style, STYLE_DEFAULT)
        coverText = a.getString(R.styleable.MNPasswordEditText_psw_cover_text) ?: "*"
        coverCircleColor = a.getColor(R.styleable.MNPasswordEditText_psw_cover_circle_color, Color.BLACK)
        coverCircleRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_cover_circle_radius, 0f)
        val bitmapId = a.getResourceId(R.styleable.MNPasswordEditText_psw_cover_bitmap_id, 0)
        // A resource id of 0 means no drawable, and in bitmap mode typed characters then draw
        // nothing.
        coverDrawable = if (bitmapId != 0) ContextCompat.getDrawable(context, bitmapId) else null
        coverBitmapWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_cover_bitmap_width, 0f)
        pswTextColor = a.getColor(R.styleable.MNPasswordEditText_psw_text_color, Color.BLACK)
        showCursor = a.getBoolean(R.styleable.MNPasswordEditText_psw_show_cursor, true)
        cursorColor = a.getColor(R.styleable.MNPasswordEditText_psw_cursor_color, borderSelectedColor)
        cursorWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_width, 2f.dp)
        cursorHeight = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_height, 0f)
        cursorCornerRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_cursor_corner_radius, 0f)
        // The TypedArray must not be read after recycle, so every read comes before it.
        a.recycle()
        // The boxes are the whole view: no system background, cursor or text.
        background = null
        isCursorVisible = false
        // With long-press off, no long-press text selection starts on the field.
        isLongClickable = false
        // Adds a 6-character limit only when no LengthFilter exists (for example from
        // android:maxLength); boxCount reads the same filter.
        if (filters.none { it is InputFilter.LengthFilter }) filters = filters + InputFilter.LengthFilter(6)
    }

    /** Number of boxes: the maximum length. */
    private val boxCount: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6

    /**
     * [listener] gets the text after every change, and whether it is not empty.
     */
    fun setOnTextChangeListener(listener: (text: String, isNotEmpty: Boolean) -> Unit) {
        // Replaces any earlier listener.
        onTextChange = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called from the EditText constructor, before this class is set up.
        val listener = onTextChange ?: return
        // Null text is reported as an empty string with false.
        val value = text?.toString() ?: ""
        listener(value, value.isNotEmpty())
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret stays at the end: characters are typed and deleted there only.
        val length = text?.length ?: 0
        // setSelection calls back into this method with the end position, which then reaches
        // super; for example, tapping the second box of a 4-character entry moves the caret back
        // to 4.
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a re-attach from starting a second loop, which would make the
        // cursor toggle twice as often.
        removeCallbacks(blink)
        if (showCursor) postDelayed(blink, BLINK_MILLIS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(blink)
        super.onDetachedFromWindow()
    }

    /**
     * super.onDraw is not called, so the EditText's own text and hint never show; only what is
     * drawn here appears.
     */
    override fun onDraw(canvas: Canvas) {
        val count = boxCount
        // With no boxes there is nothing to draw.
        if (count <= 0) return
        val value = text?.toString() ?: ""
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val margin = if (style == STYLE_DEFAULT) 0f else itemMargin
        // Example: w=300 and count=6 give 50px boxes in STYLE_DEFAULT, and (300-10*5)/6 ≈ 41.7px
        // with a 10px margin.
        val itemWidth = (w - margin * (count - 1)) / count
        // Shapes are inset by half the stroke width so that the stroke stays inside the view.
        val half = borderWidth / 2

        if (style == STYLE_DEFAULT) {
            // One frame round all boxes, dividers between them.
            rect.set(left + half, top + half, left + w - half, top + h - half)
            fill(boxColor)
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
            stroke(borderColor)
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
            // The dividers use the stroke paint left set by the frame.
            for (i in 1 until count) {
                val x = left + itemWidth * i
                canvas.drawLine(x, top, x, top + h, paint)
            }
        }
        for (i in 0 until count) {
            val itemLeft = left + (itemWidth + margin) * i
            // The box at the text length is the next one to fill: for "12" that is box 2. Once the
            // text fills every box, no box is selected.
            val selected = i == value.length
            when (style) {
                STYLE_ONESELF -> {
                    rect.set(itemLeft + half, top + half, itemLeft + itemWidth - half, top + h - half)
                    fill(boxColor)
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
                    stroke(if (selected) borderSelectedColor else borderColor)
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, paint)
                }
                STYLE_UNDERLINE -> {
                    stroke(if (selected) borderSelectedColor else borderColor)
                    canvas.drawLine(itemLeft, top + h - half, itemLeft + itemWidth, top + h - half, paint)
                }
                else -> if (selected) {
                    rect.set(itemLeft + half, top + half, itemLeft + itemWidth - half, top + h - half)
                    stroke(borderSelectedColor)
                    canvas.drawRect(rect, paint)
                }
            }
            val cx = itemLeft + itemWidth / 2
            val cy = top + h / 2
            // The cursor appears only in the selected empty box, and only while the view has focus
            // and the blink is in its on phase.
            if (i < value.length) drawCharacter(canvas, value[i], cx, cy, itemWidth, h)
            else if (selected && showCursor && cursorOn && hasFocus()) {
                val cursorH = if (cursorHeight > 0) cursorHeight else h / 2
                rect.set(cx - cursorWidth / 2, cy - cursorH / 2, cx + cursorWidth / 2, cy + cursorH / 2)
                fill(cursorColor)
                canvas.drawRoundRect(rect, cursorCornerRadius, cursorCornerRadius, paint)
            }
        }
    }

    private fun drawCharacter(canvas: Canvas, c: Char, cx: Float, cy: Float, itemWidth: Float, h: Float) {
        when (mode) {
            MODE_CIRCLE -> {
                fill(coverCircleColor)
                // By default the radius is one eighth of the smaller box side: a 50x80 box gives
                // 6.25px.
                val r = if (coverCircleRadius > 0) coverCircleRadius else minOf(itemWidth, h) / 8
                canvas.drawCircle(cx, cy, r, paint)
            }
            MODE_BITMAP -> coverDrawable?.let { d ->
                val size = (if (coverBitmapWidth > 0) coverBitmapWidth else minOf(itemWidth, h) / 2) / 2
                d.setBounds((cx - size).toInt(), (cy - size).toInt(), (cx + size).toInt(), (cy + size).toInt())
                d.draw(canvas)
            }
            else -> {
                fill(pswTextColor)
                // Uses the EditText's own text size, so textSize sets the size of the drawn
                // characters.
                paint.textSize = textSize
                paint.textAlign = Paint.Align.CENTER
                val shown = if (mode == MODE_TEXT) coverText else c.toString()
                // Subtracting half of descent plus ascent centres the glyphs vertically on cy.
                canvas.drawText(shown, cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
    }

    /**
     * Style and colour are set again on every use, because one paint serves every shape.
     */
    private fun fill(color: Int) {
        paint.style = Paint.Style.FILL
        paint.color = color
    }

    /**
     * Every stroke uses borderWidth, including the dividers and the underlines.
     */
    private fun stroke(color: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = color
    }
}
