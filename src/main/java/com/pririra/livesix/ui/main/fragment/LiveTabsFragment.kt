/*
 * Shows two LiveFragment pages, created with 1 and 2, in a ViewPager linked to a TabLayout with
 * titles and icons. The tabType argument picks the page shown first, and selectTab2Type lets a
 * caller switch pages later using the same "mo" and "hk" strings.
 */
package com.pririra.livesix.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentAreaTabsBinding
import com.pririra.livesix.live.LiveFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class LiveTabsFragment : BaseFragment<FragmentAreaTabsBinding>() {

    companion object {
        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"

        fun newInstance(tabType: String = "mo"): LiveTabsFragment {
            return LiveTabsFragment().apply {
                arguments = bundleOf(KEY_TAB2_TYPE to tabType)
            }
        }
    }

    /**
     * Lazy read of the argument. It is null when no bundle was set, and then initView leaves the
     * pager on its default item.
     */
    private val tabType: String? by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo")
    }

    override fun initView() {
        val fragments = arrayListOf<Fragment>(
            LiveFragment.newInstance(1),
            LiveFragment.newInstance(2)
        )
        
        val titles = arrayListOf(
            getString(R.string.mo_six_mark),
            getString(R.string.hk_six_mark)
        )
        
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // Equal to the page count, so both live pages stay in memory while the other is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.icon_mo)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.icon_hk)
        
        // 根据tabType设置初始页面
        when (tabType) {
            "mo" -> binding.viewPager.currentItem = 0
            "hk" -> binding.viewPager.currentItem = 1
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Unlike initView, an unknown subtype here still forces page 0. Any exception thrown while
     * switching is printed and swallowed rather than passed to the caller.
     */
    fun selectTab2Type(subtype: String) {
        try {
            // 根据subtype切换到对应的页面
            when (subtype) {
                "mo" -> {
                    binding.viewPager.currentItem = 0
                }
                "hk" -> {
                    binding.viewPager.currentItem = 1
                }
                else -> {
                    // 默认切换到第一个页面
                    binding.viewPager.currentItem = 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
