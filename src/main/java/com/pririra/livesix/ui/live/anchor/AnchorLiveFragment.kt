/*
 * Shows one anchor's contact card in a live room. When BaseFragment calls the lazy resume hook, it
 * asks AnchorViewModel for the anchor's contact data and switches among the loading, retry and
 * content views based on each ResultState. After the content is bound, the follow and chat buttons
 * each check login first. Follow requests update the button from the returned status. Chat
 * requests either open ChatActivity or, depending on the error code, lead to a follow dialog or an
 * unlock-then-pay dialog chain. Every request result is observed with the fragment as lifecycle
 * owner.
 */
package com.pririra.livesix.ui.live.anchor

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentAnchorLiveBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.profile.followdialog.FollowDialog
import com.pririra.livesix.ui.live.api.bean.AnchorContactResponseBean
import com.pririra.livesix.utils.UserInfoManager

class AnchorLiveFragment : BaseFragment<FragmentAnchorLiveBinding>() {

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        /**
         * The live id is stored in the arguments bundle, so the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(liveId: Int): AnchorLiveFragment {
            return AnchorLiveFragment().apply {
                arguments = bundleOf(KEY_LIVE_ID to liveId)
            }
        }
    }

    /**
     * Read once on first use. getInt returns 0 when the key is absent, and the value is null only
     * when there are no arguments at all. getData maps null to 0 as well.
     */
    private val liveId: Int? by lazy {
        arguments?.getInt(KEY_LIVE_ID, 0)
    }
    private val viewModel: AnchorViewModel by viewModels()

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * getData runs from this hook, so each time BaseFragment calls it, the card is requested again
     * and setView rebinds every listener with the latest anchor.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getData()
    }

    private fun getData() {
        viewModel.anchorContact(liveId ?: 0).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(result.message)
                }

                is ResultState.Success -> {
                    val data = result.data
                    // A Success carrying anything other than an AnchorContactResponseBean,
                    // including null, shows the retry view just like a failure.
                    if (data is AnchorContactResponseBean) {
                        showContent()
                        setView(data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun setView(anchor: AnchorContactResponseBean) {
        binding.ivAvatar.setNetImage(
            url = anchor.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        // The click listeners close over this anchor. A later successful load replaces them, so
        // they always act on the most recently bound data.
        binding.ivAvatar.setOnClickListener {
            ProfileActivity.open(requireContext(), anchor.uid)
        }

        // follow state
        setFollowState(anchor.followStatus)

        binding.tvFollow.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                // isSelected is the follow state, set only by setFollowState. Unselected follows
                // at once. Selected asks for confirmation first, and only a true callback result
                // sends the unfollow.
                if (!binding.tvFollow.isSelected) {
                    follow(true, anchor.uid)
                } else {
                    val commonDialog =
                        CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow))
                    commonDialog.setOnClickCallback {
                        if (it) {
                            follow(false, anchor.uid)
                        }
                    }
                    commonDialog.show(childFragmentManager, "CommonDialog")
                }
            }
        }

        binding.tvChat.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@setOnClickListener
            }
            // avatar and nickName are passed only so FollowDialog can show them. A successful chat
            // lookup uses the returned bean's own values instead.
            isCanChat(anchor.uid, anchor.avatar, anchor.nickName)
        }

        binding.tvNickname.text = anchor.nickName
        binding.tvContent.text = anchor.notice
    }

    /**
     * Maps the server status onto the button: 1 is followed, 2 is mutual follow (selected,
     * followed_each_other text), and anything else, including null or 0, is unselected with the
     * follow text.
     */
    private fun setFollowState(followStatus: Int?) {
        when (followStatus) {
            1 -> {
                binding.tvFollow.isSelected = true
                binding.tvFollow.setText(R.string.followed)
            }

            2 -> {
                binding.tvFollow.isSelected = true
                binding.tvFollow.setText(R.string.followed_each_other)
            }

            else -> {
                binding.tvFollow.isSelected = false
                binding.tvFollow.setText(R.string.follow)
            }
        }
    }

    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
        binding.content.isVisible = false
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.content.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
    }

    fun follow(follow: Boolean, uid: Long?) {
        // Disabling the button blocks repeat taps while the request runs. Loading leaves it
        // disabled, and only Fail or Success enables it again.
        binding.tvFollow.isEnabled = false
        viewModel.followUser(follow, uid).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    binding.tvFollow.isEnabled = true
                    ToastUtils.showShort(result.message)
                }

                is ResultState.Success -> {
                    binding.tvFollow.isEnabled = true
                    val data = result.data
                    // A null result resets the button to the unfollowed look through the else
                    // branch. Example: an unfollow returning null shows "follow". A non-Int,
                    // non-null result leaves the button as it was, but the success toast still
                    // shows.
                    if (data == null || data is Int) {
                        setFollowState(data)
                    }
                    if (follow) {
                        ToastUtils.showShort(getString(R.string.follow_success))
                    } else {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    }
                }
            }
        }
    }

    private fun isCanChat(
        uid: Long?,
        avatar: String?,
        nickName: String?
    ) {
        viewModel.isCanChat(uid).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    // This overlay is shown on top of the content instead of swapping views, so
                    // the card stays visible during the chat check.
                    binding.loadingFloat.isVisible = true
                }

                is ResultState.Fail -> {
                    binding.loadingFloat.isVisible = false
                    // 100055: the anchor must be followed first; 100059: chat must be unlocked
                    if (result.code == 100055) {
                        // Following from this dialog only updates the follow button. The chat is
                        // not retried, so the user must tap chat again.
                        val followDialog = FollowDialog.instance(avatar, nickName)
                        followDialog.onClickFollowListener = {
                            followDialog.dismiss()
                            follow(true, uid)
                        }
                        followDialog.show(childFragmentManager, "FollowDialog")
                    } else if (!SPF.chatPayAmount.isNullOrEmpty() && result.code == 100059) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

                is ResultState.Success -> {
                    binding.loadingFloat.isVisible = false
                    val bean = result.data
                    if (bean is ChatSessionDetailResponseBean) {
                        val topic = bean.topic
                        // Shadows the uid parameter; the chat opens with the id from the response
                        // bean.
                        val uid = bean.uid
                        // A success without a topic or uid only hides the overlay and opens
                        // nothing.
                        if (!topic.isNullOrEmpty() && uid != null) {
                            ChatActivity.open(
                                requireContext(),
                                false,
                                topic,
                                uid,
                                bean.nickName.orEmpty(),
                                bean.avatar.orEmpty(),
                                bean.isBlock,
                                bean.isTop,
                                bean.mute,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * First step of the paid unlock chain: tip dialog, then pay dialog, then chatPay.
     */
    private fun showUnlockChatTipDialog() {
        UnlockChatTipDialog.getInstance().apply {
            onPayClick = { showChatPayDialog() }
        }.show(childFragmentManager, "UnlockChatTipDialog")
    }

    private fun showChatPayDialog() {
        ChatPayDialog.instance().apply {
            // chatPay registers its observer on the fragment before the dialog is dismissed, so
            // the payment result is still delivered after the dialog closes.
            onPayClickListener = {
                chatPay()
                dismiss()
            }
        }.show(childFragmentManager, "ChatPayDialog")
    }

    private fun chatPay() {
        // A successful payment only shows a toast. Chat does not open by itself; the next tap on
        // chat runs isCanChat again.
        viewModel.pay().observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                }

                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
            }
        }
    }
}
