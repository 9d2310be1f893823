package com.pririra.livesix.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.f.l.y.common.tools.dp
import com.pririra.livesix.R

/**
 * The loading line over a short video while it buffers: a bar that grows from the centre, from
 * minProgressWidth to the full width, and fades out as it grows, again and again while the view
 * is shown.
 */
class VideoProgressLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val minProgressWidth: Float
    private var fraction = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VideoProgressLoadingView, defStyleAttr, 0)
        minimumWidth = a.getDimensionPixelSize(R.styleable.VideoProgressLoadingView_minWidth, 0)
        minimumHeight = a.getDimensionPixelSize(R.styleable.VideoProgressLoadingView_minHeight, 1f.dp.toInt())
        minProgressWidth = a.getDimension(R.styleable.VideoProgressLoadingView_minProgressWidth, 20f.dp)
        paint.color = a.getColor(R.styleable.VideoProgressLoadingView_progressColor, Color.WHITE)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = minProgressWidth + (width - minProgressWidth) * fraction
        paint.alpha = (255 * (1 - fraction)).toInt()
        canvas.drawRect((width - barWidth) / 2, 0f, (width + barWidth) / 2, height.toFloat(), paint)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Runs only while the view can be seen, so a hidden loading line costs nothing.
        if (!isVisible) animator.cancel() else if (isAttachedToWindow && !animator.isStarted) animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown && !animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
