/*
 * Shows a centered dialog with one message and a confirm button that only closes it. The text is
 * passed in the fragment arguments under a single key, which getInstance sets and which is read
 * lazily when the view is created.
 */
package com.pririra.livesix.ui.forum.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.databinding.DialogForumAuditReasonBinding

class ForumAuditReasonDialog : BaseDialogFragment<DialogForumAuditReasonBinding>() {

    /**
     * A null message or missing arguments fall back to an empty string, so the text view never
     * receives null.
     */
    private val msg by lazy {
        arguments?.getString("KEY_INTENT_MSG") ?: ""
    }

    companion object{
        fun getInstance(message:String? = null):ForumAuditReasonDialog{
            val forumAuditReasonDialog = ForumAuditReasonDialog()
            val bundle = Bundle()
            bundle.putString("KEY_INTENT_MSG", message)
            forumAuditReasonDialog.arguments = bundle

            return forumAuditReasonDialog
        }
    }

    override fun backgroundDrawableResource(): Int {
        return com.f.l.y.base.R.drawable.bg_center_dialog
    }

    override fun heightParams(): Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()

    override fun widthParams(): Float = 0.85333335f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text=msg
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }


}
