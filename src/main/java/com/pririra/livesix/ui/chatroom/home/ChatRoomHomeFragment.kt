/*
 * Shows the chat home list: one row of recent-friend shortcuts, then system-message rows, then
 * conversation sessions, or one empty placeholder when there are no sessions. getListData builds
 * the whole list from the view model's Pair result on resume and on pull-to-refresh, while
 * LiveEventBus handlers patch the adapter in place: incoming messages update a session's preview
 * and move it, and group exit, kick-out and dissolve messages remove sessions. Every handler finds
 * rows by item type and by matching topic or friendUid in adapter.items, so the order friends,
 * system, sessions that getListData builds is what receivedMessage relies on. After changes,
 * unread totals are pushed to MainActivity.
 */
package com.pririra.livesix.ui.chatroom.home

import android.view.View
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentChatRoomHomeBinding
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeReceivedMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatImageMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatRichTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatSystemMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatDissolveMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatExitMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatKickOutMessageEvent
import com.pririra.livesix.ui.chatroom.api.bean.ChatRecentFriendBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSystemListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSystemMsgBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.event.OnDeleteSessionEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetMuteEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetTopEvent
import com.pririra.livesix.ui.chatroom.friend.ChatFriendListActivity
import com.pririra.livesix.ui.chatroom.groupchat.creategroupchat.CreateGroupChatDialog
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNameEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnExitGroupEvent
import com.pririra.livesix.ui.chatroom.home.adapter.ChatHomeListAdapter
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.customerservice.ChatServiceActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.ui.notification.NotificationActivity
import com.pririra.livesix.ui.shortvideo.notification.VideoNotificationActivity
import com.pririra.livesix.utils.UserInfoManager

class ChatRoomHomeFragment : BaseFragment<FragmentChatRoomHomeBinding>() {

    private val viewModel by viewModels<ChatRoomHomeViewModel>()
    private val adapter: ChatHomeListAdapter = ChatHomeListAdapter()
    /**
     * Set when a list load starts and cleared on Fail or Success, including a Success whose data
     * is not a Pair; while it is set, getListData returns at once, so overlapping refreshes and
     * events do not start a second request.
     */
    private var isGetListDataing: Boolean = false
    private var isRequestTop: Boolean = false

