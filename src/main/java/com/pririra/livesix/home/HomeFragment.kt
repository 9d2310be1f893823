/*
 * Drives the home screen by loading a combined home list and lottery result from the view model
 * and switching among loading, empty and content states. initData runs the first load with a
 * full-screen loader. Pull-to-refresh runs it again. Live-end and app-resumed bus events reload
 * without the loader. Each load first detaches the observers of the previous LiveData, so only the
 * newest request updates the views. A successful load fills the menu grid, the daily-luck grid and
 * the lottery result view, and hides each one whose data is missing.
 */
package com.pririra.livesix.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.OnAppResumedEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHomeBinding
import com.pririra.livesix.home.adapter.HomeAdapter
import com.pririra.livesix.home.adapter.HomeMenuAdapter
import com.pririra.livesix.home.bean.HomeFunctionBean
import com.pririra.livesix.home.bean.HomeListResponseBean
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import com.pririra.livesix.ui.live.event.OnLiveEndEvent

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val mHomeViewModel: HomeModel by viewModels()

    /**
     * Keeps the LiveData from the last getData call so the next call can remove its observers
     * before observing a new one.
     */
    private var mHomeListLiveData: LiveData<*>? = null

    override fun initView() {
        binding.flHeaderPlaceholder.run {
            // Pads the header placeholder down by 50dp plus 3dp plus the status bar height, so its
            // content sits below the status bar.
            val paddingTop = getDpInt(50f) + getDpInt(3f) + ImmersionBar.getStatusBarHeight(this@HomeFragment)
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        // Both grids use two columns and the same spacing decoration.
        binding.rvDailyLuck.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceItemDecoration(2, getDpInt(10f), getDpInt(10f), getDpInt(15f), getDpInt(15f)))
        }
        binding.rvMenu.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceItemDecoration(2, getDpInt(10f), getDpInt(10f), getDpInt(15f), getDpInt(15f)))
        }
        // Refreshing calls getData(true), but showLoading skips the full-screen loader while
        // isRefreshing is true, so the refresh header stays visible instead.
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun initObserver() {
        // Bus-triggered reloads pass false, so the screen keeps what it shows until the result
        // arrives; observing with this ties each subscription to the fragment's lifecycle.
        LiveEventBus.get(OnLiveEndEvent::class.java).observe(this) {
            getData(false)
        }
        LiveEventBus.get(OnAppResumedEvent::class.java).observe(this) {
            getData(false)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isShowLoading: Boolean) {
        // Prevents an older request from later overwriting the screen; on the first call the field
        // is null and nothing is removed.
        mHomeListLiveData?.removeObservers(this)
        mHomeViewModel.getHomeListAndResult().also { mHomeListLiveData = it }.observe(this) {
            when(it) {
                is ResultState.Loading -> showLoading(isShowLoading)
                is ResultState.Fail -> {
                    // A failure shows the empty state only when neither grid has items; otherwise
                    // the current content stays, the message appears as a short toast and the
                    // refresh indicator is closed.
                    if (isDataEmpty()) {
                        showEmpty()
                    } else {
                        ToastUtils.showShort(it.message)
                        binding.smartRefreshLayout.finishRefresh()
                    }
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is Pair<*, *>) {
                        // Either side of the pair may be null, which is why both casts are to
                        // nullable types.
                        if (data.first is HomeListResponseBean || data.second is HomeLotteryResultResponseBean) {
                            val homeList = (data.first as HomeListResponseBean?)
                            val lotteryResult = (data.second as HomeLotteryResultResponseBean?)
                            // The empty state is chosen only when menu and titles are both null or
                            // empty and at least one lottery result is missing; with no lists but
                            // both results present, content is shown with only the result view.
                            if (homeList?.menu.isNullOrEmpty() && homeList?.titles.isNullOrEmpty()) {
                                if (lotteryResult?.amResult == null || lotteryResult.hkResult == null) {
                                    showEmpty()
                                    return@observe
                                }
                            }
                            showContent()
                            setMenuListData(homeList?.menu)
                            setDailyLuckListData(homeList?.titles)
                            lotteryResult?.let {
                                // The result view appears only when both amResult and hkResult are
                                // present; it is hidden otherwise, including when the lottery
                                // object is null.
                                if (it.amResult != null && it.hkResult != null) {
                                    binding.homeMarkSixResultView.run {
                                        visibility = View.VISIBLE
                                        setData(it)
                                    }
                                } else {
                                    binding.homeMarkSixResultView.visibility = View.GONE
                                }
                            } ?: run {
                                binding.homeMarkSixResultView.visibility = View.GONE
                            }
                        } else {
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    /**
     * 数据是否为空
     */
    private fun isDataEmpty(): Boolean {
        // A grid with no adapter yet counts as empty; any grid whose adapter has items makes the
        // data non-empty.
        binding.rvMenu.adapter?.let {
            if (it.itemCount > 0) return false
        }
        binding.rvDailyLuck.adapter?.let {
            if (it.itemCount > 0) return false
        }
        return true
    }

    /**
     * 显示加载时状态
     */
    private fun showLoading(isShowLoading: Boolean) {
        // Only an explicit load outside pull-to-refresh hides everything behind the loader;
        // otherwise the views are left unchanged.
        if (isShowLoading && !binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.content.visibility = View.GONE
        }
    }

    /**
     * 显示失败状态
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retrying goes through initData, so it shows the full-screen loader again.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.smartRefreshLayout.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * 显示空数据状态
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible in the empty state, so the user can still pull to
        // reload from there.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * 显示成功状态
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * 设置菜单列表数据
     */
    private fun setMenuListData(titles: List<HomeFunctionBean>?) {
        if (titles.isNullOrEmpty()) {
            binding.rvMenu.visibility = View.GONE
        }
        else {
            binding.rvMenu.visibility = View.VISIBLE
            // Each successful load builds a new adapter holding the list and attaches it,
            // replacing any earlier one.
            val adapter = HomeMenuAdapter()
            adapter.submitList(titles)
            binding.rvMenu.adapter = adapter
        }
    }

    /**
     * 设置每日好运列表数据
     */
    private fun setDailyLuckListData(titles: List<HomeFunctionBean>?) {
        if (titles.isNullOrEmpty()) {
            binding.rvDailyLuck.visibility = View.GONE
        }
        else {
            binding.rvDailyLuck.visibility = View.VISIBLE
            // Same pattern as the menu grid, using HomeAdapter for the daily-luck titles.
            val adapter = HomeAdapter()
            adapter.submitList(titles)
            binding.rvDailyLuck.adapter = adapter
        }
    }

}
