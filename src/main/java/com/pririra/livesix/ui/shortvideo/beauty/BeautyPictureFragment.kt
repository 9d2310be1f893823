/*
 * Shows a vertically paged feed of recommended pictures, with each item hosted in its own child
 * fragment inside a ViewPager2, and loads it from BeautyPictureViewModel in pages of 10.
 * refreshData rebuilds the adapter from a fresh first page, and loadMore appends later pages to
 * the current adapter. The isLoading and hasMore fields are shared between these two loaders, the
 * event observers and the load-more listener. The loading, empty and content states are switched
 * by showLoading, showEmpty and showContent, and each of them reports the top spinner's visibility
 * to the enclosing HomeTabsFragment.
 */
package com.pririra.livesix.ui.shortvideo.beauty

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import com.pririra.livesix.ui.main.fragment.HomeTabsFragment
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.event.OnHomeTabClickEvent
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

class BeautyPictureFragment :
    BaseFragment<FragmentShortVideoBinding>() {

    private val mViewModel: BeautyPictureViewModel by viewModels()

    private var mAdapter: SmartViewPager2Adapter<VideoBean>? = null
    /**
     * Set to true when either request starts and back to false on Fail or Success; only the
     * tab-click observer reads it, so repeated tab taps do not stack refreshes.
     */
    private var isLoading: Boolean = false
    /**
     * True when the last page held at least a full pageSize of items, so an exact 10-item final
     * page still allows one more request, which then returns empty and clears it.
     */
    private var hasMore: Boolean = false
    private var mRotationAnim: ObjectAnimator? = null

    override fun initView() {
        // Places the top spinner below the status bar: the status bar height plus 18dp.
        binding.flLoadingTop.updatePadding(
            top = ImmersionBar.getStatusBarHeight(this) + 18f.dpInt
        )

        // 启动旋转动画
        val rotationAnim = ObjectAnimator.ofFloat(binding.loadingTop, "rotation", 0f, 360f)
        // The spinner turns once per second indefinitely; the animator is kept so onDestroyView
        // can cancel it.
        rotationAnim.duration = 1000
        rotationAnim.repeatCount = ValueAnimator.INFINITE
        rotationAnim.start()
        mRotationAnim = rotationAnim

        // The pull-to-refresh passes true, but showLoading sees isRefreshing and shows the top
        // spinner instead of the full-screen loader.
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData(true)
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnHomeTabClickEvent::class.java)
            .observe(this) {
                // Tab taps refresh only while this page is resumed and no request is in flight,
                // using the top spinner rather than the centre loader.
                if (isResumed) {
                    if (!isLoading) {
                        refreshData(false)
                    }
                }
            }
        // Login refreshes regardless of isLoading.
        LiveEventBus.get(OnLoginSuccessEvent::class.java)
            .observe(this) {
                refreshData(false)
            }
    }

    override fun onDestroyView() {
        // The animator is cancelled before the view goes away so it stops driving the destroyed
        // spinner.
        mRotationAnim?.cancel()
        mRotationAnim = null
        super.onDestroyView()
    }

    // The first page loads on the lazy resume below.
    override fun initData() {}

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // Loads the first page with the centre loader.
        refreshData(true)
    }

    /**
     * Each call observes a new LiveData tied to the fragment's lifecycle, and every result
     * replaces the adapter instead of appending to it.
     */
    private fun refreshData(isShowCenterLoading: Boolean) {
        isLoading = true
        val pageSize = 10
        mViewModel.getPageRecommend(
            true,
            pageSize
        ).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    if (isShowCenterLoading) {
                        showLoading()
                    } else {
                        binding.flLoadingTop.visibility = View.VISIBLE
                        updateSearchIconVisible()
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // A failed refresh swaps in an empty adapter, so previously shown items are
                    // cleared.
                    createAdapter(listOf())
                    binding.viewPager2.adapter = mAdapter
                    showEmpty()
                    hasMore = false
                    ToastUtils.showShort(resultState.message)
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // A Success whose data is not a RecommendShortVideoResponseBean only ends the
                    // refresh.
                    if (resultState.data is RecommendShortVideoResponseBean) {
                        if (resultState.data.data.isNullOrEmpty()) {
                            createAdapter(listOf())
                            binding.viewPager2.adapter = mAdapter
                            // The empty state is shown when the new adapter is null or reports
                            // zero items.
                            if (mAdapter?.itemCount == null ||
                                (mAdapter?.itemCount != null &&
                                        (mAdapter as SmartViewPager2Adapter<*>).itemCount == 0)
                            ) {
                                showEmpty()
                            }
                            hasMore = false
                        } else {
                            showContent()
                            createAdapter(resultState.data.data)
                            binding.viewPager2.adapter = mAdapter
                            // For example, 10 items give hasMore true and 7 give false.
                            hasMore = resultState.data.data.size >= pageSize
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the HomeTabsFragment to show its search icon only while the top spinner is hidden,
     * whether it is the direct parent or the parent of a BeautyTabsFragment.
     */
    fun updateSearchIconVisible() {
        if (parentFragment is HomeTabsFragment) {
            (parentFragment as HomeTabsFragment).updateSearchIconVisible(
                binding.flLoadingTop.visibility != View.VISIBLE)
        } else if (parentFragment is BeautyTabsFragment) {
            // Under a BeautyTabsFragment, the tabs are also hidden once the adapter holds data.
            if (!mAdapter?.data.isNullOrEmpty()) {
                (parentFragment as BeautyTabsFragment).setTabVisible(false)
            }
            val grandParentFragment = ((parentFragment as BeautyTabsFragment).parentFragment)
            if (grandParentFragment is HomeTabsFragment) {
                grandParentFragment.updateSearchIconVisible(
                    binding.flLoadingTop.visibility != View.VISIBLE)
            }
        }
    }

    private fun createAdapter(data: List<VideoBean>) {
        // Keeps three pages offscreen, and each TYPE_SHORT_VIDEO item is shown in a
        // BeautyPictureItemFragment.
        mAdapter = SmartViewPager2Adapter.Builder<VideoBean>(this)
            .overScrollNever()
            .setOffscreenPageLimit(3)
            .setPreLoadLimit(0)
            .addFragment(
                VideoBean.TYPE_SHORT_VIDEO,
                BeautyPictureItemFragment::class.java
            )
            .build(
                binding.viewPager2
            )
            .addData(data)
        // The pager asks for more near the end; when hasMore is false on a non-empty feed, only a
        // resumed page shows the "no more" toast.
        mAdapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                if (hasMore) {
                    loadMore()
                } else {
                    if (!(mAdapter == null || mAdapter?.itemCount!! <= 0)) {
                        if (isResumed)
                            ToastUtils.showShort(getString(R.string.mo_more_beauty_image))
                    }
                }
            }

        })
    }

    fun showLoading() {
        // During a pull-to-refresh the content stays visible and only the top spinner appears.
        if(!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.flLoadingTop.visibility = View.GONE
        } else {
            binding.flLoadingTop.visibility = View.VISIBLE
        }
        updateSearchIconVisible()
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        updateSearchIconVisible()
        binding.retryView.visibility = View.VISIBLE
        // The refresh layout stays visible so the user can pull to retry from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        updateSearchIconVisible()
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Passes false to the view model, where refreshData passes true; a Loading state shows nothing
     * here.
     */
    private fun loadMore() {
        isLoading = true
        val pageSize = 10
        mViewModel.getPageRecommend(
            false,
            pageSize
        ).observe(this) { resultState ->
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
                    binding.smartRefreshLayout.finishLoadMore()
                    if (resultState.data is RecommendShortVideoResponseBean) {
                        if (resultState.data.data.isNullOrEmpty()) {
                            // An empty page ends paging without touching the adapter.
                            hasMore = false
                        } else {
                            // New items are appended, and a short page stops further load-more
                            // requests.
                            mAdapter?.addData(resultState.data.data)
                            hasMore = resultState.data.data.size >= pageSize
                        }
                    }
                }
            }
        }
    }
}
