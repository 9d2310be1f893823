/*
 * Draws a horizontal row of equal-width, pill-shaped bars, one per page, with the selected page's
 * bar in a brighter translucent white. Callers push state through setPageAndCount, which stores
 * both values and requests a redraw. onDraw splits the width left between the fixed start and end
 * margins.
 */
package com.pririra.livesix.ui.shortvideo.beauty.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.f.l.y.common.tools.dpInt

/**
 * Row of rounded bars showing the page count and the selected page.
 */
class BeautyIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pagerCount = 0
    private var selectedPage = 0
    private val spacing = 6f.dpInt
    private val spacingStart = 10f.dpInt
    private val spacingEnd = 10f.dpInt

    private val indicatorColor = Color.parseColor("#61FFFFFF")
    private val indicatorSelectedColor = Color.parseColor("#CFFFFFFF")

    /**
     * Values are not clamped; a currentPage outside 0 until pagerCount leaves every bar dim.
     */
    fun setPageAndCount(pagerCount: Int, currentPage: Int) {
        this.pagerCount = pagerCount
        this.selectedPage = currentPage
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        // Takes the spec size whatever the mode, so wrap_content fills the available space.
        return MeasureSpec.getSize(widthMeasureSpec)
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        return MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // A single page or none draws nothing.
        if (pagerCount <= 1) {
            return
        }

        val allWidth = width - spacingStart - spacingEnd
        // Integer math: width 200 px, margins 10 px, spacing 6 px, three pages gives (180 - 12) /
        // 3 = 56 px bars.
        val itemWidth = (allWidth - (pagerCount - 1) * spacing) / pagerCount
        val itemHeight = this.height + 0f
        // Half the height makes the bar ends round.
        val radius = this.height / 2f

        for (index in 0 until pagerCount) {
            val left = index * (spacing + itemWidth) + spacingStart
            val right = left + itemWidth
            indicatorPaint.color = if (selectedPage == index) indicatorSelectedColor else indicatorColor
            canvas.drawRoundRect(left.toFloat(), 0f, right.toFloat(), itemHeight, radius, radius, indicatorPaint)
        }
    }
}
