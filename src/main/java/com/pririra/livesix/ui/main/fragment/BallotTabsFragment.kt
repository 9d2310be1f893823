/*
 * Hosts two StatisticsFragment pages in a ViewPager linked to a TabLayout, built once in initView
 * from the two string arguments set by newInstance. tab2Type picks the starting page and decides
 * which page receives tab3Type, while the other page is created with StatisticsFragment's own
 * defaults. Both page instances are kept in fields, so selectTabType can later switch pages and
 * forward a new tab3Type to the matching one.
 */
package com.pririra.livesix.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentAreaTabsBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class BallotTabsFragment : BaseFragment<FragmentAreaTabsBinding>() {

    companion object {
        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"
        private const val KEY_TAB3_TYPE = "KEY_TAB3_TYPE"

        /**
         * Both values go into the arguments bundle; for example, newInstance("hk", "x") makes page
         * 1 start selected, and that page receives "x".
         */
        fun newInstance(tab2Type: String = "mo", tab3Type: String = "ballotResult"): BallotTabsFragment {
            return BallotTabsFragment().apply {
                arguments = bundleOf(
                    KEY_TAB2_TYPE to tab2Type,
                    KEY_TAB3_TYPE to tab3Type
                )
            }
        }
    }

    private var moStatisticsFragment: StatisticsFragment? = null
    private var hkStatisticsFragment: StatisticsFragment? = null

    /**
     * Read once on first access. The default applies only when the key is missing, and the result
     * is null when no arguments bundle exists.
     */
    private val tab2Type: String? by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo")
    }

    private val tab3Type: String? by lazy {
        arguments?.getString(KEY_TAB3_TYPE, "ballotResult")
    }

    override fun initView() {
        // 根据tab3Type创建对应的StatisticsFragment
        moStatisticsFragment = if (tab2Type == "mo") {
            // Only the page matching tab2Type gets tab3Type. If tab2Type is neither "mo" nor "hk",
            // both pages use the one-argument defaults.
            StatisticsFragment.newInstance(1, tab3Type ?: "ballotResult")
        } else {
            StatisticsFragment.newInstance(1)
        }
        hkStatisticsFragment = if (tab2Type == "hk") {
            StatisticsFragment.newInstance(2, tab3Type ?: "ballotResult")
        } else {
            StatisticsFragment.newInstance(2)
        }
        // The !! cannot fail here because both fields were assigned just above.
        val fragments = arrayListOf<Fragment>(
            moStatisticsFragment!!,
            hkStatisticsFragment!!
        )
        
        val titles = arrayListOf(
            getString(R.string.mo_six_mark),
            getString(R.string.hk_six_mark)
        )
        
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // Set to the page count (2), so neither page is destroyed while the other is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Icons are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter's titles.
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.icon_mo)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.icon_hk)
        
        // 根据tab2Type设置默认选中项
        when (tab2Type) {
            "mo" -> binding.viewPager.currentItem = 0
            "hk" -> binding.viewPager.currentItem = 1
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Any tab2Type other than "mo" or "hk" goes to page 0 and leaves tab3Type unused.
     */
    fun selectTabType(tab2Type: String, tab3Type: String) {
        // 根据tab2Type切换到对应的ViewPager页面
        when (tab2Type) {
            "mo" -> {
                binding.viewPager.currentItem = 0
                // 处理StatisticsFragment的tab3Type
                moStatisticsFragment?.selectTab3Type(tab3Type)
            }
            "hk" -> {
                binding.viewPager.currentItem = 1
                // 处理StatisticsFragment的tab3Type
                hkStatisticsFragment?.selectTab3Type(tab3Type)
            }
            else -> {
                binding.viewPager.currentItem = 0
            }
        }
    }
}
