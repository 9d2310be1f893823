/*
 * Builds a two-page tab screen whose pages are GalleryFragment instances created with 1 and 2, and
 * picks the visible page from a string type. The type is read from arguments when the view is
 * first set up, and selectTab2Type can change the page later, with "mo" mapping to page 0 and "hk"
 * to page 1. selectTab2Type uses binding, so it should only be called after the view exists.
 */
package com.pririra.livesix.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentAreaTabsBinding
import com.pririra.livesix.ui.gallery.home.GalleryFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class GalleryTabsFragment : BaseFragment<FragmentAreaTabsBinding>() {

    companion object {
        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"

        fun newInstance(tabType: String = "mo"): GalleryTabsFragment {
            return GalleryTabsFragment().apply {
                arguments = bundleOf(
                    KEY_TAB2_TYPE to tabType
                )
            }

        }
    }

    /**
     * Read once, on first use; with no arguments this is null, which matches no branch in
     * initView, so the pager keeps its default page.
     */
    private val tabType by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo")
    }

    override fun initView() {
        val fragmentList = arrayListOf<Fragment>(
            GalleryFragment.newInstance(1),
            GalleryFragment.newInstance(2)
        )

        // Titles must stay in the same order as fragmentList, because tab i takes its label from
        // titles[i].
        val titles = arrayListOf<String>(getString(R.string.mo_six_mark), getString(R.string.hk_six_mark))
        var adapter = FragmentViewPagerAdapter(childFragmentManager, fragmentList, titles)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps both pages alive, so switching tabs never rebuilds
        // them.
        binding.viewPager.offscreenPageLimit = fragmentList.size //缓存所有
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Icons are set after setupWithViewPager because that call creates the tabs; before it,
        // getTabAt returns null.
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.icon_mo)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.icon_hk)

        // Unknown types leave the page unchanged here, unlike selectTab2Type, which falls back to
        // page 0.
        when(tabType){
            "mo" -> {
                binding.viewPager.currentItem = 0
            }
            "hk" -> {
                binding.viewPager.currentItem = 1
            }
        }
    }

    /**
     * 选择子页
     */
    fun selectTab2Type(subtype: String) {

        when(subtype){
            "mo" -> {
                binding.viewPager.currentItem = 0
            }
            "hk" -> {
                binding.viewPager.currentItem = 1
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
