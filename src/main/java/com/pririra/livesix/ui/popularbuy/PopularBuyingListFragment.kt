/*
 * Shows one region's periods and, for the chosen period, a ranked list of amounts with an optional
 * draw-result row. getPeriodList runs whenever the lazy-resume hook fires, fills both period
 * adapters from one list with the first entry selected, then calls getAmountList for it. Picking a
 * period in the horizontal strip or the drop-down sets the selection flags in both adapters by
 * name, collapses the drop-down, scrolls the strip and reloads amounts. Two independent sets of
 * state views exist: the page-level loading/retry/content views for the period request and a
 * second set for the amount request below them.
 */
package com.pririra.livesix.ui.popularbuy

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPopuplarBuyingBinding
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.ui.popularbuy.adapter.PeriodAdapter
import com.pririra.livesix.ui.popularbuy.adapter.PeriodTopAdapter
import com.pririra.livesix.ui.popularbuy.adapter.PopularBuyingListAdapter
import com.pririra.livesix.ui.popularbuy.api.bean.AmountResponseBean
import com.pririra.livesix.ui.popularbuy.api.bean.PeriodBean
import kotlin.math.abs
import kotlin.math.min

/**
 * Reads codeType and regionType only from its arguments, so instances must come from newInstance
 * or the later `!!` reads throw.
 */
class PopularBuyingListFragment : BaseFragment<FragmentPopuplarBuyingBinding>() {

    companion object {
        private const val KEY_CODE_TYPE = "KEY_CODE_TYPE"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * A null codeType is stored as a null entry, and Bundle.getInt then falls back to the
         * default 1 when codeType is read.
         */
        fun newInstance(codeType: Int?, regionType: Int) = PopularBuyingListFragment().apply {
            arguments = bundleOf(
                KEY_CODE_TYPE to codeType,
                KEY_REGION_TYPE to regionType
            )
        }
    }

