/*
 * Shows a bottom sheet, which cannot be dragged, for picking an image source. Camera calls the
 * listener with true and gallery with false, and each then closes the sheet. Cancel closes the
 * sheet without calling the listener.
 */
package com.pririra.livesix.ui.customerservice

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogOnlineServiceChooseImageBinding

class OptionImageDialog : BaseBottomSheetDialogFragment<DialogOnlineServiceChooseImageBinding>() {

    private var onChooseCameraListener: (Boolean) -> Unit = {}


    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvCamera.setOnClickListener {
                // The listener runs before dismiss, so the choice is passed on before the sheet
                // closes.
                onChooseCameraListener(true)
                dismiss()
            }

            tvGallery.setOnClickListener {
                onChooseCameraListener(false)
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    companion object {
        /**
         * @param onChooseCameraListener 参数表示是否是照相机
         */
        fun instance(onChooseCameraListener: (Boolean) -> Unit) =
            OptionImageDialog().apply {
                // Only this factory sets the listener; a dialog built another way keeps the empty
                // default, so taps on camera or gallery just close it.
                this.onChooseCameraListener = onChooseCameraListener
            }


    }


}
