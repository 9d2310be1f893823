/*
 * Shows an invitation-to-help dialog with an avatar, a title built from the user name and an
 * action button whose label and target come from the fragment arguments. `instance` packs four
 * strings into the arguments bundle, and the lazy properties read them back when `onViewCreated`
 * first touches them. The button navigates only when a share link was supplied: it dismisses the
 * dialog, turns the link into an `Intent` and hands that to `Router`.
 */
package com.pririra.livesix.ui.assist.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogAssistBinding
import com.pririra.livesix.utils.router.Router

class AssistDialog : BaseDialogFragment<DialogAssistBinding>() {

    /**
     * Each value is read once, on first access in `onViewCreated`, after `instance` has set the
     * arguments. A missing key gives "" and a missing bundle gives null; the `isNullOrEmpty`
     * checks below treat both as absent.
     */
    private val buttonText: String? by lazy { arguments?.getString(KEY_BUTTON_TEXT, "") }
    private val userName: String? by lazy { arguments?.getString(KEY_USERNAME, "") }
    private val avatarUrl: String? by lazy { arguments?.getString(KEY_AVATAR_URL, "") }
    private val shareLink: String? by lazy { arguments?.getString(KEY_SHARE_LINK, "") }
    override fun widthParams(): Float = 1f

    override fun heightParams(): Float = WindowManager.LayoutParams.MATCH_PARENT.toFloat()

    override fun backgroundDrawableResource(): Int = R.color.transparent

    override fun isDimDark(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Null or empty button text falls back to the `help_ta` string resource, so the button
        // never shows a blank label.
        if (buttonText.isNullOrEmpty().not()) {
            binding.tvAssist.text = buttonText
        } else {
            binding.tvAssist.setText(R.string.help_ta)
        }
        binding.ivAvatar.setNetImage(
            avatarUrl, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
        )
        // `userName` is passed as a format argument to `invitation_to_help`, so the title text
        // depends on how that resource places it.
        binding.tvTitle.text = getString(R.string.invitation_to_help, userName)
        // With no share link, no click listener is set on `tvAssist`, so tapping it does nothing;
        // only the close icon dismisses the dialog.
        if (shareLink.isNullOrEmpty().not()) {
            binding.apply {
                tvAssist.setOnClickListener {
                    // The dialog is dismissed before parsing, so it closes even when the link
                    // fails to parse.
                    dismiss()
                    try {
                        val uri = Uri.parse(shareLink)
                        // `Intent.parseUri` with flags 0 parses the link as an intent URI; a
                        // malformed string throws, is caught below, and only the stack trace is
                        // printed.
                        val intent = Intent.parseUri(uri.toString(), 0)
                        Router.gotoRouterActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT"
        private const val KEY_USERNAME = "KEY_USERNAME"
        private const val KEY_AVATAR_URL = "KEY_AVATAR_URL"
        private const val KEY_SHARE_LINK = "KEY_SHARE_LINK"

        /**
         * Creates the dialog with all four values stored under the private keys; a dialog built
         * without this has no arguments and falls back to defaults.
         */
        fun instance(
            buttonText: String,
            userName: String,
            avatarUrl: String,
            shareLink: String
        ): AssistDialog {
            return AssistDialog().apply {
                arguments = bundleOf(
                    KEY_BUTTON_TEXT to buttonText, KEY_USERNAME to userName,
                    KEY_AVATAR_URL to avatarUrl, KEY_SHARE_LINK to shareLink
                )
            }
        }
    }
}
