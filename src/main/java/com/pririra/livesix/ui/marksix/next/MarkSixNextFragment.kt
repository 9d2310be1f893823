/*
 * Loads next-draw statistics for one region type and shows them in a loading, error, empty or
 * content state. initView wires pull-to-refresh and the three list adapters, then initData asks
 * the view model for a LiveData of ResultState, observes it and routes each state to one of the
 * show methods, which switch visibility and refresh enablement. Every reload first detaches
 * observers from the previous LiveData, so only the newest request updates the view. The region
 * type comes from the arguments set in newInstance.
 */
package com.pririra.livesix.ui.marksix.next

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMarkSixNextBinding
import com.pririra.livesix.ui.marksix.bean.NextStatisticsResponseBean

class MarkSixNextFragment : BaseFragment<FragmentMarkSixNextBinding>() {

    private val mViewModel by viewModels<MarkSixNextViewModel>()

    private val leastAdapter by lazy { MarkSixNextStatisticsAdapter() }

    private val mostAdapter by lazy { MarkSixNextStatisticsAdapter() }

    private val shortestAdapter by lazy { MarkSixNextStatisticsAdapter() }

    /**
     * Null when the fragment has no arguments; the default of 1 here covers only a bundle without
     * the key, so initData applies 1 again for the null case.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    /**
     * Keeps the LiveData from the latest request so the next reload can detach its observers.
     */
    private var statisticsLiveData: LiveData<*>? = null

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.rvLeast.adapter = leastAdapter
        binding.rvMost.adapter = mostAdapter
        binding.rvShortest.adapter = shortestAdapter
    }

    override fun initData() {
        // Without this, each refresh or retry would add another observer, and an older request
        // could still overwrite the view.
        statisticsLiveData?.removeObservers(viewLifecycleOwner)
        mViewModel.nextStatistics(regionType ?: 1).also { statisticsLiveData = it }.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> showError()
                is ResultState.Success -> {
                    // Any other payload, including null, is shown as the empty state.
                    if (it.data is NextStatisticsResponseBean) {
                        val bean = it.data
                        if (bean.isEmpty()) showEmpty() else {
                            showContent()
                            setContent(bean)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    override fun initObserver() {
    }

    private fun setContent(bean: NextStatisticsResponseBean) {
        //标题
        binding.tvNextTitle.text = getString(R.string.no_of_periods, bean.issueNum ?: "")

        // 日期
        val date = bean.openTime?.getFormatDate("dd/MM/yyyy") ?: ""
        // Uses full-width parentheses; a missing date or week leaves that part blank.
        binding.tvDate.text = "$date（${bean.week ?: ""}）"

        // 停投时间
        binding.tvTime.text = bean.cutOffTime ?: ""

        // 以往投注额
        binding.tvTotalMoney.text = bean.previousAmount ?: ""

        // 预期总奖金
        binding.tvExpectedMoney.text = bean.jackpotAmount ?: ""

        leastAdapter.submitList(bean.minList)
        mostAdapter.submitList(bean.maxList)
        shortestAdapter.submitList(bean.intervalMaxList)

    }

    /** 显示加载布局 **/
    private fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the current layout stays
        // on screen.
        if (!binding.refreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.content.visibility = View.GONE
        }
        binding.refreshLayout.isEnabled = true
    }

    /** 显示错误布局 **/
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns initData, which also replaces the observer.
        binding.retryView.setOnClickRetryButtonListener { initData() }
        binding.content.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        // Refresh is disabled in the error state, so the retry button is the only way to reload
        // from here.
        binding.refreshLayout.isEnabled = false
    }

    /** 显示空布局 **/
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.isEnabled = true
    }

    /** 显示内容布局 **/
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.isEnabled = true
    }


    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The region type is kept in arguments so it survives fragment recreation.
         */
        fun newInstance(regionType: Int): MarkSixNextFragment {
            val fragment = MarkSixNextFragment()
            fragment.arguments = bundleOf(KEY_REGION_TYPE to regionType)
            return fragment
        }
    }
}
