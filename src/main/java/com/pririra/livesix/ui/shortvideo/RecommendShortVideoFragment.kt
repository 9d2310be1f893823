/*
 * Shows a vertically paged short-video feed in a ViewPager2 with pull-to-refresh and load-more,
 * and a video-task award widget laid over it. The view model is asked for pages of 10 items.
 * refreshData replaces the whole adapter, while loadMore appends to the existing one. The shared
 * isLoading and hasMore flags decide when the tab-click event may refresh and when paging
 * continues. Event-bus observers refresh the feed or reset the award widget on login and logout.
 * The award path runs getVideoMoneyConfig, then initVideoAward, then a click handler that may call
 * reportVideoTask; startProgress and pauseProgress drive its timer from outside.
 */
package com.pririra.livesix.ui.shortvideo

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentShortVideoBinding
import com.pririra.livesix.ui.active.ActiveCenterActivity
import com.pririra.livesix.ui.main.api.bean.VideoAwardResponseBean
import com.pririra.livesix.ui.main.api.bean.VideoMoneyConfigResponseBean
import com.pririra.livesix.ui.main.fragment.HomeTabsFragment
import com.pririra.livesix.ui.main.view.VideoAwardView
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.beauty.BeautyTabsFragment
import com.pririra.livesix.ui.shortvideo.event.OnHomeTabClickEvent
import com.pririra.livesix.ui.shortvideo.event.OnPageSelectedEvent
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

/**
 * The class is open, and isBeauty can be overridden. When isBeauty is true, the award config is
 * never fetched, and the flag is passed to every feed request.
 */
open class RecommendShortVideoFragment : BaseFragment<FragmentShortVideoBinding>() {

    private val mViewModel by viewModels<RecommendShortVideoViewModel>()
    private var mAdapter: SmartViewPager2Adapter<VideoBean>? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var loadingTopAnimator: ObjectAnimator? = null

    /**
     * Set when a feed request starts and cleared only on Fail or Success, so the tab-click
     * observer skips refreshing while a request is in flight.
     */
    private var isLoading = false
    /**
     * True only when the last page held at least as many items as were requested (10). For
     * example, a page of 10 gives true, and a page of 7 gives false, which stops further loadMore
     * calls.
     */
    private var hasMore = false

    open var isBeauty = false

