/*
 * Draws a horizontal bar in two rounded layers, with an optional drawable over the end of the
 * reached part. Attributes read once in init fix the heights, colours, image and placement. The
 * max and progress setters only store the value and invalidate. onDraw turns them into a fraction
 * on every draw. The bar spans the width inside the horizontal padding and is centred vertically
 * in the whole view.
 */
package com.pririra.livesix.view.imageprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.f.l.y.common.tools.dp
import com.pririra.livesix.R

/**
 * A horizontal progress bar with an image riding on the end of the reached part, e.g. a task's
 * progress towards its target. Its default style comes from the theme's imageProgressBarStyle.
 */
class ImageProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.styleable.Themes[R.styleable.Themes_imageProgressBarStyle]
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            // A negative max is stored as 0, and onDraw treats a zero max as no progress instead
            // of dividing by it.
            field = if (value < 0) 0 else value
            invalidate()
        }

    /**
     * Drawn clamped to 0..max; the value itself is kept as given.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val reachedHeight: Float
    private val unreachedHeight: Float
    private val reachedColor: Int
    private val unreachedColor: Int
    private val image: Drawable?
    private val imageOffset: Float
    private val imageProportion: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        // Values come from the XML attributes first, then from the style the defStyleAttr theme
        // attribute points to; the defaults below apply when neither sets one.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageProgressBar, defStyleAttr, 0)
        max = a.getInt(R.styleable.ImageProgressBar_progress_max, 100)
        progress = a.getInt(R.styleable.ImageProgressBar_progress_current, 0)
        reachedHeight = a.getDimension(R.styleable.ImageProgressBar_progress_reached_bar_height, 4f.dp)
        unreachedHeight = a.getDimension(R.styleable.ImageProgressBar_progress_unreached_bar_height, 4f.dp)
        reachedColor = a.getColor(R.styleable.ImageProgressBar_progress_reached_color, Color.parseColor("#F3C04D"))
        unreachedColor = a.getColor(R.styleable.ImageProgressBar_progress_unreached_color, Color.parseColor("#E5E8EB"))
        val imageId = a.getResourceId(R.styleable.ImageProgressBar_progress_image_id, 0)
        // getResourceId returns 0 when no image is set; image stays null and onDraw stops after
        // the two bars.
        image = if (imageId != 0) ContextCompat.getDrawable(context, imageId) else null
        imageOffset = a.getDimension(R.styleable.ImageProgressBar_progress_image_offset, 0f)
        imageProportion = a.getFloat(R.styleable.ImageProgressBar_progress_image_proportion, 1f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // Example: with max 100, a progress of 150 clamps to 100 and gives 1. A progress of -5
        // gives 0, and 30 gives 0.3.
        val fraction = if (max == 0) 0f else progress.coerceIn(0, max).toFloat() / max
        // Example: with left 10, right 210 and a fraction of 0.3, the reached part ends at 70.
        val reachedEnd = left + (right - left) * fraction

        paint.color = unreachedColor
        rect.set(left, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2)
        canvas.drawRoundRect(rect, unreachedHeight / 2, unreachedHeight / 2, paint)
        // At a fraction of 0 the reached part would have no width, so only the unreached track is
        // drawn.
        if (fraction > 0) {
            paint.color = reachedColor
            rect.set(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2)
            canvas.drawRoundRect(rect, reachedHeight / 2, reachedHeight / 2, paint)
        }

        // The image is proportion x the view's height tall, keeps its aspect ratio, is centred on
        // the end of the reached part (moved by the offset) and never leaves the view.
        val drawable = image ?: return
        // The image height uses the height inside the vertical padding, while centerY is taken
        // from the full view height.
        val imageHeight = (height - paddingTop - paddingBottom) * imageProportion
        // A drawable with no intrinsic height, which reports -1 or 0, is drawn square.
        val ratio = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight else 1f
        val imageWidth = imageHeight * ratio
        // Example: a view 200 wide, an image 20 wide and a reached end at 195 give 185, clamped to
        // 180 so the image's right edge stays at 200. A negative result becomes 0.
        // coerceAtLeast(0f) keeps the range valid when the image is wider than the view, where
        // coerceIn would otherwise throw.
        val imageLeft = (reachedEnd - imageWidth / 2 + imageOffset).coerceIn(0f, (width - imageWidth).coerceAtLeast(0f))
        val imageTop = centerY - imageHeight / 2
        // The float bounds are truncated to whole pixels.
        drawable.setBounds(imageLeft.toInt(), imageTop.toInt(), (imageLeft + imageWidth).toInt(), (imageTop + imageHeight).toInt())
        drawable.draw(canvas)
    }
}
