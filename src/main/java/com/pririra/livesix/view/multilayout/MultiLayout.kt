/*
 * Builds a row of TextViews inside a horizontal scroll view and draws an indicator under them in
 * dispatchDraw. A page-change listener, registered in setupWithViewPager, stores scrollPosition
 * and scrollOffset while a swipe runs and calls select when a page is chosen. A tab click sets the
 * pager's current item, which then comes back through that listener. select recolours the tabs and
 * scrolls the row, while the indicator's place is worked out from the tabs' laid-out positions on
 * each draw. updateTabNames and setupWithViewPager can be called in either order, since each ends
 * with select on the pager's current item or 0.
 */
package com.pririra.livesix.view.multilayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.sp
import com.pririra.livesix.R

/**
 * The live room's tab strip: one text per page of a ViewPager, in a row that scrolls sideways
 * when it is wider than the screen, with an indicator under the current tab that follows the
 * pager's swipe. A tap on a tab turns the pager to that page.
 */
class MultiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The scroll view's single child. It is wrap-content wide, and it is what scrolls when the
     * tabs are wider than the view.
     */
    private val tabStrip = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()
    private val indicatorWidth: Float
    private val indicatorHeight: Float
    private val indicatorRadius: Float
    private val textWidth: Int
    private val textHeight: Int
    private val textSize: Float
    private val selectColor: Int
    private val unselectColor: Int

    /**
     * Stays null until setupWithViewPager runs; tab clicks do nothing before then.
     */
    private var viewPager: ViewPager? = null
    /**
     * The settled page. dispatchDraw only falls back to it when scrollPosition has no tab.
     */
    private var selected = 0
    private var scrollPosition = 0
    /**
     * How far, from 0 to 1, the swipe has moved from scrollPosition towards the next page.
     */
    private var scrollOffset = 0f

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrollPosition = position
            scrollOffset = positionOffset
            // Only redraws; the tab colours change in select once the page is chosen.
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiLayout, defStyleAttr, 0)
        indicatorPaint.color = a.getColor(R.styleable.MultiLayout_tab_indicator_color, Color.parseColor("#F3C04D"))
        indicatorWidth = a.getDimension(R.styleable.MultiLayout_tab_indicator_width, 16f.dp)
        indicatorHeight = a.getDimension(R.styleable.MultiLayout_tab_indicator_height, 3f.dp)
        indicatorRadius = a.getDimension(R.styleable.MultiLayout_tab_indicator_radius, 1.5f.dp)
        // The WRAP_CONTENT and MATCH_PARENT defaults are negative, so a textWidth above 0 means a
        // fixed width was set.
        textWidth = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_text_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        textHeight = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_text_height, ViewGroup.LayoutParams.MATCH_PARENT)
        textSize = a.getDimension(R.styleable.MultiLayout_tab_text_size, 15f.sp)
        selectColor = a.getColor(R.styleable.MultiLayout_tab_text_select_color, Color.parseColor("#1E232D"))
        unselectColor = a.getColor(R.styleable.MultiLayout_tab_text_unselect_color, Color.parseColor("#878796"))
        a.recycle()
        isHorizontalScrollBarEnabled = false
        // When the tabs are narrower than the view, the strip is stretched to the view's width.
        isFillViewport = true
        addView(tabStrip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * One tab per name, in order; the tabs shown before are dropped.
     */
    fun updateTabNames(names: List<String>) {
        tabStrip.removeAllViews()
        names.forEachIndexed { index, name ->
            val tab = TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@MultiLayout.textSize)
                // Fixed-width tabs get no side padding; wrap-content tabs get 12dp on each side.
                val padding = if (textWidth > 0) 0 else 12f.dp.toInt()
                setPadding(padding, 0, padding, 0)
                // The index is captured per tab. The new colours arrive through onPageSelected,
                // which the pager calls only if the page actually changes.
                setOnClickListener { viewPager?.currentItem = index }
            }
            tabStrip.addView(tab, LinearLayout.LayoutParams(textWidth, textHeight))
        }
        // Colours the new tabs at once. Before any pager is set, the first tab is chosen.
        select(viewPager?.currentItem ?: 0)
    }

    fun setupWithViewPager(pager: ViewPager) {
        // Detaching from the previous pager stops the old one from moving this strip after a
        // switch.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        // Starts the indicator under the pager's current page with no swipe in progress.
        scrollPosition = pager.currentItem
        scrollOffset = 0f
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        selected = position
        for (i in 0 until tabStrip.childCount) {
            // The cast holds because updateTabNames adds only TextViews to the strip.
            val tab = tabStrip.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (i == position) selectColor else unselectColor)
        }
        // A position with no tab, for example before any names are set, stops here after the
        // recolouring loop.
        val tab = tabStrip.getChildAt(position) ?: return
        // Keeps the chosen tab in the middle of the strip where the row can scroll that far.
        post { smoothScrollTo(tab.left + tab.width / 2 - width / 2, 0) }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // When scrollPosition has no tab, the selected tab is used; with no tabs at all, no
        // indicator is drawn.
        val tab = tabStrip.getChildAt(scrollPosition) ?: tabStrip.getChildAt(selected) ?: return
        var center = tab.left + tab.width / 2f
        val next = tabStrip.getChildAt(scrollPosition + 1)
        if (next != null && scrollOffset > 0f) {
            // Example: tab centres at 50 and 150 with an offset of 0.25 put the indicator's centre
            // at 75.
            center += (next.left + next.width / 2f - center) * scrollOffset
        }
        // The indicator's bottom edge is the strip's bottom, so it sits under the tab texts.
        val bottom = tabStrip.height.toFloat()
        indicatorRect.set(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom)
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint)
    }
}
