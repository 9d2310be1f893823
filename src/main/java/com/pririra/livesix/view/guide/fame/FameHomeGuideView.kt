/*
 * A guide overlay with a fixed background colour that swallows clicks. show() makes it visible,
 * passes a rectangle to its hollowView child and wires the final close button to hide the overlay.
 */
package com.pririra.livesix.view.guide.fame

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.f.l.y.common.tools.getDp
import com.pririra.livesix.databinding.LayoutGuideFameHallBinding

class FameHomeGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LayoutGuideFameHallBinding =
        LayoutGuideFameHallBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        // Consume clicks so they do not reach the views underneath the overlay
        setOnClickListener {

        }
    }

    fun show() {
        visibility = View.VISIBLE
        // The rectangle is inset by getDp(10f) on the left and getDp(5f) at the top and right, and
        // its bottom sits at getDp(135f). It reads measuredWidth at call time, so the right edge
        // follows the width from the last measure pass.
        binding.hollowView.updateRect(
            RectF(
                getDp(10f), // left
                getDp(5f),  // top
                measuredWidth - getDp(5f), // right
                getDp(135f) // bottom
            )
        )
        binding.tvGuideCloseFinal.setOnClickListener {
            visibility = View.GONE
        }
    }
}
