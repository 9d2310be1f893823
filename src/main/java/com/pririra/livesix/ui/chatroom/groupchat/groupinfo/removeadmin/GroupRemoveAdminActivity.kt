/*
 * Lists the administrators of one group chat, identified by a topic passed in the launch intent,
 * and lets the user remove them. initView sets up the toolbar, pull-to-refresh and load-more, then
 * loads the first page. Each fetch observes a ResultState stream from the view model and switches
 * between the loading view, the retry or empty view and the list. Tapping a row's remove button
 * opens a confirmation dialog; its right button calls removeAdmin, which drops the row from the
 * adapter once the request succeeds. An OnGroupAdminChangedEvent for the same topic triggers a
 * silent reload of the first page.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removeadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatAdminBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.groupchat.event.OnGroupAdminChangedEvent
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addadmin.GroupChatAddAdminActivity

class GroupRemoveAdminActivity : BaseActivity<ActivityGroupChatAdminBinding>() {

    private val viewModel by viewModels<GroupRemoveAdminViewModel>()

    /**
     * Read lazily from the intent extra, so it is null if the activity was started without open;
     * in that case the add-admin screen receives an empty string.
     */
    private val topic by lazy { intent.getStringExtra(KEY_TOPIC) }

    companion object {

        private const val KEY_TOPIC = "KEY_TOPIC"

        /**
         * Sets the KEY_TOPIC extra that topic reads, so starting the activity through this
         * function keeps topic non-null.
         */
        fun open(context: Context, topic: String) {
            val intent = Intent(context, GroupRemoveAdminActivity::class.java)
            intent.putExtra(KEY_TOPIC, topic)
            context.startActivity(intent)
        }

        /**
         * Chooses which of the two containers showScreen makes visible; initView selects
         * SCREEN_TYPE_FRIENDS before the first load.
         */
        enum class ScreenType {
            SCREEN_TYPE_FRIENDS,
            SCREEN_TYPE_SEARCH_RESULT
        }
    }

    private val friendListAdapter = GroupRemoveAdminAdapter().apply {
        // position is the index that was clicked. It is captured by the dialog callback and passed
        // to removeAdmin, which removes that same index from the adapter after the server
        // confirms.
        addOnItemChildClickListener(R.id.tvRemove) { _, _, position ->
            val title = getString(R.string.dialog_title_remove_group_member)
            val dialog = CommonDialog.getInstance(title).apply {
                setOnClickCallback { isRightButtonClick ->
                    if (isRightButtonClick) {
                        removeAdmin(items[position], position)
                    }
                }
            }
            dialog.show(supportFragmentManager, "CommonDialog")
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 使用ImmersionBar
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvAddAdmin.setOnClickListener {
                GroupChatAddAdminActivity.open(this@GroupRemoveAdminActivity, topic ?: "")
            }
            smartRefreshLayoutFriends.run {
                // A refresh reloads from the first page (isRefresh true), while load-more asks for
                // the following page (isRefresh false).
                setOnRefreshListener {
                    getFriends(true)
                }
                setOnLoadMoreListener {
                    getFriends(false)
                }
            }
            rvFriends.run {
                // With no item animator, list replacements and removals appear without animation.
                setItemAnimator(null)
                adapter = friendListAdapter
            }
            showScreen(ScreenType.SCREEN_TYPE_FRIENDS)
            getFriends(true)
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnGroupAdminChangedEvent::class.java).observe(this) {
            if (it.topic == topic) {
                // isMute true keeps the full-screen loading view hidden and suppresses error
                // display, so a reload triggered by another screen does not disturb the current
                // list.
                getFriends(true, true)
            }
        }
    }

    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_TYPE_FRIENDS -> {
                binding.friendContainer.isVisible = true
                binding.searchResultContainer.isVisible = false
            }
            ScreenType.SCREEN_TYPE_SEARCH_RESULT -> {
                binding.friendContainer.isVisible = false
                binding.searchResultContainer.isVisible = true
            }
        }
    }

    /**
     * 获取管理员列表
     */
    private fun getFriends(isRefresh: Boolean, isMute: Boolean = false) {
        // The page size also decides whether more pages exist. A page of 20 or more rows keeps
        // load-more enabled; a page of 13 rows disables it.
        val pageSize = 20
        viewModel.groupChatUserList(isRefresh, pageSize, null, topic).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The loading view appears only for a non-silent first-page load; load-more
                    // and muted reloads keep the current rows on screen.
                    if (isRefresh && !isMute) {
                        showLoadingFriends()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run whichever gesture started the request, so any active
                    // indicator is stopped.
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    if (!isMute) {
                        // A failed refresh switches to the retry view, while a failed load-more
                        // only shows a toast and keeps the rows already loaded.
                        if (isRefresh) {
                            showErrorFriends()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutFriends.finishRefresh()
                    binding.smartRefreshLayoutFriends.finishLoadMore()
                    if (it.data is GroupChatListResponseBean && !it.data.data.isNullOrEmpty()) {
                        showContentFriends()
                        setFriendsListData(isRefresh, it.data.data)
                        binding.smartRefreshLayoutFriends.setEnableLoadMore(
                            it.data.data.size >= pageSize
                        )
                    } else {
                        // An empty first page clears the adapter and shows the empty state. An
                        // empty later page only disables load-more, because the end of the list
                        // has been reached.
                        if (isRefresh) {
                            showEmptyFriends()
                            setFriendsListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayoutFriends.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the adapter contents; any other load appends to the rows already shown.
     */
    fun setFriendsListData(refresh: Boolean, members: List<GroupChatUserBean>) {
        if (refresh) {
            friendListAdapter.submitList(members)
        } else {
            friendListAdapter.addAll(members)
        }
    }

    fun showLoadingFriends() {
        binding.run {
            // During a pull-to-refresh the layout's own header already shows progress, so the
            // full-screen loading view is skipped and the list stays visible.
            if (!smartRefreshLayoutFriends.isRefreshing) {
                loadingFriends.isVisible = true
                retryViewFriends.isVisible = false
                smartRefreshLayoutFriends.isVisible = false
            }
        }
    }

    fun showEmptyFriends() {
        binding.run {
            loadingFriends.isVisible = false
            retryViewFriends.run {
                isVisible = true
                updateShowType(RetryView.ShowType.Empty)
            }
            smartRefreshLayoutFriends.isVisible = true
        }
    }

    fun showErrorFriends() {
        binding.run {
            loadingFriends.isVisible = false
            retryViewFriends.run {
                isVisible = true
                updateShowType(RetryView.ShowType.Retry)
                // Retry reloads the first page without muting, so the loading view appears again.
                setOnClickRetryButtonListener {
                    getFriends(true)
                }
            }
            smartRefreshLayoutFriends.isVisible = true
        }
    }

    fun showContentFriends() {
        binding.run {
            loadingFriends.isVisible = false
            retryViewFriends.isVisible = false
            smartRefreshLayoutFriends.isVisible = true
        }
    }

    fun removeAdmin(bean: GroupChatUserBean, position: Int) {
        // Rows without a userId are ignored: no request is sent and no message is shown.
        bean.userId?.let { userId ->
            viewModel.groupChatRemoveAdmin(topic, listOf(userId)).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // The floaloading overlay covers the whole request and is hidden again on
                        // both failure and success.
                        binding.floaloading.isVisible = true
                    }
                    is ResultState.Fail -> {
                        binding.floaloading.isVisible = false
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        binding.floaloading.isVisible = false
                        ToastUtils.showShort(getString(R.string.removed_success))
                        // Removes the row by the index captured at click time rather than by
                        // looking up the user.
                        friendListAdapter.removeAt(position)
                    }
                }
            }
        }
    }
}
