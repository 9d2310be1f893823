/*
 * A rounded card button that goes through publish, uploading and success states. updateState
 * records the state and resets the progress bar, label and enabled flag for it. While uploading,
 * updateProgress changes only the percentage text and the bar. The text's click listener reads
 * currentState, so onPublishClick fires only after updateState has returned the button to
 * STATE_PUBLISH.
 */
package com.pririra.livesix.ui.shortvideo.publishvideo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.f.l.y.common.tools.getDp
import com.google.android.material.card.MaterialCardView
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewUploadButtonBinding

class PublishButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {
    enum class STATE {
        STATE_PUBLISH,
        STATE_UPLOADING,
        STATE_SUCCESS
    }

    private var currentState = STATE.STATE_PUBLISH

    /**
     * Defaults to a no-op, so a click before a handler is assigned does nothing.
     */
    var onPublishClick = {}

    /**
     * Passing this as the parent attaches the inflated layout into the card.
     */
    private var binding = ViewUploadButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        radius = getDp(54f)
        elevation = 0f
        // Clicks only trigger publishing while the button is in the publish state
        binding.text.setOnClickListener {
            if (currentState == STATE.STATE_PUBLISH) {
                onPublishClick.invoke()
            }
        }

    }


    /**
     * Every branch resets progress to 0, so a new upload starts from an empty bar.
     */
    fun updateState(state: STATE) {
        currentState = state
        when (state) {
            STATE.STATE_PUBLISH -> {
                binding.progress.visibility = GONE
                binding.progress.setProgress(0)
                binding.text.isEnabled = true
                binding.text.setText(R.string.publish_video)
            }

            STATE.STATE_UPLOADING -> {
                binding.progress.visibility = VISIBLE
                binding.progress.setProgress(0)
                // The text is disabled here as well as guarded by the state check in the click
                // listener.
                binding.text.isEnabled = false
                binding.text.text = "${context.getString(R.string.uploading_progress)} 0%"
            }

            STATE.STATE_SUCCESS -> {
                binding.progress.visibility = GONE
                binding.progress.setProgress(0)
                binding.text.isEnabled = true
                binding.text.setText(R.string.upload_success)
            }
        }
    }

    /**
     * Neither checks nor clamps the value and never changes visibility, so it only shows outside
     * STATE_UPLOADING if the bar is visible. For example, updateProgress(42) sets the text to the
     * uploading string followed by " 42%" and animates the bar to 42.
     */
    fun updateProgress(progress: Int) {
        binding.text.text = "${context.getString(R.string.uploading_progress)} $progress%"
        binding.progress.setProgress(progress, true)
    }
}
