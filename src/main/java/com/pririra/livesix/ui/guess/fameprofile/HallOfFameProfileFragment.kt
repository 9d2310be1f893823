/*
 * Shows one user's guess records for a region, filtered by a bet type and a set of filter options,
 * loading ten records per page through HallOfFameProfileListViewModel. Two bet-type strips are
 * filled from the same list and kept in the same selection: a horizontal top strip and a float
 * panel toggled by ivMore. Picking a type or confirming the filter dialog updates the fragment's
 * filter fields, reloads from the first page and asks the hosting FameProfileActivity to refresh
 * its header. Row actions first require login; subscribe and statistics flip the row at once and
 * roll back on failure, while buying runs panel dialog, confirm dialog, then the pay call. Each
 * request returns a LiveData observed with the fragment as owner, whose Loading, Fail and Success
 * states drive the loading, retry and empty views.
 */
package com.pririra.livesix.ui.guess.fameprofile

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.ErrorCode
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHallOfFameListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean
import com.pririra.livesix.ui.guess.api.bean.TradePanelResponseBean
import com.pririra.livesix.ui.guess.fame.BetTypeAdapter
import com.pririra.livesix.ui.guess.fame.BetTypeFloatAdapter
import com.pririra.livesix.ui.guess.fame.BuyBetDialog
import com.pririra.livesix.ui.guess.fame.HallOfFameFragment
import com.pririra.livesix.ui.guess.fame.filter.FilterOptionsDialog
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.topListScrollToPosition
import com.pririra.livesix.ui.guess.fame.getAccuracyRate
import com.pririra.livesix.ui.guess.fame.getAuthorFilter
import com.pririra.livesix.ui.guess.fame.getPeriod
import com.pririra.livesix.ui.guess.fame.getSort
import com.pririra.livesix.ui.guess.fame.getStatus
import com.pririra.livesix.ui.guess.fame.getTotalPeriod

