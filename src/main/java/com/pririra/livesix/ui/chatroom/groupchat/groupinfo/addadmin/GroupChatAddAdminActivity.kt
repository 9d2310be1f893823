/*
 * A screen for choosing users to add as group admins for the group whose topic arrives in the
 * intent extra. Two lists are shown: a paged list of all users from groupChatSelectUser and a
 * keyword search list, each with its own adapter. A tap in either list flips the row's selection
 * and copies it by userId to the other list. A copy of the row also goes into or out of
 * viewModel.chooseItems, which sets the submit button's label and whether it is enabled.
 * Submitting sends the chosen ids to groupChatAddAdmin, posts OnGroupAdminChangedEvent on success
 * and closes the screen.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatAddAdminBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.groupchat.creategroupchat.CreateGroupChatDialog.Companion.ScreenType
import com.pririra.livesix.ui.chatroom.groupchat.event.OnGroupAdminChangedEvent
import com.pririra.livesix.view.softinput.hideSoftInput

class GroupChatAddAdminActivity : BaseActivity<ActivityGroupChatAddAdminBinding>() {

    /**
     * Read from the intent on first use. It is null if the activity was started without the
     * KEY_TOPIC extra, and is passed on as is to both view model requests.
     */
    private val topic by lazy {
        intent.getStringExtra(KEY_TOPIC)
    }

    private val viewModel by viewModels<GroupChatAddAdminViewModel>()

    /**
     * Adapter for the unfiltered list. Its click handler changes state in the same order as
     * onSearchItemClick does for the search list.
     */
    private val friendListAdapter =
        GroupChatAddAdminAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = items[position]
                // Rows whose groupChatRole is 99 or 90 ignore taps, so they can never be added to
                // chooseItems from this list.
                if (item.groupChatRole != 99 && item.groupChatRole != 90) {
                    binding.edtSearch.hideSoftInput()
                    // A null selection counts as unselected, so the first tap sets it to true.
                    item._isSelected = !(item._isSelected ?: false)
                    notifyItemChanged(position)
                    // The row is flipped before these calls because each of them reads the new
                    // _isSelected. updateCreateButton must come last because it reads the
                    // chooseItems size that updateChooseUserAdapterItem has just changed.
                    updateSearchFriendAdapterItem(item)
                    updateChooseUserAdapterItem(item)
                    updateCreateButton()
                }
            }
        }

    private val searchFriendAdapter =
        GroupChatAddAdminAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = items[position]
                // Same role filter as the full list, applied before the shared handler is called.
                if (item.groupChatRole != 99 && item.groupChatRole != 90)
                    onSearchItemClick(position)
            }
        }

    /**
     * Mirror of the full-list click handler: it flips the search row, copies its state to matching
     * full-list rows, updates chooseItems and refreshes the button.
     */
    private fun onSearchItemClick(position: Int) {
        binding.edtSearch.hideSoftInput()
        val item = searchFriendAdapter.items[position]
        item._isSelected = !(item._isSelected ?: false)
        searchFriendAdapter.notifyItemChanged(position)
        updateFriendListAdapterItem(item)
        updateChooseUserAdapterItem(item)
        updateCreateButton()
    }

    /**
     * Matches by userId, not by object, so every loaded row with that id takes the new state. If
     * the user is not loaded yet, nothing changes here, and setFriendsListData restores the state
     * from chooseItems when the row arrives.
     */
    private fun updateFriendListAdapterItem(item: GroupChatUserBean) {
        friendListAdapter.items.forEachIndexed { index, bean ->
            if (bean.userId == item.userId) {
                bean._isSelected = item._isSelected
                friendListAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Same matching by userId as updateFriendListAdapterItem, applied to whatever search page is
     * currently loaded.
     */
    private fun updateSearchFriendAdapterItem(item: GroupChatUserBean) {
        searchFriendAdapter.items.forEachIndexed { index, bean ->
            if (bean.userId == item.userId) {
                bean._isSelected = item._isSelected
                searchFriendAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stores a copy rather than the adapter row, so the selected entry stays separate from list
     * rows that are later replaced or changed. Selecting adds an entry only if no entry has that
     * userId, so duplicates cannot form. Deselecting removes the single matching entry.
     */
    private fun updateChooseUserAdapterItem(srcItem: GroupChatUserBean) {
        val item = srcItem.copy()
        if (item._isSelected == true) {//选中
            val exists = viewModel.chooseItems.any {
                it.userId == item.userId
            }
            if (!exists) {
                viewModel.chooseItems.add(item)
            }
        } else {//未选中
            val index = viewModel.chooseItems.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                viewModel.chooseItems.removeAt(index)
            }
        }
    }

    /**
     * Worked example: with 3 users chosen the button is enabled and reads the add-admin text
     * followed by " (3)". With 0 chosen it is disabled and shows the plain text.
     */
    private fun updateCreateButton() {
        val size = viewModel.chooseItems.size

        binding.tvSubmit.isEnabled = size > 0
        if (size <= 0) {
            binding.tvSubmit.setText(R.string.add_group_admin)
        } else {
            val text = "${getString(R.string.add_group_admin)} ($size)"
            binding.tvSubmit.text = text
        }
        // The listener is replaced on every call. addAdmin returns early when nothing is chosen.
        binding.tvSubmit.setOnClickListener {
            addAdmin()
        }
    }

    /**
     * Wires the toolbar, search box and both refresh layouts, then resets the selection and starts
     * the first full-list load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvEditClear.setOnClickListener {
            onClickClearEdit()
        }
        binding.edtClear.setOnClickListener {
            onClickClearEdit()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // The clear button and its divider are shown only while the box holds text.
                val visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.edtClear.visibility = visibility
                binding.viewLineEditClear.visibility = visibility
                binding.tvEditClear.visibility = visibility
                // An empty box drops the search results and keyword and returns to the full list.
                // Any non-empty change, including each keystroke, switches to the search screen
                // and requests page one for the current text.
                if (text.isNullOrEmpty()) {
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
                } else {
                    showScreen(ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends(true)
                }
            }
        })

        binding.smartRefreshLayoutFriends.setOnRefreshListener {
            getFriends(true)
        }
        binding.smartRefreshLayoutFriends.setOnLoadMoreListener {
            getFriends(false)
        }
        // With no item animator, the notifyItemChanged calls used for selection redraw rows in
        // place without change animations.
        binding.rvFriends.itemAnimator = null
        binding.rvFriends.adapter = friendListAdapter

        binding.smartRefreshLayoutSearchResult.setOnRefreshListener {
            searchFriends(true)
        }
        binding.smartRefreshLayoutSearchResult.setOnLoadMoreListener {
            searchFriends(false)
        }
        binding.rvSearchResult.itemAnimator = null
        binding.rvSearchResult.adapter = searchFriendAdapter
        // Empties chooseItems before the first load, so rows start unselected and the button
        // starts disabled.
        viewModel.chooseItems.clear()
        updateCreateButton()
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    private fun onClickClearEdit() {
        binding.edtSearch.hideSoftInput()
        binding.edtSearch.setText("")
        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(emptyList())
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
    }

    /**
     * Any other ScreenType value leaves both containers as they are.
     */
    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.edtSearch.hideSoftInput()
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
     * Requests pages of 20 with no keyword. A refresh replaces the list; a load-more appends to
     * it. While loading, only a refresh shows the full-screen loader. A failed refresh shows the
     * retry view, while a failed load-more only shows a toast.
     */
    private fun getFriends(isRefresh: Boolean) {
        viewModel.groupChatSelectUser(isRefresh, 20, null, topic)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        if (isRefresh) {
                            showLoadingFriends()
                        }
                    }
                    is ResultState.Fail -> {
                        binding.smartRefreshLayoutFriends.finishRefresh()
                        binding.smartRefreshLayoutFriends.finishLoadMore()
                        if (isRefresh) {
                            showErrorFriends()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayoutFriends.finishRefresh()
                        binding.smartRefreshLayoutFriends.finishLoadMore()
                        (it.data as? GroupChatListResponseBean)?.run {
                            val items = this.data
                            if (!items.isNullOrEmpty()) {
                                showContentFriends()
                                setFriendsListData(isRefresh, items)
                                // Load-more stays on only while a page comes back full. For
                                // example, 20 items keeps it on and 13 items turns it off.
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(items.size >= 20)
                            } else {
                                // An empty first page shows the empty state and clears the list.
                                // An empty later page just stops further paging.
                                if (isRefresh) {
                                    showEmptyFriends()
                                    setFriendsListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                                }
                            }
                        } ?: kotlin.run {
                            if (isRefresh) {
                                showEmptyFriends()
                                setFriendsListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Recomputes each incoming row's selection from chooseItems, so choices survive refreshes,
     * paging and switching between the two lists.
     */
    private fun setFriendsListData(refresh: Boolean, members: List<GroupChatUserBean>) {
        for (member in members) {
            member._isSelected = viewModel.chooseItems.any { it.userId == member.userId }
        }
        if (refresh) {
            friendListAdapter.submitList(members)
        } else {
            friendListAdapter.addAll(members)
        }
    }

    private fun showLoadingFriends() {
        // The loader replaces the list only when the pull-to-refresh indicator is not already
        // spinning, so a pull refresh keeps the current rows visible.
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.visibility = View.VISIBLE
            binding.retryViewFriends.visibility = View.GONE
            binding.smartRefreshLayoutFriends.visibility = View.GONE
            binding.tvSubmit.visibility = View.GONE
        }
    }

    /**
     * The submit button is hidden in the loading, empty and error states and shown only by
     * showContentFriends, even when chooseItems is not empty.
     */
    private fun showEmptyFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.apply {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Empty)
        }
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.GONE
    }

    /**
     * The retry button reloads the first page of the full list.
     */
    private fun showErrorFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.apply {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Retry)
            setOnClickRetryButtonListener { getFriends(true) }
        }
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.GONE
    }

    private fun showContentFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.GONE
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.VISIBLE
    }

    private fun searchFriends(isRefresh: Boolean) {
        // The keyword is captured once here and reused by the staleness check in the observer
        // below.
        val keyword = if (!binding.edtSearch.text.isNullOrEmpty()) binding.edtSearch.text.toString() else ""
        // The adapter receives the same keyword that the request uses.
        searchFriendAdapter.keyword = keyword
        viewModel.groupChatSelectUser(isRefresh, 20, keyword, topic)
            .observe(this) {
                // Ignores every state, including Loading, for a keyword that no longer matches the
                // box. For example, typing "ab" and then "abc" makes the "ab" observer drop its
                // late results, so they cannot overwrite the "abc" list.
                if (keyword != binding.edtSearch.text?.toString().orEmpty()) return@observe
                when (it) {
                    is ResultState.Loading -> {
                        if (isRefresh) {
                            showLoadingSearch()
                        }
                    }
                    is ResultState.Fail -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()
                        if (isRefresh) {
                            showErrorSearch()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()
                        (it.data as? GroupChatListResponseBean)?.run {
                            val items = this.data
                            if (!items.isNullOrEmpty()) {
                                showContentSearch()
                                setSearchListData(isRefresh, items)
                                // Same rule as the full list: only a full page of 20 leaves
                                // load-more on.
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(items.size >= 20)
                            } else {
                                if (isRefresh) {
                                    showEmptySearch()
                                    setSearchListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                                }
                            }
                        } ?: kotlin.run {
                            if (isRefresh) {
                                showEmptySearch()
                                setSearchListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Same selection restore as setFriendsListData, applied to the search adapter.
     */
    private fun setSearchListData(refresh: Boolean, members: List<GroupChatUserBean>) {
        for (member in members) {
            member._isSelected = viewModel.chooseItems.any { it.userId == member.userId }
        }
        if (refresh) {
            searchFriendAdapter.submitList(members)
        } else {
            searchFriendAdapter.addAll(members)
        }
    }

    /**
     * The empty-result text is hidden on every search load, even when the refresh indicator keeps
     * the list on screen.
     */
    private fun showLoadingSearch() {
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.visibility = View.VISIBLE
            binding.retryViewSearchResult.visibility = View.GONE
            binding.smartRefreshLayoutSearchResult.visibility = View.GONE
        }
        binding.tvSearchEmpty.visibility = View.GONE
    }

    /**
     * The results layout stays visible together with the empty-result text.
     */
    private fun showEmptySearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.VISIBLE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    /**
     * The retry button repeats the first-page search for the text currently in the box.
     */
    private fun showErrorSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.GONE
        binding.retryViewSearchResult.apply {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Retry)
            setOnClickRetryButtonListener { searchFriends(true) }
        }
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    private fun showContentSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
        binding.tvSearchEmpty.visibility = View.GONE
    }

    /**
     * True while an add-admin request is in flight. It blocks repeated taps until the request
     * fails or succeeds.
     */
    private var isCreating = false

    private fun addAdmin() {
        if (viewModel.chooseItems.isEmpty()) {
            return
        }
        // A chosen user with a null userId is sent as 0L.
        val userIds = viewModel.chooseItems.map { it.userId ?: 0L }
        if (isCreating) {
            return
        }
        isCreating = true
        // A failure clears the flag and overlay and leaves the selection in place, so the user can
        // submit again. Success notifies listeners with the topic, or an empty string if the topic
        // is null, and then closes the screen.
        viewModel.groupChatAddAdmin(topic, userIds)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.floaloading.visibility = View.VISIBLE
                    }
                    is ResultState.Fail -> {
                        binding.floaloading.visibility = View.GONE
                        isCreating = false
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        binding.floaloading.visibility = View.GONE
                        isCreating = false
                        ToastUtils.showShort(getString(R.string.add_group_admin_success))
                        LiveEventBus.get(OnGroupAdminChangedEvent::class.java)
                            .post(OnGroupAdminChangedEvent(topic.orEmpty()))
                        finish()
                    }
                }
            }
    }

    /**
     * Left empty; the first load starts at the end of initView.
     */
    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"

        /**
         * Supplies the topic extra that the topic property reads, then starts the screen from the
         * given context.
         */
        fun open(context: Context, topic: String) {
            val intent = Intent(context, GroupChatAddAdminActivity::class.java).apply {
                putExtra(KEY_TOPIC, topic)
            }
            context.startActivity(intent)
        }
    }

}
