/*
 * Shows one region's lottery results in two tabs, a history list and a trend chart, each hosted in
 * a child fragment. The parent owns the selected year, month and day, passes them to both
 * children, and loads the top draw and first history page through MarkSixResultViewModel in
 * initData. The trend list loads through TrendViewModel only when the trend tab is first opened.
 * Pull-to-refresh goes through refreshData, which reloads only the selected tab. The loading,
 * empty, error and content states are switched by toggling the loading, retryView and content
 * views.
 */
package com.pririra.livesix.ui.marksix.result

import android.view.View
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.picker.YearMonthDayPickerWithAll
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMarkSixResultNoHoverBinding
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean
import com.pririra.livesix.ui.marksix.result.list.MarkSixResultListFragment
import com.pririra.livesix.ui.marksix.trend.TrendViewModel
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import java.util.Calendar

class MarkSixResultNoHoverFragment :
    BaseFragment<FragmentMarkSixResultNoHoverBinding>() {
    private val mViewModel: MarkSixResultViewModel by viewModels()
    private val mTrendViewModel: TrendViewModel by viewModels()
    /**
     * Read from the arguments and defaulting to 1 when the key is missing. It is null only when
     * arguments are null, which is why every use adds `?: 1`.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * The child is restored or created on first access. Both children drive the same loading view through
     * their refresh callbacks.
     */
    private val mMarkSixResultListFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.frame_list) as? MarkSixResultListFragment
            ?: MarkSixResultListFragment.newInstance(regionType ?: 1)).apply {
            onRefreshListener = {
                this@MarkSixResultNoHoverFragment.binding.loading.visibility =
                    if (it) VISIBLE else View.GONE
            }
        }
    }
    /**
     * Same lookup as the list child: it reuses a fragment already attached to frame_trend after
     * recreation and otherwise creates a new one.
     */
    private val mMarkSixTrendFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.frame_trend) as? MarkSixTrendFragment
            ?: MarkSixTrendFragment.newInstance(regionType  ?: 1)).apply {
            onRefreshListener = {
                this@MarkSixResultNoHoverFragment.binding.loading.visibility =
                    if (it) VISIBLE else View.GONE
            }
        }
    }
    /**
     * The date filter starts at the current year with month and day 0. A zero month or day is left
     * out of tvCurrentDate, so month 3 and day 0 render as the year followed by "03月".
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private var currentMonth = 0
    private var currentDay = 0
    /**
     * Stays true until the trend tab has been opened and its load has not failed. It gates both
     * the first trend load and whether a picked date refreshes the trend child.
     */
    private var isFirstShowTrend = true

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Keeps regionType in the arguments bundle so the value is restored with the fragment.
         */
        fun newInstance(regionType: Int): MarkSixResultNoHoverFragment {
            val fragment = MarkSixResultNoHoverFragment()
            fragment.arguments = bundleOf(KEY_REGION_TYPE to regionType)
            return fragment
        }
    }


    override fun initObserver() {
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // While a load-more is running, the pull is ended at once and no refresh starts.
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishRefresh()
                return@setOnRefreshListener  //正在加载也不让刷新
            }
            refreshData()
        }
        //历史结果
        if (!mMarkSixResultListFragment.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.frame_list, mMarkSixResultListFragment)
                .commit()
        }
        //走势图
        if (!mMarkSixTrendFragment.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.frame_trend, mMarkSixTrendFragment)
                .commit()
        }
        val mTabLayout = binding.tabLayout
        // Must run before the listener is attached so every tab has the custom view that
        // updateTabView looks up.
        initTabLayout(mTabLayout)
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it, true)
                    // Only visibility swaps between the tabs. Both children stay attached, so each
                    // keeps its own state while hidden.
                    when (it.position) {
                        0 -> {
                            binding.historyOptionView.visibility = VISIBLE
                            binding.frameList.visibility = VISIBLE
                            binding.trendOptionView.visibility = View.GONE
                            binding.frameTrend.visibility = View.GONE
                        }
                        1 -> {
                            binding.historyOptionView.visibility = View.GONE
                            binding.frameList.visibility = View.GONE
                            binding.trendOptionView.visibility = VISIBLE
                            binding.frameTrend.visibility = VISIBLE
                            // The first trend load happens here, not in initData, so an unopened
                            // trend tab costs no request. Later visits after a successful load
                            // keep whatever the child already shows.
                            if (isFirstShowTrend) {
                                loadTrendList()
                            }
                            // The Fail branch in loadTrendList sets this back to true, so the next
                            // visit to the tab retries the load.
                            isFirstShowTrend = false
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        /*历史*/
        binding.historyOptionView.onSelectedOption = {
            mMarkSixResultListFragment.updateHistoryOption(it)
        }

        /*走势*/
        binding.trendOptionView.onTrendChange = { trendOptionId, trendResultOptionId ->
            mMarkSixTrendFragment.updateTrendOption(trendOptionId, trendResultOptionId)
        }

        // Both children get the initial date before any picker use, so their own loads use the
        // same filter as the parent.
        mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
        mMarkSixTrendFragment.updateDate(currentYear, currentMonth, currentDay)
        binding.tvCurrentDate.text = "${currentYear}年"
        binding.tvCurrentDate.setOnClickListener {
            YearMonthDayPickerWithAll(requireActivity()).apply {
                // Years run from 1970 to the current year, with the wheels preselected on the
                // current filter.
                wheelLayout.initWheelView(
                    1970,
                    Calendar.getInstance().get(Calendar.YEAR),
                    currentYear, currentMonth, currentDay
                )
                setOnDatePickedListener { year, month, day ->
                    currentYear = year
                    currentMonth = month
                    currentDay = day
                    // Month 0 adds no text, 1 to 9 are zero-padded (7 gives "07月"), and 10 to 12
                    // are used as is. The day follows the same rule below.
                    val monthStr = if (currentMonth == 0) {
                        ""
                    } else if (currentMonth < 10) {
                        "0${currentMonth}月"
                    } else {
                        "${currentMonth}月"
                    }
                    val dayStr = if (currentDay != 0) {
                        if (currentDay < 10) {
                            "0${currentDay}日"
                        } else {
                            "${currentDay}日"
                        }
                    } else ""
                    binding.tvCurrentDate.text = "${currentYear}年${monthStr}${dayStr}"
                    // The list child stores the new date and reloads at once. The trend child only
                    // stores it until its first load has happened, so an unopened trend tab still
                    // makes no request.
                    mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
                    mMarkSixResultListFragment.refresh(currentYear, currentMonth, currentDay)
                    mMarkSixTrendFragment.updateDate(currentYear, currentMonth, currentDay)
                    if (!isFirstShowTrend) {
                        mMarkSixTrendFragment.refresh(currentYear, currentMonth, currentDay)
                    }

                }
                show()
            }
        }
    }

    /**
     * Gives each tab an inflated mark_six_tab view. Only positions 0 and 1 get titles, so any
     * other tab keeps the layout's own text.
     */
    private fun initTabLayout(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab: Tab? = tabLayout.getTabAt(i)
            tab?.let {
                val tabView = View.inflate(requireContext(), R.layout.mark_six_tab, null)
                val title = tabView.findViewById<TextView>(R.id.mark_six_tab_title)
                when (i) {
                    0 -> {
                        title.text = getString(R.string.mark_six_result)
                    }
                    1 -> {
                        title.text = getString(R.string.trend_chart)
                    }
                }
                it.customView = tabView
            }
        }

    }

    /**
     * Sets isSelected on the title so that its state-dependent drawables or colors can follow the
     * tab selection.
     */
    private fun updateTabView(tab: Tab, isSelect: Boolean) {
        val tabView = tab.customView
        val title =
            tabView?.findViewById<TextView>(R.id.mark_six_tab_title)
        title?.isSelected = isSelect
    }

    override fun initData() {
        // Loads the top draw and the first history page together. The fragment is the LiveData
        // owner, so updates stop when it is destroyed.
        val value =
            mViewModel.loadData(currentYear, currentMonth, currentDay,regionType ?: 1)
        value.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Success must carry a Pair. Any other payload, or both halves null, shows the
                    // empty view. Each half is type-checked in setTopResult and setHistoryList.
                    if (it.data is Pair<*, *>) {
                        val data = it.data
                        if (data.first == null && data.second == null) {
                            showEmpty()
                        } else {
                            showContent()
                            setTopResult(data.first)
                            setHistoryList(data.second)
                        }
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    showError()
                }
            }
        }
    }


    /**
     * Called on the first switch to the trend tab, and again after a failed load, guarded by
     * isFirstShowTrend. Each call would register another observer.
     */
    private fun loadTrendList() {
        val value =
            mTrendViewModel.loadData(true, currentYear, currentMonth, currentDay,regionType  ?: 1)
        value.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    showContent()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (it.data is TrendListResponseBean) {
                        // A null or empty list leaves the trend child showing whatever it already
                        // had.
                        if (!it.data.data.isNullOrEmpty()) {
                            mMarkSixTrendFragment.submitList(it.data.data)
                        }
                    }
                    /*确保走势图的数据正确先点一下刷新*/
                    binding.trendOptionView.updateTrend(1)
                    binding.trendOptionView.updateTrend(0)
                }
                is ResultState.Fail -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Resetting the flag makes the next selection of the trend tab call
                    // loadTrendList again.
                    isFirstShowTrend = true
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * The four show* methods keep at most one of loading, retryView and content visible. showError
     * also ends any pull or load-more animation.
     */
    private fun showLoading() {
        binding.loading.visibility = VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }


    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns the whole first load, including the top draw.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = VISIBLE
    }

    /**
     * Takes Any? because the Pair halves are untyped. Anything other than ResultTopResponseBean
     * hides the top block. Null fields render as empty text, and openTime is formatted as
     * dd/MM/yyyy with the week in full-width parentheses.
     */
    private fun setTopResult(data: Any?) {
        if (data is ResultTopResponseBean) {
            binding.topContent.visibility = VISIBLE
            binding.tvDate.text = "${data.issueNum ?: ""}"
            val time = "${data.openTime?.getFormatDate("dd/MM/yyyy") ?: ""}"
            binding.tvTime.text = "${time}（${data.week ?: ""}）"
            binding.tvTotalMoney.text = "${data.currentAmount ?: ""}"
            binding.ballRowView.setBallList(data.openCodeList)
            /*设置生肖五行*/
            binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, data.openCodeList)
        } else {
            binding.topContent.visibility = View.GONE
        }
    }

    private fun setHistoryList(data: Any?) {
        //延后到视图下一次刷新时再设置列表
        binding.historyOptionView.post {
            if ((data is HistoryListResponseBean) && (!data.data.isNullOrEmpty())) {
                // A full page implies more pages may exist. With a pageSize of 20, 20 items enable
                // load-more and 15 do not.
                mMarkSixResultListFragment.setResultList(
                    data.data,
                    data.data.size >= mViewModel.pageSize
                )
            } else {
                // A missing, mistyped or empty list clears the child and turns off load-more.
                mMarkSixResultListFragment.setResultList(
                    emptyList(),
                    false
                )
            }
        }
    }

    private fun refreshData() {
        // The selected tab is captured once, so the result is applied to the tab that was active
        // when the request began.
        val isHistoryList = binding.tabLayout.selectedTabPosition == 0
        val value = mViewModel.refreshData(
            isHistoryList,
            currentYear,
            currentMonth,
            currentDay,
            regionType ?: 1
        )
        value.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // 如果不是下拉刷新，才显示loading,如果是正在下拉，就不显示了
                    if (!binding.refreshLayout.isRefreshing) {
                        binding.loading.visibility = VISIBLE
                    }
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    // A payload that is not a Pair changes nothing except hiding the loading view
                    // and ending the pull.
                    if (it.data is Pair<*, *>) {
                        val data = it.data
                        if (data.first == null && data.second == null) {//数据为空
                            showEmpty()
                        } else {//有数据
                            showContent()
                            setTopResult(data.first)
                            if (isHistoryList) {
                                setHistoryList(data.second)
                            } else {
                                // In the trend branch, the second half is expected to be a
                                // TrendListResponseBean or null.
                                val trendData = (data.second as TrendListResponseBean?)
                                //如果有数据更新视图
                                if (trendData != null && !trendData.data.isNullOrEmpty()) {
                                    mMarkSixTrendFragment.submitList(trendData.data,true)
                                }
                            }
                        }
                    }
                }
                is ResultState.Fail -> {
                    // Unlike initData, a failed refresh keeps the current content and only shows a
                    // toast.
                    binding.refreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

}
