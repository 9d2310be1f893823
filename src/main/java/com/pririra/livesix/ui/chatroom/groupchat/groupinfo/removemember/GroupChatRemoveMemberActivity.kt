/*
 * Lets the user pick members of a group chat, identified by a topic string from the launch intent,
 * and remove them after a confirmation dialog. Two paged lists share one view-model request,
 * groupChatSelectUser: the full member list, loaded with a null keyword, and a search-result list,
 * loaded with the text in the search box. Selection lives in the view model's chooseItems; a tap
 * in either list flips the row's _isSelected flag, copies it to the matching row in the other
 * list, adds or drops the user in chooseItems, then refreshes the submit button. A confirmed
 * removal sends all chosen user IDs in one call, posts an OnGroupMemberChangedEvent with the topic
 * on success, and finishes.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removemember

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatRemoveMemberBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.groupchat.creategroupchat.CreateGroupChatDialog
import com.pririra.livesix.ui.chatroom.groupchat.event.OnGroupMemberChangedEvent
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput

class GroupChatRemoveMemberActivity : BaseActivity<ActivityGroupChatRemoveMemberBinding>() {
    /**
     * Read lazily from the intent extra that open() sets, and null if that extra is absent; it is
     * passed unchanged to both requests and replaced by an empty string only in the posted event.
     */
    private val topic: String? by lazy { intent.getStringExtra(KEY_TOPIC) }
    private val viewModel: GroupChatRemoveMemberViewModel by viewModels()

    /**
     * Set while a removal request is in flight so a second confirmation cannot start another
     * request; cleared on both Fail and Success, so a failed removal can be retried.
     */
    private var isCreating = false
    /**
     * Wires the listeners and both adapters first, then resets the selection and the button, and
     * only then loads the first member page. The adapters already exist here because property
     * initializers run when the activity is constructed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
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
        // Each edit that leaves text switches to the search screen and reloads search page one. An
        // edit that empties the box clears the search list and returns to the member screen.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isStringEmpty = s.isNullOrEmpty()
                binding.edtClear.isVisible = !isStringEmpty
                binding.viewLineEditClear.isVisible = !isStringEmpty
                binding.tvEditClear.isVisible = !isStringEmpty
                if (!isStringEmpty) {
                    showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    // A new request starts on every keystroke; searchFriends drops responses whose
                    // keyword no longer matches the box.
                    searchFriends(true)
                } else {
                    //显示搜索空列表
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //friend screen
        binding.smartRefreshLayoutFriends.setOnRefreshListener {
            getFriends(true)
        }
        binding.smartRefreshLayoutFriends.setOnLoadMoreListener {
            getFriends(false)
        }
        // With no item animator, the notifyItemChanged calls used for selection toggles redraw
        // rows in place without the default change animation.
        binding.rvFriends.itemAnimator = null
        binding.rvFriends.adapter = friendListAdapter
        //search screen
        binding.smartRefreshLayoutSearchResult.setOnRefreshListener {
            searchFriends(true)
        }
        binding.smartRefreshLayoutSearchResult.setOnLoadMoreListener {
            searchFriends(false)
        }
        binding.rvSearchResult.itemAnimator = null
        binding.rvSearchResult.adapter = searchFriendAdapter
        //刷新确认按钮、清空选中列表数据
        viewModel.chooseItems.clear()
        updateCreateButton()
        //当前界面显示在第一个
        showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    override fun initObserver() {

    }

    override fun initData() {
    }

    /**
     * setText("") also triggers afterTextChanged, which repeats this reset. Hiding the keyboard
     * first is what the watcher path alone would not do on the search screen.
     */
    private fun onClickClearEdit() {
        binding.edtSearch.hideSoftInput()
        binding.edtSearch.setText("")
        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(emptyList())
        showScreen(CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS)
    }

    /**
     * Only the two screen types used here change anything; any other value of the shared enum is
     * ignored. The member screen also hides the keyboard.
     */
    private fun showScreen(screenType: CreateGroupChatDialog.Companion.ScreenType) {
        when (screenType) {
            CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.edtSearch.hideSoftInput()
                binding.friendContainer.isVisible = true
                binding.searchResultContainer.isVisible = false
            }
            CreateGroupChatDialog.Companion.ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.isVisible = false
                binding.searchResultContainer.isVisible = true
            }
            else -> {}
        }
    }

    /**
     * Pages of 20. The keyword is null, so the list is unfiltered. Every call observes a fresh
     * LiveData from the view model. Load-more stays enabled only when a page comes back full: 20
     * rows leaves it on, and 13 rows turns it off.
     */
    private fun getFriends(isRefresh: Boolean) {
        val pageSize = 20
        viewModel.groupChatSelectUser(isRefresh, pageSize, null, topic)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen spinner, and showLoadingFriends
                        // also skips that while the pull-to-refresh header is active.
                        if (isRefresh) {
                            showLoadingFriends()
                        }
                    }
                    is ResultState.Fail -> {
                        // Both indicators are finished whichever one started the request, so
                        // neither keeps spinning.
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
                        val response = it.data
                        // A Success whose data is not a GroupChatListResponseBean is handled like
                        // an empty page.
                        if (response is GroupChatListResponseBean) {
                            val dataList = response.data
                            if (!dataList.isNullOrEmpty()) {
                                showContentFriends()
                                setFriendsListData(isRefresh, dataList, response.adminCount, response.userCount)
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(
                                        dataList.size >= pageSize
                                )
                            } else {
                                if (isRefresh) {
                                    showEmptyFriends()
                                    // An empty first page replaces any old rows with an empty list
                                    // and zero counts, so stale members are not left under the
                                    // empty view.
                                    setFriendsListData(true, ArrayList(), 0, 0)
                                } else {
                                    binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            if (isRefresh) {
                                showEmptyFriends()
                                setFriendsListData(true, ArrayList(), 0, 0)
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setFriendsListData(
            refresh: Boolean,
            members: List<GroupChatUserBean>,
            adminCount: Int?,
            userCount: Int?
    ) {
        // Re-derives each row's flag from chooseItems by userId. A reloaded or appended page
        // therefore shows the selections made earlier, including those made on the search screen.
        members.forEach {
            it._isSelected = viewModel.chooseItems.any { item -> item.userId == it.userId }
        }
        // The admin and user counts from the response go to the adapter before the rows are
        // submitted or appended.
        friendListAdapter.adminCount = adminCount
        friendListAdapter.userCount = userCount
        if (refresh) {
            friendListAdapter.submitList(members)
        } else {
            friendListAdapter.addAll(members)
        }
    }

    /**
     * During pull-to-refresh the list stays visible and the header acts as the loading indicator.
     */
    private fun showLoadingFriends() {
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.isVisible = true
            binding.retryViewFriends.isVisible = false
            binding.smartRefreshLayoutFriends.isVisible = false
            binding.tvSubmit.isVisible = false
        }
    }

    /**
     * The submit button is hidden while there are no members to show, and showContentFriends
     * brings it back.
     */
    private fun showEmptyFriends() {
        binding.loadingFriends.isVisible = false
        binding.retryViewFriends.apply {
            isVisible = true
            updateShowType(RetryView.ShowType.Empty)
        }
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvSubmit.isVisible = false
    }

    /**
     * The retry button reloads from page one.
     */
    private fun showErrorFriends() {
        binding.loadingFriends.isVisible = false
        binding.retryViewFriends.apply {
            isVisible = true
            updateShowType(RetryView.ShowType.Retry)
            setOnClickRetryButtonListener {
                getFriends(true)
            }
        }
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvSubmit.isVisible = false
    }

    private fun showContentFriends() {
        binding.loadingFriends.isVisible = false
        binding.retryViewFriends.isVisible = false
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.tvSubmit.isVisible = true
    }

    /**
     * Same paging rule as getFriends, but with the current search text as the keyword; a null text
     * becomes an empty string.
     */
    private fun searchFriends(isRefresh: Boolean) {
        val pageSize = 20
        val keyword = binding.edtSearch.text?.let {
            if (it.isNotEmpty()) {
                it.toString()
            } else {
                ""
            }
        } ?: ""
        // The adapter is given the same keyword that is sent with this request.
        searchFriendAdapter.keyword = keyword
        viewModel.groupChatSelectUser(isRefresh, pageSize, keyword, topic)
            .observe(this) {
                // Every keystroke starts its own request. A Loading, Fail or Success for an older
                // keyword, such as "ab" while the box now reads "abc", is ignored so that it
                // cannot overwrite the current results.
                if (keyword != (binding.edtSearch.text?.toString() ?: "")) return@observe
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
                        val response = it.data
                        if (response is GroupChatListResponseBean) {
                            val dataList = response.data
                            if (!dataList.isNullOrEmpty()) {
                                showContentSearch()
                                setSearchListData(isRefresh, dataList)
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(
                                        dataList.size >= pageSize
                                )
                            } else {
                                if (isRefresh) {
                                    showEmptySearch()
                                    setSearchListData(true, ArrayList())
                                } else {
                                    binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            if (isRefresh) {
                                showEmptySearch()
                                setSearchListData(true, ArrayList())
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSearchListData(refresh: Boolean, members: List<GroupChatUserBean>) {
        // This is the same selection sync as setFriendsListData, without the counts.
        members.forEach {
            it._isSelected = viewModel.chooseItems.any { item -> item.userId == it.userId }
        }
        if (refresh) {
            searchFriendAdapter.submitList(members)
        } else {
            searchFriendAdapter.addAll(members)
        }
    }

    private fun showLoadingSearch() {
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.isVisible = true
            binding.retryViewSearchResult.isVisible = false
            binding.smartRefreshLayoutSearchResult.isVisible = false
        }
        // The "no results" text is hidden even when the pull-to-refresh header is the loading
        // indicator.
        binding.tvSearchEmpty.isVisible = false
    }

    private fun showEmptySearch() {
        binding.loadingSearchResult.isVisible = false
        binding.retryViewSearchResult.isVisible = false
        binding.tvSearchEmpty.isVisible = true
        binding.smartRefreshLayoutSearchResult.isVisible = true
    }

    private fun showErrorSearch() {
        binding.loadingSearchResult.isVisible = false
        binding.tvSearchEmpty.isVisible = false
        binding.retryViewSearchResult.apply {
            isVisible = true
            updateShowType(RetryView.ShowType.Retry)
            setOnClickRetryButtonListener {
                searchFriends(true)
            }
        }
        binding.smartRefreshLayoutSearchResult.isVisible = true
    }

    private fun showContentSearch() {
        binding.loadingSearchResult.isVisible = false
        binding.retryViewSearchResult.isVisible = false
        binding.smartRefreshLayoutSearchResult.isVisible = true
        binding.tvSearchEmpty.isVisible = false
    }

    /**
     * A null _isSelected counts as unselected, so the first tap selects. The change goes to the
     * tapped row, then to the matching member-list rows, then to chooseItems, and then to the
     * button, in that order.
     */
    private fun onSearchItemClick(position: Int) {
        binding.edtSearch.hideSoftInput()
        val item = searchFriendAdapter.items[position]
        item._isSelected = item._isSelected != true
        searchFriendAdapter.notifyItemChanged(position)
        updateFriendListAdapterItem(item)
        updateChooseUserAdapterItem(item)
        updateCreateButton()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateFriendListAdapterItem(item: GroupChatUserBean) {
        // Every row with the same userId is updated, because the two lists hold separate row
        // objects for the same user.
        friendListAdapter.items.forEachIndexed { index, r ->
            if (r.userId == item.userId) {
                r._isSelected = item._isSelected
                friendListAdapter.notifyItemChanged(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSearchFriendAdapterItem(item: GroupChatUserBean) {
        searchFriendAdapter.items.forEachIndexed { index, r ->
            if (r.userId == item.userId) {
                r._isSelected = item._isSelected
                searchFriendAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stores a copy, so later flag changes on list rows do not touch the stored entry. Selecting
     * adds the user only if no entry has that userId, which keeps chooseItems free of duplicates.
     * Deselecting removes the first match: for [A, B], deselecting B removes index 1 and leaves
     * [A].
     */
    private fun updateChooseUserAdapterItem(srcItem: GroupChatUserBean) {
        val item = srcItem.copy()
        if (item._isSelected == true) {
            var isContained = false
            viewModel.chooseItems.forEach {
                if (item.userId == it.userId) {
                    isContained = true
                    // return@forEach only moves on to the next element and does not stop the loop;
                    // isContained stays true either way.
                    return@forEach
                }
            }
            if (!isContained) {
                viewModel.chooseItems.add(item)
            }
        } else {
            val targetIndex = viewModel.chooseItems.indexOfFirst { it.userId == item.userId }
            if (targetIndex != -1) {
                viewModel.chooseItems.removeAt(targetIndex)
            }
        }
    }

    /**
     * With 3 chosen, the label is the remove string followed by " (3)". With none chosen, the
     * button is disabled and shows the bare string. The click listener is set again on every call
     * and opens a confirmation dialog; only a true callback removes members.
     */
    private fun updateCreateButton() {
        val removeUserCount = viewModel.chooseItems.size
        binding.tvSubmit.isEnabled = removeUserCount > 0
        if (removeUserCount > 0) {
            binding.tvSubmit.text = getString(R.string.remove) + " ($removeUserCount)"
        } else {
            binding.tvSubmit.setText(R.string.remove)
        }
        binding.tvSubmit.setOnClickListener {
            val dialog = CommonDialog.getInstance(getString(R.string.dialog_title_remove_group_member))
            dialog.setOnClickCallback {
                if (it) {
                    removeMember()
                }
            }
            dialog.show(supportFragmentManager, "CommonDialog")
        }

    }

    /**
     * 移除群成员
     */
    private fun removeMember(){
        // A null userId is sent as 0L. The in-flight check comes after the empty check, so an
        // empty selection never sets isCreating.
        if (viewModel.chooseItems.isEmpty()) return

        val userIds = viewModel.chooseItems.map { it.userId ?: 0L }

        if (isCreating) {
            return
        }
        isCreating = true
        viewModel.groupChatRemoveMember(topic, userIds).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The overlay stays up until Fail or Success arrives.
                    binding.floaloading.isVisible = true
                }
                is ResultState.Fail -> {
                    binding.floaloading.isVisible = false
                    isCreating = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.floaloading.isVisible = false
                    isCreating = false
                    ToastUtils.showShort(getString(R.string.removed_success))
                    //发送更新群成员事件
                    LiveEventBus.get(OnGroupMemberChangedEvent::class.java).post(OnGroupMemberChangedEvent(topic ?:""))
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Rows with groupChatRole 99 and the row of the signed-in user ignore taps, so they can never
     * enter chooseItems. A tap on any other row toggles it, mirrors it into the search list and
     * chooseItems, and updates the button.
     */
    private val friendListAdapter = GroupRemoveMemberAdapter(true).apply {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            // The signed-in user's id is converted to Long for the comparison. With no user info,
            // that side is null and the check matches only rows whose userId is also null.
            if (item.groupChatRole == 99 || item.userId == UserInfoManager.getUserInfo()?.userId?.toLong()){
                return@setOnItemClickListener
            }
            val isSelected = item._isSelected == true
            binding.edtSearch.hideSoftInput()
            item._isSelected = !isSelected
            notifyItemChanged(position)
            updateSearchFriendAdapterItem(item)
            updateChooseUserAdapterItem(item)
            updateCreateButton()
        }
    }

    /**
     * Applies the same tap guard as the member list, then passes the position to
     * onSearchItemClick.
     */
    private val searchFriendAdapter = GroupRemoveMemberAdapter(false).apply {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            if (item.groupChatRole == 99 || item.userId == UserInfoManager.getUserInfo()?.userId?.toLong()){
                return@setOnItemClickListener
            }
            onSearchItemClick(position)
        }
    }

    companion object{
        private const val KEY_TOPIC = "KEY_TOPIC"

        /**
         * Puts the topic under KEY_TOPIC, which the lazy topic property reads back.
         */
        fun open(context:Context,topic:String){
            val intent = Intent(context,GroupChatRemoveMemberActivity::class.java)
            intent.putExtra(KEY_TOPIC,topic)
            context.startActivity(intent)
        }
    }
}
