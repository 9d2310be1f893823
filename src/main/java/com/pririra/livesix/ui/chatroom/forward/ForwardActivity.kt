/*
 * Lets the user pick a friend or recent contact and forward one chat message to them. Starting
 * from the message passed in by open(), it loads a paged friend list, and typing in the search box
 * switches to a second paged list of matching friends. Both lists go through the view model's
 * multiFriends call and each has its own loading, empty, error and content states. Choosing a
 * friend opens a confirm dialog, builds send parameters from the message type and forwards the
 * message. When forwarding fails on a chat-payment code, an unlock tip leads to a payment dialog.
 */
package com.pririra.livesix.ui.chatroom.forward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatForwardBinding
import com.pririra.livesix.ui.book.read.reader.util.MD5Util
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean
import com.pririra.livesix.ui.chatroom.api.bean.MultiFriendsResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.SendMultiResponseBean
import com.pririra.livesix.ui.chatroom.api.request.SendMultiParams
import com.pririra.livesix.ui.chatroom.event.OnForwardSuccessEvent
import com.pririra.livesix.ui.chatroom.forward.adapter.ForwardFriendListAdapter
import com.pririra.livesix.ui.chatroom.forward.dialog.ForwardDialog
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.view.softinput.hideSoftInput
import java.io.Serializable

class ForwardActivity : BaseActivity<ActivityChatForwardBinding>() {
    companion object {
        private const val KEY_BEAN = "KEY_BEAN"

        /**
         * The message travels as a Serializable intent extra under KEY_BEAN and is read back
         * lazily in this activity.
         */
        fun open(context: Context, message: LiveMessageIntrinsicModel) {
            val intent = Intent(context, ForwardActivity::class.java)
            intent.putExtra(KEY_BEAN, message)
            context.startActivity(intent)
        }

        /**
         * Selects which of the two containers is visible. The friend list and the search results
         * keep separate adapters, refresh layouts and state views, so switching screens never
         * clears the other list.
         */
        enum class ScreenType {
            SCREEN_TYPE_FRIENDS,
            SCREEN_TYPE_SEARCH_RESULT
        }
    }

    /**
     * Null when the extra is absent. showForwardDialog casts it and does nothing unless it is a
     * LiveMessageIntrinsicModel.
     */
    private val message: Serializable? by lazy {
        intent.getSerializableExtra(KEY_BEAN)
    }

    private val viewModel: ForwardViewModel by viewModels()

    /**
     * The full list is built with false and the search list with true. Both recent-contact and
     * friend taps hide the keyboard before opening the same confirm dialog.
     */
    internal val friendListAdapter = ForwardFriendListAdapter(
        false
    ).apply {
        onRecentFriendClickListener = {
            this@ForwardActivity.hideSoftInput()

            showForwardDialog(it)
        }

        onFriendClickListener = {
            this@ForwardActivity.hideSoftInput()

            showForwardDialog(it)
        }
    }