    private val viewModel by viewModels<PopularBuyingListViewModel>()
    /**
     * Null only when no arguments bundle exists; otherwise a missing key yields 1.
     */
    private val codeType: Int? by lazy { arguments?.getInt(KEY_CODE_TYPE, 1) }
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    /**
     * Clicks on the already selected item do nothing, so reselecting never triggers a duplicate
     * request.
     */
    private val periodTopAdapter: PeriodTopAdapter = PeriodTopAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            if (!item.isSelected) {
                // Collapse the drop-down before updating the arrow so the arrow shows the
                // collapsed state.
                binding.flPeriods.visibility = View.GONE
                updateChoosePeriodArrow()

                //更新选中状态
                selectedPeriodTop(item.periodName)

                //更新选中状态
                selectedPeriod(item.periodName)


                //调整顶部期号滚动位置
                topPeriodScrollToPosition(position, true)

                //请求点击的期号数据
                getAmountList(item.issue)
            }
        }
    }

    /**
     * The position from this adapter is passed to the strip's scroll routine, which relies on both
     * adapters being filled from the same list in the same order.
     */
    private val periodAdapter: PeriodAdapter = PeriodAdapter().apply {
        setOnItemClickListener { _, _, position ->

            val item = items[position]

            if (!item.isSelected) {
                binding.flPeriods.visibility = View.GONE
                updateChoosePeriodArrow()

                //更新选中状态
                selectedPeriod(item.periodName)

                //更新选中状态
                selectedPeriodTop(item.periodName)

                //调整顶部期号滚动位置
                topPeriodScrollToPosition(position, true)

                //请求点击的期号数据
                getAmountList(item.issue)
            }
        }
    }

    /**
     * Built on first access in initView, after newInstance has set the arguments that the `!!`
     * reads depend on.
     */
    private val adapter: PopularBuyingListAdapter by lazy {
        PopularBuyingListAdapter(
            regionType!!,
            codeType!!
        ).apply {
            setOnItemClickListener { _, _, position ->
                //历史开奖结果
                if (items[position].itemType == PopularBuyingListAdapter.ItemEntity.OPEN_RESULT_TYPE) {
                    // Only the draw-result row reacts to a whole-row click; title and code rows
                    // ignore it.
                    HomeResultHistoryActivity.open(requireContext(), regionType!!)
                }
            }
            // The rule link opens a web page only when the row carries a non-null ruleUrl.
            addOnItemChildClickListener(R.id.tvRule) { _, _, position ->
                items[position].ruleUrl?.let {
                    WebViewActivity.startActivity(requireContext(), it)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Scrolls the top strip so the chosen item sits near the middle: moving forward it targets the
     * next item, moving backward the previous one. If the jump from the first fully visible item
     * exceeds the threshold, it first jumps directly near the target so the smooth scroll covers a
     * short distance. Example: first visible 2, position 12, 20 items gives threshold 5, distance
     * 10 > 5, so it jumps to 7, then smooth-scrolls to 13 after 100 ms.
     */
    private fun topPeriodScrollToPosition(position: Int, isSmooth: Boolean) {
        var targetScrollTo: Int
        val rvPeriodTopLayoutManager = binding.rvPeriodTop.layoutManager as LinearLayoutManager
        // Returns -1 when no item is fully visible, which takes the forward branch for any
        // position from 0 up.
        val firstVisibleCompletePos =
            rvPeriodTopLayoutManager.findFirstCompletelyVisibleItemPosition()

        // Fewer than 5 items makes the threshold the item count.
        val threshold = min(5, periodTopAdapter.items.size) //判断跳转自动定位的阈值
        if (firstVisibleCompletePos < position) {
            //切换至下一页面
            if (abs(firstVisibleCompletePos - position) > threshold) {
                binding.rvPeriodTop.scrollToPosition(position - threshold)
            }

            //滚动至 position 选中项的下一个时置中展示
            targetScrollTo =
                run { if (position + 1 < periodTopAdapter.items.size - 1) position + 1 else position }

            if (isSmooth) {
                // The delay lets the preceding instant jump settle before the smooth scroll
                // starts.
                binding.rvPeriodTop.postDelayed(
                    { binding.rvPeriodTop.smoothScrollToPosition(targetScrollTo) },
                    100
                )
            } else {
                binding.rvPeriodTop.scrollToPosition(targetScrollTo)
            }
        } else {
            if (abs(firstVisibleCompletePos - position) > threshold) {
                binding.rvPeriodTop.scrollToPosition(position + threshold)
            }

            //滚动至 position 选中项的上一个时置中展示
            targetScrollTo =
                run { if (position - 1 > 0) position - 1 else position }

            if (isSmooth) {
                binding.rvPeriodTop.postDelayed(
                    { binding.rvPeriodTop.smoothScrollToPosition(targetScrollTo) },
                    100
                )
            } else {
                binding.rvPeriodTop.scrollToPosition(targetScrollTo)
            }
        }
    }

    override fun initView() {
        binding.llChoosePeriod.setOnClickListener {
            binding.flPeriods.visibility =
                if (binding.flPeriods.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateChoosePeriodArrow()
        }
        // Tapping the overlay around the drop-down toggles it too, which closes it while it is
        // open.
        binding.flPeriods.setOnClickListener {
            binding.flPeriods.visibility =
                if (binding.flPeriods.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateChoosePeriodArrow()
        }

        binding.rvPeriod.itemAnimator = null
        binding.rvPeriod.adapter = periodAdapter

        binding.rvPeriodTop.itemAnimator = null
        binding.rvPeriodTop.adapter = periodTopAdapter

        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        // Pull-to-refresh reloads only the period currently selected in the drop-down adapter;
        // with nothing selected no request is made.
        binding.smartRefreshLayout.setOnRefreshListener {
            periodAdapter.items.firstOrNull { it.isSelected }?.let {
                getAmountList(it.issue)
            }
        }
    }

    override fun initObserver() {

    }

    /**
     * Each call reloads periods and resets the selection to the first one.
     */
    override fun onLazyLoadBaseResume() {
        getPeriodList()
    }

    private fun updateChoosePeriodArrow() {
        if (binding.flPeriods.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_down)
        }
    }

    private fun getPeriodList() {
        // Loading hides every page view, including the period strip, until a result arrives.
        viewModel.getPeriodList(regionType!!).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    val list = arrayListOf<PeriodBean>()
                    (resultState.data as? List<*>)?.run {
                        // The selection index is the index in the raw list, so the first element
                        // counts even if it is not a PeriodBean; non-PeriodBean elements are
                        // dropped.
                        forEachIndexed { index, obj ->
                            (obj as? PeriodBean)?.let {
                                it.isSelected = index == 0
                                list.add(it)
                            }
                        }
                    }
                    // An empty or non-list result shows the page-level empty state, and no amount
                    // request is made.
                    if (list.isNotEmpty()) {
                        showContent()
                        periodAdapter.submitList(list)
                        periodTopAdapter.submitList(list)
                        // Requests amounts for the first period, matching the selection flag set
                        // above.
                        getAmountList(list.first().issue)
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    // The retry button set in showError re-runs the whole period request.
                    showError()
                    ToastUtils.showShort(resultState.message)
                }
                else -> {


                }
            }
        }
    }

    /**
     * Each page-level state sets all five views, so exactly one of loading, retry or content shows
     * at a time.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.llPeriodList.visibility = View.GONE
        binding.flPeriods.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getPeriodList()
        }
        binding.llPeriodList.visibility = View.GONE
        binding.flPeriods.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.llPeriodList.visibility = View.GONE
        binding.flPeriods.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.llPeriodList.visibility = View.VISIBLE
        // Content starts with the drop-down collapsed.
        binding.flPeriods.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun getAmountList(period: String?) {
        // A null period is sent as an empty string.
        viewModel.getAmountList(codeType!!, period.orEmpty(), regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoadingForAmountList()
                }
                is ResultState.Success -> {
                    // Ends any pull-to-refresh before the rows are rebuilt.
                    binding.smartRefreshLayout.finishRefresh()

                    (it.data as? AmountResponseBean)?.let { responseBean ->
                        val items = arrayListOf<PopularBuyingListAdapter.ItemEntity>()

                        //插入开奖结果
                        responseBean.lotteryResult?.let { lotteryBean ->
                            items.add(
                                PopularBuyingListAdapter.ItemEntity.createOpenResultBean(
                                    lotteryBean
                                )
                            )
                        }

                        //插入标题
                        items.add(
                            PopularBuyingListAdapter.ItemEntity.createTitleBean(
                                responseBean.ruleUrl,
                                responseBean.updateTime
                            )
                        )

                        //刷新码列表
                        responseBean.list?.withIndex()?.forEach { (index, data) ->
                            items.add(
                                PopularBuyingListAdapter.ItemEntity.createCodeBean(data, index)
                            )
                        }

                        adapter.submitList(items)

                        // The title row alone does not count as content; with no draw result and
                        // no codes the empty state shows instead.
                        if (responseBean.lotteryResult != null || !responseBean.list.isNullOrEmpty()) {
                            showContentForAmountList()
                        } else {
                            showEmptyForAmountList()
                        }
                    } ?: kotlin.run {
                        showEmptyForAmountList()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.showShort(it.message)
                    // Retry repeats the request for the same period.
                    showErrorForAmountList { getAmountList(period) }
                }
                else -> {
                    //ignore
                }
            }
        }
    }

    private fun showLoadingForAmountList() {
        // During pull-to-refresh the full-list spinner is skipped, so the current rows and refresh
        // header stay visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loadingList.visibility = View.VISIBLE
            binding.retryViewList.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showErrorForAmountList(onClick: () -> Unit) {
        binding.loadingList.visibility = View.GONE
        binding.retryViewList.visibility = View.VISIBLE
        binding.retryViewList.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewList.setOnClickRetryButtonListener {
            onClick()
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showEmptyForAmountList() {
        binding.loadingList.visibility = View.GONE
        binding.retryViewList.visibility = View.VISIBLE
        binding.retryViewList.updateShowType(RetryView.ShowType.Empty)
        // Unlike the error state, the empty state keeps the refresh layout visible alongside the
        // retry view.
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun showContentForAmountList() {
        binding.loadingList.visibility = View.GONE
        binding.retryViewList.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Selection matches by periodName, so duplicate names all become selected, and a null name
     * selects items whose name is null.
     */
    private fun selectedPeriod(periodName: String?) {
        //刷新状态
        periodAdapter.items.forEach { it.isSelected = it.periodName == periodName }
        // Every row is rebound because any number of flags may have changed.
        periodAdapter.notifyDataSetChanged()
    }

    private fun selectedPeriodTop(periodName: String?) {
        //刷新状态
        periodTopAdapter.items.forEach { it.isSelected = it.periodName == periodName }
        periodTopAdapter.notifyDataSetChanged()
    }
}
