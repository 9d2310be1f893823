/*
 * Draws a pill-shaped step bar: a rounded background, one dot per step centred in equal slots, and
 * a rounded progress fill from the left edge to the current step's dot. Setting count or
 * currentIndex invalidates the view so it redraws.
 */
package com.pririra.livesix.ui.invite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val bgColor = Color.parseColor("#26FF7843")
    private val dotColor = Color.parseColor("#80FF644B")
    private val progressColor = Color.parseColor("#FFFF5F4D")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var count = 1
        set(value) {
            field = value
            invalidate()
        }

    var currentIndex = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        paint.color = bgColor

        val radius = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Each step gets a slot of width/count, and dotSpace is half a slot. With width 300 and
        // count 3, dotSpace is 50 and the dots land at x = 50, 150 and 250.
        val dotSpace = width.toFloat() / count / 2f
        paint.color = dotColor
        val dotRadius = height / 2f
        // Dots sit at the centre of each step, i.e. at the odd half-step positions
        for (i in 0..(count * 2)) {
            if (i % 2 != 0) {
                canvas.drawCircle(dotSpace * i, height / 2f, dotRadius, paint)
            }
        }

        paint.color = progressColor
        // The fill ends at the right edge of the current dot. For example, currentIndex 1 gives
        // 50*2+50 = 150, plus dotRadius.
        rect.set(0f, 0f, dotSpace * currentIndex * 2 + dotSpace + dotRadius, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
    }


}
