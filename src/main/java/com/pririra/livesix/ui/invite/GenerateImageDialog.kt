/*
 * Shows a full-width dialog with the user's invite card and can save that card to the photo album
 * as an image. The companion factory puts an InviteResponseBean into the arguments bundle.
 * onViewCreated reads the bean back and fills the text views. It also builds a QR code from the
 * bean's download URL. The dialog dismisses itself at once if no user is logged in or the bean is
 * missing.
 */
package com.pririra.livesix.ui.invite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogInviteImageBinding
import com.pririra.livesix.ui.invite.api.bean.InviteResponseBean
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.saveToAlbum

class GenerateImageDialog : BaseDialogFragment<DialogInviteImageBinding>() {

    companion object {

        private const val KEY_BEAN = "KEY_BEAN"

        fun instance(
            inviteResponseBean: InviteResponseBean,
            onSaveImageClickListener: () -> Unit
        ): GenerateImageDialog {
            return GenerateImageDialog().apply {
                this.onSaveImageClickListener = onSaveImageClickListener
                arguments = bundleOf(
                    KEY_BEAN to inviteResponseBean
                )
            }
        }

    }

    private var onSaveImageClickListener: () -> Unit = {}

    override fun widthParams(): Float = 1.0f

    override fun heightParams(): Float = -1.0f

    override fun isDimDark(): Boolean = true

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root view or the close icon dismisses the dialog. These listeners are set
        // before the early returns below.
        binding.root.setOnClickListener {

            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Returning right after dismiss() leaves every content view unbound.
        if (!UserInfoManager.isLogin()) {
            dismiss()
            return
        }
        val bean =
            arguments?.getParcelable<InviteResponseBean>(KEY_BEAN) ?: run {
                dismiss()
                return
            }
        binding.llDownLoadImage.setOnClickListener {
            binding.inviteSaveImageView.run {
                // Draws inviteSaveImageView as it appears on screen into a bitmap and saves it
                // under a name like invite<currentTimeMillis>.jpg. The toast and dismiss happen
                // only when the save returns a file, so a null result leaves the dialog open with
                // no message.
                val saveFile = drawToBitmap().saveToAlbum(
                    requireContext(),
                    "invite" + System.currentTimeMillis() + ".jpg"
                )

                if (saveFile != null) {
                    ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                    dismiss()
                }
            }
        }
        // The QR bitmap is null when the download URL is null or empty, so the !! below only runs
        // after the URL has been checked.
        val bitmapQRCode = if ((bean.inviteShow?.downloadUrl?.isNotEmpty() == true)) {
            QRCodeUtil.encodeAsBitmap(bean.inviteShow?.downloadUrl!!)
        } else null

        binding.tvNickname.text = UserInfoManager.getUserInfo()?.nickName
        binding.tvTitle.text = bean.inviteShow?.inviteText
        binding.tvSlogan.text = bean.inviteShow?.slogan
        binding.tvDownloadNum.text = bean.inviteShow?.downloadStaticText
        binding.tvInviteCode.text = getString(R.string.invite_code_with_code, bean.code)
        // The same bitmap, null or not, goes to both the visible QR view and the view that gets
        // saved, so the saved image matches what is shown.
        binding.ivQRCode.setImageBitmap(bitmapQRCode)
        binding.inviteSaveImageView.setContent(bean, bitmapQRCode)
    }

}
