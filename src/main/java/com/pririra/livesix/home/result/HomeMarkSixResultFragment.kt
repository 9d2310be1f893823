/*
 * Shows a history of draw results for one region, filtered by year and optionally by month and
 * day, inside a child list fragment that draws the rows. initView wires up pull-to-refresh, the
 * filter panel toggle and a date picker, and attaches the child list fragment. initData makes the
 * first load through the view model and switches among the loading, empty, retry and content
 * views. currentYear, currentMonth and currentDay are shared by the picker, the first load and
 * each refresh, so all three always query the same date.
 */
package com.pririra.livesix.home.result

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.picker.YearMonthDayPickerWithAll
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHomeResultBinding
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.result.MarkSixResultViewModel
import com.pririra.livesix.ui.marksix.result.list.MarkSixResultListFragment
import java.util.Calendar

class HomeMarkSixResultFragment : BaseFragment<FragmentHomeResultBinding>() {
    companion object {
        fun newInstance(regionType: Int): HomeMarkSixResultFragment {
            return HomeMarkSixResultFragment().apply {
                // The region is kept in the arguments bundle so that it survives when the system
                // recreates the fragment.
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
    }

    private val mViewModel: MarkSixResultViewModel by viewModels()
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * A month or day of 0 means none was picked, and the date label leaves that part out.
     */
    private var currentMonth = 0
    private var currentDay = 0
    /**
     * Falls back to 1 when the argument is absent; it is nullable only because arguments may be
     * null, so callers also fall back to 1.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    /**
     * Reuses a list fragment already in frame_list, such as one restored by childFragmentManager,
     * before creating a new one. Either way, its refresh callback drives this fragment's loading
     * view.
     */
    private val mMarkSixResultListFragment: MarkSixResultListFragment by lazy {
        ((childFragmentManager.findFragmentById(R.id.frame_list) as? MarkSixResultListFragment)
            ?: MarkSixResultListFragment.newInstance(regionType ?: 1, true)).apply {
            onRefreshListener = { isLoading ->
                this@HomeMarkSixResultFragment.binding.loading.visibility = if (isLoading) VISIBLE else GONE
            }
        }
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // If a load-more is already running, the pull refresh ends at once so the two loads
            // don't overlap.
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            refreshData()
        }
        binding.tvFilter.setOnClickListener {
            binding.flOption.visibility = if (binding.flOption.visibility == VISIBLE) {
                GONE
            } else {
                VISIBLE
            }
        }
        binding.flOption.setOnClickListener {
            binding.flOption.visibility = GONE
        }
        // A fragment found by findFragmentById is already added, so this check keeps a second copy
        // out of frame_list.
        if (!mMarkSixResultListFragment.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.frame_list, mMarkSixResultListFragment).commit()
        }
        binding.historyOptionView.onSelectedOption = {
            mMarkSixResultListFragment.updateHistoryOption(it)
        }
        // The list gets the starting date before any load runs. The label shows only the year
        // because month and day start at 0.
        mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
        binding.tvCurrentDate.text = "${currentYear}年"
        binding.tvCurrentDate.setOnClickListener {
            binding.flOption.visibility = GONE
            val mPicker = YearMonthDayPickerWithAll(requireActivity())
            // Years range from 1970 to the current year, with the picker preset to the current
            // selection.
            mPicker.wheelLayout.initWheelView(
                1970,
                Calendar.getInstance().get(Calendar.YEAR),
                currentYear,
                currentMonth,
                currentDay,

            )
            mPicker.setOnDatePickedListener { year, month, day ->
                currentYear = year
                currentMonth = month
                currentDay = day
                // Month 3 gives "03月", 12 gives "12月" and 0 gives "". So month 3 with day 0 shows
                // the label "<year>年03月".
                val monthStr = if (currentMonth == 0) {
                    ""
                } else if (currentMonth < 10) {
                    "0${currentMonth}月"
                } else {
                    "${currentMonth}月"
                }
                val dayStr = if (currentDay == 0) {
                    ""
                } else if (currentDay < 10) {
                    "0${currentDay}日"
                } else {
                    "${currentDay}日"
                }
                binding.tvCurrentDate.text = "${currentYear}年${monthStr}${dayStr}"
                // The new date is set first so the list fragment already holds it when it reloads.
                mMarkSixResultListFragment.updateDate(currentYear, currentMonth, currentDay)
                mMarkSixResultListFragment.refresh(currentYear, currentMonth, currentDay)
            }
            mPicker.show()
        }
    }


    override fun initData() {
        // Runs the first load. The retry button in showError calls this method again.
        mViewModel.loadData(currentYear, currentMonth, currentDay, regionType ?: 1).observe(
            this
        ) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // The data must be a Pair. A failed cast or a Pair with both halves null shows
                    // the empty view; otherwise only the second half is used, as the history list.
                    val pair = it.data as? Pair<*, *>
                    if (pair == null) {
                        //异常错误
                        showEmpty()
                    } else {
                        if (pair.first == null && pair.second == null) {
                            showEmpty()
                        } else {
                            showContent()
                            setHistoryList(pair.second)
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
    }

    private fun showLoading() {
        binding.loading.visibility = VISIBLE
        binding.retryView.visibility = GONE
        binding.content.visibility = GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = GONE
    }

    /**
     * Stops both refresh indicators so a failed load doesn't leave a spinner running.
     */
    private fun showError() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = GONE
    }

    private fun showContent() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = GONE
        binding.content.visibility = VISIBLE
    }

    private fun setHistoryList(any: Any?) {
        // Posting delays the list update to a later turn of the UI thread's message queue.
        binding.historyOptionView.post {
            val historyList = when (any) {
                is HistoryListResponseBean -> {
                    any.data ?: emptyList()
                }
                else -> {
                    //异常值
                    emptyList()
                }
            }

            // An empty list is passed with no more pages. Otherwise more pages are assumed when
            // the row count reaches pageSize: with pageSize 20, 20 rows allow load-more and 15
            // rows do not.
            if (historyList.isNullOrEmpty()) {
                //空数据
                mMarkSixResultListFragment.setResultList(
                    historyList,
                    false
                )
            } else {
                //列表
                mMarkSixResultListFragment.setResultList(
                    historyList,
                    historyList.size >= mViewModel.pageSize
                )
            }
        }
    }

    private fun refreshData() {
        val isHistoryList = true
        mViewModel.refreshData(
            true,
            currentYear,
            currentMonth,
            currentDay,
            regionType ?: 1
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // A pull refresh already shows its own header spinner, so the full loading
                    // view appears only for refreshes started some other way.
                    if (!binding.refreshLayout.isRefreshing) {
                        binding.loading.visibility = View.VISIBLE
                    }
                }
                is ResultState.Fail -> {
                    binding.refreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    // A failed refresh keeps the current content and shows a toast instead of
                    // switching to the retry view.
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    val pair = it.data as? Pair<*, *>
                    // Unlike initData, data that is not a Pair leaves the views as they are rather
                    // than showing the empty view.
                    if (pair != null) {
                        if (pair.first == null && pair.second == null) {
                            showEmpty()
                        } else {
                            showContent()
                            if (isHistoryList) {
                                setHistoryList(pair.second)
                            }
                        }
                    }

                }
            }
        }
    }
}
