/*
 * A notice bar built on ViewFlipper. setAdapter replaces the children with one view per bulletin,
 * in adapter order, and starts automatic flipping only when there are at least two. XML attributes
 * set the interval and optional enter and leave animations; without them, a 300 ms vertical slide
 * is used. One click listener covers the whole bar and reports displayedChild. Because children
 * are added in adapter order, that index matches the adapter position.
 */
package com.pririra.livesix.view.bulletinview.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.pririra.livesix.R
import com.pririra.livesix.view.bulletinview.adapter.SimpleBulletinAdapter

/**
 * A notice bar that shows its adapter's bulletins one at a time, each for bulletinInterval ms,
 * the next one sliding in from below. A single bulletin stays put. A tap reports the position of
 * the bulletin on show.
 */
class BulletinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var onItemClick: ((Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BulletinView)
        flipInterval = a.getInt(R.styleable.BulletinView_bulletinInterval, 3000)
        val enter = a.getResourceId(R.styleable.BulletinView_bulletinEnterAnim, 0)
        val leave = a.getResourceId(R.styleable.BulletinView_bulletinLeaveAnim, 0)
        a.recycle()
        // The default animations slide the new view in from one view height below, and the old
        // view out to one height above.
        inAnimation = if (enter != 0) AnimationUtils.loadAnimation(context, enter) else slide(1f, 0f)
        outAnimation = if (leave != 0) AnimationUtils.loadAnimation(context, leave) else slide(0f, -1f)
        setOnClickListener { if (childCount > 0) onItemClick?.invoke(displayedChild) }
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 300 }

    fun setAdapter(adapter: SimpleBulletinAdapter) {
        // Flipping is stopped first, so a new list with one bulletin or none stays still instead
        // of flipping on from the previous list.
        stopFlipping()
        removeAllViews()
        for (i in 0 until adapter.count) {
            addView(adapter.getView(i), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Every child fills the bar, so only one bulletin is seen at a time.
        if (adapter.count > 1) startFlipping()
    }

    fun setOnBulletinItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }
}
