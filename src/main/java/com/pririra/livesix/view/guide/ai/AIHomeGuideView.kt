/*
 * A full-screen guide overlay inflated from its own layout, painted with a fixed background colour
 * and swallowing clicks. show() makes it visible and wires the final close button to hide it
 * again.
 */
package com.pririra.livesix.view.guide.ai

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pririra.livesix.databinding.LayoutGuideAiBinding

class AIHomeGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: LayoutGuideAiBinding =
        LayoutGuideAiBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        // Consume clicks so they do not reach the views underneath the overlay
        setOnClickListener {
        }
    }

    fun show() {
        visibility = View.VISIBLE
        // Each show() call replaces the earlier listener, so repeated calls do not stack handlers.
        binding.tvGuideCloseFinal.setOnClickListener {
            visibility = View.GONE
        }
    }
}
