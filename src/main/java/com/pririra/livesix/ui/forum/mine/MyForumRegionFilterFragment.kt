/*
 * Shows one region's posts split into four status tabs, each a MyForumListFragment built from the
 * region type and a status value. The region arrives in the arguments set by newInstance. The
 * nested pager uses the child fragment manager, so its pages belong to this fragment rather than
 * to the activity.
 */
package com.pririra.livesix.ui.forum.mine

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentForumMineFilterBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyForumRegionFilterFragment : BaseFragment<FragmentForumMineFilterBinding>() {

    companion object{
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun newInstance(regionType: Int): MyForumRegionFilterFragment{
            val fragment = MyForumRegionFilterFragment()
            fragment.arguments = bundleOf(KEY_REGION_TYPE to regionType)
            return fragment
        }
    }

    private val regionType by lazy {
        // A missing key yields 1, and the null that absent arguments produce is again defaulted to
        // 1 where the list fragments are built.
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    override fun initView() {
        val fragments = arrayListOf<Fragment>(
            MyForumListFragment.newInstance(regionType?:1, -1),
            MyForumListFragment.newInstance(regionType?:1, 1),
            MyForumListFragment.newInstance(regionType?:1, 0),
            MyForumListFragment.newInstance(regionType?:1, 2)
        )
        // Tab titles match the fragment list by position, so reordering one list without the other
        // mislabels the tabs.
        val titles = arrayListOf(
            getString(R.string.all),
            getString(R.string.passed),
            getString(R.string.video_under_review),
            getString(R.string.not_approved)
        )
        val fragmentViewPagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = fragmentViewPagerAdapter
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
