/*
 * Covers the whole view with a translucent backdrop and cuts a transparent rounded-rect hole in
 * it, framed by a ring in strokeColor. The hole is kept in rectF. updateRect sets it with a fixed
 * 10dp corner, updateRoundRect with a corner of half the shorter side, and each one redraws.
 * onDraw paints everything in an offscreen layer so the CLEAR pass erases only that layer.
 */
package com.pririra.livesix.view.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.dpInt
import kotlin.math.min

/**
 * 引导用的空洞view
 */
class HollowView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgColor = Color.parseColor("#B3000000")
    private val strokeColor = Color.parseColor("#F2BF58")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Initial hole in view pixels until an update call replaces it. Values are copied into it and
     * it is never reassigned, so a caller's RectF is not kept.
     */
    private val rectF = RectF(50f, 50f, 300f, 200f) // 自定义圆角矩形
    private var cornerRadius = 10f.dp

    private val strokeWidth = 3f.dpInt // 自定义边框宽度

    private val rectFStroke = RectF() // 自定义圆角矩形

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 创建一个新的图层
        val saveCount = canvas.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)

        // 绘制背景色
        canvas.drawColor(bgColor) // 黑色背景

        // The border is a fill over the hole grown by strokeWidth on each side. Clearing the inner
        // rect leaves a ring strokeWidth wide.
        rectFStroke.set(rectF.left - strokeWidth, rectF.top - strokeWidth, rectF.right + strokeWidth, rectF.bottom + strokeWidth)
        // 绘制圆角矩形边框
        paint.color = strokeColor
        canvas.drawRoundRect(rectFStroke, cornerRadius, cornerRadius, paint)
        // 使用Paint的setXfermode方法，设置为CLEAR模式，可以擦除已绘制的像素
        paint.xfermode = clearXfermode
        // CLEAR makes the hole's pixels in the layer fully transparent. Without the saveLayer
        // above, it would also erase what is already drawn beneath on the same canvas.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        // Reset so the next onDraw paints the border normally instead of erasing it.
        paint.xfermode = null

        // 恢复之前创建的图层
        canvas.restoreToCount(saveCount)
    }

    fun updateRect(rectF: RectF) {
        this.rectF.set(rectF)
        cornerRadius= 10f.dp
        invalidate()
    }
    fun updateRoundRect(rectF: RectF) {
        this.rectF.set(rectF)
        // A 200x80 rect gives radius 40, a pill shape, and a square gives a circle. The border
        // ring reuses this radius.
        cornerRadius= min(rectF.width(),rectF.height())/2
        invalidate()
    }

}
