/*
 * Shows a refreshable, paged list of records for one region and one bet category, with a row of
 * bet-type tabs, a pop-up panel holding the same tabs, and a filter dialog. The selected bet type
 * and the filter values live in nullable fields that getData passes to
 * HallOfFameListViewModel.betPage on every call, so changing any of them and calling getData(true)
 * reloads the list with the new values. Each request returns LiveData of ResultState, whose
 * Loading, Fail and Success cases switch between the loading, retry/empty and list views.
 * Subscribe, thumb-up and statistics taps change the record in the list at once, then call the
 * view model and put the old values back if the call fails. A purchase goes from the trade panel
 * dialog to a confirm dialog to tradePay, and LiveEventBus events from other screens clear
 * subscribe flags, reload the list or scroll it to the top.
 */
package com.pririra.livesix.ui.guess.fame

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.pririra.livesix.ui.guess.fame.event.OnGoTopEvent
import com.pririra.livesix.ui.guess.fame.filter.FilterOptionsDialog
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeRecordEvent
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeUserEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.topListScrollToPosition
import java.io.Serializable

class HallOfFameFragment : BaseFragment<FragmentHallOfFameListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_CONFIG_BEAN = "KEY_CONFIG_BEAN"
        /**
         * Puts the region type and the category bean into the arguments, where the lazy fields
         * below read them back; the bean can go into the Bundle because CategoryBean is
         * Serializable.
         */
        fun newInstance(regionType: Int, categoryBean: CategoryBean):HallOfFameFragment {
            return HallOfFameFragment().apply {
                arguments = bundleOf(Pair(KEY_REGION_TYPE, regionType),Pair(KEY_CONFIG_BEAN, categoryBean))
            }
        }
    }

    /**
     * Falls back to 1 when the key is missing, but is null when the fragment has no arguments at
     * all; several calls use regionType!!, so the fragment has to be built through newInstance.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * Typed only as Serializable, so each use first checks or casts it to CategoryBean.
     */
    val configBean: Serializable? by lazy { arguments?.getSerializable(KEY_CONFIG_BEAN) }

    private val viewModel: HallOfFameListViewModel by viewModels()

    /**
     * Created with the fragment itself rather than in initView, so the init block can attach its
     * click listeners before any view exists.
     */
    val adapter = HallOfFameAdapter(true)
    private val betTypeTopAdapter = BetTypeAdapter()
    private val betTypeAdapter = BetTypeFloatAdapter()

    /**
     * Null until initView takes the default tab's code; passed unchanged to betPage on every
     * request.
     */
    private var betType: Int? = null
    /**
     * These filter values stay null until the filter dialog's Done callback sets them, and all of
     * them are sent with every betPage request.
     */
    var period: Int? = null
    var sort: Int? = null
    var status: Int? = null
    var authorFilter: Int? = null
    var accuracyRate: Int? = null
    var totalPeriod: Int? = null

    /**
     * Runs when the fragment is constructed; the listeners use requireContext and binding only
     * once a row or tab is tapped, which happens after the view is shown.
     */
    init {
        adapter.setOnItemClickListener { adapter, view, position ->
            val data:RecordListResponseBean.Record = adapter.items[position]
            // A row tap opens the author's profile for this region, using the record's bet type
            // and user id.
            FameProfileActivity.open(requireContext(), regionType!!, data.betType, data.userId)
        }
        // The price tap needs a logged-in user; otherwise the login screen opens and nothing is
        // bought.
        adapter.addOnItemChildClickListener(R.id.tvPrice) { adapter, view, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
            }else {
                val data: RecordListResponseBean.Record = adapter.items[position]
                tradePanel(data, position)
            }
        }
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { adapter, view, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
            }else {
                val data: RecordListResponseBean.Record = adapter.items[position]
                thumbUp(data, position)
            }
        }
        // When the record is not subscribed, the tap subscribes at once; when it is, a confirm
        // dialog comes first, and because subscribe() flips the current flag, confirming
        // unsubscribes.
        adapter.addOnItemChildClickListener(R.id.llSubscribe) { adapter, view, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
            }else {
                val data: RecordListResponseBean.Record = adapter.items[position]
                if(data.isSubscribe != 1){
                    subscribe(data, position)
                }else{
                    val dialog = CommonDialog.getInstance(getString(R.string.dialog_title_cancel_subscribes))
                    dialog.setOnClickCallback {
                        if (it) {
                            subscribe(data, position)
                        }
                    }
                    dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                }
            }
        }
        adapter.addOnItemChildClickListener(R.id.llStatistics) { adapter, view, position ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
            }else {
                val data: RecordListResponseBean.Record = adapter.items[position]
                analyse(data, position)
            }
        }
        // Only a tab that is not already selected reacts, so tapping the current tab never starts
        // a reload.
        betTypeTopAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position]
            if(data.isDefault != 1){
                betType = data.betTypeCode
                selectedBetType(betType)
                selectedBetTypeTop(betType)
                // Both tab adapters receive the same list in initView, so a position from either
                // one also points to the same item in the top tab list.
                binding.recyclerViewBetType.topListScrollToPosition(position, true)
                getData(true)
            }
        }
        // The panel tab works like the top tab, and marking the choice in both adapters keeps the
        // two lists in step.
        betTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position]
            if(data.isDefault != 1){
                betType = data.betTypeCode
                selectedBetType(betType)
                selectedBetTypeTop(betType)
                binding.recyclerViewBetType.topListScrollToPosition(position, true)
                getData(true)
            }
        }
    }

    /**
     * Every item whose betTypeCode equals betCode gets isDefault 1 and every other item gets 0,
     * then the whole list is redrawn.
     */
    private fun selectedBetType(betCode: Int?){
        betTypeAdapter.items.forEach{
            it.isDefault = if(it.betTypeCode == betCode) 1 else 0
        }
        betTypeAdapter.notifyDataSetChanged()
    }

    private fun selectedBetTypeTop(betCode: Int?){
        betTypeTopAdapter.items.forEach{
            it.isDefault = if(it.betTypeCode == betCode) 1 else 0
        }
        betTypeTopAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        //取消动画互相刷新问题
        binding.recyclerView.itemAnimator = null
        binding.recyclerViewBetType.itemAnimator = null
        binding.recyclerViewFloatBetType.itemAnimator = null
        //刷新
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Load-more stays off until a full page arrives; getData turns it on or off after each
        // response.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        //滑动监听判断顶部view显示逻辑
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
            // Called on every scroll step, so the activity's top view follows the list position as
            // it moves.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateTopVisible()
            }
        })
        //记录列表
        binding.recyclerView.adapter = adapter
        //玩法tab
        binding.recyclerViewBetType.adapter = betTypeTopAdapter
        //更多玩法
        binding.recyclerViewFloatBetType.adapter = betTypeAdapter
        binding.ivMore.setOnClickListener {
            // The "more" button toggles the bet-type panel between shown and gone.
            updateFloatBetTypeVisible(binding.flFloatBetType.visibility != View.VISIBLE)
        }
        binding.flFloatBetType.setOnClickListener {
            // A tap on the panel's own background closes it.
            updateFloatBetTypeVisible(false)
        }
        //筛选
        binding.tvFilter.setOnClickListener {
            // Opening the filter first closes the bet-type panel so the two never show together.
            updateFloatBetTypeVisible(false)
            //筛选列表
            if(configBean is CategoryBean) {
                val dialog = FilterOptionsDialog.instance(configBean as CategoryBean)
                // The chosen filter is stored back into the bean so the dialog shows it when
                // opened again, then each value is copied into its field and the list is reloaded.
                dialog.onClickDoneListener = { filter ->
                    (configBean as CategoryBean).betFilter = filter
                    period = filter.getPeriod()
                    sort = filter.getSort()
                    status = filter.getStatus()
                    authorFilter = filter.getAuthorFilter()
                    accuracyRate = filter.getAccuracyRate()
                    totalPeriod = filter.getTotalPeriod()
                    getData(true)
                }
                dialog.show(childFragmentManager, "FilterOptionsDialog")
            }
        }
        //更新玩法
        if(configBean is CategoryBean){
            //默认选中的玩法
            val betCategoryTab = (configBean as CategoryBean).betCategoryTab
            // Uses the code of the first tab marked isDefault 1; it stays null when the tab list
            // is missing or has no default.
            betType = betCategoryTab?.betTypeList?.find { it.isDefault == 1}?.betTypeCode
            //每个筛选项默认选中第一个选项
            (configBean as CategoryBean).betFilter?.forEach{
                // Marks only the first option of each filter as selected and clears every other
                // option.
                it.filterOptions?.forEachIndexed { index, betFilterOption ->
                    betFilterOption.isSelected = index == 0
                }
            }
            //更新玩法列表
            val betTypes = betCategoryTab?.betTypeList?.toMutableList()
            betTypeTopAdapter.submitList(betTypes)
            betTypeAdapter.submitList(betTypes)
            //选中判断滚动到指定位置
            betTypes?.forEachIndexed { index, item ->
                if (item.isDefault == 1) {
                    // Scrolls the top tab list to the default tab without animation; if several
                    // tabs are marked default, the last one decides where the list ends up.
                    binding.recyclerViewBetType.topListScrollToPosition(index, false)
                }
            }
        }

    }

    private fun updateFloatBetTypeVisible(isVisible: Boolean){
        binding.flFloatBetType.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    override fun initObserver() {
        // An unsubscribe of a single record, from this region only, clears isSubscribe on every
        // row with that betId and redraws only those rows.
        LiveEventBus
            .get(OnUnSubscribeRecordEvent::class.java)
            .observe(this) {
                if(it.regionType == regionType) {
                    adapter.items.forEachIndexed { index, data ->
                        if (data.betId == it.betId) {
                            data.isSubscribe = 0
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        LiveEventBus
            .get(OnUnSubscribeUserEvent::class.java)
            .observe(this) {
                if(it.regionType == regionType) {
                    // An unsubscribe of a user, from this region, reloads the whole list instead
                    // of patching individual rows.
                    getData(true)
                }
            }
        LiveEventBus
            .get(OnGoTopEvent::class.java)
            .observe(this) {
                // Go-top events carry a category id, so only the fragment showing that category
                // scrolls back to the first row.
                if(it.betCategoryId == (configBean as? CategoryBean)?.betCategoryTab?.betCategoryId){
                    binding.recyclerView.scrollToPosition(0)
                }
            }
    }

    override fun initData() {
        getData(true)
    }

    fun getData(isRefresh: Boolean) {
        // Any request closes the bet-type panel first.
        updateFloatBetTypeVisible(false)
        // Asks for pages of 10 with the current bet type and filter values; each call observes a
        // new LiveData with this fragment as owner.
        viewModel.betPage(isRefresh,
            regionType!!,
            10,
            accuracyRate,
            authorFilter,
            betType,
            period,
            sort,
            status,
            totalPeriod
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The full loading view is used only for a refresh, and showLoading also skips
                    // it while the pull-to-refresh spinner is running.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run because this one callback serves both pull-to-refresh
                    // and load-more.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) {
                        // On a failed refresh the retry view replaces the list; a failed load-more
                        // keeps the rows already shown, and both show the error message.
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    if(data is RecordListResponseBean) {
                        val list = data.data
                        if (!list.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, list)
                            // A full page keeps load-more on and a short page ends it: 10 rows
                            // turn it on, 7 rows turn it off.
                            binding.smartRefreshLayout.setEnableLoadMore(list.size >= 10)
                        } else {
                            // An empty refresh clears the list and shows the empty view; an empty
                            // load-more only stops further loading.
                            if (isRefresh) {
                                showEmpty()
                                setListData(isRefresh, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }else{
                        // A success whose data is not a RecordListResponseBean is handled the same
                        // way as an empty page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(isRefresh, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    fun setListData(isRefresh: Boolean, list: List<RecordListResponseBean.Record>) {
        // A refresh replaces the rows and a load-more appends to them.
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    //展示加载中
    fun showLoading() {
        // While pull-to-refresh is running the current rows stay on screen and no loading view is
        // shown.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }

    //没有数据
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = View.VISIBLE
        // The empty state keeps pull-to-refresh on so the user can try again, and turns load-more
        // off.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    //加载异常
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button starts a full refresh with the current bet type and filters.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.recyclerView.visibility = View.GONE
    }

    //展示列表
    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    //订阅
    fun subscribe(data: RecordListResponseBean.Record, position: Int) {
        // The old state is kept so the request asks for the opposite: isSubscribe 1 becomes 0 and
        // sends false, and a failure puts back 1.
        val isSubscribe = data.isSubscribe == 1
        //刷新列表显示
        data.isSubscribe = if (isSubscribe) 0 else 1
        adapter.set(position, data)
        //调用接口
        viewModel.subscribe(data.betId, !isSubscribe).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    //刷新列表显示
                    data.isSubscribe = if (isSubscribe) 1 else 0
                    // The list may have been replaced or shortened while the request ran, so the
                    // row is only rewritten if the position still holds it.
                    if (position < adapter.items.size && adapter.items[position] === data) {
                        adapter.set(position, data)
                    }
                }
                is ResultState.Success -> {
                    // Only an unsubscribe shows a success toast.
                    if (isSubscribe) {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    }
                }
            }
        }
    }

    //统计
    private fun analyse(data: RecordListResponseBean.Record, position: Int) {
        // Same pattern as subscribe: the statistics flag is flipped at once and put back if the
        // request fails.
        val isStatistics = data.isStatistics == 1
        //刷新列表显示
        data.isStatistics = if (isStatistics) 0 else 1
        adapter.set(position, data)
        //调用接口
        viewModel.analyse(data.betId, !isStatistics).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    //刷新列表显示
                    data.isStatistics = if(isStatistics) 1 else 0
                    if (position < adapter.items.size && adapter.items[position] === data) {
                        adapter.set(position, data)
                    }
                }
                is ResultState.Success -> {
                    val data = it.data
                    if(data is AnalyseResponseBean){
                        val activity = (activity as? HallOfFameActivity)
                        // When statistics were just turned on, the activity shows its
                        // go-to-statistics view with the result; turning them off hides that view.
                        // Neither happens if the host is not a HallOfFameActivity.
                        if(!isStatistics) {
                            activity?.showGoStatisticsView(data)
                        }else{
                            activity?.hideGoStatisticsView()
                            ToastUtils.showShort(getString(R.string.statistics_canceled))
                        }
                    }
                }
            }
        }
    }

    //点赞
    private fun thumbUp(data: RecordListResponseBean.Record, position: Int) {
        // The exact old flag and count are saved so a failure can restore them, rather than
        // applying the opposite change to the count.
        val oldThumbUpState = data.isThumbUp
        val oldThumbUpCount = data.thumbUpCount
        val isThumbUp = data.isThumbUp == 1
        //刷新列表显示
        data.isThumbUp = if (isThumbUp) 0 else 1
        if (isThumbUp) {
            data.reduceThumUpCount()
        } else {
            data.addThumUpCount()
        }
        adapter.set(position, data)
        //调用接口
        viewModel.thumbUp(data.betId, !isThumbUp).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    //刷新列表显示
                    data.isThumbUp = oldThumbUpState
                    data.thumbUpCount = oldThumbUpCount
                    if (position < adapter.items.size && adapter.items[position] === data) {
                        adapter.set(position, data)
                    }
                }
                is ResultState.Success -> { }
            }
        }
    }

    private fun tradePanel(data: RecordListResponseBean.Record, position:Int){
        val betId = data.betId
        // Only the betId is sent; the position is passed on so showPayDialog and tradePay get the
        // same record.
        viewModel.tradePanel(betId, regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> { binding.loading.visibility = View.VISIBLE }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    val panelData = it.data
                    if(panelData is TradePanelResponseBean){
                        // The purchase dialog appears only when the activity is missing or not
                        // finishing.
                        if(activity == null || !(activity!!.isFinishing)) {
                            val dialog = BuyBetDialog.instance(panelData)
                            // Buying closes the panel and opens a second, confirm-or-cancel dialog
                            // before any payment request is sent.
                            dialog.onClickBuyListener = {
                                //购买
                                dialog.dismiss()
                                showPayDialog(data, position)
                            }
                            dialog.show(childFragmentManager, "BuyBetDialog")
                        }
                    }
                }
            }
        }
    }

    fun showPayDialog(data: RecordListResponseBean.Record, position:Int){
        // Only a confirmed choice (callback value true) starts the payment.
        val dialog = CommonDialog.getInstance("是否購買？", confirm = "購買")
        dialog.setOnClickCallback {
            if (it) {
                tradePay(data, position)
            }
        }
        dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)
    }

    private fun tradePay(data: RecordListResponseBean.Record, position:Int){
        val betId = data.betId
        viewModel.tradePay(betId, regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> { binding.loading.visibility = View.VISIBLE }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    // An insufficient-balance error also opens the recharge screen; any other
                    // error only shows the server message.
                    if (it.code == ErrorCode.FAME_NOT_ENOUGH_BALANCE) { //余额不足
                        ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                        WalletRechargeActivity.open(requireContext())
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    val tradePay = it.data
                    // A successful purchase returns the updated record, which replaces the row of
                    // the bought record, wherever it now stands.
                    if(tradePay is RecordListResponseBean.Record) {
                        // indexOfFirst gives -1 when the bought record is no longer in the list,
                        // and then no row changes.
                        val index = adapter.items.indexOfFirst { it.betId == data.betId }
                        if (index >= 0) adapter.set(index, tradePay)
                    }
                }
            }
        }

    }

    //列表Top显示，显示自定义tab
    fun updateTopVisible() {
        // Reports to the host activity whether the first visible row is at position 6 or later:
        // position 5 reports false and position 6 reports true.
        try {
            val layoutManager =
                binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition =
                layoutManager.findFirstVisibleItemPosition()
            (activity as? HallOfFameActivity)?.setTopVisible(firstVisiblePosition >= 6)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the bet-type panel only when it is visible; any exception while reading the binding
     * is only printed.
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

    /**
     * Serializable so it can be stored in the fragment arguments; betFilter is a var so the filter
     * dialog's result can replace it.
     */
    data class CategoryBean(var betFilter:List<IndexConfigResponseBean.BetFilter>?, val betCategoryTab: IndexConfigResponseBean.BetCategoryTab?):Serializable
}