class HallOfFameProfileFragment : BaseFragment<FragmentHallOfFameListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_CONFIG_BEAN = "KEY_CONFIG_BEAN"
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * Packs region, category config and user id into the arguments; the lazy fields below read
         * them back on first use.
         */
        fun newInstance(regionType: Int, configBean: HallOfFameFragment.CategoryBean?, userId: Long?) =
            HallOfFameProfileFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_CONFIG_BEAN to configBean,
                    KEY_USER_ID to userId,
                )
            }
    }

    /**
     * Defaults to 1 when the key is absent. It is null only when there are no arguments, and
     * getData and tradePanel unwrap it with !!, so the fragment must be created through
     * newInstance.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * Defaults to 0 when the key is absent; it is sent as userId on every betPage call.
     */
    private val userId by lazy { arguments?.getLong(KEY_USER_ID, 0) }
    /**
     * Read back as a plain Serializable; every use checks that it is a
     * HallOfFameFragment.CategoryBean before reading it.
     */
    private val configBean by lazy { arguments?.getSerializable(KEY_CONFIG_BEAN) }
    private val viewModel by viewModels<HallOfFameProfileListViewModel>()

    /**
     * Current query filters, all null until the default bet type or the filter dialog sets them;
     * getData sends all seven on every load.
     */
    private var period: Int? = null
    private var sort: Int? = null
    private var status: Int? = null
    private var authorFilter: Int? = null
    private var accuracyRate: Int? = null
    private var totalPeriod: Int? = null
    private var betType: Int? = null

    private val adapter = HallOfFameProfileAdapter().apply {
        // Logged-out taps only open LoginActivity; logged-in taps fetch the trade panel for that
        // row.
        addOnItemChildClickListener(R.id.tvPrice) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            tradePanel(this.items[position], position)
        }

        addOnItemChildClickListener(R.id.llSubscribe) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = this.items[position]
            // isSubscribe 1 means subscribed; any other value counts as not subscribed.
            val subscribe = item.isSubscribe == 1
            // Cancelling asks for confirmation first, subscribing goes straight through; both
            // paths end in subscribe(), which does the actual toggle.
            if (subscribe) {
                val commonDialog = CommonDialog.getInstance(
                    getString(R.string.dialog_title_cancel_subscribes)
                )
                commonDialog.setOnClickCallback { success ->
                    if (success) {
                        subscribe(item, position)
                    }
                }
                commonDialog.show(
                    childFragmentManager,
                    CommonDialog::class.java.canonicalName
                )
            } else {
                subscribe(item, position)
            }
        }

        addOnItemChildClickListener(R.id.llStatistics) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = this.items[position]
            analyse(item, position)
        }
    }

    /**
     * Top strip. The item with isDefault 1 is the current selection, so tapping it again does
     * nothing and causes no reload.
     */
    private val betTypeTopAdapter = BetTypeAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item: IndexConfigResponseBean.BetCategoryTab.BetType =
                this.items[position]
            if (item.isDefault == 1) {
                return@setOnItemClickListener
            }
            // The tapped code becomes the query filter, both strips are re-marked so they agree,
            // the top strip scrolls to the tapped item and the list reloads from page one.
            betType = item.betTypeCode
            selectedBetType(item.betTypeCode)

            selectedBetTypeTop(item.betTypeCode)
            topListScrollToPosition(binding.recyclerViewBetType, position, true)

            getData(true)
            // The local val shadows the fragment's activity property so the smart cast to
            // FameProfileActivity holds.
            val activity = activity
            if (betType != null
                && activity is FameProfileActivity) {
                activity.getHeaderData(betType!!)
            }
        }
    }

    /**
     * Float panel strip, handled exactly like the top strip.
     */
    private val betTypeAdapter = BetTypeFloatAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item: IndexConfigResponseBean.BetCategoryTab.BetType =
                this.items[position]
            if (item.isDefault == 1) {
                return@setOnItemClickListener
            }
            betType = item.betTypeCode
            selectedBetType(item.betTypeCode)

            selectedBetTypeTop(item.betTypeCode)
            // Both strips were filled from the same list in initView, so a position taken from the
            // float panel points at the same bet type in the top strip.
            topListScrollToPosition(binding.recyclerViewBetType, position, true)

            getData(true)
            val activity = activity
            if (betType != null
                && activity is FameProfileActivity) {
                activity.getHeaderData(betType!!)
            }
        }
    }

    /**
     * Sets isDefault to 1 only on the item whose code matches and 0 on every other item, then
     * redraws the whole float strip.
     */
    private fun selectedBetType(betTypeCode: Int?) {
        betTypeAdapter.items.forEach {
            it.isDefault = if (it.betTypeCode == betTypeCode) 1 else 0
        }
        betTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Same marking for the top strip, which its click handler relies on to ignore taps on the
     * selected item.
     */
    private fun selectedBetTypeTop(betTypeCode: Int?) {
        betTypeTopAdapter.items.forEach {
            it.isDefault = if (it.betTypeCode == betTypeCode) 1 else 0
        }
        betTypeTopAdapter.notifyDataSetChanged()
    }

    /**
     * Refreshes the activity header on each resume once a bet type is known; with no default type
     * in the config it stays null until the user picks one.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (betType != null
            && activity is FameProfileActivity) {
            activity.getHeaderData(betType!!)
        }
    }

    override fun initView() {
        // With item animators removed, the notifyDataSetChanged and set() calls redraw rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerViewBetType.itemAnimator = null
        binding.recyclerViewFloatBetType.itemAnimator = null

        binding.smartRefreshLayout.setEnableRefresh(true)
        // Load more starts off; getData turns it on only after a page that comes back full.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter

        binding.recyclerViewBetType.adapter = betTypeTopAdapter

        binding.recyclerViewFloatBetType.adapter = betTypeAdapter

        binding.ivMore.setOnClickListener {
            // ivMore toggles the float panel; tapping the panel's backdrop only closes it.
            updateFloatBetTypeVisible(binding.flFloatBetType.visibility != View.VISIBLE)
        }
        binding.flFloatBetType.setOnClickListener {
            updateFloatBetTypeVisible(false)
        }
        // Closes the float panel first. On done, the chosen betFilter is stored back on the
        // category bean, each filter field is read from it with the get extensions, and the list
        // reloads from page one.
        binding.tvFilter.setOnClickListener {
            updateFloatBetTypeVisible(false)
            val categoryBean = configBean
            if (categoryBean is HallOfFameFragment.CategoryBean) {
                val filterOptionsDialog = FilterOptionsDialog.instance(categoryBean)
                filterOptionsDialog.onClickDoneListener = { betFilter ->
                    categoryBean.betFilter = betFilter

                    period = betFilter.getPeriod()
                    sort = betFilter.getSort()
                    status = betFilter.getStatus()
                    authorFilter = betFilter.getAuthorFilter()
                    accuracyRate = betFilter.getAccuracyRate()
                    totalPeriod = betFilter.getTotalPeriod()

                    getData(true)
                }
                filterOptionsDialog.show(childFragmentManager, "FilterOptionsDialog")
            }
        }

        val categoryBean = configBean
        if (categoryBean is HallOfFameFragment.CategoryBean) {
            val categoryTab = categoryBean.betCategoryTab
            // The initial bet type is the first entry flagged isDefault 1, or null when none is
            // flagged.
            betType = categoryTab?.betTypeList?.firstOrNull { it.isDefault == 1 }?.betTypeCode

            // Reset every filter group to its first option
            categoryBean.betFilter?.forEach { fil ->
                fil.filterOptions?.forEachIndexed { index, opt ->
                    opt.isSelected = if (index == 0) {
                        true
                    } else {
                        false
                    }
                }
            }

            // One mutable list feeds both strips, which keeps their positions matched.
            val betTypeList = categoryTab?.betTypeList?.toMutableList()
            betTypeTopAdapter.submitList(betTypeList)
            betTypeAdapter.submitList(betTypeList)
            // Scrolls the top strip to every default item; with a single default this is one
            // scroll.
            betTypeList?.forEachIndexed { index, item ->
                if (item.isDefault == 1) {
                    topListScrollToPosition(binding.recyclerViewBetType, index, true)
                }
            }
        }
    }

    /**
     * The host activity's mask is shown or hidden with the same flag, so the mask always follows
     * the panel.
     */
    private fun updateFloatBetTypeVisible(visible: Boolean) {
        binding.flFloatBetType.visibility = if (visible) View.VISIBLE else View.GONE

        val activity = activity
        if (activity is FameProfileActivity) {
            activity.updateMaskVisible(visible)
        }
    }

    override fun initData() {
        getData(true)
    }

    /**
     * Nothing is observed up front; each request's LiveData is observed where the request is made.
     */
    override fun initObserver() {}

    /**
     * isRefresh true asks for the first page and replaces the rows; false asks for the next page
     * and appends. The float panel is closed before every load.
     */
    private fun getData(isRefresh: Boolean) {
        updateFloatBetTypeVisible(false)

        val pageSize = 10
        val liveData = viewModel.betPage(
            isRefresh, regionType!!,
            pageSize = pageSize,
            accuracyRate = accuracyRate,
            authorFilter = authorFilter,
            betType = betType,
            period = period,
            sort = sort,
            status = status,
            totalPeriod = totalPeriod,
            userId = userId,
        )

        liveData.observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
                // Only refreshes show the full-screen spinner, and showLoading also skips it while
                // the pull-to-refresh header is already spinning.
                if (isRefresh) {
                    showLoading()
                }

            } else if (resultState is ResultState.Fail) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // A failed refresh replaces the list with the retry view; a failed load-more keeps
                // the current rows and only shows the message.
                if (isRefresh) {
                    showError()
                }
                ToastUtils.showShort(resultState.message)

            } else if (resultState is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                val data = resultState.data
                if (data is RecordListResponseBean) {
                    if (data.data?.isEmpty() == false) {
                        showContent()
                        val records = data.data
                        setListData(isRefresh, records)
                        // With pageSize 10, a page of 10 records keeps load-more on, while a page
                        // of 7 is taken as the last page and turns it off.
                        binding.smartRefreshLayout.setEnableLoadMore(records.size >= pageSize)
                    } else {
                        // An empty first page clears the rows and shows the empty view; an empty
                        // later page only stops further loads.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                } else {
                    // A Success carrying anything other than a RecordListResponseBean is handled
                    // like an empty page.
                    if (isRefresh) {
                        showEmpty()
                        setListData(true, ArrayList())
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    private fun setListData(refresh: Boolean, records: List<RecordListResponseBean.Record>) {
        // A refresh replaces the whole list; a later page is appended after the existing rows.
        if (refresh) {
            adapter.submitList(records)
        } else {
            adapter.addAll(records)
        }
    }

    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The empty view keeps the recycler visible and turns pull-to-refresh back on so the user
        // can retry by pulling.
        binding.recyclerView.visibility = View.VISIBLE

        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads from page one with the current filters.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Flips the flag and redraws the row before the request, then sends the new state
     * (!subscribe). On failure the old flag is restored; the size check skips the redraw when the
     * list has since shrunk below that position. Only a successful cancel shows a toast.
     */
    private fun subscribe(item: RecordListResponseBean.Record, position: Int) {
        val subscribe = item.isSubscribe == 1
        item.isSubscribe = if (subscribe) 0 else 1
        adapter.set(position, item)

        val liveData = viewModel.subscribe(item.betId, !subscribe)
        liveData.observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
            } else if (resultState is ResultState.Fail) {
                ToastUtils.showShort(resultState.message)
                item.isSubscribe = if (subscribe) 1 else 0
                if (position < adapter.items.size) adapter.set(position, item)
            } else if (resultState is ResultState.Success) {
                if (subscribe) {
                    ToastUtils.showShort(getString(R.string.cancel_follow_success))
                }
            }
        }
    }

    /**
     * Same optimistic pattern for statistics. On success, turning statistics on shows the
     * activity's go-statistics view with the returned AnalyseResponseBean, and turning it off
     * hides that view and shows a toast.
     */
    private fun analyse(item: RecordListResponseBean.Record, position: Int) {
        val statistics = item.isStatistics == 1
        item.isStatistics = if (statistics) 0 else 1
        adapter.set(position, item)

        val liveData = viewModel.analyse(item.betId, !statistics)
        liveData.observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
            } else if (resultState is ResultState.Fail) {
                ToastUtils.showShort(resultState.message)
                item.isStatistics = if (statistics) 1 else 0
                if (position < adapter.items.size) adapter.set(position, item)
            } else if (resultState is ResultState.Success) {
                val data = resultState.data
                if (data is AnalyseResponseBean) {
                    if (!statistics) {
                        val activity = activity
                        if (activity is FameProfileActivity) {
                            activity.showGoStatisticsView(data)
                        }
                    } else {
                        val activity = activity
                        if (activity is FameProfileActivity) {
                            activity.hideGoStatisticsView()
                        }
                        ToastUtils.showShort(getString(R.string.statistics_canceled))
                    }
                }
            }
        }
    }

    /**
     * Shows the spinner while the trade panel loads; on success opens BuyBetDialog with the panel
     * data.
     */
    private fun tradePanel(item: RecordListResponseBean.Record, position: Int) {
        val betId = item.betId
        val liveData = viewModel.tradePanel(betId, regionType!!)
        liveData.observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
                binding.loading.visibility = View.VISIBLE
            } else if (resultState is ResultState.Fail) {
                binding.loading.visibility = View.GONE
                ToastUtils.showShort(resultState.message)
            } else if (resultState is ResultState.Success) {
                binding.loading.visibility = View.GONE
                val data = resultState.data
                if (data is TradePanelResponseBean) {
                    val activity = activity
                    // The dialog is skipped only when the host activity exists and is finishing.
                    if (activity == null || !activity.isFinishing) {
                        val buyBetDialog = BuyBetDialog.instance(data)
                        // Buying closes the panel dialog and moves on to the purchase
                        // confirmation.
                        buyBetDialog.onClickBuyListener = {
                            buyBetDialog.dismiss()
                            showPayDialog(item, position)
                        }
                        buyBetDialog.show(childFragmentManager, "BuyBetDialog")
                    }
                }
            }
        }
    }

    /**
     * Confirmation step; only a positive callback goes on to tradePay.
     */
    private fun showPayDialog(item: RecordListResponseBean.Record, position: Int) {
        val dialog = CommonDialog.getInstance(
            "是否購買？", confirm = "購買"
        )
        dialog.setOnClickCallback { success ->
            if (success) {
                tradePay(item, position)
            }
        }
        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
    }


    /**
     * Runs the purchase with the same spinner handling as tradePanel; a low-balance failure shows
     * its own message and opens the recharge screen.
     */
    private fun tradePay(item: RecordListResponseBean.Record, position: Int) {
        val betId = item.betId
        val liveData = viewModel.tradePay(betId, regionType!!)
        liveData.observe(this) { resultState ->
            if (resultState is ResultState.Loading) {
                binding.loading.visibility = View.VISIBLE
            } else if (resultState is ResultState.Fail) {
                binding.loading.visibility = View.GONE
                // 500019: balance too low, send the user to recharge
                if (resultState.code != ErrorCode.FAME_NOT_ENOUGH_BALANCE) {
                    ToastUtils.showShort(resultState.message)
                } else {
                    ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                    WalletRechargeActivity.open(requireContext())
                }
            } else if (resultState is ResultState.Success) {
                binding.loading.visibility = View.GONE
                val data = resultState.data
                // The returned record replaces the row found by betId rather than by position, so
                // the right row is updated even if the list was reloaded while the dialogs were
                // open; if the bet is no longer listed nothing changes.
                if (data is RecordListResponseBean.Record) {
                    val index = adapter.items.indexOfFirst { it.betId == item.betId }
                    if (index >= 0) adapter.set(index, data)
                }
            }
        }
    }

    /**
     * Lets the host close the float panel, which also hides its mask. Any exception raised here is
     * caught and printed, so it never reaches the caller.
     */
    fun hideFloatBetType() {
        try {
            if (binding.flFloatBetType.visibility == View.VISIBLE) {
                updateFloatBetTypeVisible(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
