/*
 * Shows a bottom sheet with a link option and an image option, reports the chosen ShareType
 * through a callback, and then closes. The callback can only be set through instance(); otherwise
 * the default no-op lambda stays in place.
 */
package com.pririra.livesix.ui.invite

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogInviteChooseBinding

class InviteChooseDialog : BaseBottomSheetDialogFragment<DialogInviteChooseBinding>() {

    init {
        // Turns off dragging on the sheet through the base class property.
        isDraggable = false
    }

    private var onShareTypeClickListener: (ShareType) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.llLink.setOnClickListener {
            // The listener runs before dismiss, so the caller gets the choice while the dialog is
            // still attached.
            onShareTypeClickListener(ShareType.Link)
            dismiss()
        }
        binding.llImage.setOnClickListener {
            onShareTypeClickListener(ShareType.Image)
            dismiss()
        }
    }

    companion object {
        /**
         * Builds the dialog and stores the listener in a plain field.
         */
        fun instance(onShareTypeClickListener: (ShareType) -> Unit): InviteChooseDialog {
            return InviteChooseDialog().apply {
                this.onShareTypeClickListener = onShareTypeClickListener
            }
        }
    }

    enum class ShareType {
        Link, Image
    }
}
