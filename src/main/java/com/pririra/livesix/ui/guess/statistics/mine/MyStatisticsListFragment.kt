/*
 * Shows the user's own statistics for one region. It first loads the available periods, then the
 * bet statistics types, and shows the types in a selectable left-hand list. Loading, failure,
 * empty and content states are switched by helpers that show one of three views at a time, and a
 * retry from the error view restarts the whole chain from the period request. The chosen bet type
 * and the chosen year and period are not returned to a caller; they are broadcast as LiveEventBus
 * events for any listener of those event classes. The year and period fields hold the current
 * choice as strings and are overwritten when periods load or the picker is used.
 */
package com.pririra.livesix.ui.guess.statistics.mine

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMyStatisticsListBinding
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.api.bean.PeriodNum
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType
import com.pririra.livesix.ui.guess.statistics.mine.dialog.AntFortuneLikeProvider
import com.pririra.livesix.ui.guess.statistics.mine.event.OnChangeYearPeriodEvent
import com.pririra.livesix.ui.guess.subscribe.subscribelist.LeftListAdapter

class MyStatisticsListFragment : BaseFragment<FragmentMyStatisticsListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_STATISTICS_BET_TYPE = "KEY_STATISTICS_BET_TYPE"
        private const val KEY_STATISTICS_YEAR = "KEY_STATISTICS_YEAR"
        private const val KEY_STATISTICS_PERIOD = "KEY_STATISTICS_PERIOD"

        /**
         * Null values are stored as null entries in the bundle. The lazy readers below then fall
         * back to their getInt defaults, so a null year or period reads back as 0.
         */
        fun newInstance(
            regionType: Int,
            statisticsBetType: Int?,
            statisticsYear: Int? = null,
            statisticPeriod: Int? = null
        ): MyStatisticsListFragment {
            val fragment = MyStatisticsListFragment()
            val args = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_STATISTICS_BET_TYPE to statisticsBetType,
                KEY_STATISTICS_YEAR to statisticsYear,
                KEY_STATISTICS_PERIOD to statisticPeriod
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These are nullable only because arguments may be absent. With arguments set by newInstance,
     * each one yields an Int: regionType falls back to 1 and the others to 0.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val statisticsBetType: Int? by lazy { arguments?.getInt(KEY_STATISTICS_BET_TYPE, 0) }
    private val statisticsYear: Int? by lazy { arguments?.getInt(KEY_STATISTICS_YEAR, 0) }
    private val statisticsPeriod: Int? by lazy { arguments?.getInt(KEY_STATISTICS_PERIOD, 0) }

    /**获取ViewModel*/
    private val viewModel: MyStatisticsListViewModel by viewModels()

    /**
     * Set from the arguments in initView, then replaced once periods load or the user picks in the
     * period picker.
     */
    var year = ""
    var period = ""

    /**左侧列表适配器*/
    private val leftListAdapter = LeftListAdapter().apply {
        // Tapping the item that is already selected does nothing, so no duplicate event is posted.
        setOnItemClickListener { _, _, position ->
            if (items[position].isDefault == 1) {
                return@setOnItemClickListener
            }
            // Keeps exactly one item flagged with isDefault == 1. The picker callback later relies
            // on that flag to find the current bet type.
            items.forEachIndexed { index, betType ->
                if (index == position) {
                    betType.isDefault = 1
                } else {
                    betType.isDefault = 0
                }
            }
            notifyDataSetChanged()
            // Announces the newly chosen bet type, tagged as TYPE_MINE with this fragment's
            // region.
            LiveEventBus.get(OnChooseStatisticsBetType::class.java).post(
                OnChooseStatisticsBetType(
                    OnChooseStatisticsBetType.TYPE_MINE,
                    regionType,
                    items[position].betTypeCode,
                    items[position].betTypeName
                )
            )
        }
    }

    override fun initView() {
        binding.rvLeftList.adapter = leftListAdapter
        // These are provisional values that myPeriod's success branch sets again. The arguments
        // are null only when none were given, in which case both become "0".
        year = (statisticsYear ?: 0).toString()
        period = (statisticsPeriod ?: 0).toString()
    }

    override fun initObserver() {}

    override fun initData() {
        // Periods are loaded first. Bet types are requested only from myPeriod's success branch.
        myPeriod()
    }

    /**获取投注类型*/
    private fun getBetStatTypes() {
        // Each emission drives the state views: loading shows the spinner, failure shows a toast
        // and the error view, and success yields a filtered list of BetType items.
        viewModel.betStatTypes().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }
                is ResultState.Success -> {
                    it.data.run {
                        // Only BetType elements are kept and any other element is dropped. A
                        // payload that is not a list shows the error view.
                        if (this is List<*>) {
                            val betTypes = ArrayList<BetType>()
                            this.forEach { any ->
                                if (any is BetType) {
                                    betTypes.add(any)
                                }
                            }
                            if (betTypes.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                                setLeftList(betTypes)
                            }
                        } else {
                            showError()
                        }
                    }
                }
            }
        }
    }

    /**显示左侧列表*/
    private fun setLeftList(list: ArrayList<BetType>) {
        //优先选中参数中指定的投注类型,未找到则选中第一项
        var betTypeCode: Int? = -1
        var betTypeName: String? = ""
        var selectedIndex = -1
        // Selection example: with statisticsBetType 3 and codes [1, 3, 5], index 1 is flagged.
        // With the default 0 and no code equal to 0, nothing matches, and the fallback below flags
        // the first item. If several items share the code, all of them are flagged and the last
        // one supplies the code and name.
        list.forEachIndexed { index, betType ->
            if (betType.betTypeCode == statisticsBetType) {
                betTypeCode = betType.betTypeCode
                betTypeName = betType.betTypeName
                betType.isDefault = 1
                selectedIndex = index
            } else {
                betType.isDefault = 0
            }
        }
        // list[0] can be read here because getBetStatTypes calls this method only with a non-empty
        // list.
        if (selectedIndex == -1) {
            betTypeCode = list[0].betTypeCode
            betTypeName = list[0].betTypeName
            list.first().isDefault = 1
        }
        // The initial selection is posted as well, so listeners learn the bet type without waiting
        // for a tap.
        leftListAdapter.submitList(list)
        LiveEventBus.get(OnChooseStatisticsBetType::class.java)
            .post(OnChooseStatisticsBetType(OnChooseStatisticsBetType.TYPE_MINE, regionType, betTypeCode, betTypeName))
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns initData, which starts again from the period request, not just from the bet
        // types.
        binding.retryView.setOnClickRetryButtonListener { initData() }
        binding.content.visibility = View.GONE
    }

    /**
     * Unlike showError, this sets no retry listener.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun myPeriod() {
        // regionType is forced non-null, so the fragment must have arguments, as set by
        // newInstance, before initData runs.
        viewModel.myPeriod(regionType!!).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    // Bet types are fetched as soon as periods succeed, whether or not the period
                    // list is empty.
                    getBetStatTypes()
                    val periodNums = ArrayList<PeriodNum>()
                    it.data.run {
                        if (this is List<*>) {
                            this.forEach { result ->
                                if (result is PeriodNum) {
                                    periodNums.add(result)
                                }
                            }
                        }
                    }
                    // A missing or zero year or period means none was passed in. In that case the
                    // first year in the response and its first period number become the default.
                    if (statisticsYear == null || statisticsPeriod == null || statisticsYear == 0 || statisticsPeriod == 0) {
                        periodNums.firstOrNull().run {
                            year = this?.year.toString()
                            val curPeriod = this?.periodNums?.firstOrNull()
                            period = curPeriod.toString()
                            binding.tvPeriod.text = getString(R.string.lottery_results_of_picture_period, curPeriod?.toString() ?: "")
                        }
                    } else {
                        // Otherwise the passed-in year and period are kept and displayed.
                        year = statisticsYear.toString()
                        period = statisticsPeriod.toString()
                        binding.tvPeriod.text =
                            getString(R.string.lottery_results_of_picture_period, period)
                    }
                    // The picker is rebuilt on each tap from the periodNums captured in this
                    // success branch, so it offers exactly the years and periods that were loaded.
                    binding.tvPeriod.setOnClickListener {
                        val linkagePicker = LinkagePicker(requireActivity())
                        linkagePicker.setData(AntFortuneLikeProvider(periodNums))
                        linkagePicker.setOnLinkagePickedListener { firstName, secondName, _ ->
                            binding.tvPeriod.text = secondName.toString()
                            val selectedYear = firstName.toString()
                            // The picker labels carry a year or period suffix, and stripping it
                            // leaves only the numbers stored in year and period. The text view,
                            // however, shows the raw second label, not the formatted string used
                            // above.
                            year = selectedYear.removeSuffix("年")
                            period = secondName.toString().removeSuffix("期")
                            // The current bet type is the item flagged isDefault == 1 by
                            // setLeftList or by a tap. If no item is flagged, the event carries a
                            // null code.
                            val betType =
                                leftListAdapter.items.firstOrNull { data -> data.isDefault == 1 }
                            LiveEventBus.get(OnChangeYearPeriodEvent::class.java).post(
                                OnChangeYearPeriodEvent(
                                    regionType,
                                    betType?.betTypeCode,
                                    year,
                                    period
                                )
                            )
                        }
                        linkagePicker.show()
                    }
                }
            }
        }
    }

}
