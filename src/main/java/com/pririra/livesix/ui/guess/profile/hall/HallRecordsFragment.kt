/*
 * Shows two bet-record pages for one user in a tab pager and can open on a chosen tab. newInstance
 * stores the user id and tab index as arguments. initView reads them lazily, builds both
 * MyBetRecordFragment pages with that id, binds them to the pager and tab strip, then selects the
 * requested page.
 */
package com.pririra.livesix.ui.guess.profile.hall

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentHallRecordsBinding
import com.pririra.livesix.ui.guess.mybetrecord.MyBetRecordFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class HallRecordsFragment : BaseFragment<FragmentHallRecordsBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"

        /**
         * Both values go into the bundle even when null; a null user id later reads back as 0
         * through getLong's default.
         */
        fun newInstance(userId: Long? = null, tabIndex: Int? = 0): HallRecordsFragment {
            val fragment = HallRecordsFragment()
            fragment.arguments = bundleOf(
                KEY_USER_ID to userId,
                KEY_TAB_INDEX to tabIndex
            )
            return fragment
        }
    }

    private val userId by lazy {
        arguments?.getLong(KEY_USER_ID, 0L)
    }
    private val tabIndex by lazy {
        arguments?.getInt(KEY_TAB_INDEX, 0)
    }

    override fun initView() {
        val fragments = arrayListOf<Fragment>().apply {
            add(MyBetRecordFragment.newInstance(1, userId))
            add(MyBetRecordFragment.newInstance(2, userId))
        }
        val titles = arrayListOf<String>().apply {
            add(getString(R.string.mo_hall_of_fame))
            add(getString(R.string.hk_hall_of_fame))
        }
        val fragmentViewPagerAdapter = FragmentViewPagerAdapter(
            childFragmentManager, fragments, titles
        )
        binding.viewPager.adapter = fragmentViewPagerAdapter
        // Both pages stay alive off screen, since the limit equals the page count.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // A null index fails the range check, so the pager keeps its first page. With two pages, 1
        // selects the second page and 5 is ignored.
        if (tabIndex in 0 until fragments.size) {
            binding.viewPager.currentItem = tabIndex ?: 0
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        // do nothing
    }

}
