/*
 * Shows the signed-in user's statistics as one list with a sort header, chart summary rows and
 * record rows, and lets the user subscribe to, delete, or check and uncheck each record. Bet-type
 * events from LiveEventBus set the region and bet type, and they and year/period events start a
 * refresh through getData. getData takes year and period from the parent fragment, calls
 * viewModel.mystats and hands the rows to setListData. Checking or unchecking a record changes the
 * counts held in the chart rows through addAnalyseData and removeAnalyseData, which read and
 * change adapter.items in place.
 */
package com.pririra.livesix.ui.guess.statistics.mine

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMyStatisticsRightListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.MystatsListResponseBean
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.statistics.all.StatisticsChartListAdapter
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType
import com.pririra.livesix.ui.guess.statistics.mine.event.OnChangeYearPeriodEvent
import com.pririra.livesix.utils.UserInfoManager

class MyStatisticsRightListFragment : BaseFragment<FragmentMyStatisticsRightListBinding>() {

    companion object {
        fun newInstance(): MyStatisticsRightListFragment {
            return MyStatisticsRightListFragment()
        }
    }

    private val viewModel: MyStatisticsRightListViewModel by viewModels()
    /**
     * Both types start at -1 until a TYPE_MINE bet-type event arrives, and are passed to mystats
     * unchanged; a record row opens a profile only while currentRegionType is non-null.
     */
    private var currentRegionType: Int? = -1
    private var currentBetType: Int? = -1
    /**
     * Each refresh raises this counter and tags its observer with the new value, while load-more
     * reuses the current value, so results from any request started before the latest refresh are
     * dropped. Example: refresh tags 1, load-more tags 1, a second refresh tags 2, then callbacks
     * tagged 1 return early.
     */
    private var requestVersion = 0

