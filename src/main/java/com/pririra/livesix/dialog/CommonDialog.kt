/*
 * Builds a two-button confirmation dialog from a title, message and button labels that getInstance
 * stores in the fragment arguments and the lazy properties read on first use. onViewCreated fills
 * the views and wires both buttons to dismiss the dialog and then report false for cancel or true
 * for confirm to the callback. The callback is a plain field, not part of the arguments, so a
 * recreated instance has none until setOnClickCallback is called again.
 */
package com.pririra.livesix.dialog

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogCommon2Binding

/**
 * 通用的弹窗
 */
class CommonDialog : BaseDialogFragment<DialogCommon2Binding>() {

    companion object {

        private const val KEY_INTENT_TITLE = "KEY_INTENT_TITLE"
        private const val KEY_INTENT_MSG = "KEY_INTENT_MSG"
        private const val KEY_INTENT_STR_1 = "KEY_INTENT_STR_1"
        private const val KEY_INTENT_STR_2 = "KEY_INTENT_STR_2"

        /**
         * Null arguments are stored as null entries, so the readers below fall back to empty text
         * for the title and message and to the cancel and confirm string resources for the
         * buttons.
         */
        fun getInstance(
            title: String? = null,
            message: String? = null,
            cancel: String? = null,
            confirm: String? = null
        ): CommonDialog {
            return CommonDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_INTENT_TITLE, title)
                    putString(KEY_INTENT_MSG, message)
                    putString(KEY_INTENT_STR_1, cancel)
                    putString(KEY_INTENT_STR_2, confirm)
                }
            }
        }
    }

    private var clickCallback: ((Boolean) -> Unit)? = null

    /**
     * Passing null clears the callback, after which the buttons only dismiss.
     */
    fun setOnClickCallback(clickCallback: ((Boolean) -> Unit)?) {
        this.clickCallback = clickCallback
    }

    private val title by lazy { arguments?.getString(KEY_INTENT_TITLE).orEmpty() }
    private val msg by lazy { arguments?.getString(KEY_INTENT_MSG).orEmpty() }
    /**
     * requireContext throws when the fragment is not attached, so these labels are safe to read
     * only once the view exists, as onViewCreated does.
     */
    private val cancelText by lazy { arguments?.getString(KEY_INTENT_STR_1) ?: requireContext().getString(R.string.cancel) }
    private val confirmText by lazy { arguments?.getString(KEY_INTENT_STR_2) ?: requireContext().getString(R.string.confirm) }

    override fun backgroundDrawableResource() = R.color.transparent
    override fun widthParams() = 1f
    override fun heightParams() = -1f


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        // msg is empty when no message was given, so that case passes false to setVisible.
        binding.tvMessage.setVisible(msg.isNotEmpty())
        binding.tvMessage.text = msg
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText

        binding.tvCancel.setOnClickListener {
            // dismiss runs before the callback, so the callback acts after the dialog has started
            // closing.
            dismiss()
            clickCallback?.invoke(false)
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
            clickCallback?.invoke(true)
        }
    }

}
