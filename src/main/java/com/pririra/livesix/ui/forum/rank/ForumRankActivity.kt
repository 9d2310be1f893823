/*
 * Shows award-period ranking lists for one region and year as swipeable tabs, one
 * ForumRankListFragment per period. initView seeds currentYear from the intent, and initData then
 * calls getData, which observes the view model's period list and switches the screen between
 * loading, empty, error and content. A successful load rebuilds the pager and tab titles, and
 * preselects the period passed in the intent. Tapping the year label fetches the year list through
 * getYears and caches it when non-empty; choosing a year in YearDialog updates currentYear and
 * reloads the periods.
 */
package com.pririra.livesix.ui.forum.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.ViewPagerStateAdapter
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityForumWinnerRankBinding
import com.pririra.livesix.ui.forum.api.bean.AwardPeriodBean
import com.pririra.livesix.ui.forum.rank.dialog.YearDialog
import com.pririra.livesix.ui.forum.rank.list.ForumRankListFragment
import com.pririra.livesix.utils.IntentUtil
import java.util.Calendar

class ForumRankActivity : BaseActivity<ActivityForumWinnerRankBinding>() {
    /**
     * Region used by both view model requests and passed to every list fragment.
     */
    private val regionType: Int by lazy {
        IntentUtil.getIntParam(
            intent,
            KEY_REGION_TYPE,
            "regionType",
            1
        )
    }
    /**
     * Read only once, in initView, to seed currentYear; later year changes go through currentYear.
     */
    private val year: Int by lazy {
        IntentUtil.getIntParam(
            intent,
            KEY_YEAR,
            "year",
            Calendar.getInstance()[Calendar.YEAR]
        )
    }
    /**
     * Zero means no period to preselect, so setTabs keeps the first tab.
     */
    private val period: Int by lazy {
        IntentUtil.getIntParam(
            intent,
            KEY_PERIOD,
            "period",
            0
        )
    }
    private val viewModel: ForumRankViewModel by viewModels()
    /**
     * Year currently shown in the label and sent with each period request; it changes only through
     * the year dialog.
     */
    private var currentYear = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Cached year choices, so later taps open the dialog without another request.
     */
    private val years = mutableListOf<Int>()
    override fun initObserver() {
    }

    override
 fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(
            this,
            false
        )
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Must run before initData, because getData reads currentYear for the first request.
        currentYear = year
        binding.tvYear.text = currentYear.toString()
        binding.tvYear.setOnClickListener {
            if (years.isNotEmpty())
                showYearDialog(years)
            else getYears()
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Each call observes what the view model returns for the current region and year, so
        // choosing a year or retrying goes through here again.
        viewModel.awardPeriodList(regionType, currentYear).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                }
                is ResultState.Success -> {
                    // Elements that are not AwardPeriodBean are dropped; a null list and a list
                    // with no matching elements both end in the empty state.
                    val data = it.data as? List<*>
                    if (data != null) {
                        val periods = mutableListOf<AwardPeriodBean>()
                        data.forEach {
                            if (it is AwardPeriodBean) {
                                periods.add(it)
                            }
                        }
                        if (periods.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setTabs(periods)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun setTabs(periods: List<AwardPeriodBean>) {
        val fragments = mutableListOf<Fragment>()
        val tabTitles = mutableListOf<String>()
        periods.forEach {
            // Title is the period number followed by the issue string, e.g. period 12 gives "12"
            // plus that text.
            tabTitles.add(it.period.toString() + getString(R.string.issue))
            fragments.add(
                ForumRankListFragment.newInstance(
                    regionType,
                    it.period,
                    currentYear
                )
            )
        }
        // A new adapter replaces any previous one, so a year change rebuilds every page for the
        // new periods.
        val viewPagerStateAdapter = ViewPagerStateAdapter(
            supportFragmentManager,
            lifecycle, fragments
        )
        binding.viewPager.adapter = viewPagerStateAdapter
        // getOrElse gives an empty title to any position past the end of tabTitles.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles.getOrElse(position, { "" })
        }.attach()
        // Preselect the tab of the period passed in the intent, if any
        var selectedTabIndex = 0
        // With periods [3, 5, 7] and intent period 5 this picks index 1; if the period repeats the
        // last match wins, and if none match the index stays 0.
        if (period != 0) {
            periods.forEachIndexed { index, forumPeriodBean ->
                if (forumPeriodBean.period == period) {
                    selectedTabIndex = index
                }
            }
        }
        // Index 0 is already the pager's first page, so no call is made for it.
        if (selectedTabIndex != 0) {
            binding.viewPager.setCurrentItem(selectedTabIndex, false)
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reloads the periods for whatever year is current at the time.
        binding.retryView.setOnClickRetryButtonListener {
            getData()
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
    }

    private fun getYears() {
        viewModel.awardYearList(
            regionType
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.loadingFloat.visibility = View.GONE
                }
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    val data = it.data
                    (data as? List<*>)?.let { list ->
                        val years = mutableListOf<Int>()
                        list.forEach {
                            if (it is Int) {
                                years.add(it)
                            }
                        }
                        this.years.clear()
                        this.years.addAll(years)
                        // An empty result opens no dialog and leaves the cache empty, so the next
                        // tap requests the years again.
                        if (years.isNotEmpty()) {
                            showYearDialog(years)
                        }
                    }
                }
            }
        }
    }

    private fun showYearDialog(list: List<Int>) {
        // Any exception from building or showing the dialog is printed and otherwise ignored.
        try {
            // currentYear is passed along with the list, presumably so the dialog can mark the
            // shown year.
            val yearDialog = YearDialog.newInstance(list, currentYear)
            // A selection updates the label and reloads the period tabs for the chosen year.
            yearDialog.onSelectedYear = {
                this.currentYear = it
                binding.tvYear.text = currentYear.toString()
                getData()
            }
            yearDialog.show(supportFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_PERIOD = "KEY_PERIOD"

        /**
         * Starts this screen; region and year are required, and period only picks the first tab
         * shown when it matches a loaded period.
         */
        fun open(
            context: Context,
            regionType: Int,
            year: Int,
            period: Int? = null
        ) {
            val intent = Intent(context, ForumRankActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_YEAR, year)
            intent.putExtra(KEY_PERIOD, period)
            context.startActivity(intent)
        }
    }
}
