/*
 * Shows three statistics tabs (mine, all, expert) in a view pager for one region type, which a
 * dropdown under the title switches between 1 and 2. `open` packs the region and the optional
 * filters into the intent, and the lazy fields read them back. `initView` copies the intent's
 * region into the current region and wires the dropdown. Choosing a different region refreshes the
 * title and arrow, then calls `initData` again, which builds fresh fragments for that region. Only
 * the "mine" tab receives the bet type, year and period filters.
 */
package com.pririra.livesix.ui.guess.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityStatisticsBinding
import com.pririra.livesix.ui.guess.statistics.all.AllStatisticsListFragment
import com.pririra.livesix.ui.guess.statistics.expert.ExpertStatisticsListFragment
import com.pririra.livesix.ui.guess.statistics.mine.MyStatisticsListFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_STATISTICS_BET_TYPE = "KEY_STATISTICS_BET_TYPE"
        private const val KEY_STATISTICS_YEAR = "KEY_STATISTICS_YEAR"
        private const val KEY_STATISTICS_PERIOD = "KEY_STATISTICS_PERIOD"

        /**
         * The three filters are optional and default to null, so callers can open the screen with
         * a region alone.
         */
        fun open(context: Context, regionType: Int, statisticsBetType: Int? = null, statisticsYear: Int? = null, statisticsPeriod: Int? = null) {
            val intent = Intent(context, StatisticsActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_STATISTICS_BET_TYPE, statisticsBetType)
            intent.putExtra(KEY_STATISTICS_YEAR, statisticsYear)
            intent.putExtra(KEY_STATISTICS_PERIOD, statisticsPeriod)
            context.startActivity(intent)
        }
    }

    /**
     * 地区类型，1:MO, 2:HK
     */
    private val regionType by lazy {
        // With no region extra the screen starts on region 1; the lazy value is read once and
        // never changes, even after the user switches region.
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val statisticsBetType by lazy {
        // The filter reads fall back to 0 when the extra is missing.
        intent.getIntExtra(KEY_STATISTICS_BET_TYPE, 0)
    }

    private val statisticsYear by lazy {
        intent.getIntExtra(KEY_STATISTICS_YEAR, 0)
    }

    private val statisticsPeriod by lazy {
        intent.getIntExtra(KEY_STATISTICS_PERIOD, 0)
    }

    private var lastRegionType = 1
    /**
     * This is the region the pager currently shows. It starts at 1 until `initView` copies the
     * intent's region into it.
     */
    private var currentRegionType = 1

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        lastRegionType = regionType
        // This must run before `updateTitle`, which picks the title and highlighted option from
        // `currentRegionType`.
        currentRegionType = regionType
        updateTitle()
        updateArrow()
        // Tapping the open dropdown area itself closes it without changing the region.
        binding.llRegionType.setOnClickListener { _ ->
            binding.llRegionType.visibility = View.GONE
            updateArrow()
        }
        binding.tvTitle.setOnClickListener {
            // The title and the arrow both toggle the dropdown, and `updateArrow` then makes the
            // icon match the new visibility.
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }
        binding.ivArrow.setOnClickListener {
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }
        binding.tvHkType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            // Choosing the region already shown only closes the dropdown, so the pager is not
            // rebuilt needlessly.
            if (currentRegionType != 2) {
                lastRegionType = currentRegionType
                currentRegionType = 2
                updateTitle()
                updateArrow()
                // `initData` replaces the adapter, so every tab is recreated for region 2.
                initData()
            }
        }
        binding.tvMoType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType != 1) {
                lastRegionType = currentRegionType
                currentRegionType = 1
                updateTitle()
                updateArrow()
                initData()
            }
        }
    }

    private fun updateArrow() {
        // The arrow points up while the region list is open and down while it is hidden.
        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }
    }

    private fun updateTitle() {
        // For example, region 2 shows the HK title, colours the HK option D24848 and the MO option
        // 1E232D. Any value other than 1 or 2 clears the title and leaves both options
        // unhighlighted.
        when (currentRegionType) {
            1 -> {
                binding.tvTitle.setText(R.string.mo_statistics)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
            }
            2 -> {
                binding.tvTitle.setText(R.string.hk_statistics)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
            else -> {
                binding.tvTitle.text = ""
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
        }
    }

    override fun initData() {
        // Fragments and titles are added in the same order, so the title at index i labels the
        // fragment at index i.
        val fragments = mutableListOf<Fragment>()
        fragments.add(MyStatisticsListFragment.newInstance(currentRegionType, statisticsBetType, statisticsYear, statisticsPeriod))
        fragments.add(AllStatisticsListFragment.newInstance(currentRegionType))
        fragments.add(ExpertStatisticsListFragment.newInstance(currentRegionType))
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.my_statistics))
        titles.add(getString(R.string.all_statistics))
        titles.add(getString(R.string.expert_statistics))
        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        // A new adapter is set on each call, replacing the pages built for the previous region.
        binding.viewPager.adapter = adapter
        // The limit equals the page count, so all three tabs stay created beside the current one
        // instead of being rebuilt while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tabs are relinked after each adapter swap so they follow the new pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initObserver() {
    }
}
