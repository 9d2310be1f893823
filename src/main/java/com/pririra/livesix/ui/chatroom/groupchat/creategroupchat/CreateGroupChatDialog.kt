/*
 * Shows a bottom sheet where the user picks friends for a new group chat, either from a paged
 * friend list or from paged keyword search results, and then asks the view model to create the
 * group. Both lists share one selection model. It has a running chooseCount plus one of two sets,
 * chosen by isLastAllSelected: chooseItems holds explicit picks, and banItems holds exclusions
 * once "select all" has been reached. A tap in either adapter flips that row, records the change
 * in the active set, copies the flag into the other adapter by userId and refreshes the create
 * button. Every page that arrives is coloured from the same sets before it is shown. createGroup
 * builds one of three request shapes from the check box and the flag, and opens the chat when
 * creation succeeds.
 */
package com.pririra.livesix.ui.chatroom.groupchat.creategroupchat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentCreateGroupChatBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.view.softinput.hideSoftInput

/**
 * Selection state lives in fields of this fragment rather than in the view model, which is why
 * onViewCreated resets the count and both sets before loading the first page.
 */
class CreateGroupChatDialog :
    BaseBottomSheetDialogFragment<FragmentCreateGroupChatBinding>() {

    companion object {
        /**
         * Only chooses which of the two containers showScreen makes visible.
         */
        enum class ScreenType {
            SCREEN_TYPE_FRIENDS, // 好友列表
            SCREEN_TYPE_SEARCH_RESULT // 搜索好友结果
        }

        fun instance() = CreateGroupChatDialog()
    }

    private val viewModel by viewModels<CreateGroupChatViewModel>()

    /**
     * Stays null until the first successful friends page arrives; until then the select-all row
     * ignores clicks and no tap can count as "all selected".
     */
    private var total: Int? = null // 服务器返回好友总数
    /**
     * Counts selected friends in both modes. After select-all it starts at total and drops by one
     * for each friend unticked.
     */
    private var chooseCount = 0 // 选中人数
    private var isCreating = false // 是否正在创建群聊

    /**
     * Holds copies keyed by userId; only membership by userId is read, and the update methods keep
     * each userId at most once.
     */
    private val chooseItems = mutableListOf<GroupChatUserBean>() // 选中好友数据集合
    private val banItems = mutableListOf<GroupChatUserBean>() // 未选中好友数据集合
    /**
     * Becomes true when select-all is clicked or when single taps bring chooseCount up to total.
     * It stays true after later unticks, so those taps go to banItems instead of chooseItems. Only
     * turning select-all off, or onViewCreated, clears it.
     */
    private var isLastAllSelected = false // 之前是否全选标识位

    /**
     * Example with total 3: after select-all, chooseCount is 3 and the flag is true. Unticking B
     * puts B in banItems, drops chooseCount to 2 and clears ivCheck. Ticking B again removes it
     * from banItems, and since chooseCount is back to 3, which equals total, ivCheck is set again.
     */
    private val friendListAdapter = GroupUsersAdapter().apply {
        setOnItemClickListener { _, _, pos ->
            binding.edtSearch.hideSoftInput()
            val item = items[pos]
            // A null flag counts as unselected, so the first tap sets it to true.
            item._isSelected = item._isSelected != true
            notifyItemChanged(pos)
            // Which set records the change depends only on the mode, not on which list was tapped.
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
                val isAllSelected = total != null && chooseCount == total
                binding.ivCheck.isSelected = isAllSelected
                if (isAllSelected) {
                    isLastAllSelected = true
                }
            }
            // The same friend is a separate object in the search list, so its flag is copied
            // across to keep both lists showing one state.
            updateSearchFriendAdapterItem(item)
            updateCreateButton()
        }
    }

    /**
     * Same toggle and counting as the friend list handler, but it mirrors the change into the
     * friend list instead.
     */
    private val searchFriendAdapter = GroupUsersAdapter().apply {
        setOnItemClickListener { _, _, pos ->
            binding.edtSearch.hideSoftInput()
            val item = items[pos]
            item._isSelected = item._isSelected != true
            notifyItemChanged(pos)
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
                val isAllSelected = total != null && chooseCount == total
                binding.ivCheck.isSelected = isAllSelected
                if (isAllSelected) {
                    isLastAllSelected = true
                }
            }
            updateFriendListAdapterItem(item)
            updateCreateButton()
        }
    }

    /**
     * Matches by userId over every row, because the two adapters hold different objects for the
     * same friend; each matching row is redrawn.
     */
    private fun updateFriendListAdapterItem(item: GroupChatUserBean) {
        friendListAdapter.items.forEachIndexed { index, groupChatUserBean ->
            if (groupChatUserBean.userId == item.userId) {
                groupChatUserBean._isSelected = item._isSelected
                friendListAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun updateSearchFriendAdapterItem(item: GroupChatUserBean) {
        searchFriendAdapter.items.forEachIndexed { index, groupChatUserBean ->
            if (groupChatUserBean.userId == item.userId) {
                groupChatUserBean._isSelected = item._isSelected
                searchFriendAdapter.notifyItemChanged(index)
            }
        }
    }

    // 维护选中好友数据
    private fun updateChooseUserAdapterItem(srcItem: GroupChatUserBean) {
        // Stores a copy so later changes to the adapter's object do not change the saved entry. A
        // duplicate userId is ignored, so repeated selects cannot add a second entry.
        val item = srcItem.copy()
        if (item._isSelected == true) {
            if (chooseItems.find { it.userId == item.userId } != null) {
                return
            }
            chooseItems.add(item)
        } else {
            val index = chooseItems.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                chooseItems.removeAt(index)
            }
        }
    }

    // 维护不选中好友数据
    private fun updateBanUserAdapterItem(srcItem: GroupChatUserBean) {
        // The reverse of updateChooseUserAdapterItem: an unticked friend is added once as an
        // exclusion, and ticking it again removes the exclusion.
        val item = srcItem.copy()
        if (item._isSelected != true) {
            if (banItems.find { it.userId == item.userId } != null) {
                return
            }
            banItems.add(item)
        } else {
            val index = banItems.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                banItems.removeAt(index)
            }
        }
    }

    // 更新创建按钮状态和数据
    private fun updateCreateButton() {
        // At least two friends must be chosen before creation is allowed. With exactly one chosen,
        // the label already shows "(1)" but the button stays disabled.
        binding.tvCreate.isEnabled = chooseCount > 1
        if (chooseCount > 0) {
            binding.tvCreate.text = "${getString(R.string.create_group_chat)} ($chooseCount)"
        } else {
            binding.tvCreate.setText(R.string.create_group_chat)
        }
        // The listener is set again on every call, which leaves a single click handler calling
        // createGroup.
        binding.tvCreate.setOnClickListener { createGroup() }
    }

    /**
     * The expanded sheet height is 645 dp, converted to pixels by dpInt.
     */
    override var expandHeight: Int = 645f.dpInt

    init {
        // 不可拖动
        isDraggable = false
    }


    /**
     * Wires all controls, then resets the selection state and requests the first friends page, so
     * each new view starts with nothing chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // 清空所有输入内容
        binding.tvEditClear.setOnClickListener { onClickClearEdit() }
        binding.edtClear.setOnClickListener { onClickClearEdit() }
        // 查询输入内容
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each non-empty change shows the search screen and requests a fresh first page for
            // the current text. Clearing the box empties the search adapter and returns to the
            // friend list.
            override fun afterTextChanged(s: Editable?) {
                val isContentEdit = !s.isNullOrEmpty()
                binding.edtClear.isVisible = isContentEdit
                binding.viewLineEditClear.isVisible = isContentEdit
                binding.tvEditClear.isVisible = isContentEdit
                if (isContentEdit) {
                    // 显示搜索结果
                    showScreen(ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends(true)
                } else {
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    // 显示好友列表
                    showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
                }
            }
        })
        // 选中全部好友按钮
        binding.ivCheck.isSelected = false
        isLastAllSelected = false
        binding.llAllSelect.setOnClickListener {
            // Select-all cannot work before the friend count is known, because chooseCount would
            // have nothing to be set to.
            if (total == null) return@setOnClickListener
            // The current check box state decides the direction. Both directions empty both sets,
            // because the mode flag alone now describes the selection.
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
                // total is non-null here because of the guard above, so the fallback to 0 only
                // satisfies the type.
                chooseCount = total ?: 0
            }
            updateCreateButton()
        }
        // 好友列表框数据
        binding.smartRefreshLayoutFriends.setOnRefreshListener { getFriends(true) }
        binding.smartRefreshLayoutFriends.setOnLoadMoreListener { getFriends(false) }
        // Removes the change animation that notifyItemChanged would otherwise play on every tap.
        binding.rvFriends.itemAnimator = null
        binding.rvFriends.adapter = friendListAdapter
        // 搜索框好友列表数据
        binding.smartRefreshLayoutSearchResult.setOnRefreshListener { searchFriends(true) }
        binding.smartRefreshLayoutSearchResult.setOnLoadMoreListener { searchFriends(false) }
        binding.rvSearchResult.itemAnimator = null
        binding.rvSearchResult.adapter = searchFriendAdapter
        // 更新创建群聊按钮
        chooseCount = 0
        chooseItems.clear()
        banItems.clear()
        updateCreateButton()
        // 好友列表框
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    /**
     * Hides the keyboard first. Setting empty text also triggers the watcher's empty branch, which
     * leaves the same empty search list and the friend screen.
     */
    private fun onClickClearEdit() {
        binding.edtSearch.hideSoftInput()
        binding.edtSearch.setText("")
        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(emptyList())
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
    }

    /**
     * Going back to the friend list also hides the keyboard; showing search results leaves it
     * open.
     */
    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.edtSearch.hideSoftInput()
                binding.friendContainer.isVisible = true
                binding.searchResultContainer.isGone = true
                return
            }
            ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.isGone = true
                binding.searchResultContainer.isVisible = true
                return
            }
        }
    }

    /**
     * Requests pages of 20 with no keyword and passes isRefresh along. Each call attaches a new
     * observer tied to the fragment's lifecycle.
     */
    private fun getFriends(isRefresh: Boolean) {
        viewModel.groupChatSelectUser(isRefresh, 20, null, null).observe(this) {
            when (it) {
                is ResultState.Loading -> if (isRefresh) {
                    showLoadingFriends()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    if (it.data is GroupChatListResponseBean) {
                        // Updated from count on every successful page; a missing count becomes 0.
                        total = it.data.count ?: 0
                        val data = it.data.data
                        if (!data.isNullOrEmpty()) {
                            showContentFriends()
                            setFriendsListData(isRefresh, data)
                            // Load-more stays on only after a full page: 20 rows keeps it enabled,
                            // while 13 rows marks the last page.
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(data.size >= 20)
                        } else {
                            // 没有数据
                            if (isRefresh) {
                                showEmptyFriends()
                                setFriendsListData(true, mutableListOf())
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // 异常返回
                        if (isRefresh) {
                            showEmptyFriends()
                            setFriendsListData(true, mutableListOf())
                        } else {
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    // A failed later page keeps the rows already loaded and only shows the toast;
                    // the error screen replaces the list only on refresh.
                    if (isRefresh) {
                        showErrorFriends()
                    }
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Flags are rebuilt from the sets before display, so new pages reflect earlier choices. In
     * all-selected mode, a friend never seen before shows as selected unless its userId is in
     * banItems.
     */
    fun setFriendsListData(isRefresh: Boolean, data: List<GroupChatUserBean>) {
        if (isLastAllSelected) {
            data.forEach { item ->
                item._isSelected = null == banItems.find { it.userId == item.userId }
            }
        } else {
            data.forEach { item ->
                item._isSelected = null != chooseItems.find { it.userId == item.userId }
            }
        }
        // Refresh replaces the whole list; any other load appends the page after the existing
        // rows.
        if (isRefresh) {
            friendListAdapter.submitList(data)
        } else {
            friendListAdapter.addAll(data)
        }
    }

    fun showLoadingFriends() {
        // Skipped during pull-to-refresh, which already shows its own indicator; otherwise the
        // list and create button are hidden behind the spinner.
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.isVisible = true
            binding.retryViewFriends.isGone = true
            binding.smartRefreshLayoutFriends.isGone = true
            binding.tvCreate.isGone = true
        }
    }

    /**
     * Shows the retry view in its empty style and hides the create button, since there is no one
     * to choose.
     */
    fun showEmptyFriends() {
        binding.loadingFriends.isGone = true
        binding.retryViewFriends.isVisible = true
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvCreate.isGone = true
    }

    fun showErrorFriends() {
        binding.loadingFriends.isGone = true
        binding.retryViewFriends.isVisible = true
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Retry)
        // Retry always reloads the first page.
        binding.retryViewFriends.setOnClickRetryButtonListener {
            getFriends(true)
        }
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvCreate.isGone = true
    }

    /**
     * Brings back the create button that the loading, empty and error states hide.
     */
    fun showContentFriends() {
        binding.loadingFriends.isGone = true
        binding.retryViewFriends.isGone = true
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvCreate.isVisible = true
    }


    /**
     * The keyword is captured when the call is made, and the adapter is given the same keyword.
     * Unlike getFriends, search results never change total.
     */
    private fun searchFriends(isRefresh: Boolean) {
        val keyword = binding.edtSearch.text?.toString() ?: ""
        searchFriendAdapter.keyword = keyword
        viewModel.groupChatSelectUser(isRefresh, 20, keyword, null).observe(this) {
            // Drops responses whose keyword no longer matches the box. For example, if "ab"
            // answers after "abc" was typed, its rows are ignored and do not overwrite the newer
            // results.
            if (keyword != (binding.edtSearch.text?.toString() ?: "")) return@observe
            when (it) {
                is ResultState.Loading -> if (isRefresh) {
                    showLoadingSearch()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutSearchResult.finishRefresh()
                    binding.smartRefreshLayoutSearchResult.finishLoadMore()
                    if (it.data is GroupChatListResponseBean) {
                        val data = it.data.data
                        if (!data.isNullOrEmpty()) {
                            showContentSearch()
                            setSearchListData(isRefresh, data)
                            // Same full-page rule as the friend list: fewer than 20 rows ends
                            // load-more.
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(data.size >= 20)
                        } else {
                            // 没有数据
                            if (isRefresh) {
                                showEmptySearch()
                                setSearchListData(true, mutableListOf())
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // 异常返回
                        if (isRefresh) {
                            showEmptySearch()
                            setSearchListData(true, mutableListOf())
                        } else {
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutSearchResult.finishRefresh()
                    binding.smartRefreshLayoutSearchResult.finishLoadMore()
                    // As with friends, only a failed first page switches to the retry view.
                    if (isRefresh) {
                        showErrorSearch()
                    }
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Colours search rows from the same sets as setFriendsListData, so a friend looks the same in
     * both lists.
     */
    fun setSearchListData(isRefresh: Boolean, data: List<GroupChatUserBean>) {
        if (isLastAllSelected) {
            data.forEach { item ->
                item._isSelected = null == banItems.find { it.userId == item.userId }
            }
        } else {
            data.forEach { item ->
                item._isSelected = null != chooseItems.find { it.userId == item.userId }
            }
        }
        if (isRefresh) {
            searchFriendAdapter.submitList(data)
        } else {
            searchFriendAdapter.addAll(data)
        }
    }

    /**
     * The "no result" text is hidden on every load, even when pull-to-refresh skips the spinner.
     */
    fun showLoadingSearch() {
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.isVisible = true
            binding.retryViewSearchResult.isGone = true
            binding.smartRefreshLayoutSearchResult.isGone = true
        }
        binding.tvSearchEmpty.isGone = true
    }

    /**
     * Empty search results use tvSearchEmpty rather than the retry view.
     */
    fun showEmptySearch() {
        binding.loadingSearchResult.isGone = true
        binding.retryViewSearchResult.isGone = true
        binding.tvSearchEmpty.isVisible = true
        binding.smartRefreshLayoutSearchResult.isVisible = true
    }

    fun showErrorSearch() {
        binding.loadingSearchResult.isGone = true
        binding.tvSearchEmpty.isGone = true
        binding.retryViewSearchResult.isVisible = true
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        // Retry repeats the search for whatever text is in the box at that moment.
        binding.retryViewSearchResult.setOnClickRetryButtonListener {
            searchFriends(true)
        }
        binding.smartRefreshLayoutSearchResult.isVisible = true
    }

    fun showContentSearch() {
        binding.loadingSearchResult.isGone = true
        binding.retryViewSearchResult.isGone = true
        binding.smartRefreshLayoutSearchResult.isVisible = true
        binding.tvSearchEmpty.isGone = true
    }

    /**
     * Picks the request shape in this order. A set check box sends "all" with no lists.
     * All-selected mode with ivCheck off sends "all" with the excluded IDs. Otherwise it sends
     * only the chosen IDs.
     */
    private fun createGroup() {
        Log.e(TAG, "createGroup binding.ivCheck.isSelected=${binding.ivCheck.isSelected}")
        Log.e(TAG, "createGroup isLastAllSelected=$isLastAllSelected")
        Log.e(TAG, "createGroup total=$total")
        Log.e(TAG, "createGroup chooseCount=$chooseCount")
        Log.e(TAG, "createGroup chooseItems=$chooseItems")
        Log.e(TAG, "createGroup banItems=$banItems")
        val data = when {
            binding.ivCheck.isSelected -> {
                // 全选
                viewModel.groupChatCreate(true, null, null)
            }
            isLastAllSelected -> {
                // 之前是全选，不选的选中部分是ban
                val ids = banItems.map { it.userId ?: 0L }
                // An empty ID list returns without sending a request.
                if (ids.isEmpty()) return
                viewModel.groupChatCreate(true, null, ids)
            }
            else -> {
                // 选中部分
                val ids = chooseItems.map { it.userId ?: 0L }
                if (ids.isEmpty()) return
                viewModel.groupChatCreate(false, ids, null)
            }
        }
        // Blocks a second observer while a create is still pending; success or failure clears the
        // flag.
        if (isCreating) return
        isCreating = true

        data.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // floaloading covers the sheet until a result arrives.
                    binding.floaloading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    isCreating = false
                    ToastUtils.showShort(getString(R.string.create_group_chat_success))
                    // On success the sheet is dismissed and, if the payload is group info, the
                    // chat opens with that group's details; a missing topic, name or icon is
                    // passed as an empty string.
                    dismiss()
                    if (it.data is GroupChatInfoBean) {
                        ChatActivity.openForGroup(
                            requireContext(),
                            true,
                            it.data.groupChatNotice,
                            it.data.groupChatRole,
                            false,
                            it.data.topic ?: "",
                            0,
                            it.data.groupChatName ?: "",
                            it.data.groupChatIcon ?: "",
                            false,
                            it.data.userCount
                        )
                    }
                }
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    isCreating = false
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

}
