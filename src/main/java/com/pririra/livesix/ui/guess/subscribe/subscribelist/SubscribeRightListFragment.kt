/*
 * Shows a paged list of records filtered by a region type and bet type that arrive over
 * LiveEventBus, and lets the user act on each row. A refresh replaces the list and a load-more
 * appends to it, and requestVersion makes any response that belongs to an older refresh be
 * ignored. Subscribe, thumbs-up and statistics taps change the row at once, send the request, and
 * put the old values back if the request fails. Buying is a chain: fetch the trade panel, show
 * BuyBetDialog, confirm, then pay. Every row action except opening the profile first sends a
 * logged-out user to LoginActivity.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.ErrorCode
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentSubscribeRightListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean
import com.pririra.livesix.ui.guess.api.bean.TradePanelResponseBean
import com.pririra.livesix.ui.guess.fame.BuyBetDialog
import com.pririra.livesix.ui.guess.fame.HallOfFameAdapter
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.subscribe.FameSubscribesActivity
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeRecordEvent
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeUserEvent
import com.pririra.livesix.ui.guess.subscribe.subscribelist.event.OnChooseSubscribeBetType
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager

class SubscribeRightListFragment : BaseFragment<FragmentSubscribeRightListBinding>() {
    companion object {
        fun newInstance() = SubscribeRightListFragment()
    }

    private val viewModel: SubscribeRightListViewModel by viewModels()

    /**
     * Set while a subscribe request is in flight so that a second tap is ignored. It is cleared
     * when that request succeeds or fails.
     */
    private var isSubscribing = false
    /**
     * Sent to the view model as -1 until the first OnChooseSubscribeBetType event replaces it.
     * Nullable because it takes the event's values as they are.
     */
    private var currentRegionType: Int? = -1
    private var currentBetType: Int? = -1
    /**
     * Raised by one on each refresh; a load-more reuses the current value. Example: refresh A
     * captures 1 and refresh B captures 2, so A's late results see 1 != 2 and are dropped.
     */
    private var requestVersion = 0
    internal val adapter = HallOfFameAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val record = adapter.items[position]
            // The profile opens only when a region type is set; with null the click does nothing.
            currentRegionType?.let {
                FameProfileActivity.open(requireContext(), it, record.betType, record.userId)
            }
        }
        addOnItemChildClickListener(R.id.tvPrice) { adapter, view, position ->
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val record = adapter.items[position]
            tradePanel(record, position)
        }
        addOnItemChildClickListener(R.id.llThumbUp) { adapter, view, position ->
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val record = adapter.items[position]
            thumbUp(record, position)
        }
        addOnItemChildClickListener(R.id.llSubscribe) { adapter, view, position ->
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val record = adapter.items[position]
            // A null or any value other than 1 counts as not subscribed and subscribes at once. A
            // value of 1 asks for confirmation first; the same call then toggles it off.
            if (record.isSubscribe == null || record.isSubscribe!! != 1) { // 未关注
                subscribe(record, position)
            } else {
                // 已关注 需要取消
                CommonDialog.getInstance(getString(R.string.dialog_title_cancel_subscribes)).let {
                    it.setOnClickCallback { isSuccess ->
                        if (isSuccess) {
                            subscribe(record, position)
                        }
                    }
                    it.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                }
            }
        }
        addOnItemChildClickListener(R.id.llStatistics) { adapter, view, position ->
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val record = adapter.items[position]
            analyse(record, position)
        }
    }

    override fun initView() {
        // Load-more stays off until a successful page comes back full (see getData).
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // With no animator, rows replaced in place through adapter[position] = item redraw without
        // a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Observed with the fragment as lifecycle owner. Each bet-type choice stores the new
        // filters and reloads from the first page.
        LiveEventBus.get(OnChooseSubscribeBetType::class.java).observe(this) {
            currentRegionType = it.regionType
            currentBetType = it.betTypeCode
            getData(true)
        }

        // Another screen's unsubscribe-user event reloads the list from the first page.
        LiveEventBus.get(OnUnSubscribeUserEvent::class.java).observe(this) {
            getData(true)
        }
    }

    /**
     * Nothing is fetched here; loading starts from the bet-type event, pull-to-refresh or the
     * retry button.
     */
    override fun initData() {
    }

    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        // Only a refresh claims a new version, so a refresh makes older refreshes and load-mores
        // stale, while load-mores never make each other stale.
        val version = if (isRefresh) ++requestVersion else requestVersion
        // Each call observes a new LiveData from the view model. isRefresh is passed with the
        // filters and the page size of 10.
        viewModel.subscribeRightList(isRefresh, currentRegionType, currentBetType, pageSize)
            .observe(this) {
                if (version != requestVersion) return@observe
                when (it) {
                    is ResultState.Loading -> {
                        // The full-screen loader appears only for a refresh, and showLoading skips
                        // it while the pull indicator is already spinning.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both indicators are finished whichever gesture started the request, so
                        // neither keeps spinning.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (isRefresh) {
                            // Only a failed refresh replaces the list with the retry view. A
                            // failed load-more keeps the rows already shown and just shows the
                            // toast.
                            showError()
                        }
                        ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (it.data is RecordListResponseBean && !it.data.data.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, it.data.data)
                            // A short page means the end. With pageSize 10, a page of 10 keeps
                            // load-more on, and a page of 7 turns it off.
                            binding.smartRefreshLayout.setEnableLoadMore(
                                if (it.data.data.size < pageSize) {
                                    false
                                } else {
                                    true
                                }
                            )
                        } else if (isRefresh) {
                            // An empty refresh clears old rows. An empty load-more, handled below,
                            // only turns load-more off.
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
    }

    private fun setListData(refresh: Boolean, list: List<RecordListResponseBean.Record>) {
        if (refresh) {
            // submitList replaces all rows; addAll appends the page after the existing ones.
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // The loader hides both the list and the retry view, but only when no pull-to-refresh is
        // running.
        if (binding.smartRefreshLayout.isRefreshing.not()) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The list container stays visible with refresh enabled, so the user can still pull to reload
     * from the empty state.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button always reloads from the first page.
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

    private fun subscribe(item: RecordListResponseBean.Record, position: Int) {
        if (isSubscribing) return
        isSubscribing = true
        // Captures the state before the tap, then flips the row at once. The request asks for the
        // opposite of this old state.
        val oldIsSubscribe = item.isSubscribe == 1 // 原先是关注状态
        item.isSubscribe = if (oldIsSubscribe) 0 else 1
        adapter[position] = item

        viewModel.subscribe(item.betId, !oldIsSubscribe).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    isSubscribing = false
                    // On success the row is removed, wherever it now is, whichever way it was
                    // toggled, and the empty view is shown once nothing is left.
                    val index = adapter.items.indexOfFirst { row -> row === item }
                    if (index >= 0) adapter.removeAt(index)
                    if (adapter.items.isNullOrEmpty()) {
                        showEmpty()
                    }
                    // Only an unsubscribe shows a toast and broadcasts the region type and betId
                    // to other listeners.
                    if (oldIsSubscribe) {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                        LiveEventBus.get(OnUnSubscribeRecordEvent::class.java).post(
                            OnUnSubscribeRecordEvent(
                                currentRegionType,
                                item.betId
                            )
                        )
                    }
                }

                is ResultState.Fail -> {
                    isSubscribing = false
                    ToastUtils.showShort(it.message)
                    // Restores the original state and redraws the row if it is still in the list.
                    item.isSubscribe = if (oldIsSubscribe) 1 else 0
                    val index = adapter.items.indexOfFirst { row -> row === item }
                    if (index >= 0) adapter[index] = item
                }
            }
        }
    }


    private fun analyse(item: RecordListResponseBean.Record, position: Int) {
        // Flips isStatistics at once. On failure it is restored at the position captured at tap
        // time.
        val oldIsStatistics = item.isStatistics == 1
        item.isStatistics = if (oldIsStatistics) 0 else 1
        adapter[position] = item

        viewModel.analyse(item.betId, !oldIsStatistics).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    // The host activity shows or hides its statistics view only when it is a
                    // FameSubscribesActivity; under another host only the toast appears.
                    if (it.data is AnalyseResponseBean) {
                        if (!oldIsStatistics) {
                            (activity as? FameSubscribesActivity)?.showGoStatisticsView(it.data)
                        } else {
                            (activity as? FameSubscribesActivity)?.hideGoStatisticsView()
                            ToastUtils.showShort(getString(R.string.statistics_canceled))
                        }
                    }
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    item.isStatistics = if (oldIsStatistics) 1 else 0
                    adapter[position] = item
                }
            }
        }
    }

    private fun thumbUp(item: RecordListResponseBean.Record, position: Int) {
        // Keeps both the original flag and the original count, so a failure restores them exactly
        // instead of reversing the change.
        val oldIsThumbUp = item.isThumbUp
        val oldThumbUpCount = item.thumbUpCount
        val isThumbUp = item.isThumbUp == 1
        item.isThumbUp = if (isThumbUp) 0 else 1 // 取反
        // The count goes down when the row was already thumbed up and up otherwise. A success
        // leaves these values as they are.
        if (isThumbUp) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        adapter[position] = item // 更新
        viewModel.thumbUp(item.betId, !isThumbUp).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {

                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    item.isThumbUp = oldIsThumbUp
                    item.thumbUpCount = oldThumbUpCount
                    adapter[position] = item // 更新
                }
            }
        }
    }


    /**
     * Starts the buy chain: the trade panel data fills BuyBetDialog, whose buy button closes it
     * and opens the confirmation in showPayDialog.
     */
    private fun tradePanel(item: RecordListResponseBean.Record, position: Int) {
        viewModel.tradePanel(item.betId, currentRegionType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only the loader's visibility is changed here; the list and retry view stay
                    // as they are.
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    if (it.data is TradePanelResponseBean) {
                        // No dialog is shown once the host activity is finishing.
                        if (activity != null && activity?.isFinishing == true) return@observe
                        val dialog = BuyBetDialog.instance(it.data)
                        dialog.onClickBuyListener = {
                            dialog.dismiss()
                            showPayDialog(item, position)
                        }
                        dialog.show(childFragmentManager, "BuyBetDialog")
                    }
                }
            }
        }
    }

    internal fun showPayDialog(item: RecordListResponseBean.Record, position: Int) {
        // A confirmed answer starts tradePay for the same record and position.
        CommonDialog.getInstance("是否購買？", confirm = "購買").let {
            it.setOnClickCallback { isSuccess ->
                if (isSuccess) {
                    tradePay(item, position)
                }
            }
            it.show(childFragmentManager, CommonDialog::class.java.canonicalName)
        }
    }

    private fun tradePay(item: RecordListResponseBean.Record, position: Int) {
        viewModel.tradePay(item.betId, currentRegionType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    // 500019: balance not enough
                    if (it.code == ErrorCode.FAME_NOT_ENOUGH_BALANCE) {
                        ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                        WalletRechargeActivity.open(requireContext())
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    // The server returns the updated record, which replaces the row at the
                    // position captured when the price was tapped.
                    if (it.data is RecordListResponseBean.Record) {
                        adapter[position] = it.data
                    }
                }
            }
        }
    }
}