    /**
     * The listeners call requireContext and childFragmentManager, so they rely on clicks only
     * arriving while the fragment is attached.
     */
    val adapter: StatisticsChartListAdapter =
        StatisticsChartListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = items[position]
                // Only record rows open the profile; sort and chart rows ignore taps.
                if (item.itemType == StatisticsChartListAdapter.ItemEntity.STATISTICS_RECORD) {
                    currentRegionType?.let { type ->
                        FameProfileActivity.open(
                            requireContext(),
                            type,
                            item.record?.betType,
                            item.record?.userId
                        )
                    }
                }
            }
            // Subscribing needs a logged-in user; otherwise the login screen opens and nothing
            // else changes.
            addOnItemChildClickListener(R.id.llSubscribe) { _, _, position ->
                if (UserInfoManager.isLogin()) {
                    val item = items[position]
                    val subscribe = item.record?.isSubscribe
                    // Only a value of 1 asks for confirmation before cancelling; 0 or null
                    // subscribes straight away.
                    if (subscribe == 1) {
                        CommonDialog.getInstance(getString(R.string.dialog_title_cancel_subscribes))
                            .run {
                                setOnClickCallback {
                                    if (it) {
                                        subscribe(item, position)
                                    }
                                }
                                show(
                                    childFragmentManager, CommonDialog::class.java.canonicalName
                                )
                            }
                    } else {
                        subscribe(item, position)
                    }
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            addOnItemChildClickListener(R.id.llDelete) { _, _, position ->
                val item = items[position]
                val betId = item.record?.betId
                // A row without a betId ignores the delete tap.
                if (betId != null) {
                    val dialog =
                        CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete))
                    dialog.setOnClickCallback {
                        if (it) {
                            unAnalyse(item, betId, position)
                        }
                    }
                    dialog.show(childFragmentManager, "CommonDialog")
                }
            }
            addOnItemChildClickListener(R.id.llCheck) { _, _, position ->
                val item = items[position]
                // Records arrive already checked from setListData, so the first tap unchecks the
                // record and lowers the chart counts.
                if (item.record?.isChecked == true) {
                    item.record?.isChecked = false
                    removeAnalyseData(item, position)
                } else {
                    item.record?.isChecked = true
                    addAnalyseData(item, position)
                }
                // Redraws the toggled row itself, on top of the full refresh the count helpers
                // trigger.
                notifyItemChanged(position)
            }

        }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a successful page returns at least 10 records in its first
        // group.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        // Sort by number is the starting selection; the two headers keep their selected states
        // exclusive and pass 1 or 2 to the adapter.
        binding.ivSortByNum.isSelected = true
        binding.ivSortByCount.isSelected = false
        binding.llSortByNum.setOnClickListener {
            binding.ivSortByNum.isSelected = true
            binding.ivSortByCount.isSelected = false
            adapter.updateSort(1)
        }
        binding.llSortByCount.setOnClickListener {
            binding.ivSortByNum.isSelected = false
            binding.ivSortByCount.isSelected = true
            adapter.updateSort(2)
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnChooseStatisticsBetType::class.java).observe(this) {
            // Events for other list types are ignored; a matching one stores both types before
            // refreshing so getData sends the new values.
            if (it.type == OnChooseStatisticsBetType.TYPE_MINE) {
                currentRegionType = it.regionType
                currentBetType = it.betTypeCode
                getData(true)
            }
        }
        // The event carries nothing used here; getData reads the new year and period from the
        // parent.
        LiveEventBus.get(OnChangeYearPeriodEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
    }

    private fun getData(isRefresh: Boolean) {
        // Year and period stay empty when the fragment is not hosted by MyStatisticsListFragment.
        var year = ""
        var period = ""
        val parent = parentFragment
        if (parent is MyStatisticsListFragment) {
            year = parent.year
            period = parent.period
        }

        val version = if (isRefresh) ++requestVersion else requestVersion
        viewModel.mystats(
            isRefresh,
            currentRegionType,
            currentBetType,
            10,
            period,
            1,
            year
        ).observe(this) {
            if (version != requestVersion) return@observe
            // Only a refresh shows the loading view, and showLoading skips it while the
            // pull-to-refresh indicator is already showing.
            if (it is ResultState.Loading) {
                if (isRefresh) {
                    showLoading()
                }
                return@observe
            } else if (it is ResultState.Fail) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (isRefresh) {
                    showError()
                }
                ToastUtils.showShort(it.message)
                return@observe
            } else if (it is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // A payload of any other type is treated like an empty list.
                val statsList = (it.data as? MystatsListResponseBean?)?.data
                // An empty refresh clears the list and shows the empty state, while an empty
                // load-more just turns off further paging.
                if (statsList.isNullOrEmpty()) {
                    if (isRefresh) {
                        showEmpty()
                        setListData(true, ArrayList())
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                } else {
                    showContent()
                    setListData(isRefresh, statsList)
                    // Elvis binds tighter than >=, so only the first group's record count is
                    // tested: 10 or more enables load-more, 7 disables it.
                    binding.smartRefreshLayout.setEnableLoadMore(
                        statsList.firstOrNull()?.betVOS?.size ?: 0 >= 10
                    )
                }
            }
        }
    }

    /**
     * A refresh builds the sort row, one chart row per group, then every record of every group,
     * and replaces the list; a load-more appends record rows only. Example: two groups with 3 and
     * 2 records give 1 + 2 + 5 = 8 rows.
     */
    fun setListData(refresh: Boolean, statsList: List<MystatsListResponseBean.Stats>) {
        val list = mutableListOf<StatisticsChartListAdapter.ItemEntity>()
        if (refresh) {
            statsList.forEach { stats ->
                list.add(StatisticsChartListAdapter.ItemEntity.createStatisticsChartEntity(stats))
            }
        }

        statsList.forEach { stats ->
            stats.betVOS?.forEach { record ->
                record.isChecked = true
                list.add(StatisticsChartListAdapter.ItemEntity.createStatisticsRecordEntity(record))
            }
        }

        if (refresh) {
            // The sort row is added only when there is at least one other row, so an empty refresh
            // submits an empty list.
            if (list.isNotEmpty()) {
                list.add(
                    0, StatisticsChartListAdapter.ItemEntity.createSortEntity()
                )
            }
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    /**
     * The empty state leaves the refresh layout visible and enabled so the user can still pull to
     * reload.
     */
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.VISIBLE
        binding.llSort.visibility = View.GONE
        binding.line.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The retry listener is set again on each call and always runs a full refresh.
     */
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.content.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.llSort.visibility = View.GONE
        binding.line.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Updates optimistically: the new state is shown before the request, and a Fail restores the
     * old value. Example: isSubscribe 1 gives cancel true, shows 0 and sends false; on failure it
     * goes back to 1.
     */
    fun subscribe(
        item: StatisticsChartListAdapter.ItemEntity, position: Int
    ) {
        val cancel = item.record?.isSubscribe == 1
        item.record?.isSubscribe = if (cancel) 0 else 1
        adapter.set(position, item)
        viewModel.subscribe(
            item.record?.betId,
            !cancel
        ).observe(this) {
            if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
                item.record?.isSubscribe = if (cancel) 1 else 0
                adapter.set(position, item)
            }
        }
    }

    /**
     * The row is found by identity rather than by the passed position, since rows may have moved
     * while the confirmation dialog was open.
     */
    fun unAnalyse(item: StatisticsChartListAdapter.ItemEntity, betId: Long, position: Int) {
        viewModel.unAnalyse(betId).observe(this) {
            if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
            } else if (it is ResultState.Success) {
                ToastUtils.showShort(getString(R.string.delete_success))
                val index = adapter.items.indexOfFirst { row -> row === item }
                if (index >= 0) adapter.removeAt(index)
                // A checked deleted record's names are taken off the chart counts; this scans
                // adapter.items for type 1 rows, so removing the row first does not affect it.
                if (item.record?.isChecked == true) {
                    removeAnalyseData(item, position)
                }
                // Once no record rows remain, the empty state is shown even if chart rows are
                // still in the list.
                if (adapter.items.firstOrNull { row ->
                        row.itemType == StatisticsChartListAdapter.ItemEntity.STATISTICS_RECORD
                    } == null) {
                    showEmpty()
                }
            }
        }
    }


    /**
     * 添加分析
     */
    private fun addAnalyseData(
        adapterItem: StatisticsChartListAdapter.ItemEntity, position: Int
    ) {
        // Each chart row's children whose name appears in the record's contentList are
        // incremented; a null or negative count is reset to 0 instead. Example: 3 becomes 4, null
        // becomes 0.
        if (adapterItem.itemType != StatisticsChartListAdapter.ItemEntity.STATISTICS_RECORD) {
            return
        }
        val record = adapterItem.record ?: return
        for (parentEntity in adapter.items) {
            if (parentEntity.itemType == StatisticsChartListAdapter.ItemEntity.STATISTICS_CHART_TYPE) {
                parentEntity.item?.items?.forEach { child ->
                    if (record.contentList?.contains(child.name) == true) {
                        if (child.count != null && child.count!! >= 0) {
                            child.count = child.count!! + 1
                        } else {
                            child.count = 0
                        }
                    }
                }
            }
        }
        // A full redraw is used because any chart row may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * 取消分析
     */
    private fun removeAnalyseData(
        adapterItem: StatisticsChartListAdapter.ItemEntity,
        position: Int
    ) {
        // Matching children are decremented only while positive, so counts never go below zero.
        // Example: 1 becomes 0, while 0, a negative count or null becomes 0.
        if (adapterItem.itemType != StatisticsChartListAdapter.ItemEntity.STATISTICS_RECORD) {
            return
        }
        val record = adapterItem.record ?: return
        for (parentEntity in adapter.items) {
            if (parentEntity.itemType == StatisticsChartListAdapter.ItemEntity.STATISTICS_CHART_TYPE) {
                parentEntity.item?.items?.forEach { child ->
                    if (record.contentList?.contains(child.name) == true) {
                        if (child.count != null && child.count!! > 0) {
                            child.count = child.count!! - 1
                        } else {
                            child.count = 0
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
