/*
 * Shows a non-draggable bottom sheet for one picture, with a switch that turns comments on or off
 * and a delete action. Flipping the switch asks PictureSettingViewModel to update the server. The
 * dialog then observes the returned LiveData: on success it posts
 * OnEnablePictureCommentSuccessEvent through LiveEventBus, and on failure it shows a toast and
 * flips the switch back. Delete runs the caller-supplied onDeleteClick and then dismisses the
 * sheet. The dialog should be built through instance() so its arguments exist before the view is
 * created.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogPictureSettingBinding
import com.pririra.livesix.ui.gallery.singlecolumn.detail.event.OnEnablePictureCommentSuccessEvent

class PictureSettingDialog : BaseBottomSheetDialogFragment<DialogPictureSettingBinding>() {

    init {
        isDraggable = false
    }

    companion object {
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_ENABLE_COMMENT = "KEY_ENABLE_COMMENT"

        /**
         * The bundle holds the picture id and the switch's starting state, which the lazy
         * properties below read back.
         */
        fun instance(pictureId: Long, isEnableComment: Boolean): PictureSettingDialog {
            return PictureSettingDialog()
                .apply {
                    arguments = bundleOf(KEY_PICTURE_ID to pictureId, KEY_ENABLE_COMMENT to isEnableComment)
                }
        }
    }

    private val pictureId: Long? by lazy {
        arguments?.getLong(KEY_PICTURE_ID)
    }

    private val enableComment: Boolean? by lazy {
        arguments?.getBoolean(KEY_ENABLE_COMMENT)
    }

    private val viewModel: PictureSettingViewModel by viewModels()

    /**
     * This is true while a request is in flight, and the switch listener ignores changes while it
     * is set.
     */
    private var isRequestCommentEnable = false

    var onDeleteClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument present, the switch starts checked.
        binding.switchComment.isChecked = enableComment ?: true
        binding.switchComment.setOnCheckedChangeListener { _, isChecked ->
            if (isRequestCommentEnable) return@setOnCheckedChangeListener
            updateEnableComment(isChecked)
        }
        binding.tvDelete.setOnClickListener {
            onDeleteClick.invoke()
            dismiss()
        }
    }

    private fun updateEnableComment(isChecked: Boolean) {
        isRequestCommentEnable = true
        // This needs the arguments from instance(); if arguments is null, the !! throws.
        viewModel.setEnableComment(pictureId!!, isChecked)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                    }
                    is ResultState.Success -> {
                        isRequestCommentEnable = false
                        LiveEventBus.get(OnEnablePictureCommentSuccessEvent::class.java)
                            .post(OnEnablePictureCommentSuccessEvent(pictureId, isChecked))
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        // This revert fires the listener while the flag is still true, so it is
                        // ignored and does not start a second request.
                        binding.switchComment.isChecked = isChecked.not()
                        isRequestCommentEnable = false
                    }
                }
            }
    }
}
