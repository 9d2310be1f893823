/*
 * A LinearLayout that holds a RoundViewDelegate built from its own styleable and passes it two
 * layout hooks: the measured size after each measure pass, and the new height after each size
 * change.
 */
package com.f.l.y.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.f.l.y.common.R

/**
 * A LinearLayout with the rounded background of [RoundViewDelegate] (rv_* attributes).
 */
class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the delegate after construction.
     */
    val delegate = RoundViewDelegate(this, context, attrs, R.styleable.RoundLinearLayout)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the delegate returns a spec, the layout is measured again with that single spec for
        // both sides; null keeps the first result.
        delegate.squareSpec(measuredWidth, measuredHeight)?.let { super.onMeasure(it, it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the new height is passed on.
        delegate.onSizeChanged(h)
    }
}
