/*
 * Shows draw results for one region in two tabs, a history list and a trend chart, each hosted by
 * a child fragment under a collapsing app bar with pull-to-refresh. The first load goes through
 * MarkSixResultViewModel, whose Pair result fills the top draw summary and the history list. Trend
 * data comes from TrendViewModel and is first requested only when the trend tab is opened. One
 * year, month and day selection is shared by both children, pushed to them at start and after
 * every date pick. Pull-to-refresh reloads only the selected tab's data, and the show helpers
 * switch between the loading, retry and content views.
 */
package com.pririra.livesix.ui.marksix.result

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.picker.YearMonthDayPickerWithAll
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMarkSixResultBinding
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean
import com.pririra.livesix.ui.marksix.result.list.MarkSixResultListFragment
import com.pririra.livesix.ui.marksix.trend.TrendViewModel
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import java.util.Calendar

/**
 *    desc   : 开奖结果页面
 */
class MarkSixResultFragment : BaseFragment<FragmentMarkSixResultBinding>() {

    /**
     * newInstance stores the region in the arguments bundle rather than a constructor parameter,
     * so regionType can read it back after the fragment is recreated.
     */
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun newInstance(regionType: Int): MarkSixResultFragment {
            return MarkSixResultFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }

    /**
     * Both view models are scoped to this fragment, so each lives as long as this screen and is
     * not shared with the child fragments through this delegate.
     */
    private val mViewModel by viewModels<MarkSixResultViewModel>()
    private val mTrendViewModel by viewModels<TrendViewModel>()

    /**
     * Falls back to 1 when the key is absent, and is null only when arguments is null; every
     * caller then applies its own ?: 1 fallback.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    //显示的年月日
    private var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * A month or day of 0 is passed unchanged to the picker and the children, and the date label
     * leaves that part out.
     */
    private var currentMonth = 0
    private var currentDay = 0

    //是否首次显示走势图,首次显示时加载走势数据
    private var isFirstShowTrend = true

