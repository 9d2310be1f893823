/*
 * Bottom sheet that lets the user pick a luck or a normal envelope and passes the choice back
 * through a callback. The factory stores the current type in the arguments and the callback in a
 * field. onViewCreated gives the current option one colour and the other a second colour. Tapping
 * either option calls the callback, then dismisses. Cancel only dismisses.
 */
package com.pririra.livesix.ui.chatroom.envelope.send.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogChooseChatEnvelopeTypeBinding

class ChooseEnvelopeTypeDialog :
    BaseBottomSheetDialogFragment<DialogChooseChatEnvelopeTypeBinding>() {

    /**
     * Read lazily from the arguments set by instance. Without arguments it falls back to the
     * normal type.
     */
    private val isLuck by lazy { arguments?.getBoolean(KEY_IS_LUCK) ?: false }

    /**
     * Kept only in memory, not in the bundle. A dialog the system recreates keeps this empty
     * default and reports no choice.
     */
    private var onChooseTypeListener: (isLuckEnvelope: Boolean) -> Unit = {}

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLuck) {
            binding.tvTypeLuck.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_F04B2E
                )
            )
            binding.tvTypeNormal.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1E232D
                )
            )
        } else {
            binding.tvTypeLuck.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1E232D
                )
            )
            binding.tvTypeNormal.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_F04B2E
                )
            )
        }
        binding.tvTypeLuck.setOnClickListener {
            // The callback runs before dismiss, so the caller hears the choice first.
            onChooseTypeListener(true)
            dismiss()
        }
        binding.tvTypeNormal.setOnClickListener {
            onChooseTypeListener(false)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        private const val KEY_IS_LUCK = "KEY_IS_LUCK"

        fun instance(isLuck: Boolean, onChooseTypeListener: (isLuckEnvelope: Boolean) -> Unit) = ChooseEnvelopeTypeDialog().apply {
            arguments = bundleOf(KEY_IS_LUCK to isLuck)
            this.onChooseTypeListener = onChooseTypeListener
        }
    }
}
