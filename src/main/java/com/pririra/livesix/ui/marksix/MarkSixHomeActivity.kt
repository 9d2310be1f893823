/*
 * Shows two StatisticsFragment pages in a tabbed pager and opens on the page the caller asked for.
 * open stores tab and tab2 as intent extras, the lazy properties read them back, and initView
 * builds both fragments, hands them to the pager and tab strip, then picks the starting page.
 */
package com.pririra.livesix.ui.marksix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMarkSixHomeBinding
import com.pririra.livesix.ui.main.fragment.StatisticsFragment
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MarkSixHomeActivity : BaseActivity<ActivityMarkSixHomeBinding>() {

    companion object {
        private const val KEY_TAB = "KEY_TAB"
        private const val TAB_TYPE_MO = "mo"
        private const val TAB_TYPE_HK = "hk"

        private const val KEY_TAB2 = "KEY_TAB2"
        private const val TAB2_TYPE_BALLOT_RESULT = "ballotResult"
        private const val TAB2_TYPE_BALLOT_INFO = "ballotInfo"
        private const val TAB2_TYPE_BALLOT_STATISTICS = "ballotStatistics"

        /**
         * Either argument may be null, in which case putExtra stores a null String; the readers
         * below pass TAB_TYPE_MO and TAB2_TYPE_BALLOT_RESULT as their last argument.
         */
        fun open(context: Context, tab: String? = null, tab2: String? = null) {
            context.startActivity(Intent(context, MarkSixHomeActivity::class.java).apply {
                putExtra(KEY_TAB, tab)
                putExtra(KEY_TAB2, tab2)
            })
        }
    }

    /**
     * Lazy because a property initializer runs before the activity has its intent; the first read
     * happens in initView.
     */
    private val tab by lazy {
        IntentUtil.getStringParam(intent, KEY_TAB,  "tab", TAB_TYPE_MO)
    }

    private val tab2 by lazy {
        IntentUtil.getStringParam(intent, KEY_TAB2,  "tab2", TAB2_TYPE_BALLOT_RESULT)
    }

    private var moStatisticsFragment: StatisticsFragment? = null
    private var hkStatisticsFragment: StatisticsFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only the fragment for the requested tab gets tab2, so a sub-tab choice applies to one
        // page. For example, open(ctx, "hk", "ballotInfo") passes ballotInfo only to the page
        // built with 2.
        moStatisticsFragment = if (tab == TAB_TYPE_MO) {
            StatisticsFragment.newInstance(1, tab2)
        } else {
            StatisticsFragment.newInstance(1)
        }
        hkStatisticsFragment = if (tab == TAB_TYPE_HK) {
            StatisticsFragment.newInstance(2, tab2)
        } else {
            StatisticsFragment.newInstance(2)
        }

        val fragments = arrayListOf<Fragment>(moStatisticsFragment!!,
            hkStatisticsFragment!!,
        )

        val tabTitles: ArrayList<String> = arrayListOf(
            getString(R.string.mo_six_mark),
            getString(R.string.hk_six_mark)
        )
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = adapter
        // Set to the page count, two, so neither page is torn down when the user swipes between
        // them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // 添加 Icon
        val moIcon = R.drawable.icon_mo
        val hkIcon = R.drawable.icon_hk
        // Tabs exist only after setupWithViewPager has filled the strip from the adapter, so icons
        // are set afterwards; the safe calls skip a missing tab.
        binding.tabLayout.getTabAt(0)?.setIcon(moIcon)
        binding.tabLayout.getTabAt(1)?.setIcon(hkIcon)

        // A tab value other than mo or hk leaves the pager on its default first page.
        when (tab) {
            TAB_TYPE_MO -> {
                binding.viewPager.currentItem = 0
            }
            TAB_TYPE_HK -> {
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
