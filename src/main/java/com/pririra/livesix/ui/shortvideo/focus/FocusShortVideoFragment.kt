/*
 * Shows the logged-in user's followed short videos as a vertically paged list of item fragments,
 * with full-screen loading, a top spinner, and an empty state. A refresh can come from the first
 * lazy resume, from pull-to-refresh or from bus events. Each refresh rebuilds the adapter from a
 * first page of ten, and the adapter's load-more callback appends later pages. The fields hasMore
 * and isLoading are shared by these paths: hasMore decides whether load-more fetches, and
 * isLoading stops a tab click from starting another refresh. Every refresh or load-more observes a
 * new LiveData from the view model.
 */
package com.pririra.livesix.ui.shortvideo.focus

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentShortVideoBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.main.fragment.HomeTabsFragment
import com.pririra.livesix.ui.shortvideo.ShortVideoItemFragment
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.event.OnHomeTabClickEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

/**
 * 首页/短视频/关注列表
 */
class FocusShortVideoFragment : BaseFragment<FragmentShortVideoBinding>() {

    /**
     * Rebuilt on every refresh, so it holds the latest first page plus any pages appended after
     * it.
     */
    private var mAdapter: SmartViewPager2Adapter<VideoBean>? = null
    /**
     * True only when the last page returned at least 10 items; otherwise reaching the end shows a
     * toast instead of fetching.
     */
    private var hasMore = false
    /**
     * Set before each request and cleared on Fail or Success; only the home-tab click handler
     * reads it.
     */
    private var isLoading = false
    private var loadingTopAnimator: ObjectAnimator? = null

    private val mViewModel by viewModels<FocusShortVideoViewModel>()

    override fun initView() {
        // Pushes the top spinner below the status bar, with 18dp more on top.
        binding.flLoadingTop.updatePadding(top = ImmersionBar.getStatusBarHeight(this) + 18f.dpInt)
        // Repeats without end (repeatCount -1), one turn per second; it is cancelled in
        // onDestroyView.
        loadingTopAnimator = ObjectAnimator.ofFloat(binding.loadingTop, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = -1
            start()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Although this passes true, showLoading sees isRefreshing and shows only the top
            // spinner, keeping the list on screen.
            refreshData(true)
        }
    }

