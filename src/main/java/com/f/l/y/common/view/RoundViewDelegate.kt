/*
 * Builds and refreshes a Round* view's background from its styled attributes. The constructor
 * reads each rv_* value into observable properties while ready is false, then draws once. After
 * that, assigning any of those properties rebuilds the drawables through setBgSelector, which
 * makes a pressed shape or a ripple only when a press value is set. The host view forwards size
 * changes to onSizeChanged, which may reset cornerRadius, and asks squareSpec while measuring.
 */
package com.f.l.y.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.f.l.y.common.R
import kotlin.properties.Delegates

/**
 * The rounded background of the Round* views, from their rv_* attributes: fill colour (or a
 * left-to-right gradient from a colour array), corner radii, stroke, and the pressed state's colours.
 * Sizes are px. Setting a property redraws the background.
 */
class RoundViewDelegate(private val view: View, context: Context, attrs: AttributeSet?, styleable: IntArray) {

    /**
     * Every set calls setBgSelector, even with an unchanged value, so each assignment rebuilds the
     * background.
     */
    private fun <T> redraw(initial: T) = Delegates.observable(initial) { _, _, _ -> setBgSelector() }

    var backgroundColor by redraw(0)
    /**
     * Null means no pressed fill colour; it also gates the ripple, which is built only when this
     * is non-null.
     */
    var backgroundPressColor by redraw<Int?>(null)
    var backgroundColorArray by redraw<IntArray?>(null)
    var backgroundPressColorArray by redraw<IntArray?>(null)
    var cornerRadius by redraw(0)
    var cornerRadius_TL by redraw(0)
    var cornerRadius_TR by redraw(0)
    var cornerRadius_BL by redraw(0)
    var cornerRadius_BR by redraw(0)
    var strokeWidth by redraw(0)
    var strokeColor by redraw(0)
    var strokePressColor by redraw<Int?>(null)
    var textPressColor by redraw<Int?>(null)
    var isRippleEnable by redraw(false)

    /** The radius follows the view: half its height. */
    var isRadiusHalfHeight = false

    /** The view is measured square. */
    var isWidthHeightEqual = false

    /**
     * False while init assigns the properties, so their observers return early from setBgSelector
     * instead of drawing from half-read attributes.
     */
    private var ready = false

    init {
        // The four Round* styleables list the rv_* attributes in the same order, so the
        // RoundTextView indices serve them all; only RoundTextView/RoundEditText have
        // rv_textPressColor.
        val a = context.obtainStyledAttributes(attrs, styleable)
        backgroundColor = a.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0)
        backgroundPressColor = a.colorOrNull(R.styleable.RoundTextView_rv_backgroundPressColor)
        backgroundColorArray = a.colors(context, R.styleable.RoundTextView_rv_backgroundColor_array)
        backgroundPressColorArray = a.colors(context, R.styleable.RoundTextView_rv_backgroundPressColor_array)
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0)
        cornerRadius_TL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0)
        cornerRadius_TR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0)
        cornerRadius_BL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0)
        cornerRadius_BR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0)
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0)
        strokeColor = a.getColor(R.styleable.RoundTextView_rv_strokeColor, 0)
        strokePressColor = a.colorOrNull(R.styleable.RoundTextView_rv_strokePressColor)
        // Compares the index with the array length, so a styleable too short to hold that position
        // is not read at it.
        if (styleable.size > R.styleable.RoundTextView_rv_textPressColor) {
            textPressColor = a.colorOrNull(R.styleable.RoundTextView_rv_textPressColor)
        }
        isRippleEnable = a.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false)
        isRadiusHalfHeight = a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false)
        isWidthHeightEqual = a.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false)
        a.recycle()
        ready = true
        setBgSelector()
    }

    /**
     * hasValue tells an unset attribute (null) from an explicit colour whose value is 0, which
     * getColor alone cannot.
     */
    private fun TypedArray.colorOrNull(index: Int): Int? = if (hasValue(index)) getColor(index, 0) else null

    private fun TypedArray.colors(context: Context, index: Int): IntArray? {
        val id = getResourceId(index, 0)
        if (id == 0) return null
        val array = context.resources.obtainTypedArray(id)
        val colors = IntArray(array.length()) { array.getColor(it, 0) }
        array.recycle()
        // Fewer than two entries yields null, so a one-colour array leaves backgroundColor as the
        // fill.
        return colors.takeIf { it.size >= 2 }
    }

    private fun shape(color: Int, colors: IntArray?, stroke: Int): GradientDrawable = GradientDrawable().apply {
        if (colors != null) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            this.colors = colors
        } else {
            setColor(color)
        }
        // Any positive corner switches to per-corner mode and ignores cornerRadius: TL = 8 with
        // the rest 0 rounds only the top-left corner.
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BL > 0 || cornerRadius_BR > 0) {
            val tl = cornerRadius_TL.toFloat()
            val tr = cornerRadius_TR.toFloat()
            val br = cornerRadius_BR.toFloat()
            val bl = cornerRadius_BL.toFloat()
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        } else {
            cornerRadius = this@RoundViewDelegate.cornerRadius.toFloat()
        }
        if (strokeWidth > 0) setStroke(strokeWidth, stroke)
    }

    /**
     * Sets the view's background (and, for a TextView with rv_textPressColor, its text colours).
     */
    fun setBgSelector() {
        if (!ready) return
        val normal = shape(backgroundColor, backgroundColorArray, strokeColor)
        val pressColor = backgroundPressColor
        // The ripple path uses backgroundPressColor alone; backgroundPressColorArray and
        // strokePressColor act only in the selector path.
        if (isRippleEnable && pressColor != null) {
            view.background = RippleDrawable(ColorStateList.valueOf(pressColor), normal, null)
        } else {
            val selector = StateListDrawable()
            if (pressColor != null || backgroundPressColorArray != null || strokePressColor != null) {
                // Missing press values fall back to the normal ones, but the normal gradient is
                // not reused: with backgroundColorArray and only strokePressColor, the pressed
                // shape is solid backgroundColor.
                val pressed = shape(pressColor ?: backgroundColor, backgroundPressColorArray, strokePressColor ?: strokeColor)
                selector.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            }
            // StateListDrawable matches entries in the order added and the empty set matches
            // anything, so the pressed entry must come first.
            selector.addState(intArrayOf(), normal)
            view.background = selector
        }
        val textPress = textPressColor
        if (view is TextView && textPress != null) {
            val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
            // A list built here reports its empty-state colour as default, so later redraws keep
            // the normal text colour, not the pressed one.
            view.setTextColor(ColorStateList(states, intArrayOf(textPress, view.textColors.defaultColor)))
        }
    }

    /** Called from the view's onSizeChanged. */
    fun onSizeChanged(height: Int) {
        // Assigning triggers a redraw; integer division rounds down, so a height of 45 gives 22.
        // Positive per-corner radii still override it.
        if (isRadiusHalfHeight) cornerRadius = height / 2
    }

    /** The square measure spec for a view with rv_isWidthHeightEqual, or null to keep its own. */
    fun squareSpec(measuredWidth: Int, measuredHeight: Int): Int? {
        if (!isWidthHeightEqual || measuredWidth <= 0 || measuredHeight <= 0) return null
        // Uses the larger side so the square covers both: 120 by 80 gives an EXACTLY spec of 120.
        return View.MeasureSpec.makeMeasureSpec(maxOf(measuredWidth, measuredHeight), View.MeasureSpec.EXACTLY)
    }
}
