/*
 * Shows one category's paged list of prediction records, with a bet-type selector as a scrolling
 * strip and a floating panel, filter options, and per-row actions for subscribe, thumbs-up,
 * statistics and purchase. Data flows from the filter fields and the selected bet type into
 * getData, which asks HallOfFameListViewModel for a page of 10 and switches among the loading,
 * empty, error and content views. Row actions update the row first, then call the view model, and
 * put the old values back if the request fails. Event-bus messages and the parent
 * HallOfFameLiveFragment tie this list to other screens.
 */
package com.pririra.livesix.ui.live.hof

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.ErrorCode
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHallOfFameListLiveBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean
import com.pririra.livesix.ui.guess.api.bean.TradePanelResponseBean
import com.pririra.livesix.ui.guess.fame.BetTypeAdapter
import com.pririra.livesix.ui.guess.fame.BetTypeFloatAdapter
import com.pririra.livesix.ui.guess.fame.BuyBetDialog
import com.pririra.livesix.ui.guess.fame.HallOfFameAdapter
import com.pririra.livesix.ui.guess.fame.HallOfFameFragment
import com.pririra.livesix.ui.guess.fame.HallOfFameListViewModel
import com.pririra.livesix.ui.guess.fame.event.OnGoTopEvent
import com.pririra.livesix.ui.guess.fame.filter.FilterOptionsDialog
import com.pririra.livesix.ui.guess.fame.getAccuracyRate
import com.pririra.livesix.ui.guess.fame.getAuthorFilter
import com.pririra.livesix.ui.guess.fame.getPeriod
import com.pririra.livesix.ui.guess.fame.getSort
import com.pririra.livesix.ui.guess.fame.getStatus
import com.pririra.livesix.ui.guess.fame.getTotalPeriod
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeRecordEvent
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeUserEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.topListScrollToPosition

/**
 * The fragment expects to be created through newInstance, because later code reads regionType with
 * !! and casts configBean to CategoryBean.
 */
