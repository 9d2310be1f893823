/*
 * Shows the members of a group chat, identified by a topic string taken from the launching intent,
 * on two stacked screens: the full member list and keyword search results. Each screen has its own
 * adapter, refresh layout and loading, retry and empty views, and typing in the search field
 * switches between the screens. Both lists load pages of 20 from viewModel.groupChatUserList: a
 * refresh replaces the list, a load-more appends to it, and load-more is turned off once a page
 * comes back with fewer than 20 items. Tapping a member hides the keyboard and opens that member's
 * profile.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.member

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
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatMemberBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.view.softinput.hideSoftInput

class GroupMemberActivity :
    BaseActivity<ActivityGroupChatMemberBinding>() {
    companion object {

        /**
         * Intent extra key under which open() stores the topic and from which the lazy topic
         * property reads it back.
         */
        private const val KEY_TOPIC = "KEY_TOPIC"

        /**
         * Starts the screen with the topic set. If the activity is started without this extra,
         * topic is null and that null is passed on to every view model request.
         */
        fun open(context: Context, topic: String) {
            val intent = Intent(context, GroupMemberActivity::class.java).apply {
                putExtra(KEY_TOPIC, topic)
            }
            context.startActivity(intent)
        }

        /**
         * Selects which of the two containers showScreen makes visible.
         */
        enum class ScreenType {
            SCREEN_TYPE_FRIENDS,
            SCREEN_TYPE_SEARCH_RESULT               //搜索结果列表
        }
    }


    /**
     * Lazy, so the intent is read only when the first request is built; null when the extra is
     * absent.
     */
    private val topic: String? by lazy { intent.getStringExtra(KEY_TOPIC) }
    private val viewModel: GroupMemberViewModel by viewModels()
    /**
     * Member-list adapter. A row whose userId is null does nothing on tap; otherwise the keyboard
     * is hidden first and then the profile is opened.
     */
    private val friendListAdapter = GroupMemberAdapter(true).apply {

        setOnItemClickListener { _, _, position ->
            binding.edtSearch.hideSoftInput()
            items[position].userId?.let { userId ->
                ProfileActivity.open(this@GroupMemberActivity, userId)
            }
        }
    }

    /**
     * Search-result adapter, with the same tap handling. Its keyword is set by searchFriends and
     * cleared whenever the search text becomes empty.
     */
    private val searchFriendAdapter = GroupMemberAdapter(false).apply {

        setOnItemClickListener { _, _, position ->
            binding.edtSearch.hideSoftInput()
            items[position].userId?.let { userId ->
                ProfileActivity.open(this@GroupMemberActivity, userId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on white, with clToolbar pushed down below the status bar.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener { finish() }
        // Both clear controls run the same reset as an emptied search field.
        binding.tvEditClear.setOnClickListener { onClickClearEdit() }
        binding.edtClear.setOnClickListener { onClickClearEdit() }


        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit. Non-empty text starts a fresh first-page search each time, so
            // each keystroke sends a request; stale replies are dropped in searchFriends. Empty
            // text sends no request: it hides the clear controls, empties the results and returns
            // to the member list.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.edtClear.visibility = View.VISIBLE
                    binding.viewLineEditClear.visibility = View.VISIBLE
                    binding.tvEditClear.visibility = View.VISIBLE
                    showScreen(ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends(true)
                } else {
                    binding.edtClear.visibility = View.GONE
                    binding.viewLineEditClear.visibility = View.GONE
                    binding.tvEditClear.visibility = View.GONE

                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(emptyList())
                    showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
                }
            }
        })

        binding.smartRefreshLayoutFriends.setOnRefreshListener { getFriends(true) }
        binding.smartRefreshLayoutFriends.setOnLoadMoreListener { getFriends(false) }

        binding.rvFriends.itemAnimator = null
        binding.rvFriends.adapter = friendListAdapter


        binding.smartRefreshLayoutSearchResult.setOnRefreshListener { searchFriends(true) }
        binding.smartRefreshLayoutSearchResult.setOnLoadMoreListener { searchFriends(false) }

        binding.rvSearchResult.itemAnimator = null
        binding.rvSearchResult.adapter = searchFriendAdapter

        // Starting state: the member screen is shown and its first page is loaded.
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends(true)
    }

    /**
     * setText("") also fires the watcher's empty branch, which performs this same reset of
     * keyword, list and screen.
     */
    private fun onClickClearEdit() {
        binding.edtSearch.hideSoftInput()

        binding.edtSearch.setText("")

        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(emptyList())
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
    }

    /**
     * Only the member screen hides the keyboard; the search screen leaves it open so the user can
     * keep typing.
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
        }
    }

    /**
     * Each call observes a new LiveData from the view model, with page size 20 and a null keyword
     * for the whole member list. isRefresh picks a first-page load or the next page. Only a
     * refresh shows the full-screen loader while loading.
     */
    private fun getFriends(isRefresh: Boolean) {
        viewModel.groupChatUserList(isRefresh, 20, null, topic).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoadingFriends()
                    }
                }

                is ResultState.Fail -> {
                    // Both indicators are finished because either one may be running. A failed
                    // refresh switches to the retry view, while a failed load-more only shows a
                    // toast and keeps the rows already loaded.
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

                    val data = it.data
                    if (data is GroupChatListResponseBean) {
                        if (!data.data.isNullOrEmpty()) {
                            // The title shows the total, e.g. count 35 gives the members label
                            // followed by " (35)". A null count leaves no suffix. The title
                            // changes only when a non-empty page arrives.
                            val countSuffix = if (data.count == null) {
                                ""
                            } else " (${data.count})"

                            binding.tvTitle.text =
                                getString(R.string.group_chat_members_short) + countSuffix

                            showContentFriends()

                            setFriendsListData(
                                isRefresh,
                                data.data,
                                data.adminCount,
                                data.userCount
                            )

                            // A full page keeps load-more on; a page of 13 turns it off. If the
                            // last page holds exactly 20 items, the next load returns empty and
                            // the branch below turns load-more off.
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(data.data.size >= 20)
                        } else {
                            // An empty first page clears the list and resets both adapter counts
                            // to 0.
                            if (isRefresh) {
                                showEmptyFriends()
                                setFriendsListData(
                                    true,
                                    ArrayList(),
                                    0,
                                    0
                                )
                            } else {
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // Data that is not a GroupChatListResponseBean is handled the same way as
                        // an empty page.
                        if (isRefresh) {
                            showEmptyFriends()
                            setFriendsListData(
                                true,
                                ArrayList(),
                                0,
                                0
                            )
                        } else {
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The counts are written to the adapter before the rows, on every page. A refresh replaces the
     * list through submitList; any other page is appended.
     */
    private fun setFriendsListData(
        refresh: Boolean,
        members: List<GroupChatUserBean>,
        adminCount: Int?,
        userCount: Int?
    ) {
        friendListAdapter.adminCount = adminCount
        friendListAdapter.userCount = userCount

        if (refresh) {
            friendListAdapter.submitList(members)
        } else {
            friendListAdapter.addAll(members)
        }
    }

    private fun showLoadingFriends() {
        // If a pull-to-refresh is already showing, the full-screen loader is skipped so the
        // current list stays visible.
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.visibility = View.VISIBLE
            binding.retryViewFriends.visibility = View.GONE
            binding.smartRefreshLayoutFriends.visibility = View.GONE
        }
    }

    /**
     * The empty state reuses the retry view in Empty mode, and the refresh layout stays visible so
     * the list can still be pulled to refresh.
     */
    private fun showEmptyFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
    }

    private fun showErrorFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.VISIBLE
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again on each failure, and a retry always reloads from the first
        // page.
        binding.retryViewFriends.setOnClickRetryButtonListener { getFriends(true) }
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
    }

    private fun showContentFriends() {
        binding.loadingFriends.visibility = View.GONE
        binding.retryViewFriends.visibility = View.GONE
        binding.smartRefreshLayoutFriends.visibility = View.VISIBLE
    }


    /**
     * The keyword comes from the current field text. It is handed to the adapter before the
     * request is sent.
     */
    private fun searchFriends(isRefresh: Boolean) {
        val text = binding.edtSearch.text
        val key = if (!text.isNullOrEmpty()) {
            text.toString()
        } else {
            ""
        }
        searchFriendAdapter.keyword = key

        viewModel.groupChatUserList(isRefresh, 20, key, topic).observe(this) {
            // Drops every state, including Loading, when the field has changed since this request.
            // For example, after typing "a" and then "ab", replies to the "a" request no longer
            // touch the screen.
            if (key != binding.edtSearch.text?.toString().orEmpty()) return@observe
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

                    val data = it.data
                    if (data is GroupChatListResponseBean) {
                        if (!data.data.isNullOrEmpty()) {
                            showContentSearch()

                            setSearchListData(
                                isRefresh,
                                data.data
                            )

                            // Same paging rule as the member list: fewer than 20 results turns
                            // load-more off.
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(data.data.size >= 20)
                        } else {
                            if (isRefresh) {
                                showEmptySearch()
                                setSearchListData(
                                    true,
                                    ArrayList()
                                )
                            } else {
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (isRefresh) {
                            showEmptySearch()
                            setSearchListData(
                                true,
                                ArrayList()
                            )
                        } else {
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Search pages carry no admin or user counts, so only the rows are replaced or appended.
     */
    private fun setSearchListData(
        refresh: Boolean,
        members: List<GroupChatUserBean>
    ) {
        if (refresh) {
            searchFriendAdapter.submitList(members)
        } else {
            searchFriendAdapter.addAll(members)
        }
    }

    private fun showLoadingSearch() {
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.visibility = View.VISIBLE
            binding.retryViewSearchResult.visibility = View.GONE
            binding.smartRefreshLayoutSearchResult.visibility = View.GONE
        }
        // The empty-result text is hidden even during a pull-to-refresh, when the loader itself is
        // skipped.
        binding.tvSearchEmpty.visibility = View.GONE
    }

    /**
     * Search uses its own empty text view rather than the retry view's Empty mode.
     */
    private fun showEmptySearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.VISIBLE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    private fun showErrorSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.tvSearchEmpty.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        // A retry runs the search again from the first page, using whatever text is in the field
        // at that moment.
        binding.retryViewSearchResult.setOnClickRetryButtonListener { searchFriends(true) }
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    private fun showContentSearch() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
        binding.tvSearchEmpty.visibility = View.GONE
    }


    /**
     * Left empty: all loading starts from initView.
     */
    override fun initData() {

    }

    override fun initObserver() {

    }
}
