/*
 * Lets the user pick friends, either from a lettered full list or from keyword search results, and
 * then opens MutiSendChatActivity. Three adapters show the same people: the full friend list, the
 * search results and a strip of chosen users. The chosen strip holds copies, so a change to the
 * `_isSelected` flag on one row is mirrored into the other lists by matching `userId` through the
 * `update*Item` methods. Both lists load through `viewModel.multiFriends`, with null for the full
 * list and the typed keyword for a search. Each list drives its own loading, empty, error and
 * content views, and `showScreen` decides which of the two containers is visible.
 */
package com.pririra.livesix.ui.chatroom.mutisend.choose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatMutiSendBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean
import com.pririra.livesix.ui.chatroom.api.bean.MultiFriendsResponseBean
import com.pririra.livesix.ui.chatroom.mutisend.adapter.MutiSendChooseUserAdapter
import com.pririra.livesix.ui.chatroom.mutisend.adapter.MutiSendUserAdapter
import com.pririra.livesix.ui.chatroom.mutisend.dialog.MutiSendChooseUserDialog
import com.pririra.livesix.ui.chatroom.mutisend.send.MutiSendChatActivity
import com.pririra.livesix.view.softinput.hideSoftInput

class MutiSendActivity : BaseActivity<ActivityChatMutiSendBinding>() {

    companion object {

        fun open(context: Context) {
            val intent = Intent(context, MutiSendActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Picks which of the two containers `showScreen` makes visible.
         */
        enum class ScreenType {
            SCREEN_TYPE_FRIENDS,
            SCREEN_TYPE_SEARCH_RESULT
        }
    }

    private val viewModel by viewModels<MutiSendViewModel>()

    // 好友列表
    private val friendListAdapter = MutiSendUserAdapter(
        isShowLetter = true,
        isShowCheck = true,
        isHighlight = false
    ).apply {
        // Toggles the row in place, treating a null flag as unselected, so the first tap sets
        // true. It then pushes the new flag to the search list and adds or removes the user in the
        // chosen strip.
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            val old = item._isSelected ?: false
            item._isSelected = !old
            notifyItemChanged(position)
            updateSearchFriendAdapterItem(item)
            updateChooseUserAdapterItem(item)
        }
    }

    // 搜索后的列表
    private val searchFriendAdapter = MutiSendUserAdapter(
        isShowLetter = false,
        isShowCheck = true,
        isHighlight = true
    ).apply {
        setOnItemClickListener { _, _, position ->
            onSearchItemClick(position)
        }
    }

    // 选中的好友
    private val chooseUserAdapter = MutiSendChooseUserAdapter().apply {
        // Tapping a chosen user always deselects them. The flag is cleared on the strip's own
        // copy, mirrored into both lists, and the copy is then removed from the strip by `userId`.
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            item._isSelected = false
            updateFriendListAdapterItem(item)
            updateSearchFriendAdapterItem(item)
            updateChooseUserAdapterItem(item)
        }
    }

    /**
     * A search hit is only ever selected here, never deselected, so tapping an already-selected
     * hit leaves it true. Re-adding it to the chosen strip is harmless because
     * `updateChooseUserAdapterItem` skips a `userId` that is already present.
     */
    private fun onSearchItemClick(position: Int) {
        val item = searchFriendAdapter.items[position]
        if (item._isSelected != true) {
            val old = item._isSelected ?: false
            item._isSelected = !old
            searchFriendAdapter.notifyItemChanged(position)
        }
        updateFriendListAdapterItem(item)
        updateChooseUserAdapterItem(item)
        // 退出搜索，回到好友列表
        binding.edtSearch.setText("")
        searchFriendAdapter.keyword = ""
        searchFriendAdapter.submitList(listOf())
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        // Hides the keyboard after returning to the friend list.
        binding.edtSearch.hideSoftInput()
    }

