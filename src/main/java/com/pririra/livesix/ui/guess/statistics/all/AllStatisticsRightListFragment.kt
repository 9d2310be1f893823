/*
 * Shows a paged list of statistics for the region and bet type chosen elsewhere in the app.
 * Choices arrive as OnChooseStatisticsBetType events, pull-to-refresh and load-more gestures all
 * go through getData. getData asks the view model for a LiveData and routes each Loading, Fail or
 * Success state to the loading, retry, empty or content views and into the adapter. requestVersion
 * is shared across calls so that only the latest refresh can change the screen.
 */
package com.pririra.livesix.ui.guess.statistics.all

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentAllStatisticsRightListBinding
import com.pririra.livesix.ui.guess.api.bean.MystatsListResponseBean
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType

class AllStatisticsRightListFragment : BaseFragment<FragmentAllStatisticsRightListBinding>() {
    private val viewModel by viewModels<AllStatisticsRightListViewModel>()
    private val adapter = StatisticsChartListAdapter()
    /**
     * The region and bet type start at -1 and are sent as they are until the first matching event
     * replaces them. initData requests nothing, so the first load comes from that event or from a
     * pull-to-refresh.
     */
    private var currentRegionType: Int? = -1
    private var currentBetType: Int? = -1
    private var currentBetTypeName: String? = ""
    /**
     * Raised on every refresh and reused unchanged by load-more, so each response can be tied to
     * the refresh it belongs to.
     */
    private var requestVersion = 0
    override fun initView() {
        // Paging starts off and is turned on only after a Success that brings back a full page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {

    }


    override fun initObserver() {
        // Events whose type is not TYPE_ALL are ignored, and observing with this fragment ties
        // delivery to its lifecycle.
        LiveEventBus.get(OnChooseStatisticsBetType::class.java).observe(this) {
            if (it.type == OnChooseStatisticsBetType.TYPE_ALL) {
                currentRegionType = it.regionType
                currentBetType = it.betTypeCode
                currentBetTypeName = it.betTypeName
                // The name is given to the adapter before the refresh starts, so it is already in
                // place when the new rows arrive.
                adapter.betTypeName = currentBetTypeName
                getData(true)
            }
        }
    }

    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        // After two refreshes the version is 2. A load-more then also captures 2, and its result
        // is dropped if a third refresh raises the counter to 3 before it returns.
        val version = if (isRefresh) ++requestVersion else requestVersion
        val liveData = viewModel.mystats(isRefresh, currentRegionType, currentBetType, pageSize)
        // Each call adds another observer, so the version check is what stops stale observers from
        // touching the views.
        liveData.observe(this@AllStatisticsRightListFragment) {
            if (version != requestVersion) return@observe
            when (it) {
                is ResultState.Loading -> {
                    // Only a refresh shows the loading view, and showLoading also skips it while
                    // the pull-to-refresh indicator is already spinning.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both indicators are finished whichever gesture started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed load-more keeps the rows already shown and only shows the toast.
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is MystatsListResponseBean) {
                        if (it.data.data?.isNotEmpty() == true) {
                            showContent()
                            setListData(isRefresh, it.data.data , it.data.updateTime)
                            // Load-more stays on only when a full page came back. With pageSize = 10,
                            // a 10-row page keeps paging and a 7-row page ends it.
                            binding.smartRefreshLayout.setEnableLoadMore(it.data.data.size >= pageSize)
                        } else {
                            // An empty first page clears the list and shows the empty state, while
                            // an empty later page only stops paging.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, arrayListOf() , "")
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // Data that is not a MystatsListResponseBean is handled like an empty
                        // page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, arrayListOf(), "")
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }

                }
            }
        }
    }


    private fun setListData(isRefresh: Boolean, stats: List<MystatsListResponseBean.Stats>, updateTime: String?) {
        val list = stats.map {
            StatisticsChartListAdapter.ItemEntity.createStatisticsChartEntity(it)
        }
        if (isRefresh) {
            if (list.isNotEmpty()) {
                val newList = list.toMutableList()
                // Both header rows go in at index 0, so the update-time row ends up above the sort
                // row. Three stats give five rows: update time, sort, then the three stats.
                newList.add(0, StatisticsChartListAdapter.ItemEntity.createSortEntity())
                val content = getString(R.string.last_update_time) + updateTime?.getFormatDate("yyyy-MM-dd HH:mm")
                newList.add(0,
                    StatisticsChartListAdapter.ItemEntity.createLastUpdateTimeEntity(
                        content,
                        getString(R.string.last_update_time_des)
                    ))
                adapter.submitList(newList)
            } else {
                adapter.submitList(list)
            }
        } else {
            // Later pages are appended without header rows.
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // The refresh layout stays visible and refreshable in the empty state, so pulling down can
        // try again.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry starts a fresh refresh, which raises the version and silences any earlier
        // requests.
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
    companion object {
        /**
         * Takes no arguments, because the filters arrive later through the event bus.
         */
        fun newInstance(): AllStatisticsRightListFragment {
            return AllStatisticsRightListFragment()
        }
    }
}
