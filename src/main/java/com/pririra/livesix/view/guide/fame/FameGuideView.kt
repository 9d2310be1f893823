/*
 * A four-step guide overlay with a fixed background colour that swallows clicks. show() makes it
 * visible and wires the next and close buttons. Each next click raises guideStep and calls
 * updateGuide(), which sets the visibility of the highlight images and controls for that step.
 * show() does not call updateGuide(), so the views keep their current state until the first next
 * click.
 */
package com.pririra.livesix.view.guide.fame

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririra.livesix.databinding.LayoutGuideFameBinding

class FameGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutGuideFameBinding =
        LayoutGuideFameBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Current walkthrough step, from 0 to 3. It only increases and is never reset, so a later
     * show() continues from the step already reached.
     */
    private var guideStep = 0

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        // Consume clicks so they do not reach the views underneath the overlay
        setOnClickListener {

        }
    }

    fun show() {
        this.visibility = View.VISIBLE
        // Advances one step per click and stops at 3. For example, three clicks from 0 pass
        // through 1 and 2 to 3, and further clicks change nothing.
        binding.tvGuideNext.setOnClickListener {
            if (guideStep < 3) {
                guideStep++
                updateGuide()
            }
        }
        // Both close buttons only hide the overlay, and guideStep keeps its value.
        binding.tvGuideClose.setOnClickListener {
            this.visibility = View.GONE
        }
        binding.tvGuideCloseFinal.setOnClickListener {
            this.visibility = View.GONE
        }
    }

    /**
     * Steps 0 to 2 each show one of three images and make the others INVISIBLE, so those keep
     * their layout space. Step 3 removes all three with GONE, shows the publish image and swaps
     * the button row for the final close button.
     */
    private fun updateGuide() {
        when (guideStep) {
            0 -> {
                visibility = View.VISIBLE
                binding.ivGuideStatistics.visibility = View.VISIBLE
                binding.ivGuideChallenge.visibility = View.INVISIBLE
                binding.ivGuideSubscribe.visibility = View.INVISIBLE
                binding.ivGuidePublish.visibility = View.GONE
                binding.llGuideButtons.visibility = View.VISIBLE
                binding.tvGuideCloseFinal.visibility = View.GONE
            }

            1 -> {
                visibility = View.VISIBLE
                binding.ivGuideStatistics.visibility = View.INVISIBLE
                binding.ivGuideChallenge.visibility = View.VISIBLE
                binding.ivGuideSubscribe.visibility = View.INVISIBLE
                binding.ivGuidePublish.visibility = View.GONE
                binding.llGuideButtons.visibility = View.VISIBLE
                binding.tvGuideCloseFinal.visibility = View.GONE
            }

            2 -> {
                visibility = View.VISIBLE
                binding.ivGuideStatistics.visibility = View.INVISIBLE
                binding.ivGuideChallenge.visibility = View.INVISIBLE
                binding.ivGuideSubscribe.visibility = View.VISIBLE
                binding.ivGuidePublish.visibility = View.GONE
                binding.llGuideButtons.visibility = View.VISIBLE
                binding.tvGuideCloseFinal.visibility = View.GONE
            }

            3 -> {
                visibility = View.VISIBLE
                binding.ivGuideStatistics.visibility = View.GONE
                binding.ivGuideChallenge.visibility = View.GONE
                binding.ivGuideSubscribe.visibility = View.GONE
                binding.ivGuidePublish.visibility = View.VISIBLE
                binding.llGuideButtons.visibility = View.GONE
                binding.tvGuideCloseFinal.visibility = View.VISIBLE
            }

            else -> {
                visibility = View.GONE
            }
        }
    }
}
