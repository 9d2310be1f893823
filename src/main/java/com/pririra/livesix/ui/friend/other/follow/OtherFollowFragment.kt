/*
 * Shows the list loaded by the view model for the `userId` in the arguments, in a pull-to-refresh
 * RecyclerView, and lets the viewer follow or unfollow each row. `initData`, pull-to-refresh, the
 * retry button and `RefreshOtherFollowEvent` reload the first page, while load-more appends
 * further pages of 20. All of these go through `getData`, which switches between the loading,
 * content, empty and error views. A row click passes a login check, and for followed rows a
 * confirmation dialog, before `follow` flips the row's status and calls the view model. On
 * success, `follow` posts events for other observers.
 */
package com.pririra.livesix.ui.friend.other.follow

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFansListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.friend.FriendsAdapter
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.friend.other.event.RefreshOtherFansEvent
import com.pririra.livesix.ui.friend.other.event.RefreshOtherFollowEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.utils.UserInfoManager

/**
 * Describe: 他人关注的人的列表
 */
class OtherFollowFragment : BaseFragment<FragmentFansListBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        fun newInstance(userId: Long?): OtherFollowFragment {
            val fragment = OtherFollowFragment()
            fragment.arguments = bundleOf(Pair(KEY_USER_ID, userId))
            return fragment
        }
    }

    /**
     * Reads lazily, so `arguments` must be set before first use, as `newInstance` does. If there
     * is no `arguments` bundle, this is null; if the key is missing, it is 0.
     */
    private val userId: Long? by lazy {
        arguments?.getLong(KEY_USER_ID, 0L)
    }

    private val viewModel: OtherFollowViewModel by viewModels()

    /**
     * Status 1 or 2 counts as followed and asks for confirmation before unfollowing. Status 0
     * follows at once without a dialog.
     */
    private val adapter = FriendsAdapter(false).apply {
        addOnItemChildClickListener(R.id.llFollowButtons) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                // A logged-out viewer is sent to login and the click is dropped; no status
                // changes.
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val needShowDialog =
                items[position].status == 1 || items[position].status == 2
            if (needShowDialog) {
                // The dialog's callback receives true only when the user confirms, so cancelling
                // leaves the row untouched.
                val dialog = CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow))
                dialog.setOnClickCallback {
                    if (it) {
                        follow(position)
                    }
                }
                dialog.show(childFragmentManager, "CommonDialog")
            } else {
                follow(position)
            }
        }
    }

    override fun initView() {
        // With no item animator, `notifyItemChanged` from `follow` redraws the row without a
        // change animation.
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a first page comes back full, as decided in `getData`.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        LiveEventBus.get(RefreshOtherFollowEvent::class.java)
            .observe(this) {
                getData()
            }
    }

    override fun initData() {
        getData()
    }

    private fun getData(isRefresh: Boolean = true) {
        // Each call observes a new result from the view model with this fragment as owner.
        // `isRefresh` tells the view model whether to fetch the first page or the next one, with
        // 20 as the page size.
        viewModel.userFollowers(isRefresh, 20, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both refresh and load-more indicators are finished whichever gesture started
                    // the request, so neither keeps spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed load-more keeps the current list on screen and only shows the
                    // toast.
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    if (data is UserFriendsResponseBean) {
                        val dataList = data.data
                        if (!dataList.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, dataList)
                            // A short page means the end of the list. For example, 20 rows keeps
                            // load-more on, while 13 rows turns it off.
                            binding.smartRefreshLayout.setEnableLoadMore(dataList.size >= 20)
                        } else {
                            // An empty first page clears any old rows; an empty later page only
                            // stops further load-more.
                            if (isRefresh) {
                                showEmpty()
                                setListData(isRefresh, mutableListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (isRefresh) {
                            showEmpty()
                            setListData(isRefresh, mutableListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

            }
        }
    }

    private fun setListData(isRefresh: Boolean, newData: List<UserFriendsResponseBean.UserFriendBean>) {
        if (isRefresh) {
            // On refresh, `submitList` replaces the whole list; on load-more, `addAll` appends
            // after the existing rows.
            adapter.submitList(newData)
        } else {
            adapter.addAll(newData)
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh, the full-screen loader is skipped so the pull indicator stays
        // visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull again from
        // the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry always reloads the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true);
        }
        // Hiding the refresh layout here means the retry button is the only way to reload from the
        // error state.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    // Toggles the follow state locally first and restores it if the request fails
    private fun follow(position: Int) {
        val user = adapter.items[position]
        // The item's userId is the id passed to followUser and to OnFollowSuccessEvent.
        val targetUserId = user.userId
        val status = user.status
        val isFollowed = status == 1 || status == 2
        val statusBeforeUpdate = status
        // Status 0 becomes 1, and status 1 or 2 becomes 0. Any other status returns before a
        // request is sent.
        when (status) {
            0 -> {
                adapter.items[position].status = 1
                adapter.notifyItemChanged(position)
            }
            1, 2 -> {
                adapter.items[position].status = 0
                adapter.notifyItemChanged(position)
            }
            else -> {
                return
            }
        }
        // `!isFollowed` is the state being requested: true to follow, false to unfollow.
        viewModel.followUser(!isFollowed, targetUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    // The row is found by identity, not by `position`, because a refresh may have
                    // replaced or reordered the list. For example, if a status-2 unfollow fails,
                    // the row goes back to 2. If the row is gone, nothing is restored.
                    val index = adapter.items.indexOfFirst { item -> item === user }
                    if (index >= 0) {
                        user.status = statusBeforeUpdate
                        adapter.notifyItemChanged(index)
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    if (!isFollowed) {
                        ToastUtils.showShort(getString(R.string.follow_success))
                    } else {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    }
                    // `OnFollowSuccessEvent` carries the new followed state and the target id.
                    // `RefreshOtherFansEvent` is posted as well.
                    LiveEventBus.get(OnFollowSuccessEvent::class.java)
                        .post(OnFollowSuccessEvent(!isFollowed, targetUserId))
                    LiveEventBus.get(RefreshOtherFansEvent::class.java)
                        .post(RefreshOtherFansEvent())
                }
            }
        }
    }

}
