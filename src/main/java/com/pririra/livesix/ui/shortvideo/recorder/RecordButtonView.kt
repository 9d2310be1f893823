/*
 * A record button with three looks, whose layout is inflated straight into this FrameLayout. It
 * never changes state on its own: the host drives it through updateState or updateProgress and
 * gets each click with the current state. Both the start image and the animating image report the
 * same currentState, so the listener has to branch on that value to decide what a tap means.
 */
package com.pririra.livesix.ui.shortvideo.recorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.pririra.livesix.databinding.ViewVideoRecordButtonBinding

class RecordButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var onRecordButtonClickListener: (STATE) -> Unit = { }

    private val binding: ViewVideoRecordButtonBinding =
        ViewVideoRecordButtonBinding.inflate(LayoutInflater.from(context), this)

    enum class STATE {
        NOT_START,
        ANIMATING,
        RECORDING,
    }

    /**
     * Only updateState writes this. The init block never calls updateState, so until the host
     * does, the first look comes from the layout's own visibilities.
     */
    private var currentState: STATE = STATE.NOT_START

    init {
        binding.ivStart.setOnClickListener {
            onRecordButtonClickListener.invoke(currentState)
        }
        binding.ivAnimating.setOnClickListener {
            onRecordButtonClickListener.invoke(currentState)
        }
    }

    /**
     * Disabling both images stops every click from reaching the listener. The state and the
     * visibilities stay as they were.
     */
    fun updateButtonsEnable(enable: Boolean) {
        binding.ivStart.isEnabled = enable
        binding.ivAnimating.isEnabled = enable
    }

    fun updateState(state: STATE) {
        currentState = state
        when (state) {
            STATE.NOT_START -> {
                binding.ivStart.visibility = View.VISIBLE
                binding.ivAnimating.visibility = View.GONE
                binding.progress.visibility = View.GONE
                // Resetting the bar here means the next RECORDING phase starts from an empty bar.
                binding.progress.setProgressCompat(0, true)
            }
            STATE.ANIMATING -> {
                binding.ivStart.visibility = View.GONE
                binding.ivAnimating.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
            }
            STATE.RECORDING -> {
                binding.ivStart.visibility = View.GONE
                binding.ivAnimating.visibility = View.VISIBLE
                binding.progress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every progress update also forces RECORDING. For example, updateProgress(40) while ANIMATING
     * shows the bar and animates it to 40.
     */
    fun updateProgress(progress: Int) {
        updateState(STATE.RECORDING)
        binding.progress.setProgressCompat(progress, true)
    }
}