    /**
     * Only a friend click listener is set here because search results never contain a
     * recent-contacts item.
     */
    internal val searchFriendAdapter = ForwardFriendListAdapter(
        true
    ).apply {
        onFriendClickListener = {
            this@ForwardActivity.hideSoftInput()

            showForwardDialog(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener { finish() }

        // setText("") already fires afterTextChanged with empty text, which performs the same
        // reset. The explicit lines repeat it so the state is correct regardless of watcher order.
        binding.edtClear.setOnClickListener {
            binding.edtSearch.setText("")
            searchFriendAdapter.keyword = ""
            searchFriendAdapter.submitList(emptyList())
            showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every non-empty edit starts a new first-page search, so fast typing issues one
            // request per keystroke. Stale replies are discarded by the keyword check inside
            // searchFriends.
            override fun afterTextChanged(s: Editable?) {
                binding.edtClear.visibility = if (s != null && s.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (s == null || s.isEmpty()) {
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
                } else {
                    showScreen(ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends(true)
                }
            }
        })

        // Pull-to-refresh reloads the first page and pull-up loads the next. The isRefresh flag
        // tells the view model which one is wanted.
        binding.smartRefreshLayoutFriends.run {
            setOnRefreshListener {
                getFriends(true)
            }

            setOnLoadMoreListener {
                getFriends(false)
            }
        }

        binding.rvFriends.run {
            // Item animations are turned off so that full list replacements via submitList do not
            // animate each row.
            itemAnimator = null
            adapter = friendListAdapter
        }

        binding.smartRefreshLayoutSearchResult.run {
            setOnRefreshListener {
                searchFriends(true)
            }

            setOnLoadMoreListener {
                searchFriends(false)
            }
        }

        binding.rvSearchResult.run {
            itemAnimator = null
            adapter = searchFriendAdapter
        }
    }

    /**
     * Starts on the friend screen and loads its first page. The search screen stays empty until
     * text is typed.
     */
    override fun initData() {
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    override fun initObserver() {
    }

    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.friendContainer.visibility = View.VISIBLE
                binding.searchResultContainer.visibility = View.GONE
            }
            ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.visibility = View.GONE
                binding.searchResultContainer.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Pages of 20 are requested, and a null keyword distinguishes this call from searchFriends.
     * Each call observes the LiveData-style result it returns for this activity's lifecycle.
     */
    private fun getFriends(isRefresh: Boolean) {
        val pageSize = 20
        viewModel.multiFriends(isRefresh, pageSize, null).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only a first-page load can replace the screen with a loading view. Load-more
                    // keeps the list and relies on the footer spinner.
                    if (isRefresh) {
                        showLoadingFriend()
                    }
                }
                is ResultState.Fail -> {
                    // Both spinners are stopped whatever the request was. On a first-page failure
                    // the list is replaced by the retry view, while a load-more failure keeps the
                    // loaded rows and only shows a toast.
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    if (isRefresh) {
                        showErrorFriend()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    val multiFriendsResponseBean = it.data
                    if (multiFriendsResponseBean is MultiFriendsResponseBean) {
                        // A first-page result replaces the whole list. A later page only appends
                        // friend rows.
                        if (isRefresh) {
                            // 如果“最近联系人”和“好友”都为空，那么展示空状态的屏幕
                            if (multiFriendsResponseBean.recentFriends.isNullOrEmpty() &&
                                multiFriendsResponseBean.friends?.data.isNullOrEmpty()
                            ) {
                                showEmptyFriend()
                                friendListAdapter.submitList(emptyList())
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            } else {
                                val list =
                                    mutableListOf<ForwardFriendListAdapter.ItemEntity>()

                                // All recent contacts are folded into a single list item placed
                                // before the friend section.
                                if (!multiFriendsResponseBean.recentFriends.isNullOrEmpty()) {
                                    list.add(
                                        ForwardFriendListAdapter.ItemEntity.createRecentFriendsItem(
                                            multiFriendsResponseBean.recentFriends
                                        )
                                    )
                                }

                                // The friend section is a title item followed by one item per
                                // friend.
                                if (!multiFriendsResponseBean.friends?.data.isNullOrEmpty()) {
                                    list.add(
                                        ForwardFriendListAdapter.ItemEntity.createFriendListTitleItem()
                                    )

                                    multiFriendsResponseBean.friends?.data?.forEach { friendBean ->
                                        list.add(
                                            ForwardFriendListAdapter.ItemEntity.createFriendItem(
                                                friendBean
                                            )
                                        )
                                    }
                                    // Load-more stays on only when this page is full. For example,
                                    // 20 friends enable it, while 13 disable it as the last page.
                                    // Recent contacts are not counted.
                                    binding.smartRefreshLayoutFriends.setEnableLoadMore(
                                        multiFriendsResponseBean.friends?.data!!.size >= pageSize
                                    )
                                } else {
                                    binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                                }

                                friendListAdapter.submitList(list)
                                showContentFriend()
                            }
                        } else {
                            // Later pages add friend rows only, with no title or recent item.
                            // addAll appends to the existing adapter content.
                            val list =
                                mutableListOf<ForwardFriendListAdapter.ItemEntity>()

                            if (!multiFriendsResponseBean.friends?.data.isNullOrEmpty()) {
                                multiFriendsResponseBean.friends?.data?.forEach { friendBean ->
                                    list.add(
                                        ForwardFriendListAdapter.ItemEntity.createFriendItem(
                                            friendBean
                                        )
                                    )
                                }
                                // The same full-page rule applies. An empty page turns load-more
                                // off and adds nothing.
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(
                                    multiFriendsResponseBean.friends?.data!!.size >= pageSize
                                )
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }

                            friendListAdapter.addAll(list)
                            showContentFriend()
                        }
                    } else {
                        // A success whose data is not a MultiFriendsResponseBean empties the list
                        // on refresh and is ignored on load-more.
                        if (isRefresh) {
                            showEmptyFriend()
                            friendListAdapter.submitList(mutableListOf())
                        }
                    }
                }
            }
        }
    }

    internal fun showLoadingFriend() {
        // While the pull-to-refresh header is already spinning, the list stays on screen instead
        // of being replaced by the centered loading view.
        if (binding.smartRefreshLayoutFriends.isRefreshing) {
            // 如果是下拉刷新，那么什么也不显示
        } else {
            // 显示Loading
            binding.loadingFriends.visibility = View.VISIBLE
            // 隐藏RetryView
            binding.retryViewFriends.visibility = View.GONE
            // 隐藏SmartRefreshLayout
            binding.smartRefreshLayoutFriends.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh enabled so the empty state can be pulled to
     * reload. Load-more is off since there is nothing to page.
     */
    internal fun showEmptyFriend() {
        // 隐藏Loading
        binding.loadingFriends.visibility = View.GONE
        // 显示RetryView
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Empty)
        // 显示SmartRefreshLayout
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.smartRefreshLayoutFriends.setEnableRefresh(true)
        binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
    }

    /**
     * The retry button reloads the first page. The list container is hidden, so pull-to-refresh is
     * not available in this state.
     */
    internal fun showErrorFriend() {
        // 隐藏Loading
        binding.loadingFriends.visibility = View.GONE
        // 显示RetryView
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewFriends.setOnClickRetryButtonListener {
            getFriends(true)
        }
        // 隐藏SmartRefreshLayout
        binding.smartRefreshLayoutFriends.visibility = View.GONE
    }

    internal fun showContentFriend() {
        // 隐藏Loading
        binding.loadingFriends.visibility = View.GONE
        // 隐藏RetryView
        binding.retryViewFriends.visibility = View.GONE
        // 显示SmartRefreshLayout
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
    }

    /**
     * Refresh and load-more on the search screen do nothing once the box is empty. The keyword is
     * captured here and compared again when the reply arrives.
     */
    private fun searchFriends(isRefresh: Boolean) {
        if (binding.edtSearch.text.isNullOrEmpty()) {
            return
        }

        val pageSize = 20
        val keyword = binding.edtSearch.text.toString()
        viewModel.multiFriends(isRefresh, pageSize, keyword).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoadingSearchResult()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutSearchResult.finishRefresh()
                    binding.smartRefreshLayoutSearchResult.finishLoadMore()
                    // Spinners are stopped before this check so they never stay stuck. For
                    // example, if "a" is typed and then "ab", the reply for "a" arrives while the
                    // box reads "ab" and is dropped.
                    if (keyword != binding.edtSearch.text.toString()) return@observe
                    if (isRefresh) {
                        showErrorSearchResult()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutSearchResult.finishRefresh()
                    binding.smartRefreshLayoutSearchResult.finishLoadMore()
                    if (keyword != binding.edtSearch.text.toString()) return@observe
                    val multiFriendsResponseBean = it.data
                    if (multiFriendsResponseBean is MultiFriendsResponseBean) {
                        // Search results have a title item and friend rows but never recent
                        // contacts. The list starts with the title whenever any friend matched.
                        if (isRefresh) {
                            // 如果“好友”为空，那么展示空状态的屏幕
                            if (multiFriendsResponseBean.friends?.data.isNullOrEmpty()) {
                                showEmptySearchResult()
                                // The adapter keyword is cleared along with empty results, so it
                                // only ever holds the keyword that the current rows belong to.
                                searchFriendAdapter.keyword = ""
                                searchFriendAdapter.submitList(mutableListOf())
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            } else {
                                val list =
                                    mutableListOf<ForwardFriendListAdapter.ItemEntity>()


                                list.add(
                                    ForwardFriendListAdapter.ItemEntity.createFriendListTitleItem()
                                )

                                multiFriendsResponseBean.friends?.data?.forEach { friendBean ->
                                    list.add(
                                        ForwardFriendListAdapter.ItemEntity.createFriendItem(
                                            friendBean
                                        )
                                    )
                                }
                                // Uses the same full-page rule as the friend list: 20 results
                                // leave load-more on, and fewer turn it off.
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(
                                    multiFriendsResponseBean.friends?.data!!.size >= pageSize
                                )

                                searchFriendAdapter.keyword = keyword
                                searchFriendAdapter.submitList(list)
                                showContentSearchResult()
                            }
                        } else {
                            val list =
                                mutableListOf<ForwardFriendListAdapter.ItemEntity>()

                            if (!multiFriendsResponseBean.friends?.data.isNullOrEmpty()) {
                                multiFriendsResponseBean.friends?.data?.forEach { friendBean ->
                                    list.add(
                                        ForwardFriendListAdapter.ItemEntity.createFriendItem(
                                            friendBean
                                        )
                                    )
                                }
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(
                                    multiFriendsResponseBean.friends?.data!!.size >= pageSize
                                )
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }

                            // The keyword is set again on appends. It equals the captured keyword,
                            // which the stale check has just matched to the box.
                            searchFriendAdapter.keyword = keyword
                            searchFriendAdapter.addAll(list)
                            showContentSearchResult()
                        }
                    } else {
                        // Non-MultiFriendsResponseBean data clears the results on a first-page
                        // search and is ignored on load-more.
                        if (isRefresh) {
                            showEmptySearchResult()
                            searchFriendAdapter.keyword = ""
                            searchFriendAdapter.submitList(mutableListOf())
                        }
                    }
                }
            }
        }
    }