    /**
     * Matches by `userId` rather than by reference, because the strip holds copies and search
     * results are separate objects from a separate request. Every matching row is updated and
     * redrawn.
     */
    fun updateFriendListAdapterItem(item: FriendBean) {
        friendListAdapter.items.forEachIndexed { index, friendBean ->
            if (friendBean.userId == item.userId) {
                friendBean._isSelected = item._isSelected
                friendListAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Same `userId` mirroring as for the friend list, applied to the current search results; with
     * no search active the list is empty and nothing happens.
     */
    fun updateSearchFriendAdapterItem(item: FriendBean) {
        searchFriendAdapter.items.forEachIndexed { index, friendBean ->
            if (friendBean.userId == item.userId) {
                friendBean._isSelected = item._isSelected
                searchFriendAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Works on a copy, so the strip's entry is a different object from the rows in either list.
     * Adds only when no entry with that `userId` exists and removes the first match, so selecting
     * one friend from both the list and the search gives a single chip.
     */
    fun updateChooseUserAdapterItem(srcItem: FriendBean) {
        val item = srcItem.copy()
        if (item._isSelected == true) { // add
            if (chooseUserAdapter.items.none { it.userId == item.userId }) {
                chooseUserAdapter.add(item)
            }
        } else { // remove
            val index = chooseUserAdapter.items.indexOfFirst { it.userId == item.userId }
            if (index != -1) {
                chooseUserAdapter.removeAt(index)
            }
        }
        // Stores the strip's current items in MutiSendViewModel's shared field after every change,
        // and then refreshes the count and button state.
        MutiSendViewModel.chooseItems = chooseUserAdapter.items
        updateChooseView()
    }

    /**
     * The done button is enabled only with at least one chosen user, and its label shows the
     * count. Each call sets the click listeners again, replacing the previous ones.
     */
    private fun updateChooseView() {
        val chooseCount = chooseUserAdapter.items.size
        binding.tvChooseDone.isEnabled = chooseCount > 0
        binding.tvChooseDone.text = getString(R.string.choose_count, chooseCount)

        binding.ivDropUp.setOnClickListener {
            val chooseUserDialog = MutiSendChooseUserDialog.instance(showButton = true)
            // The dialog can report several friends at once; each one is mirrored into all three
            // lists the same way as a single tap.
            chooseUserDialog.onAllChooseClickSend = {
                it.forEach { friendBean ->
                    updateFriendListAdapterItem(friendBean)
                    updateSearchFriendAdapterItem(friendBean)
                    updateChooseUserAdapterItem(friendBean)
                }
            }
            chooseUserDialog.onFriendItemClickSend = {
                updateFriendListAdapterItem(it)
                updateSearchFriendAdapterItem(it)
                updateChooseUserAdapterItem(it)
            }
            chooseUserDialog.show(supportFragmentManager, "MutiSendChooseUserDialog")
        }

        // `isChooseAll` is true only when every row in the full friend list is selected. For
        // example, 3 rows with 3 selected gives true, and 3 rows with 2 selected gives false.
        // Selections made only through search count here too, because they are mirrored into the
        // friend list.
        binding.tvChooseDone.setOnClickListener {
            MutiSendViewModel.chooseItems = chooseUserAdapter.items
            var selectedCount = 0
            friendListAdapter.items.forEach { item ->
                if (item._isSelected == true) {
                    selectedCount++
                }
            }
            val isChooseAll = selectedCount == friendListAdapter.items.size
            MutiSendChatActivity.open(this@MutiSendActivity, isChooseAll)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets a white status bar with dark icons and adds a top margin to the toolbar so it sits
        // below the status bar.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Clears the keyword and the results, and returns to the full friend list.
        binding.edtClear.setOnClickListener {
            binding.edtSearch.setText("")
            searchFriendAdapter.keyword = ""
            searchFriendAdapter.submitList(listOf())

            showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon is shown only while there is text. Any non-empty edit switches to the
            // results screen and starts a new search. Empty text drops the results and shows the
            // friend list again.
            override fun afterTextChanged(s: Editable?) {
                binding.edtClear.isGone = s.isNullOrEmpty()

                if (!s.isNullOrEmpty()) {
                    showScreen(ScreenType.SCREEN_TYPE_SEARCH_RESULT)
                    searchFriends()
                } else {
                    searchFriendAdapter.keyword = ""
                    searchFriendAdapter.submitList(listOf())

                    showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
                }
            }

        })

        // Pull-to-refresh reloads the whole friend list from the server.
        binding.smartRefreshLayoutFriends.setOnRefreshListener {
            getFriends()
        }

        binding.rvFriends.run {
            // Without an item animator, the `notifyItemChanged` calls made on every check toggle
            // redraw the row without the default change animation.
            itemAnimator = null
            adapter = friendListAdapter
        }

        binding.smartRefreshLayoutSearchResult.setOnRefreshListener {
            searchFriends()
        }

        binding.rvSearchResult.run {
            itemAnimator = null
            adapter = searchFriendAdapter
        }

        binding.rvChooseUser.run {
            adapter = chooseUserAdapter
        }

        // Sets the initial state of a count of 0 with the done button disabled, and registers the
        // strip and done-button listeners.
        updateChooseView()
    }

    override fun initObserver() {

    }

    override fun initData() {
        // Starts on the friend-list screen and requests the full list.
        showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
        getFriends()
    }

    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.friendContainer.isVisible = true
                binding.searchResultContainer.isGone = true
            }
            ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.isGone = true
                binding.searchResultContainer.isVisible = true
            }
        }
    }

    private fun getFriends() {
        // A null keyword asks for the full friend list. The result is observed with the activity
        // as lifecycle owner and passes through Loading, then Fail or Success.
        viewModel.multiFriends(null).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoadingFriend()
                }
                is ResultState.Fail -> {
                    // Stops any pull-refresh or load-more spinner before showing the error state.
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    showErrorFriend()
                    ToastUtils.showShort(state.message)
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    val bean = state.data
                    // A payload of any other type is treated as an empty list.
                    if (bean is MultiFriendsResponseBean) {
                        val dataList = bean.friends?.data
                        if (!dataList.isNullOrEmpty()) {
                            // Letters are sorted in ascending order with "#" always last. For
                            // example, [#, B, A] becomes [A, B, #]. A null or empty letter sorts
                            // before all letters. sortedWith is stable, so rows
                            // that compare equal, including those with a null or empty letter,
                            // keep their server order.
                            val sortList = dataList.sortedWith { o1, o2 -> // "#"排最后面
                                when {
                                    o1.letter == "#" && o2.letter == "#" -> 0 // 如果都是"#"，则保持原序
                                    o1.letter == "#" -> 1 // o1是"#"，排在o2后面
                                    o2.letter == "#" -> -1 // o2是"#"，排在o1后面
                                    !o1.letter.isNullOrEmpty() && !o2.letter.isNullOrEmpty() -> o1.letter!!.compareTo(o2.letter!!)
                                    else -> (o1.letter ?: "").compareTo(o2.letter ?: "") // 空字母视为""，排在最前面
                                }
                            }
                            // Restores check marks from the chosen strip, so a refresh keeps
                            // earlier choices. Friends that are not in the strip get null from
                            // `find`, which every reader treats as unselected.
                            sortList.forEach { friend ->
                                friend._isSelected = chooseUserAdapter.items.find { friend.userId == it.userId }?._isSelected
                            }
                            // Keeps the sorted list in MutiSendViewModel's shared field, and
                            // clears it when nothing came back.
                            MutiSendViewModel.allItems = sortList
                            friendListAdapter.submitList(sortList)
                            showContentFriend()
                        } else {
                            MutiSendViewModel.allItems = listOf()
                            showEmptyFriend()
                            friendListAdapter.submitList(listOf())
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                        }
                    } else {
                        showEmptyFriend()
                        friendListAdapter.submitList(arrayListOf())
                    }
                }
            }
        }
    }

    private fun showLoadingFriend() {
        // The full-screen loader appears only for a non-pull load. During a pull refresh the list
        // stays visible under the refresh header.
        if (!binding.smartRefreshLayoutFriends.isRefreshing) {
            binding.loadingFriends.isVisible = true
            binding.retryViewFriends.isGone = true
            binding.smartRefreshLayoutFriends.isGone = true
        }
    }

    /**
     * Shows the Empty style of the retry view while keeping the refresh layout visible with
     * refresh enabled, so the user can pull to try again.
     */
    private fun showEmptyFriend() {
        binding.loadingFriends.isGone = true

        binding.retryViewFriends.isVisible = true
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutFriends.isVisible = true
        binding.smartRefreshLayoutFriends.setEnableRefresh(true)
        binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
    }

    /**
     * The Retry style of the retry view runs `getFriends` again, and the list area is hidden while
     * the error shows.
     */
    private fun showErrorFriend() {
        binding.loadingFriends.isGone = true

        binding.retryViewFriends.isVisible = true
        binding.retryViewFriends.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewFriends.setOnClickRetryButtonListener {
            getFriends()
        }
        binding.smartRefreshLayoutFriends.isGone = true
    }

    /**
     * Hides the loader and the retry view, and shows the list.
     */
    private fun showContentFriend() {
        binding.loadingFriends.isGone = true

        binding.retryViewFriends.isGone = true
        binding.smartRefreshLayoutFriends.isVisible = true
    }

    private fun searchFriends() {
        // No request is sent for empty text. The keyword is captured now so that the stale-result
        // check below compares against this request's text.
        if (!binding.edtSearch.text.isNullOrEmpty()) {
            val keyword = binding.edtSearch.text.toString()
            viewModel.multiFriends(keyword).observe(this) { state ->
                // A result for a keyword that is no longer in the search box is ignored.
                if (keyword != binding.edtSearch.text.toString()) return@observe
                when (state) {
                    is ResultState.Loading -> {
                        showLoadingSearchResult()
                    }
                    is ResultState.Fail -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()
                        showErrorSearchResult()
                        ToastUtils.showShort(state.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()
                        val bean = state.data
                        if (bean is MultiFriendsResponseBean) {
                            if (!bean.friends?.data.isNullOrEmpty()) {
                                // Search results are fresh objects, so their check marks are
                                // rebuilt from the chosen strip by `userId`.
                                bean.friends?.data?.forEach { friend ->
                                    friend._isSelected = chooseUserAdapter.items.find { friend.userId == it.userId }?._isSelected
                                }
                                // The keyword is set before the list is submitted, so the
                                // highlighting rows are bound with the current term.
                                searchFriendAdapter.keyword = keyword
                                searchFriendAdapter.submitList(bean.friends?.data)
                                showContentSearchResult()
                            } else {
                                // With no hits, the results list and its highlight keyword are
                                // both cleared.
                                showEmptySearchResult()
                                searchFriendAdapter.keyword = ""
                                searchFriendAdapter.submitList(listOf())
                                binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                            }
                        } else {
                            showEmptySearchResult()
                            searchFriendAdapter.keyword = ""
                            searchFriendAdapter.submitList(arrayListOf())
                        }
                    }
                }
            }
        }
    }

    private fun showLoadingSearchResult() {
        // Same rule as for the friend list: the full-screen loader appears only when the search
        // list is not being pull-refreshed.
        if (!binding.smartRefreshLayoutSearchResult.isRefreshing) {
            binding.loadingSearchResult.isVisible = true
            binding.retryViewSearchResult.isGone = true
            binding.smartRefreshLayoutSearchResult.isGone = true
        }
    }

    private fun showEmptySearchResult() {
        binding.loadingSearchResult.isGone = true

        // An empty search keeps the refresh layout visible and refreshable, so pulling repeats the
        // same keyword.
        binding.retryViewSearchResult.isVisible = true
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutSearchResult.isVisible = true
        binding.smartRefreshLayoutSearchResult.setEnableRefresh(true)
        binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
    }

    private fun showErrorSearchResult() {
        binding.loadingSearchResult.isGone = true

        binding.retryViewSearchResult.isVisible = true
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        // The retry button repeats the search using whatever text is currently in the box.
        binding.retryViewSearchResult.setOnClickRetryButtonListener {
            searchFriends()
        }
        binding.smartRefreshLayoutSearchResult.isGone = true
    }

    /**
     * Hides the loader and the retry view, and shows the search results.
     */
    private fun showContentSearchResult() {
        binding.loadingSearchResult.isGone = true

        binding.retryViewSearchResult.isGone = true
        binding.smartRefreshLayoutSearchResult.isVisible = true
    }

}
