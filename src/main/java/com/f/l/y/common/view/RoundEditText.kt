/*
 * An EditText that holds a RoundViewDelegate built from its own styleable and passes it two layout
 * hooks: the measured size after each measure pass, and the new height after each size change.
 */
package com.f.l.y.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.f.l.y.common.R

/**
 * A AppCompatEditText with the rounded background of [RoundViewDelegate] (rv_* attributes).
 */
class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the delegate after construction.
     */
    val delegate = RoundViewDelegate(this, context, attrs, R.styleable.RoundEditText)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the delegate returns a spec, the view is measured again with that single spec for
        // both width and height; null keeps the first result.
        delegate.squareSpec(measuredWidth, measuredHeight)?.let { super.onMeasure(it, it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the new height is passed on.
        delegate.onSizeChanged(h)
    }
}
