/*
 * Shows text as a horizontal marquee that scrolls only when the text is wider than its scroll
 * view. Two copies of the text sit in llText, separated by spacers. The whole row moves left by
 * one copy's width plus its spacer and then restarts, so the second copy lands where the first
 * began and the loop looks seamless. Scrolling speed is in pixels per second.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.pririra.livesix.databinding.LayoutMarqueeTextViewBinding

class MarqueeTextViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding =
        LayoutMarqueeTextViewBinding.inflate(LayoutInflater.from(context), this)
    private var animator: ObjectAnimator? = null
    /**
     * Scrolling speed in pixels per second, used to turn the scroll distance into an animation
     * duration.
     */
    private var speed = 100f
    private var textWithBlank = SpannableStringBuilder()


    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.scrollView.isVerticalScrollBarEnabled = false
        binding.scrollView.isHorizontalScrollBarEnabled = false

    }

    /**
     * Both copies are reset and any running animation is cancelled first; the width check waits
     * 500 ms so the new text has been laid out and measured.
     */
    fun setText(text: SpannableStringBuilder) {
        textWithBlank = text
        binding.text2.visibility = View.GONE
        binding.viewSpace2.visibility = View.GONE
        binding.text1.text = textWithBlank
        binding.text1.translationX = 0f
        binding.text2.text = textWithBlank
        binding.text2.translationX = 0f

        animator?.cancel()

        binding.text1.postDelayed({
            // Text that fits stays still with the duplicate copy hidden; only text that overflows
            // gets the second copy and the animation.
            if (binding.text1.width > binding.scrollView.width) {
                binding.text2.visibility = View.VISIBLE
                binding.viewSpace2.visibility = View.VISIBLE
                startScroll()
            } else {
                binding.text2.visibility = View.GONE
                binding.viewSpace2.visibility = View.GONE
            }
        }, 500)
    }

    private fun startScroll() {
        // Consumes every touch, so the user can't scroll the view manually while the animation
        // drives it.
        binding.scrollView.setOnTouchListener { v, event ->
            true
        }
        // One loop covers one text copy plus its spacer; after this distance text2 sits where
        // text1 started.
        val text1Width = binding.text1.width.toFloat() + binding.viewSpace1.width.toFloat()
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(binding.llText, "translationX", 0f, -text1Width)
        animator?.interpolator = LinearInterpolator()
        // For example, 450 px of text and spacer at 100 px per second gives a 4500 ms loop.
        animator?.duration = (text1Width / speed * 1000).toLong()
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.llText.translationX = 0f
            }
        })

        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.repeatMode = ObjectAnimator.RESTART
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animation once the view leaves the window.
        animator?.cancel()
    }
}
