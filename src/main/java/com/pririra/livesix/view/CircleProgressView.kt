/*
 * Draws a circular progress indicator: a white ring just inside the largest centered circle, and
 * inside it a gray pie wedge that grows clockwise from the top as progress rises.
 */
package com.pririra.livesix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.f.l.y.common.tools.dp
import kotlin.math.min

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 进度 0~100
     */
    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 stores 100 and -5 stores 0; every set
            // triggers a redraw.
            field = when {
                value < 0 -> 0
                value > 100 -> 100
                else -> value
            }
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val colorOutline = 0xFFFFFFFF.toInt()
    private val colorProgress = Color.parseColor("#D9D9D9")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The diameter of the largest circle that fits.
        val diameter = min(width, height)

        paint.color = colorOutline
        paint.strokeWidth = 2f.dp
        paint.style = Paint.Style.STROKE
        // The radius shrinks by 2dp so the 2dp stroke, centered on the path, stays inside the
        // view.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            diameter / 2f - 2f.dp, paint
        )

        paint.color = colorProgress
        paint.style = Paint.Style.FILL
        // A 5dp inset leaves a gap inside the ring. The angle 270 is twelve o'clock, and progress
        // 25 sweeps 90 degrees as a sector filled through the center.
        canvas.drawArc(
            width / 2f - diameter / 2f + 5f.dp,
            height / 2f - diameter / 2f + 5f.dp,
            width / 2f + diameter / 2f - 5f.dp,
            height / 2f + diameter / 2f - 5f.dp,
            270f,
            progress * 360f / 100,
            true,
            paint
        )
    }

}
