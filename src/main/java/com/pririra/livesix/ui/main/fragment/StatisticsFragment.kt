/*
 * Hosts three child pages for one region in a tabbed view pager: a result page, a next page and an
 * information page, and picks which page opens from a string argument. newInstance stores the
 * region number and that string in the arguments bundle, and lazy properties read them back.
 * initView builds the pager, links it to the tab layout, then selects the opening page.
 * selectTab3Type applies the same string-to-page mapping later and uses the binding, so it needs
 * the view to exist.
 */
package com.pririra.livesix.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentStatisticsBinding
import com.pririra.livesix.ui.main.fragment.information.InformationFragment
import com.pririra.livesix.ui.marksix.next.MarkSixNextFragment
import com.pririra.livesix.ui.marksix.result.MarkSixResultFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class StatisticsFragment : BaseFragment<FragmentStatisticsBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_TAB3_TYPE = "KEY_TAB3_TYPE"
        /**
         * The default "ballotResult" matches no named case below, so it opens page 0.
         */
        fun newInstance(
            regionType: Int,
            tab3Type: String = "ballotResult",
        ): StatisticsFragment {
            val fragment = StatisticsFragment()
            fragment.arguments = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_TAB3_TYPE to tab3Type,
            )
            return fragment
        }
    }

    /**
     * Gives 1 when the key is missing; when arguments itself is null this is null, and initView
     * turns that into 1 as well.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    /**
     * Null arguments make this null, which the page choice treats like any unknown string and
     * sends to page 0.
     */
    private val tab3Type: String? by lazy {
        arguments?.getString(KEY_TAB3_TYPE, "ballotResult")
    }


    override fun initView() {
        val fragments = arrayListOf<Fragment>(
            MarkSixResultFragment.newInstance(regionType ?: 1),
            MarkSixNextFragment.newInstance(regionType ?: 1),
            InformationFragment.newInstance(regionType ?: 1)
        )
        // Titles pair with the fragments by position, so both lists must keep the same order.
        val titles = arrayListOf(
            getString(R.string.mark_six),
            getString(R.string.mark_six_next),
            getString(R.string.mark_six_infomation)
        )
        val pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count, all three child pages stay loaded while the user
        // swipes between them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        //处理传过来的tab3Type
        when (tab3Type) {
            "ballotStatistics" -> {
                // Indices follow the fragments list. 1 is the next page and 2 the information
                // page; any other value, null included, gives the result page at 0.
                binding.viewPager.currentItem = 1
            }

            "ballotInfo" -> {
                binding.viewPager.currentItem = 2
            }

            else -> {
                binding.viewPager.currentItem = 0
            }
        }
    }

    /**
     * Lets the host switch pages after creation using initView's mapping, e.g. "ballotInfo" moves
     * to index 2.
     */
    fun selectTab3Type(tab3Type: String) {
        //处理传过来的tab3Type
        when (tab3Type) {
            "ballotStatistics" -> {
                binding.viewPager.currentItem = 1
            }

            "ballotInfo" -> {
                binding.viewPager.currentItem = 2
            }

            else -> {
                binding.viewPager.currentItem = 0
            }

        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }


}