class HallOfFameListLiveFragment : BaseFragment<FragmentHallOfFameListLiveBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_CONFIG_BEAN = "KEY_CONFIG_BEAN"

        /**
         * Both values go into the arguments bundle so they are restored with the fragment;
         * configBean travels as a Serializable and may be null, which leaves the selector and
         * filter unset.
         */
        fun newInstance(regionType: Int, configBean: HallOfFameFragment.CategoryBean?): HallOfFameListLiveFragment {
            return HallOfFameListLiveFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_CONFIG_BEAN to configBean
                )
            }
        }
    }

    /**
     * It is 1 when the bundle lacks the key, and null when the fragment has no arguments at all,
     * in which case every regionType!! call throws.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * It is read back without a type, so each use checks or casts it to CategoryBean; the filter
     * dialog also writes its chosen betFilter back into this same object.
     */
    private val configBean by lazy { arguments?.getSerializable(KEY_CONFIG_BEAN) }
    private val viewModel: HallOfFameListViewModel by viewModels()

    //筛选条件
    var period: Int? = null
    var sort: Int? = null
    var status: Int? = null
    var authorFilter: Int? = null
    /**
     * It starts as the code of the list entry whose isDefault is 1, and it changes only when a
     * different bet type is tapped in either selector.
     */
    private var betType: Int? = null
    var accuracyRate: Int? = null
    var totalPeriod: Int? = null

    val adapter = HallOfFameAdapter(true)
    private val betTypeTopAdapter = BetTypeAdapter()
    private val betTypeAdapter = BetTypeFloatAdapter()

    /**
     * With animators removed, set() and notifyItemChanged redraw rows in place without change
     * animations. Load-more starts off and is turned on only once a page comes back with at least
     * 10 rows.
     */
    override fun initView() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerViewBetType.itemAnimator = null
        binding.recyclerViewFloatBetType.itemAnimator = null
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerViewBetType.adapter = betTypeTopAdapter
        binding.recyclerViewFloatBetType.adapter = betTypeAdapter
        // A row tap opens the profile for that row's bet type and user, and it needs regionType to
        // be non-null.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            FameProfileActivity.open(requireContext(), regionType!!, item.betType, item.userId)
        }
        // Every child action below sends a logged-out user to login and does nothing else, so the
        // view-model calls run only for a logged-in user.
        adapter.addOnItemChildClickListener(R.id.tvPrice) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            tradePanel(adapter.items[position], position)
        }
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position], position)
        }
        adapter.addOnItemChildClickListener(R.id.llSubscribe) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = adapter.items[position]
            // When isSubscribe is not 1 the tap subscribes at once. When it is 1, the user must
            // confirm first, and a true callback then calls subscribe, which flips the row back to
            // unsubscribed.
            if (item.isSubscribe != 1) {
                subscribe(item, position)
            } else {
                val dialog = CommonDialog.getInstance(getString(R.string.dialog_title_cancel_subscribes))
                dialog.setOnClickCallback {
                    if (it) subscribe(item, position)
                }
                dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
            }
        }
        adapter.addOnItemChildClickListener(R.id.llStatistics) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            analyse(adapter.items[position], position)
        }

        binding.ivMore.setOnClickListener {
            // The more button toggles the floating panel, and a tap on the panel's own background
            // closes it.
            val show = !(binding.flFloatBetType.isVisible)
            updateFloatBetTypeVisible(show)
        }

        binding.flFloatBetType.setOnClickListener {
            updateFloatBetTypeVisible(false)
        }

        binding.tvFilter.setOnClickListener {
            updateFloatBetTypeVisible(false)

            // With no CategoryBean there is nothing to configure, so the filter button only closes
            // the floating panel.
            if (configBean is HallOfFameFragment.CategoryBean) {
                FilterOptionsDialog.instance(configBean as HallOfFameFragment.CategoryBean).apply {
                    // When the user confirms, the selection is stored back into the config bean so
                    // the dialog opens with it next time, each filter field is taken from it, and
                    // the first page is reloaded.
                    onClickDoneListener = {
                        (configBean as HallOfFameFragment.CategoryBean).betFilter = it
                        period = it.getPeriod()
                        sort = it.getSort()
                        status = it.getStatus()
                        authorFilter = it.getAuthorFilter()
                        accuracyRate = it.getAccuracyRate()
                        totalPeriod = it.getTotalPeriod()
                        getData(true)
                    }
                    show(this@HallOfFameListLiveFragment.childFragmentManager, "FilterOptionsDialog")
                }
            }
        }

        // Every filter group starts with its first option marked as selected; for example, options
        // [a, b, c] become selected, unselected, unselected, while the filter fields stay null.
        if (configBean is HallOfFameFragment.CategoryBean) {
            //筛选条件的初始值
            betType = (configBean as HallOfFameFragment.CategoryBean).betCategoryTab?.betTypeList?.firstOrNull { it.isDefault == 1 }?.betTypeCode
            (configBean as HallOfFameFragment.CategoryBean).betFilter?.forEach { item ->
                item.filterOptions?.forEachIndexed { index, option ->
                    option.isSelected = index == 0
                }
            }

            // Both adapters are given the same Record-free bet type objects, so an isDefault
            // change made through one is seen by the other, but each adapter still has to be
            // notified on its own.
            val list = (configBean as HallOfFameFragment.CategoryBean).betCategoryTab?.betTypeList?.toMutableList()
            betTypeTopAdapter.submitList(list)
            betTypeAdapter.submitList(list)
            // The strip is scrolled to the default entry without animation; if several entries
            // have isDefault of 1, each is scrolled to in turn and the last one wins.
            list?.forEachIndexed { index, betType ->
                if (betType.isDefault == 1) {
                    binding.recyclerViewBetType.topListScrollToPosition(index, false)
                }
            }
        }

        //顶部竞猜类型切换
        betTypeTopAdapter.setOnItemClickListener { _, _, position ->
            val betType = betTypeTopAdapter.items[position]
            // A tap on the entry that is already selected does nothing; any other tap selects that
            // code in both lists and reloads from the first page.
            if (betType.isDefault != 1) {
                this.betType = betType.betTypeCode
                selectedBetType(betType.betTypeCode)
                selectedBetTypeTop(betType.betTypeCode)
                binding.recyclerViewBetType.topListScrollToPosition(position, true)
                getData(true)
            }
        }

        //浮动竞猜类型切换
        betTypeAdapter.setOnItemClickListener { _, _, position ->
            val betType = betTypeAdapter.items[position]
            // This uses the same position in the top strip because both adapters hold the same
            // list in the same order.
            if (betType.isDefault != 1) {
                this.betType = betType.betTypeCode
                selectedBetType(betType.betTypeCode)
                selectedBetTypeTop(betType.betTypeCode)
                binding.recyclerViewBetType.topListScrollToPosition(position, true)
                getData(true)
            }
        }
    }

    /**
     * Every entry is rewritten, so exactly the entries whose code matches end up with isDefault of
     * 1; a null code clears entries that have a non-null code.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectedBetType(betTypeCode: Int?) {
        betTypeAdapter.items.forEach { item ->
            item.isDefault = if (item.betTypeCode == betTypeCode) 1 else 0
        }
        betTypeAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectedBetTypeTop(betTypeCode: Int?) {
        betTypeTopAdapter.items.forEach { item ->
            item.isDefault = if (item.betTypeCode == betTypeCode) 1 else 0
        }
        betTypeTopAdapter.notifyDataSetChanged()
    }

    /**
     * The parent's publish buttons are shown exactly when the floating panel is hidden. If the
     * parent is not a HallOfFameLiveFragment, only the panel changes.
     */
    private fun updateFloatBetTypeVisible(visible: Boolean) {
        binding.flFloatBetType.isVisible = visible

        // Update parent's publish buttons visibility
        (parentFragment as? HallOfFameLiveFragment)?.updatePublishButtonsVisibility(!visible)
    }

    override fun initObserver() {
        LiveEventBus.get(OnUnSubscribeRecordEvent::class.java).observe(this) {
            // Only events for the same region are handled here; every row with a matching betId is
            // marked unsubscribed and redrawn, with no reload.
            if (it.regionType == regionType) {
                adapter.items.forEachIndexed { index, item ->
                    if (item.betId == it.betId) {
                        item.isSubscribe = 0
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        LiveEventBus.get(OnUnSubscribeUserEvent::class.java).observe(this) { event ->
            if (event.regionType == regionType) {
                // Unsubscribing from a whole user can affect many rows, so the list is reloaded
                // from the first page instead of being patched.
                getData(true)
            }
        }

        LiveEventBus.get(OnGoTopEvent::class.java).observe(this) {
            //满足当前页面回到顶部
            if (it.betCategoryId == (configBean as? HallOfFameFragment.CategoryBean)?.betCategoryTab?.betCategoryId) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun initData() {}

    /**
     * Each time the base class calls this hook, the first page is reloaded with the current
     * filters.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getData(true)
    }

    /**
     * The floating panel is closed before each load. A refresh replaces the list, and a load-more
     * appends to it; the page size of 10 is also the threshold used below.
     */
    fun getData(isRefresh: Boolean) {
        updateFloatBetTypeVisible(false)
        viewModel.betPage(isRefresh, regionType!!, 10, accuracyRate, authorFilter, betType, period, sort, status, totalPeriod)
            .observe(this) {
                // The full-screen loader is shown only for a refresh, so a load-more keeps the
                // list on screen while it waits.
                when (it) {
                    is ResultState.Loading -> {
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        (it.data as? RecordListResponseBean)?.data.let { list ->
                            if (!list.isNullOrEmpty()) {
                                showContent()
                                setListData(isRefresh, list)
                                // A full page suggests more rows may follow: 10 rows turn
                                // load-more on, and 7 rows turn it off.
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= 10)
                            } else {
                                // An empty first page clears the adapter and shows the empty
                                // state, while an empty later page only stops further load-more
                                // and keeps the rows already shown.
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        }
                    }
                    is ResultState.Fail -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // The error view replaces the list only for a refresh; a failed load-more
                        // keeps the list and only shows a toast.
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(it.message)
                    }

                    else -> {}

                }
            }
    }

    fun setListData(refresh: Boolean, recordList: List<RecordListResponseBean.Record>) {
        if (refresh) {
            // submitList replaces all rows, and addAll appends a page after the rows already
            // loaded.
            adapter.submitList(recordList)
        } else {
            adapter.addAll(recordList)
        }
    }

    fun showLoading() {
        // While a pull-to-refresh is in progress, the refresh header already shows progress, so
        // the loader and the view swap are skipped.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = VISIBLE
            binding.retryView.visibility = GONE
            binding.recyclerView.visibility = GONE
        }
    }

    /**
     * Here both the retry view, in its Empty mode, and the list stay visible, and pull-to-refresh
     * stays enabled so the user can reload.
     */
    fun showEmpty() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads the first page with the same filters.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.recyclerView.visibility = GONE
    }

    fun showContent() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = GONE
        binding.recyclerView.visibility = VISIBLE
    }

    /**
     * 订阅
     *
     * @param item
     * @param position
     */
    fun subscribe(item: RecordListResponseBean.Record, position: Int) {
        // The row is flipped and redrawn before the request is sent, and the request asks for the
        // new state: true means subscribe and false means unsubscribe.
        val oldIsSubscribe = item.isSubscribe == 1
        item.isSubscribe = if (item.isSubscribe == 1) 0 else 1
        adapter.set(position, item)
        viewModel.subscribe(item.betId, !oldIsSubscribe).observe(this) { result ->
            when (result) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                    item.isSubscribe = if (oldIsSubscribe) 1 else 0
                    // A refresh while the request was pending may have replaced the list. The
                    // check writes back only while that row still holds this item.
                    if (adapter.items.getOrNull(position) === item) adapter.set(position, item)
                }
                is ResultState.Success -> {
                    // A toast appears only after an unsubscribe succeeds; a successful subscribe
                    // shows nothing more than the change already made.
                    if (oldIsSubscribe) {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 分析
     *
     * @param item
     * @param position
     */
    private fun analyse(item: RecordListResponseBean.Record, position: Int) {
        // The same optimistic pattern is used for the statistics flag. If the request fails, the
        // old flag is restored, and the row is redrawn only while it still holds this item.
        val oldIsStatistics = item.isStatistics == 1
        item.isStatistics = if (item.isStatistics == 1) 0 else 1
        adapter.set(position, item)
        viewModel.analyse(item.betId, !oldIsStatistics).observe(this) { result ->
            when (result) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                    item.isStatistics = if (oldIsStatistics) 1 else 0
                    if (adapter.items.getOrNull(position) === item) adapter.set(position, item)
                }
                is ResultState.Success -> {
                    // On success the parent shows the statistics entry with the returned data when
                    // this turned statistics on, or hides it when this turned statistics off;
                    // other data types are ignored.
                    if (result.data is AnalyseResponseBean) {
                        if (!oldIsStatistics) {
                            (parentFragment as? HallOfFameLiveFragment)?.showGoStatisticsView(result.data)
                        } else {
                            (parentFragment as? HallOfFameLiveFragment)?.hideGoStatisticsView()
                            ToastUtils.showShort(getString(R.string.statistics_canceled))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 点赞
     *
     * @param item
     * @param position
     */
    private fun thumbUp(item: RecordListResponseBean.Record, position: Int) {
        // Both the flag and the exact count are saved first, so a failure restores the count as it
        // was, not through a reverse adjustment.
        val oldIsThumbUp = item.isThumbUp
        val oldThumbUpCount = item.thumbUpCount
        item.isThumbUp = if (item.isThumbUp == 1) 0 else 1
        if (oldIsThumbUp == 1) item.reduceThumUpCount() else item.addThumUpCount()
        adapter.set(position, item)
        // The request asks to add a thumbs-up when the old flag was not 1. Success needs no
        // handling, because the row already shows the new state.
        viewModel.thumbUp(item.betId, oldIsThumbUp != 1).observe(this) { result ->
            when (result) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                    item.isThumbUp = oldIsThumbUp
                    item.thumbUpCount = oldThumbUpCount
                    if (adapter.items.getOrNull(position) === item) adapter.set(position, item)
                }

                else -> {}
            }
        }
    }

    /**
     * 交易面板
     *
     * @param item
     * @param position
     */
    private fun tradePanel(item: RecordListResponseBean.Record, position: Int) {
        // The purchase flow goes in steps: this panel request opens BuyBetDialog, its buy button
        // opens the confirm dialog in showPayDialog, and a confirm there calls tradePay.
        viewModel.tradePanel(item.betId, regionType!!).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    binding.loading.visibility = VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = GONE
                    if(result.data is TradePanelResponseBean) {
                        // The dialog is not shown once the hosting activity is finishing, which
                        // keeps a late response from opening it on an activity that is closing.
                        if (activity?.isFinishing != true) {
                            BuyBetDialog.instance(result.data).apply {
                                onClickBuyListener = {
                                    dismiss()
                                    showPayDialog(item, position)
                                }
                                show(this@HallOfFameListLiveFragment.childFragmentManager, "BuyBetDialog")
                            }
                        }
                    }

                }
                is ResultState.Fail -> {
                    binding.loading.visibility = GONE
                    ToastUtils.showShort(result.message)
                }

                else -> {}
            }
        }
    }

    /**
     * 是否购买
     *
     * @param item
     * @param position
     */
    fun showPayDialog(item: RecordListResponseBean.Record, position: Int) {
        // Only a positive click, where the callback gets true, goes on to the payment request;
        // cancelling does nothing.
        val dialog = CommonDialog.getInstance("是否購買？", null, null, "購買")
        dialog.setOnClickCallback {
            if (it) {
                tradePay(item, position)
            }
        }
        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
    }

    /**
     * 购买
     *
     * @param item
     * @param position
     */
    private fun tradePay(item: RecordListResponseBean.Record, position: Int) {
        viewModel.tradePay(item.betId, regionType!!).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    binding.loading.visibility = VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = GONE
                    if (result.data is RecordListResponseBean.Record) {
                        // The row is found by betId, not by the saved position, because the list
                        // may have been refreshed or extended while the dialogs were open; if the
                        // bet is gone, the result is dropped.
                        val index = adapter.items.indexOfFirst { it.betId == item.betId }
                        if (index >= 0) adapter.set(index, result.data)
                    }
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = GONE
                    // FAME_NOT_ENOUGH_BALANCE gets the balance message and opens wallet recharge. Any
                    // other failure shows the server message.
                    if (result.code != ErrorCode.FAME_NOT_ENOUGH_BALANCE) {
                        ToastUtils.showShort(result.message)
                    } else {
                        ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                        WalletRechargeActivity.open(requireContext())
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 隐藏浮动竞猜类型
     */
    fun hideFloatBetType() {
        // This is public and can be called at any time; an exception thrown while reading the
        // binding or hiding the panel is printed and not passed on.
        try {
            if (binding.flFloatBetType.isVisible) {
                updateFloatBetTypeVisible(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
