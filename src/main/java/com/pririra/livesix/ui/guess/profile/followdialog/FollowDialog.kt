/*
 * Bottom-sheet dialog that shows a user's avatar and nickname, with a close button and a follow
 * button. Callers create it through instance, which stores both strings in the fragment arguments.
 * onViewCreated reads them lazily and binds them, loading the avatar as a circle with a
 * placeholder. Follow taps are forwarded to onClickFollowListener, which the caller assigns after
 * creating the dialog.
 */
package com.pririra.livesix.ui.guess.profile.followdialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogFameFollowBinding

/**
 * 关注弹窗
 */
class FollowDialog : BaseBottomSheetDialogFragment<DialogFameFollowBinding>() {

    companion object{
        private const val KEY_AVATAR = "KEY_AVATAR"
        private const val KEY_NICKNAME = "KEY_NICKNAME"

        /**
         * The values go through arguments rather than a constructor, so the fragment system can
         * restore them when it recreates the dialog.
         */
        fun instance(avatar: String?, nickname: String?): FollowDialog {
            return FollowDialog().apply {
                arguments = bundleOf(
                    KEY_AVATAR to avatar,
                    KEY_NICKNAME to nickname
                )
            }
        }
    }

    init {
        isDraggable = false
    }

    // 关注点击监听
    var onClickFollowListener: () -> Unit = {}

    private val avatar by lazy { arguments?.getString(KEY_AVATAR) }
    private val nickname by lazy { arguments?.getString(KEY_NICKNAME) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
            // The dialog stays open after a follow tap; only the listener can dismiss it.
            tvFollow.setOnClickListener {
                onClickFollowListener()
            }
            ivAvatar.setNetImage(
                avatar,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder,
                isCircle = true
            )
            tvNickname.text = nickname
        }
    }
}
