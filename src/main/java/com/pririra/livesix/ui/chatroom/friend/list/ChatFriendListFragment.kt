/*
 * Shows the user's friends as a paged list with pull-to-refresh and load-more, and lets the user
 * start a chat from an item. getData asks the view model for pages of 20 and picks the loading,
 * empty, error or content view from the result and from whether the call is a refresh. Tapping an
 * item's chat button runs isCanChat, which either opens ChatActivity or, for one failure code,
 * leads through the unlock tip dialog and the pay dialog to chatPay. Follow and unfollow events
 * whose isFromMyFollow is false reload the first page.
 */
package com.pririra.livesix.ui.chatroom.friend.list

import android.view.View
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentChatFriendListBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatFriendsResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.friend.mine.event.OnFollowOtherEvent
import com.pririra.livesix.ui.friend.mine.event.OnUnFollowOtherEvent

/**
 * 消息列表好友列表页
 */
class ChatFriendListFragment : BaseFragment<FragmentChatFriendListBinding>() {

    /**
     * Scoped to this fragment, so it is the same instance across getData, isCanChat and chatPay
     * calls.
     */
    private val viewModel: ChatFriendListViewModel by viewModels()

    private val adapter: ChatFriendsAdapter = ChatFriendsAdapter().apply {
        // The position comes from the click, so the item is read from the adapter's current items
        // and only its userId, which may be null, is passed on.
        addOnItemChildClickListener(R.id.tvChat) { _, _, position ->
            val item = items[position]
            isCanChat(item.userId)
        }
    }

    companion object {
        fun newInstance(): ChatFriendListFragment {
            return ChatFriendListFragment()
        }
    }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        // Load-more starts off and is only turned on by getData once a full page has arrived.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        //自己取消关注对方的广播
        LiveEventBus.get(OnUnFollowOtherEvent::class.java).observe(this, { event ->
            if (event.isFromMyFollow.not()) {
                getData(true)
            }
        })
        //自己关注对方的广播
        LiveEventBus.get(OnFollowOtherEvent::class.java).observe(this, { event ->
            if (event.isFromMyFollow.not()) {
                getData(true)
            }
        })
    }

    override fun initData() {
        getData(true)
    }

    /**
     * Each call observes whatever myFriends returns for this request, so isRefresh in the closure
     * always matches the request that produced the result.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 20
        viewModel.myFriends(isRefresh, pageSize).observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
                // The full-screen loader is only considered for refreshes; load-more relies on the
                // footer of the refresh layout.
                if (isRefresh) {
                    showLoading()
                }
            } else if (resultState is ResultState.Fail) {
                // Both indicators are finished because the same handler serves refresh and
                // load-more calls.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // A failed load-more keeps the already loaded list on screen and only shows the
                // toast.
                if (isRefresh) {
                    showError()
                }
                ToastUtils.showShort(resultState.message)
            } else if (resultState is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // A success whose data is not a ChatFriendsResponseBean falls to the else branch
                // below and is handled like an empty page.
                val isFriendsResponse = resultState.data is ChatFriendsResponseBean
                if (isFriendsResponse) {
                    if (resultState.data.data.isNullOrEmpty()) {
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            // An empty later page means there is nothing more to load, so the list
                            // is left as is.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        showContent()
                        setListData(isRefresh, resultState.data.data)
                        // Load-more stays on only for a full page: 20 items enable it, 13 items
                        // disable it.
                        binding.smartRefreshLayout.setEnableLoadMore(resultState.data.data.size >= pageSize)
                    }
                } else {
                    if (isRefresh) {
                        showEmpty()
                        setListData(true, arrayListOf())
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the whole list; any other call appends the page to the end.
     */
    internal fun setListData(refresh: Boolean, list: List<ChatFriendsResponseBean.ChatFriend>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    internal fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the list is not hidden
        // behind the loader.
        if (binding.smartRefreshLayout.isRefreshing.not()) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    internal fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setImage(R.mipmap.empty_chat_friend)
        binding.retryView.setTitleText(getString(R.string.tip_chat_friend_empty))
        // The refresh layout stays visible with refresh enabled, so the user can pull down again
        // from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    internal fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads from the first page; the list itself is hidden while the error
        // shows.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    internal fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun isCanChat(uid: Long?) {
        viewModel.isCanChat(uid).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    val chatPayAmount = SPF.chatPayAmount
                    // The unlock dialog only appears when both the code is 100059 and a chat pay
                    // amount is stored; any other failure just shows its message.
                    if (!chatPayAmount.isNullOrEmpty() && it.code == 100059) {
                        //付费聊天
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    val data = it.data
                    // A chat opens only when the session has a non-empty topic and a uid;
                    // otherwise the success does nothing visible, and a missing nickname or avatar
                    // is passed as an empty string.
                    if (data is ChatSessionDetailResponseBean) {
                        if (!data.topic.isNullOrEmpty() && data.uid != null) {
                            ChatActivity.open(
                                requireContext(),
                                false,
                                data.topic,
                                data.uid,
                                data.nickName ?: "",
                                data.avatar ?: "",
                                data.isBlock,
                                data.isTop,
                                data.mute
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示解锁聊天提示弹窗
     */
    private fun showUnlockChatTipDialog() {
        val unlockChatTipDialog = UnlockChatTipDialog.getInstance()
        // Paying goes through two dialogs: the tip dialog's pay action opens the pay dialog, whose
        // pay action calls chatPay.
        unlockChatTipDialog.onPayClick = {
            showChatPayDialog()
        }
        unlockChatTipDialog.show(childFragmentManager, "UnlockChatTipDialog")
    }

    /**
     * 显示付费弹窗
     */
    private fun showChatPayDialog() {
        val chatPayDialog = ChatPayDialog.instance()
        // chatPay is started before the dialog is dismissed; its result is observed by this
        // fragment, not by the dialog.
        chatPayDialog.onPayClickListener = {
            chatPay()
            chatPayDialog.dismiss()
        }
        chatPayDialog.show(childFragmentManager, "ChatPayDialog")
    }

    /**
     * 支付开启聊天权限
     */
    private fun chatPay() {
        viewModel.pay().observe(this) {
            // Loading is ignored and a success only shows a toast; it neither retries isCanChat
            // nor opens the chat.
            when (it) {
                is ResultState.Loading -> {

                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
            }
        }
    }
}
