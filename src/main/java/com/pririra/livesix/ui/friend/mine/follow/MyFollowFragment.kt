/*
 * Shows a pull-to-refresh, paged list of users the current user follows, and lets the user
 * unfollow one after confirming a dialog. getData observes the view model's myFollowers result,
 * switches between the loading, error, empty and content views, and replaces or appends the
 * adapter's items. Unfollowing sets the row's status to 0 at once, calls followUser, then removes
 * the row on success or restores the old status on failure. Follow and unfollow events whose
 * isFromMyFollow is false cause a full refresh; this fragment posts its own unfollow event with
 * true.
 */
package com.pririra.livesix.ui.friend.mine.follow

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFansListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.friend.FriendsAdapter
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.friend.mine.event.OnFollowOtherEvent
import com.pririra.livesix.ui.friend.mine.event.OnUnFollowOtherEvent

/**
 * My follow fragment
 *
 * MyFollowFragment
 */
class MyFollowFragment : BaseFragment<FragmentFansListBinding>() {

    companion object {
        fun newInstance() = MyFollowFragment()
    }

    private val viewModel: MyFollowViewModel by viewModels()

    /**
     * Only rows with status 1 or 2 open the confirm dialog; a tap on any other status does
     * nothing. The position is taken at tap time, and unfollow checks it again because the list
     * can change before the user confirms.
     */
    private val adapter: FriendsAdapter = FriendsAdapter(true).apply {
        addOnItemChildClickListener(R.id.llFollowButtons) { _, _, position ->
            val friendBean = items[position]
            val currentUserFollowStatus = friendBean.status
            // only statuses 1 and 2 can be unfollowed
            if (currentUserFollowStatus == 1 || currentUserFollowStatus == 2) {
                val commonDialog =
                    CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow))
                commonDialog.setOnClickCallback { isClick ->
                    if (isClick) {
                        unfollow(position)
                    }
                }
                commonDialog.show(childFragmentManager, "CommonDialog")
            }
        }
    }

    override fun initView() {
        // With no item animator, notifyItemChanged and removeAt update rows without animated
        // transitions.
        binding.recyclerView.itemAnimator = null
        // Load more stays off until a page arrives with at least pageSize rows.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Refreshes the whole list after a follow change made on another screen.
        LiveEventBus.get(OnUnFollowOtherEvent::class.java).observe(this) {
            if (!it.isFromMyFollow) {
                getData(true)
            }
        }
        LiveEventBus.get(OnFollowOtherEvent::class.java).observe(this) {
            if (!it.isFromMyFollow) {
                getData(true)
            }
        }
    }

    override fun initData() {
        getData(true)
    }

    /**
     * Each call observes a new LiveData from the view model. For example, a load-more that returns
     * 7 rows appends them and turns paging off, while 20 rows keep it on.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 20
        viewModel.myFollowers(isRefresh, pageSize).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // A load-more shows no full-screen loading view, and showLoading also returns
                    // early while the pull-refresh header is showing.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run because this result may belong to either a refresh or
                    // a load-more.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // After a failed load-more the rows already shown stay visible; only a failed
                    // refresh replaces them with the retry view.
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    val bean = it.data
                    if (bean is UserFriendsResponseBean) {
                        // An empty refresh clears the list and shows the empty view; an empty
                        // load-more only stops further paging.
                        if (bean.data.isNullOrEmpty()) {
                            //no data
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            //has data
                            showContent()
                            setListData(isRefresh, bean.data)
                            binding.smartRefreshLayout.setEnableLoadMore(bean.data.size >= pageSize)
                        }
                    } else {
                        // A result of any other type is handled like an empty page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces all items with submitList; a load-more appends them, with a null list
     * treated as empty.
     */
    private fun setListData(
        isRefresh: Boolean,
        data: List<UserFriendsResponseBean.UserFriendBean>?
    ) {
        if (isRefresh) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data ?: emptyList())
        }
    }

    private fun showLoading() {
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    /**
     * The refresh layout stays visible with refresh on, so the user can pull to reload from the
     * empty view, and paging is turned off.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The list is hidden, and the retry button starts a full refresh.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun unfollow(position: Int) {
        // These checks drop a stale position, for example one left after a refresh shrank the list
        // while the dialog was open.
        if (adapter.items.isNullOrEmpty()) {
            return
        }
        if (adapter.items.size <= position) {
            return
        }
        val item = adapter.items[position]
        val userId = item.userId
        val currentFollowStatus = item.status
        val isUnfollow =
            currentFollowStatus == 1 || currentFollowStatus == 2
        if (!isUnfollow) {
            return
        }
        // The row shows status 0 before the request returns; on failure it is set back to the
        // saved status.
        item.status = 0
        adapter.notifyItemChanged(position)

        // !isUnfollow is always false here, because earlier returns leave only status 1 or 2.
        viewModel.followUser(!isUnfollow, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    item.status = currentFollowStatus
                    // The row is found by identity rather than by the saved position, because the
                    // list can shift while the request runs. If the row is gone, no redraw is
                    // made.
                    val failIndex = adapter.items.indexOfFirst { row -> row === item }
                    if (failIndex >= 0) {
                        adapter.notifyItemChanged(failIndex)
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    val successIndex = adapter.items.indexOfFirst { row -> row === item }
                    if (successIndex >= 0) {
                        adapter.removeAt(successIndex)
                    }
                    // Removing the last row switches to the empty view.
                    if (adapter.items.isNullOrEmpty()) {
                        showEmpty()
                    }
                    ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    // The event is posted with true, so this fragment's own observer skips it and
                    // does not refresh again.
                    LiveEventBus.get(OnUnFollowOtherEvent::class.java)
                        .post(OnUnFollowOtherEvent(true))
                }
            }
        }
    }
}
