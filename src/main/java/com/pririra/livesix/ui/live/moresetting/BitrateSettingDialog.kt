/*
 * Shows a non-draggable bottom sheet listing four bitrate choices plus cancel, and hands the
 * tapped choice back to whoever built the dialog. It reads SPF only to mark the currently stored
 * bitrate. It never writes SPF; the callback decides what a choice means.
 */
package com.pririra.livesix.ui.live.moresetting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogLiveMoreSettingBitrateBinding

class BitrateSettingDialog : BaseBottomSheetDialogFragment<DialogLiveMoreSettingBitrateBinding>() {

    /**
     * Set only by instance() and not saved in arguments, so an instance created any other way
     * keeps this no-op and choices go nowhere.
     */
    private var onChooseBitrate: (bitrateType: BitrateType) -> Unit = {}

    init {
        isDraggable = false
    }

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        fun instance(
            liveId: Int,
            onChooseBitrate: (bitrateType: BitrateType) -> Unit
        ): BitrateSettingDialog {
            val dialog = BitrateSettingDialog()
            // Only the live id goes into the arguments; the callback is assigned straight to the
            // field below.
            dialog.arguments = bundleOf(
                KEY_LIVE_ID to liveId
            )
            dialog.onChooseBitrate = onChooseBitrate
            return dialog
        }
    }

    enum class BitrateType {
        Ld,
        Sd,
        Hd,
        Ud,
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the row whose SPF constant equals the stored bitrate; if the stored value matches
        // none of the four, no row is selected.
        binding.tvLd.isSelected = SPF.bitrate == SPF.ld
        binding.tvSd.isSelected = SPF.bitrate == SPF.sd
        binding.tvHd.isSelected = SPF.bitrate == SPF.hd
        binding.tvUd.isSelected = SPF.bitrate == SPF.ud

        binding.tvLd.setOnClickListener {
            onChooseBitrate(BitrateType.Ld)
            dismiss()
        }
        binding.tvSd.setOnClickListener {
            onChooseBitrate(BitrateType.Sd)
            dismiss()
        }
        binding.tvHd.setOnClickListener {
            onChooseBitrate(BitrateType.Hd)
            dismiss()
        }
        binding.tvUd.setOnClickListener {
            onChooseBitrate(BitrateType.Ud)
            dismiss()
        }
        // Cancel closes without calling onChooseBitrate.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever the fragment pauses, so it is not left open after the screen
        // loses the foreground.
        dismiss()
    }
}
