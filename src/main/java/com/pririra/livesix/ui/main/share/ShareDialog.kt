/*
 * Shows a share sheet: on creation it asks ShareViewModel for a share cover, then draws a
 * background image and a QR code of the returned url, and wires three actions. Those actions save
 * the drawn poster area to the album, copy the url, or pass the content text to a system share
 * intent. These three rows are disabled while the cover request loads or after it fails. A
 * failure, or a result that is not a ShareResponseBean, closes the dialog. A WeChat row, shown
 * only when SPF.wxAvailable, fetches separate share info on each tap and hands it to
 * shareLinkToWechat, with one loading view serving both requests.
 */
package com.pririra.livesix.ui.main.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogShareBinding
import com.pririra.livesix.ui.main.share.api.bean.ShareResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {
    override fun backgroundDrawableResource(): Int = R.color.transparent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the root outside the clickable rows close the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        // Text drops from 14 to 12 exactly when WeChat is available, which is also when the WeChat
        // session row is shown.
        val fontSize = if (SPF.wxAvailable) 12f else 14f
        binding.tvSavePoster.setTextSize(fontSize)
        binding.tvCopyLink.setTextSize(fontSize)
        binding.tvWeChatSession.setTextSize(fontSize)
        binding.tvWeChatTimeline.setTextSize(fontSize)
        binding.tvShare.setTextSize(fontSize)
        binding.llWeChatSession.isVisible = SPF.wxAvailable
        binding.llWeChatTimeline.isVisible = false
        binding.llWeChatSession.setOnClickListener {
            getShareInfo(false)
        }
        binding.llWeChatTimeline.setOnClickListener {
            getShareInfo(true)
        }
        getShareCover()
    }

    private fun getShareInfo(timeline: Boolean) {
        // Each tap starts a new commonShare request and observes it with this dialog as lifecycle
        // owner; timeline picks the WeChat target passed to shareLinkToWechat.
        mViewModel.commonShare().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    binding.loading.isVisible = true
                }
                is ResultState.Success -> {
                    binding.loading.isVisible = false
                    (resultState.data as? CommonShareBean)?.let {
                        // A null url, title or description is sent as an empty string, while the
                        // icon is passed as it is.
                        val weblink = it.url ?: ""
                        val title = it.title ?: ""
                        val description = it.desc ?: ""
                        shareLinkToWechat(
                            weblink,
                            title,
                            description,
                            it._icon,
                            timeline
                        )
                        dismiss()
                    } ?: kotlin.run {
                        dismiss()
                    }
                }
                is ResultState.Fail -> {
                    // On failure the dialog stays open, so the row can be tapped again.
                    binding.loading.isVisible = false
                    ToastUtils.showShort(resultState.message)
                }
            }
        }
    }

    private fun getShareCover() {
        mViewModel.shareCover().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    binding.loading.setVisible(true)
                    binding.llSavePoster.isEnabled = false
                    binding.llCopyLink.isEnabled = false
                    binding.llShare.isEnabled = false
                }
                is ResultState.Success -> {
                    (resultState.data as? ShareResponseBean)?.let {
                        binding.loading.setVisible(false)
                        binding.llSavePoster.isEnabled = true
                        binding.llCopyLink.isEnabled = true
                        binding.llShare.isEnabled = true
                        setContent(it)
                    } ?: kotlin.run {
                        // Success with data of another type leaves nothing to show, so the dialog
                        // closes.
                        dismiss()
                    }
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    binding.llSavePoster.isEnabled = false
                    binding.llCopyLink.isEnabled = false
                    binding.llShare.isEnabled = false
                    ToastUtils.showShort(resultState.message)
                    dismiss()
                }
            }
        }
    }

    private fun setContent(bean: ShareResponseBean) {
        // A QR code is built only for a non-empty url; otherwise setImageBitmap gets null and only
        // the white rounded background shows.
        val qrCodeBitmap: Bitmap? = if (!bean.url.isNullOrEmpty()) {
            QRCodeUtil.encodeAsBitmap(bean.url)
        } else null
        binding.ivBackground.setNetImage(
            bean.image,
            placeholder = R.mipmap.image_share,
            errorHolder = R.mipmap.image_share
        )
        binding.ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
        binding.ivQRCode.setImageBitmap(qrCodeBitmap)
        binding.llSavePoster.setOnClickListener {
            // Captures clImage as currently drawn, so the background and QR code end up in one
            // bitmap; drawToBitmap throws if the view is not laid out yet.
            val bitmap = binding.clImage.drawToBitmap()
            // A null result from saveToAlbum counts as failure, and the dialog then stays open
            // with no message.
            if (bitmap.saveToAlbum(
                    requireContext(),
                    "share${System.currentTimeMillis()}.png"
                ) != null
            ) {
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                dismiss()
            }
        }
        binding.llCopyLink.setOnClickListener {
            if (!bean.url.isNullOrEmpty()) {
                // A null context makes the comparison false, so nothing is shown and the dialog
                // stays open.
                if (context?.copyTextToClipboard(bean.url) == true) {
                    ToastUtils.showShort(getString(R.string.copy_link_success))
                    dismiss()
                }
            }
        }
        binding.llShare.setOnClickListener {
            // Empty content does nothing; after starting the share intent the dialog is not
            // dismissed.
            if (!bean.content.isNullOrEmpty()) {
                IntentUtil.startShare(
                    requireContext(),
                    bean.content
                )
            }
        }
    }

    override fun heightParams(): Float = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()

    override fun widthParams(): Float = 1f

    override fun isDimDark(): Boolean = true

    /**
     * viewModels() scopes one ShareViewModel to this fragment; it is created on first access in
     * onViewCreated.
     */
    private val mViewModel: ShareViewModel by viewModels()

    companion object {
        fun instance(): ShareDialog {
            return ShareDialog()
        }
    }
}
