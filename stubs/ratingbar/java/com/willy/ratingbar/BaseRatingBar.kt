// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, not served): a row of five stars, filled up to the
// rating in half-star steps; a touch sets the rating and tells the listener.
package com.willy.ratingbar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.math.ceil

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private val numStars = 5
    private var emptyDrawableRes = 0
    private var filledDrawableRes = 0
    private var listener: OnRatingChangeListener? = null

    var rating: Float = numStars.toFloat()
        private set

    init {
        orientation = HORIZONTAL
        repeat(numStars) { addView(ImageView(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    fun setEmptyDrawableRes(res: Int) {
        emptyDrawableRes = res
        refresh()
    }

    fun setFilledDrawableRes(res: Int) {
        filledDrawableRes = res
        refresh()
    }

    fun setRating(value: Float) = update(value, false)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            val stars = event.x.coerceIn(0f, width.toFloat()) / width * numStars
            update((ceil(stars * 2) / 2).coerceAtLeast(0.5f), true)
            if (event.action == MotionEvent.ACTION_UP) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun update(value: Float, fromUser: Boolean) {
        val r = value.coerceIn(0f, numStars.toFloat())
        if (r == rating) return
        rating = r
        refresh()
        listener?.onRatingChange(this, r, fromUser)
    }

    private fun star(res: Int): Drawable? = if (res == 0) null else ContextCompat.getDrawable(context, res)

    private fun refresh() {
        for (i in 0 until numStars) {
            val fill = (rating - i).coerceIn(0f, 1f)
            val empty = star(emptyDrawableRes)
            val filled = star(filledDrawableRes)?.let { ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL) }
            filled?.level = (fill * 10000).toInt()
            (getChildAt(i) as ImageView).setImageDrawable(LayerDrawable(listOfNotNull(empty, filled).toTypedArray()))
        }
    }
}