    override fun onDestroyView() {
        loadingTopAnimator?.cancel()
        loadingTopAnimator = null
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun initObserver() {
        LiveEventBus.get(OnFollowSuccessEvent::class.java).observe(this) {
            // Refreshes after a follow only while the list is missing or empty.
            if (mAdapter == null || mAdapter!!.itemCount == 0) {
                refreshData(true)
            }
        }
        LiveEventBus.get(OnHomeTabClickEvent::class.java).observe(this) {
            // Refreshes only while this page is resumed and no request is in flight, and uses the
            // top spinner instead of full-screen loading.
            if (isResumed && !isLoading) {
                refreshData(false)
            }
        }
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            refreshData(false)
        }
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) {
            // Only event value 1 triggers a refresh; other values are ignored.
            if (it.event == 1) {
                refreshData(false)
            }
        }
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // The first fetch happens here, with full-screen loading, rather than in initData.
        refreshData(true)
    }

    private fun refreshData(isShowCenterLoading: Boolean) {
        // A logged-out user gets an empty adapter and the empty state, and no request is made.
        if (!UserInfoManager.isLogin()) {
            createAdapter(emptyList())
            binding.viewPager2.adapter = mAdapter
            hasMore = false
            showEmpty()
            hasMore = false
            return
        }
        isLoading = true
        // Asks for the first page (flag true, size 10); each call adds a new observer owned by
        // this fragment.
        mViewModel.pageConcern(true, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isShowCenterLoading) {
                        showLoading()
                    } else {
                        // Making the top spinner visible turns the argument below into false, so
                        // the parent hides its search icon while it spins.
                        binding.flLoadingTop.visibility = View.VISIBLE
                        (parentFragment as? HomeTabsFragment)?.updateSearchIconVisible(
                            binding.flLoadingTop.visibility != View.VISIBLE
                        )
                    }
                }
                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // On failure the list is cleared rather than kept, and the error message is
                    // shown over the empty state.
                    createAdapter(emptyList())
                    binding.viewPager2.adapter = mAdapter
                    showEmpty()
                    hasMore = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    if (it.data is RecommendShortVideoResponseBean) {
                        val result = it.data.data
                        if (!result.isNullOrEmpty()) {
                            showContent()
                            createAdapter(result)
                            binding.viewPager2.adapter = mAdapter
                            // A full page means more may exist: 10 items gives true, 7 gives
                            // false.
                            hasMore = result.size >= 10
                        } else {
                            createAdapter(emptyList())
                            binding.viewPager2.adapter = mAdapter
                            // The adapter was just rebuilt with no data, so this shows the empty
                            // state.
                            if (mAdapter == null || mAdapter!!.itemCount == 0) {
                                showEmpty()
                            }
                            hasMore = false
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun createAdapter(data: List<VideoBean>) {
        // Keeps three pages off screen and sets the preload limit to 0; VideoBean items of
        // TYPE_SHORT_VIDEO are shown by ShortVideoItemFragment.
        mAdapter = SmartViewPager2Adapter.Builder<VideoBean>(this)
            .overScrollNever()
            .setOffscreenPageLimit(3)
            .setPreLoadLimit(0)
            .addFragment(VideoBean.TYPE_SHORT_VIDEO, ShortVideoItemFragment::class.java)
            .build(binding.viewPager2)
            .addData(data)
        mAdapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                // The adapter calls this when paging reaches the end of its data.
                if (hasMore) {
                    loadMore()
                } else {
                    // With no further pages, the toast appears only if there is content and the
                    // page is resumed.
                    if (mAdapter != null && mAdapter!!.itemCount > 0 && isResumed) {
                        ToastUtils.showShort(getString(R.string.mo_more_video))
                    }
                }
            }
        })
    }

    private fun showLoading() {
        // Outside pull-to-refresh, the full-screen loader replaces the list and the retry view;
        // during a refresh only the top spinner shows.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.flLoadingTop.visibility = View.GONE
        } else {
            binding.flLoadingTop.visibility = View.VISIBLE
        }
        (parentFragment as? HomeTabsFragment)?.updateSearchIconVisible(
            binding.flLoadingTop.visibility != View.VISIBLE
        )
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        (parentFragment as? HomeTabsFragment)?.updateSearchIconVisible(
            binding.flLoadingTop.visibility != View.VISIBLE
        )
        binding.retryView.visibility = View.VISIBLE
        // Keeps the refresh layout visible next to the retry view.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        // The Login show type supplies the action button, which is relabelled below.
        binding.retryView.updateShowType(RetryView.ShowType.Login)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setTitleText(getString(R.string.video_focus_list_emmpty))
        binding.retryView.setLoginButtonText(getString(R.string.go_watch_video))
        // Switches the parent HomeTabsFragment to its tab at index 1.
        binding.retryView.setOnClickLoginButtonListener {
            (parentFragment as? HomeTabsFragment)?.currentItem(1)
        }
    }

    /**
     * Hides all loading and retry views; because flLoadingTop is gone, the parent's search icon is
     * shown again.
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        (parentFragment as? HomeTabsFragment)?.updateSearchIconVisible(
            binding.flLoadingTop.visibility != View.VISIBLE
        )
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun loadMore() {
        // Unlike refresh, load-more shows no loading UI.
        isLoading = true
        // Flag false asks for the next page, still ten per page.
        mViewModel.pageConcern(false, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // Ends the adapter's load-more state; items already shown are kept.
                    mAdapter?.finishLoadMore()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is RecommendShortVideoResponseBean) {
                        val result = it.data.data
                        if (!result.isNullOrEmpty()) {
                            // Appends to the current adapter instead of rebuilding it as refresh
                            // does.
                            mAdapter?.addData(result)
                            hasMore = result.size >= 10
                        } else {
                            hasMore = false
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