    internal fun showLoadingSearchResult() {
        // Mirrors showLoadingFriend for the search screen: an active pull-to-refresh keeps the
        // current results visible.
        if (binding.smartRefreshLayoutSearchResult.isRefreshing) {
            // 如果是下拉刷新，那么什么也不显示
        } else {
            // 显示Loading
            binding.loadingSearchResult.visibility = View.VISIBLE
            // 隐藏RetryView
            binding.retryViewSearchResult.visibility = View.GONE
            // 隐藏SmartRefreshLayout
            binding.smartRefreshLayoutSearchResult.visibility = View.GONE
        }
    }

    /**
     * The empty search state stays pullable so the same keyword can be searched again.
     */
    internal fun showEmptySearchResult() {
        // 隐藏Loading
        binding.loadingSearchResult.visibility = View.GONE
        // 显示RetryView
        binding.retryViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Empty)
        // 显示SmartRefreshLayout
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
        binding.smartRefreshLayoutSearchResult.setEnableRefresh(true)
        binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
    }

    /**
     * Retry runs a first-page search with whatever text the box holds at the time of the tap.
     */
    internal fun showErrorSearchResult() {
        // 隐藏Loading
        binding.loadingSearchResult.visibility = View.GONE
        // 显示RetryView
        binding.retryViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewSearchResult.setOnClickRetryButtonListener {
            searchFriends(true)
        }
        // 隐藏SmartRefreshLayout
        binding.smartRefreshLayoutSearchResult.visibility = View.GONE
    }

    /**
     * Shows the results list and hides both the loading and retry views.
     */
    internal fun showContentSearchResult() {
        // 隐藏Loading
        binding.loadingSearchResult.visibility = View.GONE
        // 隐藏RetryView
        binding.retryViewSearchResult.visibility = View.GONE
        // 显示SmartRefreshLayout
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    /**
     * Quietly does nothing when the intent carried no usable message. Otherwise the confirm dialog
     * decides whether forwarding runs, through its onClickSend callback.
     */
    private fun showForwardDialog(friendBean: FriendBean) {
        val liveMessageIntrinsicModel = message as? LiveMessageIntrinsicModel ?: return
        val dialog = ForwardDialog.instance(friendBean, liveMessageIntrinsicModel)
        dialog.onClickSend = {
            // 转发消息
            forwardMessage(friendBean, liveMessageIntrinsicModel)
        }
        dialog.show(supportFragmentManager, "ForwardDialog")
    }

    /**
     * The full-screen loadingFloat overlay covers the whole send. It is shown on Loading and
     * hidden on both Fail and Success.
     */
    private fun forwardMessage(
        friendBean: FriendBean, liveMessageIntrinsicModel: LiveMessageIntrinsicModel
    ) {
        val params = createSendMultiParams(friendBean, liveMessageIntrinsicModel)
        // Parameters are null when the friend has no userId or the message type is null or not one
        // of text, image or richText. Only a log line results, with no toast.
        if (params == null) {
            Log.e(
                TAG,
                "forwardMessage params is null"
            )
            return
        }
        viewModel.forwardMessage(params).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE

                    // The unlock tip is shown only when both conditions hold: a non-empty
                    // SPF.chatPayAmount and a failure code of 100059. Any other failure shows the
                    // server message.
                    if (!SPF.chatPayAmount.isNullOrEmpty() && it.code == 100059) {
                        // 首先判断聊天是否免费
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    val sendMultiResponse = it.data
                    // The success event needs both a SendMultiResponseBean and a non-null
                    // chatMsgVO. The toast and finish() happen on every success, even when no
                    // event was posted.
                    if (sendMultiResponse is SendMultiResponseBean && sendMultiResponse.chatMsgVO != null) {
                        // 转发成功通知外部
                        LiveEventBus
                            .get(OnForwardSuccessEvent::class.java)
                            .post(OnForwardSuccessEvent(friendBean.userId, sendMultiResponse.chatMsgVO))
                    }
                    ToastUtils.showShort(getString(R.string.forward_success))

                    // 关闭转发页面
                    finish()
                }
            }
        }
    }

    /**
     * Starts a two-step chain: the tip dialog's pay button opens ChatPayDialog, and its pay button
     * calls chatPay.
     */
    private fun showUnlockChatTipDialog() {
        val unlockChatTipDialog = UnlockChatTipDialog.getInstance()
        unlockChatTipDialog.onPayClick = {
            showChatPayDialog()
        }
        unlockChatTipDialog.show(supportFragmentManager, "UnlockChatTipDialog")
    }

    private fun showChatPayDialog() {
        val chatPayDialog = ChatPayDialog.instance()
        // chatPay is started before the dialog is dismissed. Its result is observed by the
        // activity, not the dialog, so dismissing does not drop the outcome.
        chatPayDialog.onPayClickListener = {
            // 聊天支付
            chatPay()

            // 关闭ChatPayDialog
            chatPayDialog.dismiss()
        }
        chatPayDialog.show(supportFragmentManager, "ChatPayDialog")
    }

    /**
     * The payment only reports its result as a toast. The forward is not retried, so the user has
     * to send again after paying.
     */
    private fun chatPay() {
        viewModel.pay().observe(this) {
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

    private fun createSendMultiParams(
        friendBean: FriendBean, liveMessageIntrinsicModel: LiveMessageIntrinsicModel
    ): SendMultiParams? {
        // The elvis with run returns null from the whole function when userId is null, so the
        // later listOf(friendBean.userId) always gets a value.
        friendBean.userId ?: run {
            Log.e(
                TAG,
                "createSendMultiParams userId is null"
            )
            return null
        }

        // clientId is a fresh value for each send, taken from MD5Util.strToMd5By16 applied to the
        // current time in milliseconds as a string.
        val requestId = MD5Util.strToMd5By16(System.currentTimeMillis().toString())
        // let is skipped for a null type, so the function returns null just as it does for an
        // unknown type.
        return liveMessageIntrinsicModel.message?.type?.let {
            when (it) {
                "text" -> {
                    // All branches share clientId, messageId, the single-recipient toUserIds,
                    // topic and type. They differ only in which content field they copy.
                    SendMultiParams(
                        clientId = requestId,
                        messageId = liveMessageIntrinsicModel.messageId,
                        payload = liveMessageIntrinsicModel.message?.payload,
                        toUserIds = listOf(friendBean.userId),
                        topic = liveMessageIntrinsicModel.topic,
                        type = liveMessageIntrinsicModel.message?.type,
                    )
                }
                "image" -> {
                    // Image forwards the message link.
                    SendMultiParams(
                        clientId = requestId,
                        messageId = liveMessageIntrinsicModel.messageId,
                        link = liveMessageIntrinsicModel.message?.link,
                        toUserIds = listOf(friendBean.userId),
                        topic = liveMessageIntrinsicModel.topic,
                        type = liveMessageIntrinsicModel.message?.type
                    )
                }
                "richText" -> {
                    // Rich text forwards only its picture links. A picture with a null link
                    // becomes an empty string, so the list keeps one entry per picture.
                    SendMultiParams(
                        clientId = requestId,
                        messageId = liveMessageIntrinsicModel.messageId,
                        pictures = liveMessageIntrinsicModel.message?.pictures?.map { it.link ?: "" },
                        toUserIds = listOf(friendBean.userId),
                        topic = liveMessageIntrinsicModel.topic,
                        type = liveMessageIntrinsicModel.message?.type
                    )
                }
                else -> {
                    // Any other message type cannot be forwarded. forwardMessage sees the null,
                    // logs it and stops.
                    null
                }
            }
        }
    }
}