    /**
     * Both children are restored or created lazily with the same region. Their refresh callbacks
     * drive this fragment's shared loading view.
     */
    private val mMarkSixResultListFragment: MarkSixResultListFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.frame_list) as? MarkSixResultListFragment
            ?: MarkSixResultListFragment.newInstance(regionType ?: 1))
            .apply {
                onRefreshListener = { isShow ->
                    this@MarkSixResultFragment.binding.loading.isVisible = isShow
                }
            }
    }
    private val mMarkSixTrendFragment: MarkSixTrendFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.frame_trend) as? MarkSixTrendFragment
            ?: MarkSixTrendFragment.newInstance(regionType ?: 1)).apply {
            onRefreshListener = { isShow ->
                this@MarkSixResultFragment.binding.loading.isVisible = isShow
            }
        }
    }

    override fun initView() {
        //仅在顶部完全展开时允许下拉刷新
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.setEnableRefresh(verticalOffset == 0)
        })
        // If a load-more is already running, the new refresh is closed at once and no request is
        // made, so the two loads never overlap.
        binding.refreshLayout.setOnRefreshListener {
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            refreshData()
        }
        // The lazy getter may return a fragment restored by findFragmentById, which is already
        // attached, so adding that instance again is skipped.
        if (!mMarkSixResultListFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.frame_list, mMarkSixResultListFragment)
                .commit()
        }
        if (!mMarkSixTrendFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.frame_trend, mMarkSixTrendFragment)
                .commit()
        }
        // Custom tab views are set before the listener is attached, so updateTabView can find each
        // title view when a tab changes.
        initTabLayout(binding.tabLayout)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTabView(tab, true)
                // Installs a drag callback that always returns true, so the app bar can be dragged
                // whichever tab is shown.
                setAppbarLayoutCanDrag()
                when (tab.position) {
                    0 -> {
                        binding.historyOptionView.isVisible = true
                        binding.frameList.isVisible = true
                        binding.trendOptionView.isVisible = false
                        binding.frameTrend.isVisible = false
                    }
                    1 -> {
                        binding.historyOptionView.isVisible = false
                        binding.frameList.isVisible = false
                        binding.trendOptionView.isVisible = true
                        binding.frameTrend.isVisible = true
                        // Trend data is fetched on the first switch to this tab, and again on the
                        // next switch after a failed load. Later updates come from date picks or
                        // pull-to-refresh.
                        if (isFirstShowTrend) {
                            loadTrendList()
                        }
                        // The flag is cleared before the async result arrives, so selecting the
                        // tab again while the request is pending does not start a second one.
                        isFirstShowTrend = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Filter options from each option bar go only to the child on the same tab; neither
        // triggers a request from this fragment.
        binding.historyOptionView.onSelectedOption = {
            mMarkSixResultListFragment.updateHistoryOption(it)
        }
        binding.trendOptionView.onTrendChange = { period, location ->
            mMarkSixTrendFragment.updateTrendOption(period, location)
        }
        //更新时间
        mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
        // Both children start with the current calendar year and month and day 0, the same values
        // the date label and picker start from.
        mMarkSixTrendFragment.updateDate(currentYear, currentMonth, currentDay)
        binding.tvCurrentDate.text = currentYear.toString() + "年"
        binding.tvCurrentDate.setOnClickListener {
            //开始日期选择
            val datePicker = YearMonthDayPickerWithAll(requireActivity())
            // The picker covers 1970 up to the current year and opens on the current selection.
            datePicker.wheelLayout.initWheelView(
                1970,
                Calendar.getInstance().get(Calendar.YEAR),
                currentYear, currentMonth, currentDay
            )
            datePicker.setOnDatePickedListener { year, month, day ->
                currentYear = year
                currentMonth = month
                currentDay = day
                // Single-digit values get a leading zero: month 3 and day 7 give "03月07日", month
                // 11 and day 0 give "11月", and month 0 gives no month part.
                val monthText = if (month == 0) "" else (if (month < 10) "0${month}月" else "$month" + "月")
                val dayText = if (currentDay == 0) "" else (if (currentDay < 10) "0${currentDay}日" else "$currentDay" + "日")
                binding.tvCurrentDate.text = "$currentYear" + "年" + monthText + dayText
                mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
                mMarkSixResultListFragment.refresh(currentYear, currentMonth, currentDay)
                mMarkSixTrendFragment.updateDate(currentYear, currentMonth, currentDay)
                // The trend child refreshes only if trend data has been requested before;
                // otherwise the first loadTrendList call later reads the new currentYear,
                // currentMonth and currentDay.
                if (!isFirstShowTrend) mMarkSixTrendFragment.refresh(currentYear, currentMonth, currentDay)
            }
            datePicker.show()
        }
    }

    /**
     * Replaces each tab's content with a view inflated from mark_six_tab; only positions 0 and 1
     * get a title string, and any further tab keeps the layout's own text.
     */
    private fun initTabLayout(tabLayout: TabLayout) {
        val tabCount = tabLayout.tabCount
        for (index in 0 until tabCount) {
            tabLayout.getTabAt(index)?.let { tab ->
                val tabView = View.inflate(requireContext(), R.layout.mark_six_tab, null)
                val tvTitle = tabView.findViewById<TextView>(R.id.mark_six_tab_title)
                when (index) {
                    0 -> {
                        tvTitle.text = getString(R.string.mark_six_result)
                    }
                    1 -> {
                        tvTitle.text = getString(R.string.trend_chart)
                    }
                }
                tab.customView = tabView
            }
        }
    }

    /**
     * The safe call skips setup when the app bar has no behavior yet; the cast to
     * CoordinatorLayout.LayoutParams throws if the app bar's parent is not a CoordinatorLayout.
     */
    private fun setAppbarLayoutCanDrag() {
        val appbarBehavior =
            (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        appbarBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    /**
     * Safe calls make this a no-op for a tab without a custom view or without the title view.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.mark_six_tab_title)?.isSelected = isSelect
    }

    override fun initObserver() {

    }

    /**
     * The Pair's first value is the top draw and its second is the history page. Both null, or a
     * result that is not a Pair, shows the empty state. The retry button calls this method again,
     * which builds and observes a new LiveData.
     */
    override fun initData() {
        val liveData = mViewModel.loadData(currentYear, currentMonth, currentDay, regionType ?: 1)
        liveData.observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A Pair with a null top draw and a non-empty history still shows content,
                    // with setTopResult hiding the top block.
                    if (result.data is Pair<*, *>) {
                        val pair = result.data
                        if (pair.first == null && pair.second == null) {
                            showEmpty()
                        } else {
                            showContent()
                            setTopResult(pair.first)
                            setHistoryList(pair.second)
                        }
                    } else {
                        showEmpty()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Trend results reuse this fragment's shared state views. A successful but empty list leaves
     * the trend child's current rows untouched, while a failure sets isFirstShowTrend back to true
     * so the next tab switch retries.
     */
    private fun loadTrendList() {
        val liveData = mTrendViewModel.loadData(true, currentYear, currentMonth, currentDay, regionType ?: 1)
        liveData.observe(this) { result ->
            when (result) {
                is ResultState.Success -> {
                    showContent()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (result.data is TrendListResponseBean) {
                        val trendList = (result.data).data
                        if (!trendList.isNullOrEmpty()) {
                            mMarkSixTrendFragment.submitList(trendList)
                        }
                    }
                    // Resets the trend option bar to 0 on every success, including when no rows
                    // were submitted.
                    binding.trendOptionView.updateTrend(0)
                }
                is ResultState.Fail -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    isFirstShowTrend = true
                    ToastUtils.showShort(result.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Each show helper sets loading, retryView and content together, so exactly one of the three
     * is visible afterwards.
     */
    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
        binding.content.isVisible = false
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.isVisible = false
    }

    private fun showError() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on each error, replacing the previous one, so one tap
        // starts a single initData call.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
    }

    /**
     * A null value or a value of any other type hides the whole top block instead of leaving stale
     * numbers. A missing week still leaves empty full-width parentheses after the formatted open
     * time.
     */
    private fun setTopResult(any: Any?) {
        if (any == null || any !is ResultTopResponseBean) {
            binding.topContent.isVisible = false
            return
        }
        binding.topContent.isVisible = true
        binding.tvDate.text = any.issueNum ?: ""
        binding.tvTime.text = (any.openTime?.getFormatDate("dd/MM/yyyy") ?: "") + "（${any.week ?: ""}）"
        binding.tvTotalMoney.text = any.currentAmount  ?: ""
        binding.ballRowView.setBallList(any.openCodeList)
        binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, any.openCodeList)
    }

    /**
     * Posting to historyOptionView delays the hand-off to the list child until the view's message
     * queue runs. A page whose size reaches mViewModel.pageSize tells the list that more pages may
     * exist, and a shorter page or no data tells it the list is complete.
     */
    private fun setHistoryList(data: Any?) {
        binding.historyOptionView.post {
            if (data == null || data !is HistoryListResponseBean || data.data.isNullOrEmpty()) mMarkSixResultListFragment.setResultList(
                emptyList(),
                false
            ) else {
                val dataList = data.data
                mMarkSixResultListFragment.setResultList(dataList, dataList.size >= mViewModel.pageSize)
            }
        }
    }

    /**
     * The tab selected when the refresh starts decides both what refreshData loads and how its
     * result is applied, even if the user changes tabs before it returns.
     */
    private fun refreshData() {
        val isResultTab = binding.tabLayout.selectedTabPosition == 0
        val liveData = mViewModel.refreshData(isResultTab, currentYear, currentMonth, currentDay, regionType ?: 1)
        liveData.observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    // The overlay spinner is shown only when the pull-to-refresh header is not
                    // already showing progress, so only one indicator appears.
                    if (!binding.refreshLayout.isRefreshing) {
                        binding.loading.isVisible = true
                    }
                }
                is ResultState.Fail -> {
                    binding.refreshLayout.finishRefresh()
                    binding.loading.isVisible = false
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.loading.isVisible = false
                    if (result.data is Pair<*, *>) {
                        val pair = result.data
                        if (pair.first == null && pair.second == null) {
                            showEmpty()
                        } else {
                            showContent()
                            setTopResult(pair.first)
                            if (isResultTab) {
                                setHistoryList(pair.second)
                            } else {
                                // This cast relies on refreshData returning a
                                // TrendListResponseBean or null as the second value whenever
                                // isResultTab is false. Any other type throws here.
                                val trendResult = pair.second as TrendListResponseBean?
                                val trendList = trendResult?.data
                                // An empty trend result keeps the trend child's current rows, but
                                // the top draw has already been updated from the same Pair.
                                if (trendList.isNullOrEmpty()) return@observe
                                mMarkSixTrendFragment.submitList(trendList, true)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
