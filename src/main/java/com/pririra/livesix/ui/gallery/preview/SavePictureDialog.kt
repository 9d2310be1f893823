/*
 * Bottom sheet that offers save and cancel for a picture. The caller passes the save action to the
 * instance factory, which stores it in a private callback.
 */
package com.pririra.livesix.ui.gallery.preview

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogSavePictureBinding

class SavePictureDialog : BaseBottomSheetDialogFragment<DialogSavePictureBinding>() {
    companion object {
        fun instance(onSaveButtonClick: () -> Unit): SavePictureDialog =
            SavePictureDialog().apply {
                this.onSaveButtonClick = onSaveButtonClick
            }
    }

    /**
     * The empty default lets the save button work, doing nothing, when the dialog is built without
     * the factory.
     */
    private var onSaveButtonClick: () -> Unit = {}

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSave.setOnClickListener {
            dismiss()
            // The sheet is dismissed before the caller's save action runs.
            onSaveButtonClick.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause closes the sheet whenever its host leaves the foreground.
        dismiss()
    }
}
