/*
 * Covers everything outside a centered window, sized by setDisplaySize, with the mask color and
 * outlines that window with a 1dp white border. getClipRect returns the same window in view
 * coordinates. Until a size is set, both sides are zero, so the four mask strips cover the whole
 * view.
 */
package com.pririra.livesix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.f.l.y.common.tools.dp

/**
 * 矩形遮罩层，用于设置展示区域的遮罩层
 */
class RectMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var displayWidth: Int = 0
    private var displayHeight: Int = 0

    // 遮罩层颜色
    private val maskColor = Color.parseColor("#AD161616")
    private val strokeColor = Color.parseColor("#FFFFFF")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 绘制时复用的矩形
    private val tempRect = Rect()

    /**
     * 设置展示区域的宽高
     * @param width Int
     * @param height Int
     */
    fun setDisplaySize(width: Int, height: Int) {
        displayWidth = width
        displayHeight = height

        invalidate()
    }

    fun getClipRect(): RectF {
        // 计算展示区域的位置
        val left = ((this.width - displayWidth) / 2.0f).toInt()
        val top = ((this.height - displayHeight) / 2.0f).toInt()
        val right = left + displayWidth
        val bottom = top + displayHeight

        return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制遮罩层
        paint.color = maskColor
        paint.style = Paint.Style.FILL

        // 计算展示区域的位置
        val left = ((this.width - displayWidth) / 2.0f).toInt()
        val top = ((this.height - displayHeight) / 2.0f).toInt()

        // The top and bottom strips span the full width, and the side strips cover only the
        // window's rows, so nothing is masked twice. For a 1080x1920 view and a 600x400 window,
        // left is 240 and top is 760.
        tempRect.set(0, 0, width, top)
        canvas.drawRect(tempRect, paint)
        tempRect.set(0, top + displayHeight, width, height)
        canvas.drawRect(tempRect, paint)
        tempRect.set(0, top, left, top + displayHeight)
        canvas.drawRect(tempRect, paint)
        tempRect.set(left + displayWidth, top, width, top + displayHeight)
        canvas.drawRect(tempRect, paint)

        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        // The stroke is centered on the window's edge, so half of it overlaps the mask.
        paint.strokeWidth = 1f.dp
        tempRect.set(left, top, left + displayWidth, top + displayHeight)
        canvas.drawRect(tempRect, paint)

    }
}
