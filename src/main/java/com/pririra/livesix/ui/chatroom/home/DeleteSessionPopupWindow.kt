/*
 * Popup holding a single delete icon; tapping it runs the optional delete callback, then closes
 * the popup.
 */
package com.pririra.livesix.ui.chatroom.home

import android.content.Context
import com.f.l.y.base.ui.BasePopupWindows
import com.pririra.livesix.databinding.PopupSessionDeleteBinding

class DeleteSessionPopupWindow(context: Context) :
    BasePopupWindows<PopupSessionDeleteBinding>(context) {

    var onDeleteClickListener: (() -> Unit)? = null

    init {
        isOutsideTouchable = true
        binding.ivDelete.setOnClickListener {
            // The callback runs before dismiss, so a null listener simply closes the popup.
            onDeleteClickListener?.invoke()
            dismiss()
        }
    }
}
