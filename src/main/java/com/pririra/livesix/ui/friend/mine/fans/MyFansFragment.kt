/*
 * Shows the user's fans in a paged list with pull-to-refresh, and lets the user follow or unfollow
 * each fan from their row. getData asks the view model for a page and observes the returned state.
 * It switches among the loading, error, empty and content views, and setListData either replaces
 * or appends rows. follow changes the row's status before the request, puts it back on failure,
 * and on success posts follow events on LiveEventBus. The fragment reloads the first page itself
 * when it receives follow or unfollow events flagged as coming from my follow.
 */
package com.pririra.livesix.ui.friend.mine.fans

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent

/**
 * Description: 粉丝列表
 */
class MyFansFragment : BaseFragment<FragmentFansListBinding>() {
    companion object {
        fun newInstance(): MyFansFragment {
            return MyFansFragment()
        }
    }

    private val viewModel: MyFansViewModel by viewModels()
    private val adapter = FriendsAdapter(true).apply {
        // Status 1 or 2 counts as already followed, so the user must confirm the unfollow in a
        // dialog first. Any other status goes straight to follow, which returns without a request
        // for values other than 0, 1 and 2.
        addOnItemChildClickListener(R.id.llFollowButtons) { baseQuickAdapter, view, i ->
            val fan = items[i]
            if (fan.status == 1 || fan.status == 2) {
                val dialog = CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow)).apply {
                    setOnClickCallback {
                        if (it) {
                            follow(i)
                        }
                    }
                }
                dialog.show(childFragmentManager, "CommonDialog")
            } else {
                follow(i)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.run {
            // With no item animator, notifyItemChanged in follow redraws the row without the
            // default change animation.
            setItemAnimator(null)
        }
        binding.smartRefreshLayout.run {
            // Load-more stays off until a successful page comes back full (see the Success
            // branch).
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }

        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Both observers reload only for events whose flag is true. The events this fragment posts
        // in follow carry false, so its own follow actions do not trigger a reload here.
        LiveEventBus.get(OnUnFollowOtherEvent::class.java).observe(this, Observer {
            if (it.isFromMyFollow) {
                getData(true)
            }
        })
        LiveEventBus.get(OnFollowOtherEvent::class.java).observe(this, Observer {
            if (it.isFromMyFollow) {
                getData(true)
            }
        })
    }

    override fun initData() {
        getData(true)
    }

    /**
     * refresh is passed through to myFans: true requests a fresh first page, false the next one.
     */
    private fun getData(refresh: Boolean) {
        val pageSize = 20
        viewModel.myFans(refresh, pageSize).observe(this, Observer { state ->
            when (state) {
                is ResultState.Loading -> {
                    // Only a refresh shows the full-screen loader. showLoading also skips it while
                    // the pull-to-refresh header is already spinning.
                    if (refresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls are made because either a refresh or a load-more gesture
                    // may have started this request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (refresh) {
                        showError()
                    }
                    ToastUtils.showShort(state.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = state.data
                    if (data is UserFriendsResponseBean) {
                        data.data?.let {
                            // A full page enables further paging and a short page disables it. For
                            // example, 20 rows keep load-more on, while 12 rows turn it off.
                            if (it.isNotEmpty()) {
                                showContent()
                                setListData(refresh, it)
                                binding.smartRefreshLayout.setEnableLoadMore(it.size >= pageSize)
                                return@Observer
                            }
                        }
                        // A null or empty list on refresh shows the empty state and clears the
                        // rows. On load-more it only stops further paging and keeps the existing
                        // rows.
                        if (refresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else if (refresh) {
                        showEmpty()
                        setListData(true, arrayListOf())
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        })
    }

    /**
     * Refresh replaces the whole list, while load-more appends to the end.
     */
    private fun setListData(refresh: Boolean, it: List<UserFriendsResponseBean.UserFriendBean>) {
        if (refresh) {
            adapter.submitList(it)
        } else {
            adapter.addAll(it)
        }
    }

    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The retry view switches to empty mode, but the refresh layout stays visible with refresh
     * enabled so the user can pull to try again.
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
     * The error view's retry button reloads from the first page, and the list is hidden until
     * then.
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

    /**
     * Status 0 becomes 2 and status 1 or 2 becomes 0. lastFollowStatus picks the request:
     * followUser(true) to follow when it is false, followUser(false) to unfollow when it is true.
     */
    private fun follow(position: Int) {
        val fan = adapter.items[position]
        val userId = fan.userId
        val status = fan.status
        val lastFollowStatus = status == 1 || status == 2
        // Update the button optimistically; restored on failure
        when (status) {
            0 -> {
                fan.status = 2
                adapter.notifyItemChanged(position)
            }
            1 -> {
                fan.status = 0
                adapter.notifyItemChanged(position)
            }
            2 -> {
                fan.status = 0
                adapter.notifyItemChanged(position)
            }
            else -> return
        }
        viewModel.followUser(!lastFollowStatus, userId).observe(this, Observer {
            when (it) {
                is ResultState.Fail -> {
                    // The row is looked up again by identity, because a refresh may have moved or
                    // removed it during the request. If it is gone, nothing is restored. Otherwise
                    // the exact earlier status comes back, for example 1 rather than 2.
                    val index = adapter.items.indexOfFirst { item -> item === fan }
                    if (index >= 0) {
                        fan.status = status
                        adapter.notifyItemChanged(index)
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    // Each event is posted with false so this fragment's own observers ignore it.
                    // OnFollowSuccessEvent carries the new follow state and the user's id.
                    if (!lastFollowStatus) {
                        ToastUtils.showShort(getString(R.string.follow_success))
                        LiveEventBus.get(OnFollowOtherEvent::class.java).post(OnFollowOtherEvent(false))
                    } else {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                        LiveEventBus.get(OnUnFollowOtherEvent::class.java).post(OnUnFollowOtherEvent(false))
                    }
                    LiveEventBus.get(OnFollowSuccessEvent::class.java).post(OnFollowSuccessEvent(!lastFollowStatus, userId))
                }
            }
        })
    }
}