    override fun initView() {
        with(binding.flLoadingTop) {
            // Pads the top loading indicator by the status bar height plus 18dp so it sits below
            // the status bar.
            val top = ImmersionBar.getStatusBarHeight(this@RecommendShortVideoFragment) + 18f.getDpInt()
            updatePadding(top = top)
        }
        // The award widget's top bound is the status bar height plus 44dp. Callers can change it
        // later through updateVideoTaskLottieTopArea.
        updateVideoTaskLottieTopArea(ImmersionBar.getStatusBarHeight(this) + 44f.getDpInt())
        // Spins the top loading icon one full turn every 1000 ms with no end. The animation is
        // only stopped in onDestroyView.
        loadingTopAnimator = ObjectAnimator.ofFloat(binding.loadingTop, "rotation", 0F, 360F).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        // A pull-to-refresh passes true, but showLoading sees isRefreshing and shows only the top
        // indicator instead of the centre spinner.
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData(true)
        }
    }

    override fun onDestroyView() {
        // Stops the infinite rotation before the view goes away and drops the reference, so a
        // later view creates a fresh animator in initView.
        loadingTopAnimator?.cancel()
        loadingTopAnimator = null
        super.onDestroyView()
    }

    override fun initObserver() {
        /**
         * 监听切换tab的消息
         */
        LiveEventBus.get(OnHomeTabClickEvent::class.java).observe(this) {
            // Refreshes only when this fragment is resumed and not already loading, and uses the
            // top indicator rather than the full-screen spinner.
            if (isResumed && !isLoading) {
                refreshData(false)
            }
        }
        /**
         * 监听登录成功的消息
         */
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            // After login, the feed reloads and the award widget is hidden and reset to the
            // progress state until a fresh config arrives and initVideoAward shows it again.
            refreshData(false)
            binding.videoAward.isVisible = false
            binding.videoAwardView.stopTimer()
            binding.videoAwardView.updateState(VideoAwardView.AwardState.STATE_PROGRESS)
            getVideoMoneyConfig()
        }
        /**
         * 监听退出登录的消息
         */
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            // Same reset as on login, but the widget is set to the not-logged-in state and the
            // feed is not reloaded.
            binding.videoAward.isVisible = false
            binding.videoAwardView.stopTimer()
            binding.videoAwardView.updateState(VideoAwardView.AwardState.STATE_NOT_LOGIN)
            getVideoMoneyConfig()
        }
    }

    override fun initData() {
        // Only the award config is fetched here. The first feed load happens in
        // onLazyLoadBaseResume.
        getVideoMoneyConfig()
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        refreshData(true)
    }

    /**
     * Loads the first page (first argument true, where loadMore passes false) and observes a new
     * result with this fragment as owner. Loading shows either the centre spinner or the top
     * indicator. Both Fail and Success rebuild the adapter from scratch, so the pager starts again
     * from the first item.
     */
    private fun refreshData(isShowCenterLoading: Boolean) {
        isLoading = true
        mViewModel.getPageRecommend(true, 10, isBeauty).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    if (isShowCenterLoading) {
                        showLoading()
                    } else {
                        binding.flLoadingTop.visibility = View.VISIBLE
                        // The indicator's visibility just changed, so the parent's search icon is
                        // updated to stay hidden while the indicator shows.
                        updateSearchIconVisible()
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()

                    // On failure the old list is discarded: an empty adapter is installed, its
                    // itemCount is 0, and the empty state is shown.
                    createAdapter(emptyList())
                    binding.viewPager2.adapter = mAdapter
                    if (null != mAdapter) {
                        if (mAdapter!!.itemCount == 0) {
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                    ToastUtils.showShort(resultState.message)
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = resultState.data
                    // If the payload has any other type, only the refresh is finished and
                    // isLoading is cleared. The current adapter stays.
                    if (data is RecommendShortVideoResponseBean) {
                        if (null != data.data && data.data.isNotEmpty()) {
                            showContent()
                            createAdapter(data.data)
                            binding.viewPager2.adapter = mAdapter
                            // Example: 10 items set hasMore to true, so reaching the end triggers
                            // loadMore. 6 items set it to false.
                            hasMore = data.data.size >= 10
                        } else {
                            createAdapter(emptyList())
                            binding.viewPager2.adapter = mAdapter
                            if (null != mAdapter) {
                                if (mAdapter!!.itemCount == 0) {
                                    showEmpty()
                                }
                            } else {
                                showEmpty()
                            }
                            hasMore = false
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * The search icon is visible exactly when the top indicator is not. The parent is reached
     * either directly, or through a BeautyTabsFragment whose own parent is a HomeTabsFragment.
     */
    private fun updateSearchIconVisible() {
        if (this.parentFragment is HomeTabsFragment) {
            (this.parentFragment as HomeTabsFragment).updateSearchIconVisible(binding.flLoadingTop.visibility != View.VISIBLE)
        } else if (this.parentFragment is BeautyTabsFragment) {
            // The beauty tabs are hidden once the adapter holds data. A null adapter counts as
            // empty here, so the tabs are left as they are.
            if (!mAdapter?.data.isNullOrEmpty()) {
                (this.parentFragment as BeautyTabsFragment).setTabVisible(false)
            }
            (this.parentFragment as BeautyTabsFragment).let { fragment ->
                (fragment.parentFragment as? HomeTabsFragment)?.let {
                    it.updateSearchIconVisible(binding.flLoadingTop.visibility != View.VISIBLE)
                }
            }
        }
    }

    /**
     * Unregisters the previous page callback first, so only one callback posts events after a
     * rebuild. Each selected page posts an OnPageSelectedEvent carrying the item at that position,
     * or null.
     */
    private fun createAdapter(data: List<VideoBean>) {
        mPageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LiveEventBus.get(OnPageSelectedEvent::class.java).post(
                    OnPageSelectedEvent(
                        mAdapter?.getItemOrNull(
                            position
                        )
                    )
                )
            }
        }
        binding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback!!)
        // One item type maps to ShortVideoItemFragment. One page is kept off-screen on each side,
        // and the preload limit is 0.
        mAdapter = SmartViewPager2Adapter.Builder<VideoBean>(this)
            .overScrollNever()
            .setOffscreenPageLimit(1)
            .setPreLoadLimit(0)
            .addFragment(VideoBean.TYPE_SHORT_VIDEO, ShortVideoItemFragment::class.java)
            .build(binding.viewPager2)
            .addData(data)

        mAdapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                // With no more pages, the no-more toast appears only if the list is non-empty and
                // the fragment is resumed.
                if (hasMore) {
                    loadMore()
                } else if ((mAdapter?.itemCount ?: 0) > 0) {
                    if (isResumed) {
                        ToastUtils.showShort(getString(R.string.mo_more_video))
                    }
                }
            }
        })
    }

    private fun showLoading() {
        // During a pull-to-refresh the current content stays and only the top indicator appears.
        // Otherwise the centre spinner replaces the whole screen.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.smartRefreshLayout.isVisible = false
            binding.flLoadingTop.isVisible = false
        } else {
            binding.flLoadingTop.isVisible = true
        }
        updateSearchIconVisible()
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.flLoadingTop.isVisible = false
        updateSearchIconVisible()

        binding.retryView.isVisible = true
        // The refresh layout stays visible together with the retry view, so pull-to-refresh can
        // still be used on the empty screen.
        binding.smartRefreshLayout.isVisible = true

        with(binding.retryView) {
            setImage(R.mipmap.data_placeholder_empty_dart)
            updateShowType(RetryView.ShowType.Empty)
            setTitleTextColor(Color.parseColor("#c1c1c9"))
        }
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.flLoadingTop.isVisible = false
        updateSearchIconVisible()

        binding.retryView.isVisible = false
        binding.smartRefreshLayout.isVisible = true
    }

    /**
     * Fetches the next page (first argument false) without any loading UI. On Fail the adapter's
     * load-more state is finished and a toast shows the message.
     */
    private fun loadMore() {
        isLoading = true
        mViewModel.getPageRecommend(false, 10, isBeauty).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    mAdapter?.finishLoadMore()
                    ToastUtils.showShort(resultState.message)
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = resultState.data
                    if (data is RecommendShortVideoResponseBean) {
                        if (null != data.data && data.data.isNotEmpty()) {
                            // Appends to the existing adapter, so the current page position is
                            // kept.
                            mAdapter?.addData(data.data)
                            hasMore = data.data.size >= 10
                        } else {
                            // An empty page stops paging, so the next onLoadMore shows the no-more
                            // toast instead of requesting again.
                            hasMore = false
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * 视频任务配置
     */
    private var videoMoneyConfigResponseBean: VideoMoneyConfigResponseBean? = null

    /**
     * 获取视频任务配置
     */
    private fun getVideoMoneyConfig() {
        // The beauty feed skips the award task entirely.
        if (isBeauty) return
        mViewModel.getVideoMoneyConfig().observe(this) { resultState ->
            if (resultState is ResultState.Success) {
                val data = resultState.data
                if (data is VideoMoneyConfigResponseBean) {
                    // Only a successful config of the expected type is stored and applied.
                    // Failures leave the widget as it was.
                    videoMoneyConfigResponseBean = data
                    initVideoAward()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guide is hidden after a delay, and only when the award widget is currently shown.
        if (binding.videoAward.isVisible) {
            binding.videoAwardView.hideGuideDelay()
        }
    }

    /**
     * 初始化视频任务奖励
     */
    private fun initVideoAward() {
        // Without a config, the widget is hidden.
        if (null == videoMoneyConfigResponseBean) {
            binding.videoAward.isVisible = false
            return
        }
        binding.videoAward.isVisible = true

        videoMoneyConfigResponseBean?.let {
            // A null lottie value is passed on as an empty string.
            binding.videoAwardView.updateLottie(it.lottie ?: "")
            // Order of checks: complete wins over login. For example, complete = true with login =
            // false gives STATE_COMPLETE. A null login value counts as not logged in.
            if (it.complete == true) {
                binding.videoAwardView.updateState(VideoAwardView.AwardState.STATE_COMPLETE)
            } else if (it.login != true) {
                binding.videoAwardView.updateState(VideoAwardView.AwardState.STATE_NOT_LOGIN)
            } else {
                binding.videoAwardView.updateState(VideoAwardView.AwardState.STATE_PROGRESS)
            }

            // The action follows the widget's current state, not the config: not logged in opens
            // login, in progress opens the activity center, and not received reports the task. Any
            // other state, such as complete, does nothing. The listener is set again each time a
            // config arrives.
            binding.videoAward.setOnClickListener {
                when (binding.videoAwardView.state) {
                    VideoAwardView.AwardState.STATE_NOT_LOGIN -> {
                        LoginActivity.open(requireContext())
                    }
                    VideoAwardView.AwardState.STATE_PROGRESS -> {
                        ActiveCenterActivity.open(requireContext())
                    }
                    VideoAwardView.AwardState.STATE_NOT_RECEIVED -> {
                        reportVideoTask()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Blocks repeated taps while a report request is pending. It is cleared on both Fail and
     * Success.
     */
    private var isReportVideoTasking = false

    /**
     * 上报视频任务完成
     */
    private fun reportVideoTask() {
        if (isReportVideoTasking) return
        isReportVideoTasking = true
        mViewModel.reportVideoTask().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    isReportVideoTasking = false
                    ToastUtils.showShort(resultState.message)
                }

                is ResultState.Success -> {
                    isReportVideoTasking = false
                    val data = resultState.data
                    if (data is VideoAwardResponseBean) {
                        // Plays the award animation with the reward data from the response.
                        binding.videoAwardView.startAnimation(data)
                    }
                }

                else -> {
                }
            }
        }
    }

    fun startProgress(mVideoBean: VideoBean?) {
        val currentVideoBean = mAdapter?.getItemOrNull(binding.viewPager2.currentItem)
        // Only the item on the current page drives the timer. Ids are compared as nullable values,
        // so a null bean with no adapter (null == null) also matches.
        if (mVideoBean?.id == currentVideoBean?.id) {
            binding.videoAwardView.startTimer()
        }
    }

    fun pauseProgress(mVideoBean: VideoBean?) {
        val currentVideoBean = mAdapter?.getItemOrNull(binding.viewPager2.currentItem)
        // Mirrors startProgress: only the current page's item can pause the timer.
        if (mVideoBean?.id == currentVideoBean?.id) {
            binding.videoAwardView.pauseTimer()
        }
    }

    fun updateVideoTaskLottieTopArea(areaTop: Int) {
        // Sets the top bound of the award widget; initView first sets it to the status bar height
        // plus 44dp.
        binding.videoAward.areaTop = areaTop
    }

    fun updateVideoTaskLottieBottomArea(areaBottom: Int) {
        // Sets the bottom bound of the award widget. Nothing in this fragment sets it itself.
        binding.videoAward.areaBottom = areaBottom
    }
}
