/*
 * Hosts two UserForumListFragment pages for one user in a tabbed ViewPager, created with types 1
 * and 2 and titled with the forum_ao and forum_hk strings. newInstance stores the user id and the
 * starting tab in arguments. initView builds the pages, sets offscreenPageLimit to the page count
 * so both stay loaded, and selects the requested tab when it is in range.
 */
package com.pririra.livesix.ui.guess.profile.forum

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentForumProfileBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * 论坛Tab
 */
class ForumProfileFragment:  BaseFragment<FragmentForumProfileBinding>() {
    companion object {
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"
        private const val KEY_USER_ID = "KEY_USER_ID"
        fun newInstance(
            userId: Long? = null,
            tabIndex: Int? = 0
        ): ForumProfileFragment {
            return ForumProfileFragment().apply {
                arguments = bundleOf(
                    KEY_TAB_INDEX to tabIndex,
                    KEY_USER_ID to userId
                )
            }
        }
    }

    private val tabIndex by lazy { arguments?.getInt(KEY_TAB_INDEX, 0) }
    /**
     * getLong returns the default for a missing or null entry, so a null userId from newInstance
     * reaches the pages as 0.
     */
    private val userId by lazy { arguments?.getLong(KEY_USER_ID, 0) }

    override fun initView() {
        val fragments = arrayListOf<Fragment>().apply {
            add(UserForumListFragment.newInstance(1, userId ?: 0))
            add(UserForumListFragment.newInstance(2, userId ?: 0))
        }
        val fragmentTitles = arrayListOf<String>().apply {
            add(getString(R.string.forum_ao))
            add(getString(R.string.forum_hk))
        }
        binding.viewPager.adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, fragmentTitles)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Out-of-range indices such as 2 or -1 are ignored, and the pager stays on its first page.
        if (tabIndex != null && fragments.indices.contains(tabIndex!!)) {
            binding.viewPager.currentItem = tabIndex ?: 0
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
