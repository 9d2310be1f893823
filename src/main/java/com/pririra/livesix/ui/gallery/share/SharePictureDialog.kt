/*
 * Shows a full-screen poster for one picture and lets the user save it, copy its link, share its
 * text or send a link to WeChat. On creation it requests the poster through the view model's
 * sharePicture call. While that request loads, the save, copy and share rows are disabled, and a
 * failure closes the dialog. Success fills the background image and QR code and attaches the row
 * handlers to the returned data. The WeChat rows start a separate commonShare request whose result
 * is passed to shareLinkToWechat before the dialog closes.
 */
package com.pririra.livesix.ui.gallery.share

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.pririra.livesix.databinding.DialogSharePictureBinding
import com.pririra.livesix.ui.gallery.api.bean.SharePictureResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat

class SharePictureDialog : BaseDialogFragment<DialogSharePictureBinding>() {

    private val mViewModel: ShareViewModel by viewModels()

    /**
     * Read lazily from the bundle set by instance(). It is -1 when the key is absent and null when
     * the dialog has no arguments at all.
     */
    private val pictureId by lazy {
        arguments?.getLong(KEY_PICTURE_ID, -1)
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun isDimDark(): Boolean {
        return true
    }

    override fun widthParams(): Float {
        return 1.0f
    }

    override fun heightParams(): Float {
        return ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root fills the screen, so a tap on any area not taken by a clickable child closes
        // the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        val isWxAvailable = SPF.wxAvailable
        // The text is smaller (12 instead of 14) when the extra WeChat session row is shown.
        val textSize = if(isWxAvailable) 12f else 14f
        binding.tvSavePoster.setTextSize(textSize)
        binding.tvCopyLink.setTextSize(textSize)
        binding.tvWeChatSession.setTextSize(textSize)
        binding.tvWeChatTimeline.setTextSize(textSize)
        binding.tvShare.setTextSize(textSize)
        binding.llWeChatSession.setVisibility(if(isWxAvailable) View.VISIBLE else View.GONE)
        binding.llWeChatTimeline.setVisibility(View.GONE)
        binding.llWeChatSession.setOnClickListener {//分享到微信朋友
            getShareInfo(false)
        }
        binding.llWeChatTimeline.setOnClickListener {//分享到朋友圈
            getShareInfo(true)
        }
        getShareCover()
    }

    private fun getShareInfo(shareToTimeline: Boolean) {
        // Each tap starts a new request and attaches a new observer owned by this fragment, so
        // repeated taps observe separate requests.
        mViewModel.commonShare(pictureId).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    binding.loading.setVisibility(View.VISIBLE)
                }

                is ResultState.Success -> {
                    binding.loading.setVisibility(View.GONE)
                    // A success whose data is not a CommonShareBean just closes the dialog without
                    // sharing.
                    if (state.data is CommonShareBean) {
                        if (shareToTimeline)
                            // The two calls differ only in the final timeline flag. Null url,
                            // title or desc fields are sent as empty strings.
                            shareLinkToWechat(
                                state.data.url ?: "",
                                state.data.title ?: "",
                                state.data.desc ?: "",
                                state.data._icon,
                                true
                            )
                        else
                            shareLinkToWechat(
                                state.data.url ?: "",
                                state.data.title ?: "",
                                state.data.desc ?: "",
                                state.data._icon,
                                false
                            )
                        dismiss()
                    } else {
                        dismiss()
                    }
                }

                is ResultState.Fail -> {
                    binding.loading.setVisibility(View.GONE)
                    // Unlike a failed poster load, a failed share request keeps the dialog open so
                    // the user can tap again.
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

    companion object {
        private const val KEY_PICTURE_ID: String = "KEY_PICTURE_ID"
        /**
         * Builds the dialog with the picture id stored under KEY_PICTURE_ID, which pictureId later
         * reads back.
         */
        fun instance(pictureId: Long): SharePictureDialog {
            val instance = SharePictureDialog()
            instance.arguments = bundleOf(KEY_PICTURE_ID to pictureId)
            return instance
        }
    }

    private fun getShareCover() {
        // Called once from onViewCreated. Every action row except the WeChat ones depends on this
        // request succeeding.
        mViewModel.sharePicture(pictureId!!).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    binding.loading.setVisible(true)
                    binding.llSavePoster.setEnabled(false)
                    binding.llCopyLink.setEnabled(false)
                    binding.llShare.setEnabled(false)
                }

                is ResultState.Success -> {
                    // Success with any other data type closes the dialog instead of enabling the
                    // rows.
                    if (state.data is SharePictureResponseBean) {
                        binding.loading.setVisible(false)
                        binding.llSavePoster.setEnabled(true)
                        binding.llCopyLink.setEnabled(true)
                        binding.llShare.setEnabled(true)
                        setContent(state.data)
                    } else {
                        dismiss()
                    }
                }

                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    binding.llSavePoster.setEnabled(false)
                    binding.llCopyLink.setEnabled(false)
                    binding.llShare.setEnabled(false)
                    ToastUtils.showShort(state.message)
                    dismiss()
                }
            }
        }
    }

    private fun setContent(data: SharePictureResponseBean) {
        // No QR code is encoded for a null or empty link. The image is then cleared, but the white
        // rounded background is still applied.
        val qrCodeBitmap =
            if (!data.link.isNullOrEmpty()) QRCodeUtil.encodeAsBitmap(data.link) else null
        binding.apply {
            ivBackground.setNetImage(data.pictureUrl)
            ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
            ivQRCode.setImageBitmap(qrCodeBitmap)
            llSavePoster.setOnClickListener {
                // Snapshots clImage exactly as drawn, so the saved file holds the background
                // picture and QR code together. drawToBitmap throws if the view has not been laid
                // out.
                clImage.drawToBitmap().apply {
                    // The file name is made unique by the current time in milliseconds. When the
                    // save returns a null uri, no toast appears and the dialog stays open.
                    val uri = saveToAlbum(
                        requireContext(),
                        "sharePicture_${System.currentTimeMillis()}.png"
                    )
                    if (uri != null) {
                        ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                        dismiss()
                    }
                }
            }
            llCopyLink.setOnClickListener {
                if (!data.link.isNullOrEmpty()) {
                    // The dialog closes only when the copy reports true. If the fragment has no
                    // context, the comparison is false and nothing happens.
                    if (context?.copyTextToClipboard(data.link) == true) {
                        ToastUtils.showShort(getString(R.string.copy_link_success))
                        dismiss()
                    }
                }
            }
            llShare.setOnClickListener {
                if (!data.content.isNullOrEmpty()) {
                    // Opens the system share flow with the returned text. Unlike the other
                    // actions, it leaves the dialog open.
                    IntentUtil.startShare(requireContext(), data.content)
                }
            }
        }
    }
}
