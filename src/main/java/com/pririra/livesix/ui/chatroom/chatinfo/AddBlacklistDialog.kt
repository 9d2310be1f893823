/*
 * Bottom sheet with add-to-blacklist, report and cancel options; the caller sets the two callback
 * properties before showing it, and each option dismisses the sheet after its callback, if it has
 * one, runs.
 */
package com.pririra.livesix.ui.chatroom.chatinfo

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogAddBlacklistBinding

class AddBlacklistDialog : BaseBottomSheetDialogFragment<DialogAddBlacklistBinding>() {
    init {
        // Dragging is turned off, so the sheet cannot be swiped away.
        isDraggable = false
    }

    /**
     * These default to no-op lambdas, so a tap with no callback set just dismisses the sheet.
     */
    var onClickAddBlackListListener: () -> Unit = {}
    var onClickReportListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAddBlackList.setOnClickListener {
            onClickAddBlackListListener.invoke()
            dismiss()
        }
        binding.tvReport.setOnClickListener {
            onClickReportListener.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        fun instance(): AddBlacklistDialog {
            return AddBlacklistDialog()
        }
    }
}