    override fun initData() {

    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            getListData()
        }
        // With no item animator, the notifyItemChanged calls used to clear unread badges and the
        // move calls in receivedMessage redraw rows without change animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        // The AI entry opens the web page stored in SPF.aiSwitchurl and needs no login. Every
        // other entry needs a login. A regular friend is not opened directly: isCanChat asks the
        // server first, and that request may end in the pay flow.
        adapter.onRecentFriendClickListener = { item ->
            if (item._isAI == true) {
                val url = SPF.aiSwitchurl
                if (url != null) WebViewActivity.startActivity(requireContext(), url, "ai")
            } else if (UserInfoManager.isLogin()) {
                if (item._isMore == true) {
                    ChatFriendListActivity.open(requireContext())
                } else if (item._isAddGroupChat == true) {
                    val dialog = CreateGroupChatDialog.instance()
                    dialog.show(childFragmentManager, "CreateGroupChatDialog")
                } else {
                    isCanChat(item.userId)
                }
            } else LoginActivity.open(requireContext())
        }
        // The row is removed before the server call, so a failed delete only shows a toast and the
        // row stays gone; removeSession also adds the empty placeholder when this was the last
        // session.
        adapter.onDeleteSessionClickListener = { data, position ->
            removeSession(position)
            deleteSession(data?.topic)
        }
        // Sends the opposite of the row's current isTop; the local item and its position are left
        // unchanged here.
        adapter.onTopSessionClickListener = { data, position ->
            data?.let {
                it.topic?.let { topic ->
                    val isTop = data.isTop == true
                    updateTop(topic, !isTop)
                }
            }
        }
        // Sessions with a null friendUid are ignored. The unread count is zeroed locally before
        // the chat opens, so the badge clears without waiting for a reload. A session with
        // groupChatInfo opens the group variant and passes its notice, role and member count; any
        // other session passes its top and mute state.
        adapter.onClickSessionClickListener = { data, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                if (data != null && data.friendUid != null) {
                    data.lastMessage?.unreadCount = 0
                    adapter.notifyItemChanged(position)
                    if (data.groupChatInfo != null) {
                        ChatActivity.openForGroup(
                            requireContext(),
                            true,
                            groupNotice = data.groupChatInfo?.groupChatNotice,
                            groupRole = data.groupChatInfo?.groupChatRole,
                            isNeedRequestInfo = false,
                            topic = data.topic ?: "",
                            uid = data.friendUid ?: 0L,
                            nickName = data.friendNickName ?: "",
                            avatar = data.friendAvatar ?: "",
                            isBlock = false,
                            userCount = data.groupChatInfo?.userCount,
                        )
                    } else {
                        ChatActivity.open(
                            requireContext(),
                            true,
                            data.topic ?: "",
                            data.friendUid ?: 0L,
                            data.friendNickName ?: "",
                            data.friendAvatar ?: "",
                            isBlock = null,
                            isTop = data.isTop,
                            isMute = data.mute
                        )
                    }
                }
            }
        }
        // Only system rows react here. The system type picks the screen: 1 notifications, 2 video
        // notifications, 3 customer service. The unread flag is cleared only when logged in;
        // otherwise login opens with a tag naming the screen that was requested.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.items[position]
            if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SYSTEM) {
                if (data.system?.type == 1) {
                    if (UserInfoManager.isLogin()) {
                        NotificationActivity.open(requireContext())
                        data.system?.hasUnread = false
                        adapter.notifyItemChanged(position)
                    } else {
                        LoginActivity.open(requireContext(), intoAct = "LOGIN_SYSTEM_MESSAGE")
                    }
                } else if (data.system?.type == 2) {
                    if (UserInfoManager.isLogin()) {
                        VideoNotificationActivity.open(requireContext())
                        data.system?.hasUnread = false
                        adapter.notifyItemChanged(position)
                    } else {
                        LoginActivity.open(requireContext(), intoAct = "LOGIN_NOTIFY_MESSAGE")
                    }
                } else if (data.system?.type == 3) {
                    if (UserInfoManager.isLogin()) {
                        ChatServiceActivity.open(requireContext())
                        data.system?.hasUnread = false
                        adapter.notifyItemChanged(position)
                    } else {
                        LoginActivity.open(requireContext(), intoAct = "LOGIN_SERVICE_MESSAGE")
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Logging in or out empties the list without reloading; the list is filled again by the
        // next getListData, from onResume or a pull-to-refresh.
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            adapter.items = emptyList()
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            adapter.items = emptyList()
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get(OnDeleteSessionEvent::class.java).observe(this) {
            // forEachIndexed keeps overwriting position, so the last session whose friendUid
            // matches wins; -1 is ignored by removeSession's bounds check.
            var position = -1
            adapter.items.forEachIndexed { index, data ->
                if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.friendUid == it.userId) {
                    position = index
                }
            }
            removeSession(position)
        }
        LiveEventBus.get(OnReceivedChatTextMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedChatImageMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedChatRichTextMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedRedEnvelopeMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedRedEnvelopeReceivedMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        // Removes by topic with adapter.removeAt directly, so unlike removeSession no empty
        // placeholder is added when this was the last session.
        LiveEventBus.get(OnExitGroupEvent::class.java).observe(this) {
            var position = -1
            adapter.items.forEachIndexed { index, data ->
                if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.topic == it.topic) {
                    position = index
                }
            }
            if (position != -1) adapter.removeAt(position)
        }
        LiveEventBus.get(OnReceivedGroupChatExitMessageEvent::class.java).observe(this) {
            // Removes the session only when the user leaving is the current user. This event type
            // has a second observer below that also feeds receivedMessage.
            if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId) deleteListSession(it.message)
        }
        LiveEventBus.get(OnReceivedGroupChatKickOutMessageEvent::class.java).observe(this) {
            // Same as the exit case, but it compares the kicked user (toUser) against the current
            // user.
            if (it.message.toUser?.userId == UserInfoManager.getUserInfo()?.userId) deleteListSession(it.message)
        }
        LiveEventBus.get(OnReceivedGroupChatDissolveMessageEvent::class.java).observe(this) {
            // Iterates a copy because deleteListSession removes from adapter.items;
            // deleteListSession does its own topic search, so the call here only decides whether
            // any row matches.
            adapter.items.toList().forEach { data ->
                if (data.session?.topic == it.message.groupChatInfo?.topic) {
                    deleteListSession(it.message)
                }
            }
        }

        LiveEventBus.get(OnReceivedChatSystemMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        // A second observer for kick-out and exit messages updates the group's preview text
        // through receivedMessage, whichever member was affected.
        LiveEventBus.get(OnReceivedGroupChatKickOutMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedGroupChatExitMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnSessionSetTopEvent::class.java).observe(this) {
            val topic = it.topic
            // Pinning changes the order, so the list is reloaded from the server instead of moving
            // the row locally.
            if (!topic.isNullOrEmpty()) getListData()
        }
        LiveEventBus.get(OnSessionSetMuteEvent::class.java).observe(this) {
            val topic = it.topic
            if (!topic.isNullOrEmpty()) {
                adapter.items.forEachIndexed { index, data ->
                    if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.topic == it.topic) {
                        // The entity is changed in place and then set again at the same index so
                        // the adapter rebinds that row.
                        data.session?.mute = it.isMute
                        adapter.set(index, data)
                    }
                }
            }
        }
        LiveEventBus.get(OnChangeGroupNameEvent::class.java).observe(this) {
            val topic = it.topic
            if (!topic.isNullOrEmpty()) {
                adapter.items.forEachIndexed { index, data ->
                    if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.topic == it.topic) {
                        // For group sessions, friendNickName holds the group name shown on the
                        // row.
                        data.session?.friendNickName = it.name
                        adapter.set(index, data)
                    }
                }
            }
        }
    }

    /**
     * Uses the group topic from the message; a missing topic becomes "" and nothing happens. It
     * removes the last matching session row and then deletes that conversation's locally stored
     * messages, keyed by topic and the row's friendUid. No empty placeholder is added.
     */
    private fun deleteListSession(message: LiveMessageModel) {
        val topic = message.groupChatInfo?.topic ?: ""
        if (topic.isNotEmpty()) {
            var otherUserId: Long? = null
            var position = -1
            adapter.items.forEachIndexed { index, data ->
                if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.topic == topic) {
                    otherUserId = data.session?.friendUid
                    position = index
                }
            }
            if (position != -1) {
                adapter.removeAt(position)
                if (otherUserId != null) deleteUserChatMessageListLocal(topic, otherUserId!!)
            }
        }
    }

    /**
     * The `?: return` means nothing is deleted when there is no logged-in user id. The empty
     * observer ignores the result.
     */
    private fun deleteUserChatMessageListLocal(topic: String?, otherUserId: Long) {
        viewModel.deleteUserChatMessageListLocal(
            topic ?: "", UserInfoManager.getUserInfo()?.userId?.toLong() ?: return, otherUserId
        ).observe(this) {}
    }

    /**
     * Indexes outside the list, including -1 from a failed search, are ignored. After removal, if
     * no session rows are left and no empty placeholder exists yet, one is appended, so the
     * session area never goes blank and never shows two placeholders.
     */
    private fun removeSession(position: Int) {
        if (position < 0 || position >= adapter.items.size) return
        adapter.removeAt(position)
        var hasSession = false
        adapter.items.let { data ->
            data.forEachIndexed { index, item ->
                if (item.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION) {
                    hasSession = true
                    return@forEachIndexed
                }
            }
        }
        if (!hasSession) {
            var hasEmpty = false
            adapter.items.let { data ->
                data.forEachIndexed { index, item ->
                    if (item.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION_EMPTY) {
                        hasEmpty = true
                        return@forEachIndexed
                    }
                }
            }
            if (!hasEmpty) {
                val data = ChatHomeListAdapter.ItemEntity.createSessionEmptyItem()
                adapter.add(data)
            }
        }
    }

    private fun receivedMessage(message: LiveMessageModel) {
        // Messages are ignored while the fragment is not resumed; onResume reloads the whole list
        // anyway.
        if (!isResumed) return

        // With no session rows, for example only the empty placeholder, there is no row to update,
        // so the list is reloaded.
        val sessionStartItemPosition = adapter.items.indexOfFirst { it.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION }
        if (sessionStartItemPosition == -1) {
            getListData()
            return
        }

        var fromPosition = -1
        var toPosition = -1
        // Unpinned sessions move to just below the last pinned one
        adapter.items.let { items ->
            val iterator = items.listIterator(items.size)
            while (iterator.hasPrevious()) {
                val data = iterator.previous()
                if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.isTop == true) {
                    // previous() returned the element at index i and nextIndex() is now i, so this
                    // is i + 1. With rows friends(0), system(1), pinned A(2), pinned B(3), C(4),
                    // the target is 4.
                    toPosition = iterator.nextIndex() + 1
                    break
                }
            }
        }
        // When nothing is pinned, unpinned sessions move to the first session slot.
        if (toPosition == -1) toPosition = sessionStartItemPosition

        // The last row whose topic matches gets the message. A message sent by the current user
        // has its unread count zeroed, so it adds no badge.
        adapter.items.forEachIndexed { index, data ->
            if (data.itemType == ChatHomeListAdapter.ItemEntity.TYPE_SESSION && data.session?.topic != null) {
                if (message.topic == data.session?.topic) {
                    if (message.user?.userId == UserInfoManager.getUserInfo()?.userId) {
                        message.unreadCount = 0
                    }
                    data.session?.lastMessage = message
                    adapter.notifyItemChanged(index)
                    fromPosition = index
                }
            }
        }
        // Pinned sessions jump to the first session slot, above the other pinned ones. Unpinned
        // ones go below the last pinned row: in the example above, a message for C stays at 4 and
        // one for B moves from 3 to 2. An unknown topic means a new conversation, so the list is
        // reloaded.
        if (fromPosition != -1) {
            if (adapter.items[fromPosition].session?.isTop == true) {
                adapter.move(fromPosition, sessionStartItemPosition)
            } else adapter.move(fromPosition, toPosition)
        } else getListData()
        updateChatTabUnRead()
    }

    /**
     * One-to-one sessions add their unread counts to the number. Group sessions and unread system
     * rows only set the flag. Example: private sessions with 2 and 3 unread and a group with 7
     * give (5, true).
     */
    private fun updateChatTabUnRead() {
        var unreadCount = 0
        var hasUnreadSystem = false

        adapter.items.let {
            it.forEach { data ->
                when (data.itemType) {
                    ChatHomeListAdapter.ItemEntity.TYPE_SYSTEM -> {
                        if (data.system?.hasUnread == true)
                            hasUnreadSystem = true
                    }
                    ChatHomeListAdapter.ItemEntity.TYPE_SESSION -> {
                        if (data.session?.groupChatInfo == null) {
                            unreadCount += (data.session?.lastMessage?.unreadCount ?: 0)
                        } else {
                            val hasUnread = data.session?.lastMessage?.unreadCount?.let { count ->
                                count > 0
                            } ?: false
                            if (hasUnread) hasUnreadSystem = true
                        }
                    }
                }
            }
        }
        (activity as? MainActivity)?.updateChatTabUnRead(unreadCount, hasUnreadSystem)
    }

    /**
     * The list is reloaded on every resume, and MainActivity is asked to refresh its unread count
     * when it is the host.
     */
    override fun onResume() {
        super.onResume()
        getListData()
        val mainActivity = (activity as? MainActivity)
        mainActivity?.getUnreadCount()
    }

    private fun getListData() {
        if (isGetListDataing) return
        isGetListDataing = true
        viewModel.getChatHomeList().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The full-screen loading view appears only for a first load; existing rows
                    // stay visible during later reloads.
                    if (adapter.items.isEmpty()) showLoading()
                }
                is ResultState.Fail -> {
                    // The guard is cleared and the refresh indicator stopped before anything else.
                    // The empty state appears only if nothing is already shown.
                    isGetListDataing = false
                    binding.smartRefreshLayout.finishRefresh()
                    if (adapter.items.isEmpty()) showEmpty()
                }
                is ResultState.Success -> {
                    isGetListDataing = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = it.data
                    // The expected data is a Pair of system/friend data and session data. Each
                    // half is type-checked on its own, so a half of the wrong type adds nothing.
                    if (data is Pair<*, *>) {
                        val list = ArrayList<ChatHomeListAdapter.ItemEntity>()

                        var recentFriendList: List<ChatRecentFriendBean>? = null
                        var systemMsgItems: List<ChatSystemMsgBean>? = null
                        var groupChatSwitch = false
                        if (data.first is ChatSystemListResponseBean) {
                            (data.first as ChatSystemListResponseBean).let { first ->
                                recentFriendList = first.friends
                                systemMsgItems = first.systemMsgItems
                                groupChatSwitch = first.groupChatSwitch == true
                            }
                        }

                        val friendItems = ArrayList<ChatRecentFriendBean>()

                        // When the AI switch is on, the AI entry comes first in the friends row,
                        // and MainActivity may show its AI guide.
                        if (SPF.aiSwitch) {
                            friendItems.add(ChatRecentFriendBean("", "", 0L, false, true, false))
                            (activity as? MainActivity)?.showAiGuideIfNeed()
                        }

                        // Server friends have both flags reset, so they are treated as regular
                        // friends by the click handler.
                        recentFriendList?.forEach { item ->
                            item.apply {
                                _isMore = false
                                _isAI = false
                                friendItems.add(this)
                            }
                        }

                        // Another placeholder entry is added after the friends in every successful
                        // Pair result, and one more only when groupChatSwitch is true. The three
                        // flag arguments tell the entry kinds apart.
                        friendItems.add(ChatRecentFriendBean("", "", 0L, true, false, false))
                        if (groupChatSwitch) {
                            friendItems.add(ChatRecentFriendBean("", "", 0L, false, false, true))
                        }
                        // The whole shortcut row is a single list item, so it occupies index 0
                        // ahead of the system rows.
                        list.add(ChatHomeListAdapter.ItemEntity.createFriendsItem(friendItems))

                        systemMsgItems?.forEach { item ->
                            list.add(ChatHomeListAdapter.ItemEntity.createSystemItem(item))
                        }
                        val sessionItems = ArrayList<ChatSessionBean>()
                        if (data.second is ChatSessionResponseBean) {
                            (data.second as ChatSessionResponseBean).messageList?.let {
                                it.forEach { item ->
                                    sessionItems.add(item)
                                }
                            }
                        }
                        // Either one empty placeholder or the sessions in server order is added,
                        // never both, which keeps removeSession's placeholder check valid.
                        if (sessionItems.isEmpty()) {
                            list.add(ChatHomeListAdapter.ItemEntity.createSessionEmptyItem())
                        } else {
                            sessionItems.forEach { item ->
                                list.add(ChatHomeListAdapter.ItemEntity.createSessionItem(item))
                            }
                        }

                        // The list is replaced wholesale and the unread totals are recomputed from
                        // it.
                        adapter.submitList(list)
                        showContent()
                        updateChatTabUnRead()
                    } else {
                        if (adapter.items.isEmpty()) showEmpty()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the refresh layout's own indicator is kept instead of hiding
        // the list behind the loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with the empty view, so the user can still pull to refresh.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * A floating loader covers the request. Failure code 100059 opens the unlock dialog, but only
     * when SPF.chatPayAmount is set; any other failure shows the server message. Success opens the
     * chat only when the response has both a topic and a uid; otherwise nothing happens.
     */
    private fun isCanChat(uid: Long?) {
        viewModel.isCanChat(uid).observe(this) {
            when (it) {
                is ResultState.Loading -> binding.loadingFloat.visibility = View.VISIBLE
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    if (!SPF.chatPayAmount.isNullOrEmpty() && it.code == 100059) {
                        showUnlockChatTipDialog()
                    } else ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    val data = it.data
                    if (data is ChatSessionDetailResponseBean && !data.topic.isNullOrEmpty() && data.uid != null) {
                        ChatActivity.open(
                            requireContext(),
                            false,
                            data.topic!!,
                            data.uid!!,
                            data.nickName ?: "",
                            data.avatar ?: "",
                            isBlock = data.isBlock,
                            isTop = data.isTop,
                            isMute = data.mute
                        )
                    }
                }
            }
        }
    }

    /**
     * The tip dialog's pay button leads into the payment dialog.
     */
    private fun showUnlockChatTipDialog() {
        val dialog = UnlockChatTipDialog.getInstance()
        dialog.onPayClick = {
            showChatPayDialog()
        }
        dialog.show(childFragmentManager, "UnlockChatTipDialog")
    }

    private fun showChatPayDialog() {
        val dialog = ChatPayDialog.instance()
        // The dialog closes right after the payment request is sent; chatPay reports the outcome
        // with a toast.
        dialog.onPayClickListener = {
            chatPay()
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "ChatPayDialog")
    }

    /**
     * A successful payment only shows a toast; the chat is not opened from here.
     */
    private fun chatPay() {
        viewModel.pay().observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> ToastUtils.showShort(it.message)
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
            }
        }
    }

    /**
     * The caller has already removed the row, so only failures surface, as a toast; a null topic
     * is passed through to the view model as is.
     */
    private fun deleteSession(topic: String?) {
        viewModel.deleteSession(topic).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> ToastUtils.showShort(it.message)
                is ResultState.Success -> {}
            }
        }
    }

    /**
     * Neither outcome changes the list here; failure shows the server message as a toast.
     */
    private fun updateTop(topic: String, isChecked: Boolean) {
        isRequestTop = true
        viewModel.setTop(topic, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    isRequestTop = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isRequestTop = false
                }
            }
        }
    }
}
