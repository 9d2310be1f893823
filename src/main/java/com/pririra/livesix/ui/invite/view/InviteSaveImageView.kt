/*
 * Builds a vertical layout from the inflated invite view. setContent fills its text fields and QR
 * image from an invite response, the stored user's nickname and a bitmap the caller has already
 * made.
 */
package com.pririra.livesix.ui.invite.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewInviteImageBinding
import com.pririra.livesix.ui.invite.api.bean.InviteResponseBean
import com.pririra.livesix.utils.UserInfoManager

class InviteSaveImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflating with this as the root attaches the layout's views straight into this LinearLayout,
     * so there is no extra wrapper between them.
     */
    private val binding = ViewInviteImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.orientation = VERTICAL
    }

    /**
     * A null inviteShow or user info leaves the matching text views empty, and a null bitmap
     * clears the QR image.
     */
    fun setContent(inviteResponseBean: InviteResponseBean, bitmap: Bitmap?) {
        binding.tvNicknameSaveImage.text = UserInfoManager.getUserInfo()?.nickName
        binding.tvTitleSaveImage.text = inviteResponseBean.inviteShow?.inviteText
        binding.tvSloganSaveImage.text = inviteResponseBean.inviteShow?.slogan
        binding.tvDownloadNumSaveImage.text = inviteResponseBean.inviteShow?.downloadStaticText
        binding.tvInviteCodeSaveImage.text = context.getString(R.string.invite_code_with_code, inviteResponseBean.code)
        binding.ivQRCodeSaveImage.setImageBitmap(bitmap)
    }
}
