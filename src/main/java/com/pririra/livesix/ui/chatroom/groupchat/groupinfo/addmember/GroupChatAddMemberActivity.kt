/*
 * Lets the user pick friends to invite into the group chat named by a topic string, from a paged
 * friends list or a paged keyword search, and sends the choice through
 * GroupChatAddMemberViewModel. Both lists use GroupUsersAdapter and share one selection state. In
 * normal mode chooseItems holds the picked users. After select-all (isLastAllSelected), banItems
 * holds the users unticked since then. chooseCount counts the picks in either mode. Each row tap
 * flips the row, updates the matching set, mirrors the flag to the same userId in the other list
 * and refreshes the invite button. Newly loaded pages take their ticks from those sets. addMember
 * turns the state into an isAll/uids/ban_uids request, and on success it posts
 * OnGroupMemberChangedEvent and closes the screen.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addmember

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatAddMemberBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.groupchat.creategroupchat.CreateGroupChatDialog
import com.pririra.livesix.ui.chatroom.groupchat.creategroupchat.GroupUsersAdapter
import com.pririra.livesix.ui.chatroom.groupchat.event.OnGroupMemberChangedEvent
import com.pririra.livesix.view.softinput.hideSoftInput

class GroupChatAddMemberActivity : BaseActivity<ActivityGroupChatAddMemberBinding>() {

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"

        /**
         * Starts the screen with the group topic stored under KEY_TOPIC. topic reads it back
         * lazily and is null if the extra was never set; that null is then passed to every
         * request.
         */
        fun open(context: Context, topic: String) {
            val intent = Intent(context, GroupChatAddMemberActivity::class.java)
            intent.putExtra(KEY_TOPIC, topic)
            context.startActivity(intent)
        }
    }

    private val topic: String? by lazy { intent.getStringExtra(KEY_TOPIC) }

    private val viewModel: GroupChatAddMemberViewModel by viewModels()

    /**
     * Number of picked users shown on the invite button. Select-all sets it to total, and each tap
     * adds or subtracts one. So with total = 50, select-all followed by two unticks gives 48.
     */
    private var chooseCount = 0
    /**
     * Explicit picks, used only while isLastAllSelected is false. Entries are unique by userId.
     */
    private val chooseItems = mutableListOf<GroupChatUserBean>()
    /**
     * Users unticked after select-all, used while isLastAllSelected is true and sent as ban_uids.
     * Entries are unique by userId.
     */
    private val banItems = mutableListOf<GroupChatUserBean>()
    /**
     * Becomes true when select-all is tapped or when chooseCount reaches total through taps. Only
     * initView and unticking the select-all toggle set it back to false. It decides whether taps
     * edit banItems or chooseItems.
     */
    private var isLastAllSelected: Boolean = false
    /**
     * User count from the last successful friends load. It is null before the first load and 0 if
     * the reply has no count. Select-all is ignored until it is set.
     */
    var total: Int? = null

    private val friendListAdapter = GroupUsersAdapter().apply {
        // Row tap in the full friends list. The row's flag is flipped first, so the set update,
        // the counter and the mirror into searchFriendAdapter all read the new value.
        setOnItemClickListener { adapter, view, position ->
            binding.edtSearch.hideSoftInput()
            val item = adapter.items[position]
            item._isSelected = item._isSelected != true
            adapter.notifyItemChanged(position)

            // After select-all a tap edits the exclusion set; otherwise it edits the pick set.
            if (isLastAllSelected) {
                updateBanUserAdapterItem(item)
            } else {
                updateChooseUserAdapterItem(item)
            }

            // Unticking always clears the select-all box. Ticking sets the box only when the count
            // reaches total, and that also switches later taps into exclusion mode.
            if (item._isSelected != true) {
                chooseCount--
                binding.ivCheck.isSelected = false
            } else {
                chooseCount++
                binding.ivCheck.isSelected = chooseCount == total
                if (chooseCount == total) {
                    isLastAllSelected = true
                }
            }

            // Keeps the same user's row in the search list in step, if that user is loaded there.
            updateSearchFriendAdapterItem(item)
            updateCreateButton()
        }
    }

    private val searchFriendAdapter = GroupUsersAdapter().apply {
        // Same handling as the friends list, except the change is mirrored into friendListAdapter.
        setOnItemClickListener { adapter, view, position ->
            binding.edtSearch.hideSoftInput()
            val item = adapter.items[position]
            item._isSelected = item._isSelected != true
            adapter.notifyItemChanged(position)

            if (isLastAllSelected) {
                updateBanUserAdapterItem(item)
            } else {
                updateChooseUserAdapterItem(item)
            }

            if (item._isSelected != true) {
                chooseCount--
                binding.ivCheck.isSelected = false
            } else {
                chooseCount++
                binding.ivCheck.isSelected = chooseCount == total
                if (chooseCount == total) {
                    isLastAllSelected = true
                }
            }

            updateFriendListAdapterItem(item)
            updateCreateButton()
        }
    }

    /**
     * Copies the selection flag onto every row with the same userId and redraws each such row. If
     * nothing matches, the list is left untouched.
     */
    private fun updateFriendListAdapterItem(item: GroupChatUserBean) {
        friendListAdapter.items.forEachIndexed { index, it ->
            if (it.userId == item.userId) {
                it._isSelected = item._isSelected
                friendListAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Search-list counterpart of updateFriendListAdapterItem, with the same matching by userId.
     */
    private fun updateSearchFriendAdapterItem(item: GroupChatUserBean) {
        searchFriendAdapter.items.forEachIndexed { index, it ->
            if (it.userId == item.userId) {
                it._isSelected = item._isSelected
                searchFriendAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Adds the user to chooseItems when selected and removes it when not. The userId lookup means
     * repeated calls never duplicate an entry or fail on a missing one.
     */
    private fun updateChooseUserAdapterItem(srcItem: GroupChatUserBean) {
        val item = srcItem.copy()
        if (item._isSelected == true) {
            val index = chooseItems.indexOfFirst { it.userId == item.userId }
            if (index == -1) {
                chooseItems.add(item)
            }
        } else {
            val index = chooseItems.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                chooseItems.removeAt(index)
            }
        }
    }

    /**
     * Inverse of updateChooseUserAdapterItem: an unselected user joins banItems and a reselected
     * one leaves it, again matched by userId.
     */
    private fun updateBanUserAdapterItem(srcItem: GroupChatUserBean) {
        val item = srcItem.copy()
        if (item._isSelected != true) {
            val index = banItems.indexOfFirst { it.userId == item.userId }
            if (index == -1) {
                banItems.add(item)
            }
        } else {
            val index = banItems.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                banItems.removeAt(index)
            }
        }
    }

    /**
     * Enables the invite button only when at least one user is picked, and appends the count, so
     * chooseCount = 3 shows the label followed by " (3)". The click listener is set again on every
     * call and replaces the previous one.
     */
    private fun updateCreateButton() {
        binding.tvCreate.isEnabled = chooseCount > 0
        if (chooseCount > 0) {
            binding.tvCreate.text = getString(R.string.invite_people_join_group) + " (" + chooseCount + ")"
        } else {
            binding.tvCreate.setText(R.string.invite_people_join_group)
        }
        binding.tvCreate.setOnClickListener {
            addMember()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status-bar text on white, with the toolbar moved below the status bar.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text shows the clear controls and starts a fresh first-page search for
            // that text. Emptying the box drops the results and returns to the friends list.
            override fun afterTextChanged(s: Editable?) {
                val visibility = if (s.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
                binding.edtClear.visibility = visibility
                binding.viewLineEditClear.visibility = visibility
                binding.tvEditClear.visibility = visibility
                if (!s.isNullOrEmpty()) {
                    showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends(true)
                } else {
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
                }
            }
        })

        binding.ivCheck.isSelected = false
        isLastAllSelected = false
        // Select-all toggle. Both branches clear chooseItems and banItems: after select-all every
        // pick is implied, and after deselect-all nothing is picked. The tap does nothing until
        // the first friends load has set total.
        binding.llAllSelect.setOnClickListener {
            if (total == null) return@setOnClickListener
            if (binding.ivCheck.isSelected) {
                binding.ivCheck.isSelected = false
                isLastAllSelected = false
                chooseItems.clear()
                banItems.clear()
                friendListAdapter.deselectAllItems()
                searchFriendAdapter.deselectAllItems()
                chooseCount = 0
            } else {
                binding.ivCheck.isSelected = true
                isLastAllSelected = true
                chooseItems.clear()
                banItems.clear()
                friendListAdapter.selectAllItems()
                searchFriendAdapter.selectAllItems()
                chooseCount = total ?: 0
            }
            updateCreateButton()
        }

        // Pull-to-refresh asks for the first page again (isRefresh = true), and load-more asks for
        // the next page.
        binding.smartRefreshLayoutFriends.setOnRefreshListener {
            getFriends(true)
        }
        binding.smartRefreshLayoutFriends.setOnLoadMoreListener {
            getFriends(false)
        }
        // Item animations are off, so the many single-row notifyItemChanged calls redraw rows in
        // place.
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

        // Start with an empty selection and a disabled button, then load the first page of the
        // friends list.
        chooseCount = 0
        chooseItems.clear()
        banItems.clear()
        updateCreateButton()

        showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    /**
     * setText("") also fires the text watcher's empty branch, which repeats the reset below.
     */
    private fun onClickClearEdit() {
        binding.edtSearch.hideSoftInput()
        binding.edtSearch.setText("")
        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(emptyList())
        showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    /**
     * Switches which of the two lists is visible. The keyboard is hidden only when going back to
     * the friends list.
     */
    private fun showScreen(screenType: CreateGroupChatDialog.Companion.ScreenType) {
        when (screenType) {
            CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.edtSearch.hideSoftInput()
                binding.friendContainer.visibility = View.VISIBLE
                binding.searchResultContainer.visibility = View.GONE
            }
            CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.visibility = View.GONE
                binding.searchResultContainer.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    // region - friends
    private fun getFriends(isRefresh: Boolean) {
        // keyword = null requests the unfiltered friends list, 20 per page. Each call observes a
        // new LiveData returned by the view model.
        viewModel.groupChatSelectUser(
            isRefresh = isRefresh,
            pageSize = 20,
            keyword = null,
            topic = topic
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only a first-page load shows the full loading view; a next-page load keeps
                    // the list visible.
                    if (isRefresh) {
                        showLoadingFriends()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run on every reply, so whichever indicator is active
                    // stops.
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    // A first-page failure replaces the list with a retry view. A next-page
                    // failure only shows a toast and keeps the rows already loaded.
                    if (isRefresh) {
                        showErrorFriends()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    if (it.data is GroupChatListResponseBean) {
                        // total is read again from every successful reply, so it can change
                        // between pages.
                        total = it.data.count ?: 0
                        val list = it.data.data
                        if (!list.isNullOrEmpty()) {
                            showContentFriends()
                            setFriendsListData(isRefresh, list)
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(list.size >= 20) // 如果返回item数少于每页数量，则不需要再请求了
                        } else {
                            // An empty first page shows the empty state; an empty later page only
                            // stops further loading.
                            if (isRefresh) {
                                showEmptyFriends()
                                setFriendsListData(true, listOf())
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // A reply of another data type is handled like an empty one.
                        if (isRefresh) {
                            showEmptyFriends()
                            setFriendsListData(true, listOf())
                        } else {
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks each new row before it is shown. In exclusion mode a row is ticked unless it is in
     * banItems; otherwise it is ticked only if it is in chooseItems. For example, after select-all
     * with user 7 unticked, a later page holding users 6 and 7 shows 6 ticked and 7 unticked. A
     * refresh replaces the rows; otherwise they are appended.
     */
    fun setFriendsListData(refresh: Boolean, list: List<GroupChatUserBean>) {
        if (isLastAllSelected) {
            list.forEach {
                val result = banItems.find { item -> item.userId == it.userId }
                it._isSelected = result == null
            }
        } else {
            list.forEach {
                val result = chooseItems.find { item -> item.userId == it.userId }
                it._isSelected = result != null
            }
        }

        if (refresh) {
            friendListAdapter.submitList(list)
        } else {
            friendListAdapter.addAll(list)
        }
    }

    /**
     * Skipped during a pull-to-refresh so the pull header stays the only indicator. The invite
     * button is hidden while loading.
     */
    fun showLoadingFriends() {
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.visibility = View.VISIBLE
            binding.retryViewFriends.visibility = View.GONE
            binding.smartRefreshLayoutFriends.visibility = View.GONE
            binding.tvCreate.visibility = View.GONE
        }
    }

    /**
     * The empty state reuses the retry view in its Empty type, and the invite button stays hidden.
     */
    fun showEmptyFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvCreate.visibility = View.GONE
    }

    /**
     * The retry button reloads the first page of friends.
     */
    fun showErrorFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewFriends.setOnClickRetryButtonListener {
            getFriends(true)
        }
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvCreate.visibility = View.GONE
    }

    fun showContentFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.GONE
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
        binding.tvCreate.visibility = View.VISIBLE
    }
    // endregion friends

    // region - search

    private fun searchFriends(isRefresh: Boolean) {
        // Search results are requested with the typed text as keyword; the friends list uses
        // null.
        val nickName = if (binding.edtSearch.text.isNullOrEmpty()) "" else binding.edtSearch.text.toString()
        searchFriendAdapter.keyword = nickName
        // Same paging and reply handling as getFriends, filtered by the typed text. Search replies
        // never update total.
        viewModel.groupChatSelectUser(
            isRefresh = isRefresh,
            pageSize = 20,
            keyword = nickName,
            topic = topic
        ).observe(this) {
            // Replies for text that is no longer in the search box are ignored.
            if (binding.edtSearch.text.toString() != nickName) return@observe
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
                    if (it.data is GroupChatListResponseBean) {
                        val list = it.data.data
                        if (!list.isNullOrEmpty()) {
                            showContentSearch()
                            setSearchListData(isRefresh, list)
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(list.size >= 20) // 如果返回item数少于每页数量，则不需要再请求了
                        } else {
                            if (isRefresh) {
                                showEmptySearch()
                                setSearchListData(true, listOf())
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (isRefresh) {
                            showEmptySearch()
                            setSearchListData(true, listOf())
                        } else {
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same tick rules as setFriendsListData, applied to the search list.
     */
    fun setSearchListData(refresh: Boolean, list: List<GroupChatUserBean>) {
        if (isLastAllSelected) {
            list.forEach {
                val result = banItems.find { item -> item.userId == it.userId }
                it._isSelected = result == null
            }
        } else {
            list.forEach {
                val result = chooseItems.find { item -> item.userId == it.userId }
                it._isSelected = result != null
            }
        }

        if (refresh) {
            searchFriendAdapter.submitList(list)
        } else {
            searchFriendAdapter.addAll(list)
        }
    }

    /**
     * The no-result text is hidden on every first-page search, including during a pull-to-refresh.
     */
    fun showLoadingSearch() {
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.visibility = View.VISIBLE
            binding.retryViewSearchResult.visibility = View.GONE
            binding.smartRefreshLayoutSearchResult.visibility = View.GONE
        }
        binding.tvSearchEmpty.visibility = View.GONE
    }

    /**
     * An empty search shows tvSearchEmpty instead of the retry view that the friends list uses.
     */
    fun showEmptySearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.VISIBLE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    /**
     * The retry button repeats the first-page search with the text currently in the box.
     */
    fun showErrorSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewSearchResult.setOnClickRetryButtonListener {
            searchFriends(true)
        }
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    fun showContentSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
        binding.tvSearchEmpty.visibility = View.GONE
    }
    // endregion search

    private var isCreating = false
    /**
     * Builds the request from the selection state, checked in this order. A ticked select-all box
     * sends isAll with no lists. Exclusion mode sends isAll with the banItems ids as ban_uids.
     * Otherwise the chooseItems ids go as uids. For example, select-all followed by unticking
     * users 3 and 9 sends isAll = true and ban_uids = [3, 9]. A null userId is sent as 0.
     */
    private fun addMember() {
        Log.e(TAG, "addMember binding.ivCheck.isSelected=${binding.ivCheck.isSelected}")
        Log.e(TAG, "addMember isLastAllSelected=${isLastAllSelected}")
        Log.e(TAG, "addMember total=${total}")
        Log.e(TAG, "addMember chooseCount=$chooseCount")
        Log.e(TAG, "addMember chooseItems=$chooseItems")
        Log.e(TAG, "addMember banItems=$banItems")
        val data = if (binding.ivCheck.isSelected) {
            viewModel.groupChatAddMember(
                topic = topic,
                isAll = true,
                uids = null,
                ban_uids = null
            )
        } else if (isLastAllSelected) {
            val list = banItems.map { it.userId ?: 0L }
            // An empty exclusion list produces no request.
            if (list.isNotEmpty()) {
                viewModel.groupChatAddMember(
                    topic = topic,
                    isAll = true,
                    uids = null,
                    ban_uids = list
                )
            } else {
                null
            }
        } else {
            val list = chooseItems.map { it.userId ?: 0L }
            // With no picks there is no request.
            if (list.isNotEmpty()) {
                viewModel.groupChatAddMember(
                    topic = topic,
                    isAll = false,
                    uids = list,
                    ban_uids = null
                )
            } else {
                null
            }
        }

        // If no request was built, the tap does nothing. While an earlier result is still pending,
        // the new one is not observed.
        data ?: return
        if (isCreating) return
        isCreating = true
        // Loading shows the overlay. A failure hides it, allows new taps and shows the message. A
        // success also tells other screens that this topic's members changed, passing an empty
        // topic if it is null, and then closes the screen.
        data.observe(this) {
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
                    ToastUtils.showShort(getString(R.string.invite_people_join_group_success))
                    LiveEventBus.get(OnGroupMemberChangedEvent::class.java).post(OnGroupMemberChangedEvent(
                        topic ?: ""
                    ))
                    finish()
                }
            }
        }
    }

}
