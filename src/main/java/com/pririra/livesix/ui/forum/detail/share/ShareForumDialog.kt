/*
 * A bottom share sheet for one forum post that loads a share cover as soon as its view exists and
 * offers saving a poster, copying the link, a system share and, when allowed, sending to a WeChat
 * session. The forum id travels in the fragment arguments and is handed to ShareForumViewModel for
 * both requests. The cover request gates the poster, link and share rows: they stay disabled until
 * a ForumShareBean arrives and setContent wires their clicks. The WeChat row fetches separate
 * share info only when tapped, then shares and closes the dialog.
 */
package com.pririra.livesix.ui.forum.detail.share

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogShareBinding
import com.pririra.livesix.ui.forum.api.bean.ForumShareBean
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat

class ShareForumDialog : BaseDialogFragment<DialogShareBinding>() {

    companion object {
        fun instance(forumId: Long?): ShareForumDialog {
            return ShareForumDialog().apply {
                arguments = bundleOf(KEY_FORUM_ID to forumId)
            }
        }

        private const val KEY_FORUM_ID = "KEY_FORUM_ID"
    }

    /**
     * Reads the id lazily from arguments; a null id given to instance is stored as null, so
     * getLong falls back to -1, while a dialog without arguments gets null.
     */
    private val forumId: Long? by lazy { arguments?.getLong(KEY_FORUM_ID, -1) }

    private val mViewModel: ShareForumViewModel by viewModels()

    override fun widthParams(): Float {
        return 1f
    }

    override fun heightParams(): Float {
        return -1f
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun isDimDark() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping anywhere on the root, outside a child that handles its own click, closes the
        // dialog.
        binding.root.setOnClickListener { dismiss() }
        val wxApiAvailable = SPF.wxAvailable
        // Shrinks the labels to 12 when the WeChat row is shown, making room for the extra entry;
        // otherwise 14 is used.
        val size = if (wxApiAvailable) 12F else 14F
        binding.tvSavePoster.setTextSize(size)
        binding.tvCopyLink.setTextSize(size)
        binding.tvWeChatSession.setTextSize(size)
        binding.tvWeChatTimeline.setTextSize(size)
        binding.tvShare.setTextSize(size)
        binding.llWeChatSession.visibility =
            if (wxApiAvailable) View.VISIBLE else View.GONE
        // The timeline row stays hidden whatever the flag, so its click listener can't fire from
        // the UI.
        binding.llWeChatTimeline.visibility = View.GONE
        binding.llWeChatSession.setOnClickListener { getShareInfo(false) }
        binding.llWeChatTimeline.setOnClickListener { getShareInfo(true) }
        getShareCover()
    }

    /**
     * Each tap starts a new commonShare request and observer; the flag only selects timeline or
     * session in the WeChat call, and missing url, title or desc are sent as empty strings.
     */
    private fun getShareInfo(isTimeline: Boolean) {
        mViewModel.commonShare(forumId).observe(this) {
            if (it is ResultState.Loading) {
                binding.loading.visibility = View.VISIBLE
            } else if (it is ResultState.Fail) {
                binding.loading.visibility = View.GONE
                ToastUtils.showShort(it.message)
            } else if (it is ResultState.Success) {
                binding.loading.visibility = View.GONE
                val data = it.data
                if (data is CommonShareBean) {
                    if (isTimeline) {
                        shareLinkToWechat(
                            data.url ?: "",
                            data.title ?: "",
                            data.desc ?: "",
                            data._icon,
                            true
                        )
                        dismiss()
                    } else {
                        shareLinkToWechat(
                            data.url ?: "",
                            data.title ?: "",
                            data.desc ?: "",
                            data._icon,
                            false
                        )
                        dismiss()
                    }
                } else {
                    // A success whose data is not a CommonShareBean closes the dialog without
                    // sharing.
                    dismiss()
                }
            }
        }
    }

    /**
     * Called once from onViewCreated, so the three action rows stay disabled while the cover is
     * loading.
     */
    private fun getShareCover() {
        mViewModel.shareCover(forumId).observe(this) {
            if (it is ResultState.Loading) {
                binding.loading.setVisible(true)
                binding.llSavePoster.isEnabled = false
                binding.llCopyLink.isEnabled = false
                binding.llShare.isEnabled = false
            } else if (it is ResultState.Fail) {
                binding.loading.setVisible(false)
                binding.llSavePoster.isEnabled = false
                binding.llCopyLink.isEnabled = false
                binding.llShare.isEnabled = false
                ToastUtils.showShort(it.message)
                // A failed cover load closes the dialog after showing the message, since nothing
                // could be shared.
                dismiss()
            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is ForumShareBean) {
                    binding.loading.setVisible(false)
                    binding.llSavePoster.isEnabled = true
                    binding.llCopyLink.isEnabled = true
                    binding.llShare.isEnabled = true
                    setContent(data)
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun setContent(data: ForumShareBean) {
        // No QR image is set when the url is null or empty, leaving the QR view with just its
        // white rounded background.
        val qrCodeBitmap = if (data.url.isNullOrEmpty()) {
            null
        } else {
            QRCodeUtil.encodeAsBitmap(data.url ?: "")
        }
        binding.ivBackground.setNetImage(
            data.iconUrl, placeholder = R.mipmap.image_share,
            errorHolder = R.mipmap.image_share
        )
        binding.ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
        binding.ivQRCode.setImageBitmap(qrCodeBitmap)
        binding.llSavePoster.setOnClickListener {
            // Render the poster area into a bitmap and store it in the album
            val bitmap = binding.clImage.drawToBitmap()
            // The toast and dismiss happen only when saveToAlbum returns a non-null result; the
            // timestamp in the file name keeps repeated saves from sharing a name.
            bitmap.saveToAlbum(requireContext(), "share${System.currentTimeMillis()}.png")?.let {
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                dismiss()
            }
        }
        binding.llCopyLink.setOnClickListener {
            if (!data.url.isNullOrEmpty()) {
                // Success is reported only when a context is still attached and the copy returns
                // true.
                if (context?.copyTextToClipboard(data.url ?: "") == true) {
                    ToastUtils.showShort(getString(R.string.copy_link_success))
                    dismiss()
                }
            }
        }
        binding.llShare.setOnClickListener {
            // Title and url are joined with no separator, so title "Hi" and url "u" give "Hiu";
            // when both are missing the text is empty and nothing is shared.
            val text = "${data.title ?: ""}${data.url ?: ""}"
            if (text.isNotEmpty()) {
                IntentUtil.startShare(requireContext(), text)
            }
        }
    }

}
