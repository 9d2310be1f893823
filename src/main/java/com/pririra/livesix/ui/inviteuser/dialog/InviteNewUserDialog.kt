/*
 * Shows a dialog that invites a new user, with a transparent background and dim enabled, and hands
 * the base dialog a width factor of 1.0 and a height of -1.0. Tapping the root view or the close
 * icon dismisses it. The WeChat icon calls IntentUtil.gotoWechatStrict and then dismisses.
 */
package com.pririra.livesix.ui.inviteuser.dialog

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogInviteNewUserBinding
import com.pririra.livesix.utils.IntentUtil

class InviteNewUserDialog : BaseDialogFragment<DialogInviteNewUserBinding>(){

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
        return -1.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the root view closes the dialog, not only a tap on the close icon.
        binding.root.setOnClickListener {
            dismiss()
        }

        //关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Passes the app name as the keyword to pick out inside the invite_step text, with
        // color_CF2A2A as its colour.
        binding.tvInviteStep.setKeyWord(getString(R.string.invite_step), getString(R.string.app_name), R.color.color_CF2A2A)

        //去微信
        binding.ivGoWechat.setOnClickListener {
            IntentUtil.gotoWechatStrict(requireContext())
            // Dismisses right after the hand-off, so the dialog does not stay on top.
            dismiss()
        }
    }

    companion object{
        fun instance(): InviteNewUserDialog{
            return InviteNewUserDialog()
        }
    }
}
