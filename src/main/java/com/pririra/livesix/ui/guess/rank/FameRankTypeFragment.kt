/*
 * Shows one region's rankings as four tabbed pages, each a FameRankListFragment for that region
 * and rank type 1 to 4. The region is read lazily from the arguments bundle that newInstance
 * fills. It is null when there are no arguments, and 1 when the key is absent.
 */
package com.pririra.livesix.ui.guess.rank

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentFameRankTypeBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class FameRankTypeFragment :
    BaseFragment<FragmentFameRankTypeBinding>() {

    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    override fun initView() {
        // The list index must line up with titleList: page 0 is type 1 with the correct-rank
        // title, up to page 3, which is type 4 with the newbie title.
        val fragmentList = arrayListOf<Fragment>(
            FameRankListFragment.newInstance(regionType, 1),
            FameRankListFragment.newInstance(regionType, 2),
            FameRankListFragment.newInstance(regionType, 3),
            FameRankListFragment.newInstance(regionType, 4)
        )
        val titleList =
            arrayListOf(
                getString(R.string.rank_of_correct),
                getString(R.string.rank_of_mistake),
                getString(R.string.rank_of_expert),
                getString(R.string.rank_of_newbie)
            )
        // The child fragment manager is used because this fragment is itself a page inside the
        // activity's pager.
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // With a limit of four, every page stays alive once created, so a list is not rebuilt and
        // reloaded when the user swipes away and back.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int) = FameRankTypeFragment().apply {
            arguments = bundleOf(KEY_REGION_TYPE to regionType)
        }
    }
}
