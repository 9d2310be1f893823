/*
 * Shows a non-draggable bottom sheet with a screenshot and a QR code built from the stored URL.
 * Once laid out, it renders the save layout to a bitmap, writes it to the album and keeps the
 * result's Uri. The share and WeChat buttons are wired only after that save, so they do nothing
 * until it finishes. Both buttons dismiss the sheet.
 */
package com.pririra.livesix.screenshot

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.drawToBitmap
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogScreenshotTipBinding
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum

class ShareScreenshotDialog : BaseBottomSheetDialogFragment<DialogScreenshotTipBinding>() {

    companion object {
        /**
         * The bitmap is set on the field, so the caller must pass it before the sheet is shown.
         */
        fun instance(bitmap: Bitmap?) =
            ShareScreenshotDialog().apply {
                this.bitmap = bitmap
            }
    }

    var bitmap: Bitmap? = null

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        if (bitmap != null) {
            //将传入的截图设置给截图和保存截图
            binding.ivScreenshot.setImageBitmap(bitmap)
            binding.ivScreenshotSave.setImageBitmap(bitmap)

            // This is posted, even with zero delay, so it runs after layout, when ivScreenshotSave
            // has a real width to copy to flBottomSave.
            binding.ivScreenshotSave.postDelayed({
                // 按图片宽度设定底部容器宽度
                binding.flBottomSave.apply {
                    val layoutParams = layoutParams
                    layoutParams.width = binding.ivScreenshotSave.width
                    this.layoutParams = layoutParams
                }
            }, 0)
        }

        //设置二维码图片bitmap
        val contentUrl = SPF.qrcodeUrl
        // A null or empty URL gives a null image, so the QR view shows only its white rounded
        // background.
        val qrcodeBitmap = if (!contentUrl.isNullOrEmpty()) {
            QRCodeUtil.encodeAsBitmap(contentUrl)
        } else {
            null
        }

        binding.ivQRCode.apply {
            setBackgroundResource(R.drawable.shape_radius_8_ffffff)
            setImageBitmap(qrcodeBitmap)
        }

        // 转换成bitmap，并保存到系统相册
        var localImageUri: Uri? = null
        // The save is posted so it runs after layout and captures the sized view. The isAdded
        // check skips it if the sheet was already dismissed. Saving happens on open, not on tap.
        binding.llScreenshotSave.post {
            if (!isAdded) return@post

            localImageUri = save()

            binding.llMoreShare.setOnClickListener {
                localImageUri?.let {
                    IntentUtil.startShareImage(
                        requireContext(),
                        getString(R.string.share_screenshot_to),
                        it
                    )
                }
                dismiss()
            }
            binding.llWechat.setOnClickListener {
                localImageUri?.let {
                    // The Uri only decides whether WeChat is opened. The image itself is not
                    // passed to it.
                    IntentUtil.gotoWechatStrict(requireContext())
                }
                dismiss()
            }
        }
    }


    /**
     * Renders llScreenshotSave and saves it as a timestamped PNG, giving a success toast and the
     * Uri. It returns null after a failure toast if rendering throws or the save returns no Uri.
     */
    private fun save(): Uri? {
        val bitmap =
            try {
                binding.llScreenshotSave.drawToBitmap()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        bitmap?.let { bitmap ->
            val imageUri = bitmap.saveToAlbum(
                requireContext(),
                "video_${System.currentTimeMillis()}.png"
            )
            imageUri?.let {
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                return imageUri
            }
        }
        ToastUtils.showShort(getString(R.string.save_video_to_gallery_fail))
        return null
    }
}
