/*
 * Drives a home tab screen. initView wires the click targets and a two-column grid, and the home
 * list is loaded on every lazy-load resume and on each pull-to-refresh. getData subscribes to a
 * fresh LiveData from the view model, drops the previous subscription, and maps the Loading, Fail
 * and Success states onto the loading, retry/empty or content view groups. Each show helper sets
 * the visibility of several views together and ends any pull refresh, so the last state applied
 * decides what is on screen. On each success the banner and grid adapters are rebuilt rather than
 * updated.
 */
package com.pririra.livesix.home

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHallTabBinding
import com.pririra.livesix.home.adapter.BannerAdapter
import com.pririra.livesix.home.adapter.HomeAdapter
import com.pririra.livesix.home.bean.BannerBean
import com.pririra.livesix.home.bean.HomeFunctionBean
import com.pririra.livesix.home.bean.HomeListResponseBean
import com.pririra.livesix.ui.forum.home.ForumHomeActivity
import com.pririra.livesix.ui.guess.fame.HallOfFameActivity
import com.pririra.livesix.ui.library.LibraryActivity
import com.to.aboomy.pager2banner.IndicatorView

/**
 *    Desc   : 首页
 */
class HallTabFragment : BaseFragment<FragmentHallTabBinding>() {
    /**
     * Fragment-scoped view model; getHomeList is called anew for every load.
     */
    private val mHomeViewModel: HomeModel by viewModels()

    /**
     * Keeps the LiveData of the latest load so the next getData can remove its observers.
     * Otherwise each refresh would add another observer, and old loads would redraw the screen
     * too.
     */
    private var mHomeListLiveData: LiveData<*>? = null

    override fun initView() {
        binding.llMo.apply {
            setOnClickListener {
                // The two rows differ only in the integer passed, 1 here and 2 in the row below.
                HallOfFameActivity.open(requireContext(), 1)
            }
        }

        binding.llHk.apply {
            setOnClickListener {
                HallOfFameActivity.open(requireContext(), 2)
            }
        }

        // 设置网格布局管理器
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDailyLuck.apply {
            layoutManager = gridLayoutManager
            // The decoration is built for 2 columns to match the GridLayoutManager above, so a
            // change to the span count must be made in both places.
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    10f.dpInt,
                    10f.dpInt,
                    15f.dpInt,
                    15f.dpInt
                )
            )
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true, but showLoading ignores it while the layout is
            // refreshing. The pull header then stays in place of the full-screen loader.
            getData(true)
        }

        binding.library.setOnClickListener {
            LibraryActivity.open(requireContext())
        }

        binding.forum.setOnClickListener {
            ForumHomeActivity.open(requireContext())
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // Runs on every lazy resume, not only the first, so coming back to the tab fetches the
        // list again.
        getData(true)
    }

    private fun getData(isShowLoading: Boolean) {
        mHomeListLiveData?.removeObservers(this)
        val liveData = mHomeViewModel.getHomeList().also { mHomeListLiveData = it }

        liveData.observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    showLoading(isShowLoading)
                }

                is ResultState.Fail -> {
                    // A failure with nothing shown yet switches to the empty state. If items are
                    // already shown, they stay visible, a toast appears and the refresh stops.
                    if (isDataEmpty()) showEmpty() else {
                        ToastUtils.showShort(result.message)
                        showContent()
                        // showContent has just made the banner card visible, so it is hidden again
                        // here when no banner adapter holds items.
                        if ((binding.banner.adapter?.itemCount ?: 0) <= 0) binding.bannerCard.visibility = View.GONE
                    }
                }

                is ResultState.Success -> {
                    // The type check also sends null or unexpected data to the empty state.
                    if (result.data is HomeListResponseBean) {
                        // The state is empty only when both menu and titles are null or empty. A
                        // response that has banners but neither of these still shows the empty
                        // state.
                        if (result.data.menu.isNullOrEmpty() && result.data.titles.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setBanner(result.data.banners)
                            setDailyLuckListData(result.data.titles)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun isDataEmpty(): Boolean {
        // A missing adapter counts as zero items. Before the first success this returns true, so a
        // failure at that point goes to the empty state.
        return (binding.banner.adapter?.itemCount ?: 0) <= 0
                && (binding.rvDailyLuck.adapter?.itemCount ?: 0) <= 0
    }

    private fun showLoading(show: Boolean) {
        // For example, the first load with true and no refresh running shows the full-screen
        // loader and hides everything else.
        if (show && !binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.content.visibility = View.GONE
            binding.bannerCard.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.smartRefreshLayout.finishRefresh()
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Unlike the loading state, the refresh layout stays visible, so the user can pull to try
        // again from the empty screen.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.bannerCard.visibility = View.GONE
        binding.smartRefreshLayout.finishRefresh()
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
        // The banner card is shown unconditionally; setBanner, called right after on success,
        // hides it when there are no banners.
        binding.bannerCard.visibility = View.VISIBLE
        binding.smartRefreshLayout.finishRefresh()
    }

    // 设置 Banner数据
    private fun setBanner(bannerData: List<BannerBean>?) {
        if (bannerData?.isNotEmpty() == true) {
            binding.bannerCard.visibility = View.VISIBLE
            // A new adapter on each success means the banner starts again from its first page
            // after every refresh.
            val bannerAdapter = BannerAdapter()
            bannerAdapter.submitList(bannerData)
            binding.banner
                .setIndicator(
                    IndicatorView(requireContext())
                        .setIndicatorColor(Color.parseColor("#D8D8D8"))
                        .setIndicatorSelectorColor(Color.WHITE)
                )
                .setAdapter(bannerAdapter)

        } else {
            binding.bannerCard.visibility = View.GONE
        }
    }

    // 设置 DailyLuck列表数据
    private fun setDailyLuckListData(dailyLuckListData: List<HomeFunctionBean>?) {
        if (dailyLuckListData?.isNotEmpty() == true) {
            binding.rvDailyLuck.visibility = View.VISIBLE
            val homeAdapter = HomeAdapter()
            homeAdapter.submitList(dailyLuckListData)
            // 设置适配器
            binding.rvDailyLuck.adapter = homeAdapter
        } else {
            // Only the grid's visibility changes; the previous adapter stays attached, so
            // isDataEmpty still counts its old items.
            binding.rvDailyLuck.visibility = View.GONE
        }
    }
}
