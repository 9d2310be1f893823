/*
 * A bottom sheet lets the user switch comments, downloads and a top flag on or off for one video,
 * and offers a delete action. Start values come from the fragment arguments. Each switch change
 * sends one view-model request and disables that switch until the request answers. On failure the
 * switch is set back, and a per-switch flag stops that revert from sending another request.
 */
package com.pririra.livesix.ui.shortvideo.setting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVideoSettingBinding

class VideoSettingDialog : BaseBottomSheetDialogFragment<DialogVideoSettingBinding>() {

    init {
        // Set during construction, so it already holds before any lifecycle callback runs.
        isDraggable = false
    }

    companion object {
        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"

        private const val KEY_ENABLE_COMMENT = "KEY_ENABLE_COMMENT"

        private const val KEY_ENABLE_DOWNLOAD = "KEY_ENABLE_DOWNLOAD"

        private const val KEY_IS_TOP = "KEY_IS_TOP"

        /**
         * All four values go into the arguments bundle, which is kept when the fragment is
         * recreated.
         */
        fun instance(videoId: Long, isEnableComment: Boolean, isEnableDownload: Boolean, isTop: Boolean) = VideoSettingDialog().apply {
            arguments = bundleOf(
                KEY_VIDEO_ID to videoId,
                KEY_ENABLE_COMMENT to isEnableComment,
                KEY_ENABLE_DOWNLOAD to isEnableDownload,
                KEY_IS_TOP to isTop,
            )
        }
    }

    /**
     * getLong gives 0 for a missing key, so null only appears when the arguments bundle itself is
     * absent.
     */
    private val videoId: Long? by lazy { arguments?.getLong(KEY_VIDEO_ID) }

    private val enableComment: Boolean? by lazy { arguments?.getBoolean(KEY_ENABLE_COMMENT) }

    private val enableDownload: Boolean? by lazy { arguments?.getBoolean(KEY_ENABLE_DOWNLOAD) }

    private val isTop: Boolean? by lazy { arguments?.getBoolean(KEY_IS_TOP) }

    private val viewModel: VideoSettingViewModel by viewModels()

    /**
     * This is not stored in the arguments, so a recreated dialog falls back to this no-op.
     */
    var onDeleteClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switches are set before their listeners are attached, so these start values send no
        // requests. Missing arguments make every switch start on.
        binding.switchComment.isChecked = enableComment ?: true

        binding.switchDownload.isChecked = enableDownload ?: true

        binding.switchTop.isChecked = isTop ?: true

        binding.switchComment.setOnCheckedChangeListener { _, isChecked ->
            if (isRequestCommentEnable) return@setOnCheckedChangeListener

            updateEnableComment(isChecked)
        }

        binding.switchDownload.setOnCheckedChangeListener { _, isChecked ->
            if (isRequestDownloadEnable) return@setOnCheckedChangeListener

            updateEnableDownload(isChecked)
        }

        binding.switchTop.setOnCheckedChangeListener { _, isChecked ->
            if (isRequestTop) return@setOnCheckedChangeListener

            updateTop(isChecked)
        }

        binding.tvDelete.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onDeleteClick.invoke()
            dismiss()
        }
    }


    private var isRequestCommentEnable = false

    /**
     * For example, turning comments off with videoId 5 sends setEnableComment(5, false), and the
     * switch stays disabled until Success or Fail arrives.
     */
    private fun updateEnableComment(isChecked: Boolean) {
        isRequestCommentEnable = true
        binding.switchComment.isEnabled = false
        // This throws if the dialog was built without arguments. The dialog is the lifecycle
        // owner, so results stop arriving once it is destroyed.
        viewModel.setEnableComment(videoId!!, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    isRequestCommentEnable = false
                    binding.switchComment.isEnabled = true
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // The revert must happen before the flag is cleared. Otherwise the listener
                    // would treat it as a user change and send the opposite request.
                    binding.switchComment.isChecked = !isChecked
                    isRequestCommentEnable = false
                    binding.switchComment.isEnabled = true
                }
            }
        }
    }

    private var isRequestDownloadEnable = false

    private fun updateEnableDownload(isChecked: Boolean) {
        isRequestDownloadEnable = true
        binding.switchDownload.isEnabled = false
        viewModel.setEnableDownload(videoId!!, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    isRequestDownloadEnable = false
                    binding.switchDownload.isEnabled = true
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // The same revert-then-clear order as for the comment switch.
                    binding.switchDownload.isChecked = !isChecked
                    isRequestDownloadEnable = false
                    binding.switchDownload.isEnabled = true
                }
            }
        }
    }

    private var isRequestTop = false

    private fun updateTop(isChecked: Boolean) {
        isRequestTop = true
        binding.switchTop.isEnabled = false
        viewModel.setTop(videoId!!, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    isRequestTop = false
                    binding.switchTop.isEnabled = true
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // The same revert-then-clear order applies here.
                    binding.switchTop.isChecked = !isChecked
                    isRequestTop = false
                    binding.switchTop.isEnabled = true
                }
            }
        }
    }


}
