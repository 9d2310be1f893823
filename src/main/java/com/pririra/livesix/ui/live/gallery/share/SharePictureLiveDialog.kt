/*
 * Shows a share sheet for one picture, identified by an id passed through the fragment arguments.
 * On view creation it asks ShareViewLiveModel for the picture's share data and observes the
 * LiveData it returns. While that data is loading, the save, copy and share rows stay disabled. On
 * success, setContent fills in the images, draws a QR code from the link and wires every action. A
 * failure, or a payload of an unexpected type, closes the dialog. The WeChat rows fetch a separate
 * share payload when tapped and pass it to shareLinkToWechat.
 */
package com.pririra.livesix.ui.live.gallery.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogSharePictureLiveBinding
import com.pririra.livesix.ui.gallery.api.bean.SharePictureResponseBean
import com.pririra.livesix.ui.previewimage.PreviewImageDialog
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat

class SharePictureLiveDialog : BaseDialogFragment<DialogSharePictureLiveBinding>() {
    companion object {
        //初始化实例
        fun instance(pictureID: Long): SharePictureLiveDialog {
            return SharePictureLiveDialog().apply {
                arguments = bundleOf().apply {
                    putLong(PICTURE_ID, pictureID)
                }
            }
        }

        private const val PICTURE_ID = "KEY_PICTURE_ID"
    }

    private val mViewModel: ShareViewLiveModel by viewModels()

    //图片id
    private val pictureId: Long? by lazy {
        // Yields -1 when the key is missing and null only when there is no arguments bundle at
        // all; in that case the pictureId!! in getShareCover throws.
        arguments?.getLong(PICTURE_ID, -1)
    }

    //自定义分享给直播间的操作
    var onShareToLiveClick: () -> Unit = {}

    override fun widthParams(): Float {
        return 1F
    }

    override fun heightParams(): Float {
        return -1F
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun isDimDark(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the dialog on taps that reach the root; child rows with their own click listeners
        // take their taps before this one sees them.
        binding.root.setOnClickListener { dismiss() }
        val isKuLive = SPF.wxAvailable
        // Example: when wxAvailable is true, the WeChat session row is shown and every label uses
        // 12f; when it is false, the row is hidden and the labels use 14f.
        val textSize = if (!isKuLive) 14f else 12f
        binding.apply {
            tvSavePoster.setTextSize(textSize)
            tvCopyLink.setTextSize(textSize)
            tvWeChatSession.setTextSize(textSize)
            tvWeChatTimeline.setTextSize(textSize)
            tvShare.setTextSize(textSize)
            llWeChatSession.isVisible = isKuLive
            llWeChatTimeline.isVisible = false
        }

        binding.llWeChatSession.setOnClickListener {
            getShareInfo(false)
        }

        binding.llWeChatTimeline.setOnClickListener {
            getShareInfo(true)
        }
        // Starts the cover request right away, so the loading state disables the rows before any
        // action can be tapped.
        getShareCover()
    }

    /**
     * Each tap observes the LiveData that commonShare returns, with this fragment as lifecycle
     * owner; isPengYouQuan becomes the last argument to shareLinkToWechat, true for the timeline
     * row and false for the session row.
     */
    private fun getShareInfo(isPengYouQuan: Boolean) {
        mViewModel.commonShare(pictureId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.isVisible = true
                }
                is ResultState.Fail -> {
                    binding.loading.isVisible = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.isVisible = false
                    val result = it.data
                    // A success whose data is not a CommonShareBean closes the dialog without
                    // sharing anything.
                    if (result is CommonShareBean) {
                        if (isPengYouQuan) {
                            // A null url, title or desc is sent as an empty string, while _icon is
                            // passed unchanged.
                            shareLinkToWechat(
                                result.url ?: "",
                                result.title ?: "",
                                result.desc ?: "",
                                result._icon,
                                true
                            )
                            dismiss()
                        } else {
                            shareLinkToWechat(
                                result.url ?: "",
                                result.title ?: "",
                                result.desc ?: "",
                                result._icon,
                                false
                            )
                            dismiss()
                        }
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * 获取分享封面
     */
    private fun getShareCover() {
        // Assumes the arguments bundle exists; the default value -1 gets through this check and
        // goes to the request.
        mViewModel.sharePicture(pictureId!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Both loading views are shown and the rows stay disabled until setContent has
                    // attached listeners that hold the response data.
                    binding.apply {
                        loading.setVisible(true)
                        loadingShow.setVisible(true)
                        llSavePoster.isEnabled = false
                        llCopyLink.isEnabled = false
                        llShare.isEnabled = false
                    }
                }
                is ResultState.Fail -> {
                    binding.apply {
                        loading.setVisible(false)
                        loadingShow.setVisible(false)
                        llSavePoster.isEnabled = false
                        llCopyLink.isEnabled = false
                        llShare.isEnabled = false
                    }
                    // Shows the failure message and then closes, so the sheet is never left open
                    // with its rows disabled.
                    ToastUtils.showShort(it.message)
                    dismiss()
                }
                is ResultState.Success -> {
                    val result = it.data
                    if (result is SharePictureResponseBean) {
                        binding.apply {
                            loading.setVisible(false)
                            loadingShow.setVisible(false)
                            llSavePoster.isEnabled = true
                            llCopyLink.isEnabled = true
                            llShare.isEnabled = true
                        }
                        setContent(result)
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setContent(result: SharePictureResponseBean) {
        // Encodes a QR code only for a non-empty link; otherwise null is set on ivQRCode below,
        // which clears its image but keeps the rounded white background.
        val linkQRCode: Bitmap? = if (!result.link.isNullOrEmpty()) {
            QRCodeUtil.encodeAsBitmap(result.link)
        } else {
            null
        }
        binding.apply {
            clImageShow.setOnClickListener {
                // Opens the preview at index 0 of a one-element array; nothing happens when
                // pictureUrl is null.
                result.pictureUrl?.let { it1 ->
                    PreviewImageDialog.instance(
                        0, arrayOf(it1)
                    )
                        .show(childFragmentManager, "PreviewImageDialog")
                }
            }
            ivBackgroundShow.setNetImage(result.pictureUrl)
            ivBackground.setNetImage(result.pictureUrl)
            ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
            ivQRCode.setImageBitmap(linkQRCode)
            llSavePoster.setOnClickListener {
                // Renders clImage as it is currently laid out into a bitmap, so the saved file is
                // the composed poster; drawToBitmap throws if the view has not been laid out yet.
                val bmp = binding.clImage.drawToBitmap()
                val save = bmp.saveToAlbum(
                    requireContext(), "sharePicture${System.currentTimeMillis()}.png"
                )
                // A null result from saveToAlbum counts as failure: no toast is shown and the
                // dialog stays open.
                save ?: return@setOnClickListener
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                dismiss()
            }
            llCopyLink.setOnClickListener {
                if (result.link.isNullOrEmpty()) return@setOnClickListener
                // Dismisses only when the copy returns true; a null context makes the comparison
                // false, so the dialog stays open.
                if (context?.copyTextToClipboard(result.link) == true) {
                    ToastUtils.showShort(getString(R.string.copy_link_success))
                    dismiss()
                }
            }
            llShare.setOnClickListener {
                // An empty content string ignores the tap; after handing off to the system share
                // sheet, the dialog stays open.
                if (result.content.isNullOrEmpty()) return@setOnClickListener
                IntentUtil.startShare(requireContext(), result.content)
            }
            ivShareToLive.setOnClickListener {
                onShareToLiveClick.invoke()
                dismiss()
            }
        }
    }
}
