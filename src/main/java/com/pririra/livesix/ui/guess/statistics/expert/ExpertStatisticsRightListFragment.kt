/*
 * Shows a paged list of expert statistics chart rows that reloads whenever an expert-tab bet-type
 * selection arrives over LiveEventBus. Each selection stores the region and bet type, then getData
 * asks the view model for a page and observes the returned LiveData. A version counter, bumped on
 * every refresh, makes observers of superseded requests ignore their results. Pages go through
 * setListData, which rebuilds the list with header rows on refresh and appends on load-more. The
 * show helpers switch between the loading view, retry view and refresh layout, and nothing loads
 * until the first selection event because initData is empty.
 */
package com.pririra.livesix.ui.guess.statistics.expert

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.pririra.livesix.ui.guess.statistics.all.StatisticsChartListAdapter
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType

class ExpertStatisticsRightListFragment :
    BaseFragment<FragmentAllStatisticsRightListBinding>() {

    companion object {
        fun newInstance() = ExpertStatisticsRightListFragment()
    }

    private val viewModel: ExpertStatisticsRightListViewModel by viewModels()
    private val adapter = StatisticsChartListAdapter()
    /**
     * These start at -1 and are passed to the view model unchanged until a selection event
     * overwrites them.
     */
    private var currentRegionType: Int? = -1
    private var currentBetType: Int? = -1
    private var currentBetTypeName: String? = ""
    /**
     * Observers compare their captured value with this, so only responses from the latest refresh,
     * or from load-more calls made after it, reach the UI.
     */
    private var requestVersion = 0

    override fun initView() {
        // Load-more starts disabled; a successful page turns it on only when it returned a full
        // page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initObserver() {
        LiveEventBus
            .get(OnChooseStatisticsBetType::class.java)
            .observe(this, {
                // The same event class serves other tabs, and only TYPE_EXPERT events change this
                // list.
                if (it.type == OnChooseStatisticsBetType.TYPE_EXPERT) {
                    currentRegionType = it.regionType
                    currentBetType = it.betTypeCode
                    currentBetTypeName = it.betTypeName
                    adapter.betTypeName = currentBetTypeName
                    getData(true)
                }
            })
    }

    override fun initData() {
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        // Load-more reuses the current version. If a refresh makes it 3, a following load-more is
        // also tagged 3. A new refresh makes it 4, and both older observers then return early.
        val version = if (isRefresh) ++requestVersion else requestVersion
        viewModel.mystats(
            isRefresh,
            currentRegionType,
            currentBetType,
            pageSize
        )
            .observe(this, {
                if (version != requestVersion) return@observe
                when (it) {
                    is ResultState.Loading -> {
                        // The full-screen loader is used only for refreshes, and showLoading also
                        // skips it while the pull-to-refresh spinner is active.
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Fail -> {
                        // Both indicators are finished because this observer serves refresh and
                        // load-more alike.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val model = it.data
                        if (model is MystatsListResponseBean) {
                            if (model.data != null && model.data.isNotEmpty()) {
                                showContent()
                                setListData(isRefresh, model.data, model.updateTime)
                                // With pageSize 10, 7 rows disable load-more and 10 rows enable
                                // it. If the next page then comes back empty, the empty branch
                                // turns load-more off.
                                binding.smartRefreshLayout.setEnableLoadMore(model.data.size >= pageSize)
                            } else {
                                // An empty refresh clears the list and shows the empty state,
                                // while an empty load-more only stops further paging.
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(isRefresh, mutableListOf(), "")
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }

                        } else {
                            // A response whose data is not the expected bean is handled the same
                            // way as an empty page.
                            if (isRefresh) {
                                showEmpty()
                                setListData(isRefresh, mutableListOf(), "")
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }

                    }
                }
            })
    }

    private fun setListData(
        refresh: Boolean,
        stats: List<MystatsListResponseBean.Stats>,
        updateTime: String?
    ) {
        val list = stats.map {
            StatisticsChartListAdapter.ItemEntity.createStatisticsChartEntity(it)
        }
        if (refresh) {
            if (list.isNotEmpty()) {
                val newList: MutableList<StatisticsChartListAdapter.ItemEntity> =
                    list.toMutableList()
                // Both header rows are inserted at index 0, so the update-time row inserted next
                // ends up first and this sort row second.
                newList.add(
                    0,
                    StatisticsChartListAdapter.ItemEntity.createSortEntity()
                )
                val content = getString(R.string.last_update_time) + updateTime?.getFormatDate("yyyy-MM-dd HH:mm")

                newList.add(
                    0,
                    StatisticsChartListAdapter.ItemEntity.createLastUpdateTimeEntity(
                        content,
                        getString(R.string.last_update_time_des)
                    )
                )
                adapter.submitList(newList)
            } else {
                // This branch gets an empty list, so it clears the adapter without adding header
                // rows.
                adapter.submitList(list)
            }
        } else {
            // Later pages are appended without header rows, after the rows of earlier pages.
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // During pull-to-refresh, the list stays visible instead of being replaced by the loader.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = VISIBLE
            binding.retryView.visibility = GONE
            binding.smartRefreshLayout.visibility = GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Unlike the error state, the empty state keeps the refresh layout visible and refreshable
        // so a pull can reload.
        binding.smartRefreshLayout.visibility = VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry starts a refresh, which bumps the version and discards any pending older
        // responses.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = GONE
    }

    private fun showContent() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = GONE
        binding.smartRefreshLayout.visibility = VISIBLE
    }
}
