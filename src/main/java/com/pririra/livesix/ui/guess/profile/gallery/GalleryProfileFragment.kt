/*
 * Shows a user's profile gallery as two swipeable tabs, each a picture list for the same user but
 * built with a different first argument. newInstance stores the user id and starting tab in the
 * arguments, the lazy properties read them back when initView first uses them, and initView builds
 * the pager, links the tab strip and jumps to the requested tab.
 */
package com.pririra.livesix.ui.guess.profile.gallery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentGalleryProfileBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class GalleryProfileFragment :
    BaseFragment<FragmentGalleryProfileBinding>() {

    companion object {

        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"

        fun newInstance(userId: Long? = null, tabIndex: Int? = 0) = GalleryProfileFragment().apply {
            arguments = bundleOf(
                KEY_USER_ID to userId,
                KEY_TAB_INDEX to tabIndex
            )
        }
    }

    /**
     * A null userId is stored as a null bundle entry, which getLong reads back as 0; only missing
     * arguments give null.
     */
    private val userId: Long? by lazy { arguments?.getLong(KEY_USER_ID, 0) }
    private val tabIndex: Int? by lazy { arguments?.getInt(KEY_TAB_INDEX, 0) }

    override fun initView() {

        val fragmentList = mutableListOf<Fragment>().apply {
            add(GalleryProfilePictureListFragment.newInstance(1, userId))
            add(GalleryProfilePictureListFragment.newInstance(2, userId))
        }
        val titleList = mutableListOf<String>().apply {
            add(getString(R.string.mo_six_mark))
            add(getString(R.string.hk_six_mark))
        }

        binding.viewPager.adapter =
            FragmentViewPagerAdapter(childFragmentManager, fragmentList, titleList)
        // A limit equal to the page count keeps both child pages alive while switching tabs.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // A null or out-of-range index, such as 5 with two pages, is ignored and the first tab
        // stays selected; 1 selects the second tab.
        if ((0 until fragmentList.size).contains(tabIndex)) {
            binding.viewPager.currentItem = tabIndex ?: 0
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
