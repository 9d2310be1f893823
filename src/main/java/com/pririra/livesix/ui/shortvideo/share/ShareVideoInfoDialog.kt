/*
 * Bottom sheet that loads share details for one video and shows them. The id comes from the
 * arguments bundle and goes to ShortVideoInfoViewModel. The dialog observes the result and
 * switches between loading, error, empty and content states. On success it fills the embed code
 * text and its description, copies the code to the clipboard and lists contact links. Tapping a
 * contact opens its url and closes the sheet.
 */
package com.pririra.livesix.ui.shortvideo.share

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVideoShareInfoBinding
import com.pririra.livesix.ui.shortvideo.bean.ShareVideoInfoBean
import com.pririra.livesix.utils.router.Router

class ShareVideoInfoDialog : BaseBottomSheetDialogFragment<DialogVideoShareInfoBinding>() {

    companion object {
        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"

        fun instance(videoId: Long?) =
            ShareVideoInfoDialog().apply {
                arguments = bundleOf(KEY_VIDEO_ID to videoId)
            }
    }

    private val mViewModel by viewModels<ShortVideoInfoViewModel>()

    /**
     * A null id passed to instance is stored as null and reads back as the 0L default.
     */
    private val videoId by lazy { arguments?.getLong(KEY_VIDEO_ID, 0L) }

    /**
     * Each contact row is looked up by position in the adapter's current items.
     */
    private val adapter = VideoInfoContactAdapter().also {
        it.addOnItemChildClickListener(R.id.tvContact) { _, _, position ->
            val item = it.items[position]
            Router.openActivityOrBrowser(requireContext(), item.url)
            dismiss()
        }
    }

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.listContact.adapter = adapter
        getShareVideoInfo()
    }

    private fun getShareVideoInfo() {
        // Each call starts a fresh request with a new observer bound to the fragment's lifecycle.
        // The retry button in showError calls this again.
        mViewModel.shareVideoInfo(videoId!!).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }
                is ResultState.Success -> {
                    val data = it.data
                    // A success whose payload is not a ShareVideoInfoBean, such as null, shows the
                    // empty state instead.
                    if (data is ShareVideoInfoBean) {
                        showContent()
                        setContent(data)
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun setContent(data: ShareVideoInfoBean) {
        binding.tvIFrameCode.text = data.jsCode
        // The code is copied to the clipboard as soon as it is shown, and only when it is
        // non-null.
        data.jsCode?.let { binding.tvIFrameCode.context.copyTextToClipboard(it) }
        binding.tvIFrameCodeDes.text = data.jsDesc
        adapter.submitList(data.contactList)
    }

    /**
     * The four state methods share one overlay, flStateLayout. While it is visible, content is
     * hidden.
     */
    private fun showLoading() {
        binding.run {
            flStateLayout.isVisible = true
            loading.isVisible = true
            retryView.isVisible = false
            content.isVisible = false
        }
    }

    private fun showError() {
        binding.run {
            flStateLayout.isVisible = true
            loading.isVisible = false
            retryView.isVisible = true
            retryView.updateShowType(RetryView.ShowType.Retry)
            retryView.setOnClickRetryButtonListener {
                getShareVideoInfo()
            }
            content.isVisible = false
        }
    }

    private fun showEmpty() {
        binding.run {
            flStateLayout.isVisible = true
            loading.isVisible = false
            retryView.isVisible = true
            retryView.updateShowType(RetryView.ShowType.Empty)
            content.isVisible = false
        }
    }

    /**
     * Hiding the whole overlay also hides the loading and retry views, so they are not reset here.
     */
    private fun showContent() {
        binding.run {
            flStateLayout.isVisible = false
            content.isVisible = true
        }
    }
}
