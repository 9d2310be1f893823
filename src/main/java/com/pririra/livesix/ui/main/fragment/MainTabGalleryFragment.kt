/*
 * Holds a single-column and a two-column gallery page in a ViewPager, both built with the same
 * tabType. The page shown first follows the stored SPF.galleryMode. An OnGalleryColumnSwitchEvent
 * later jumps between the pages, writes the new mode back to SPF and adjusts the hosting
 * MainActivity's tab color and header.
 */
package com.pririra.livesix.ui.main.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.databinding.FragmentMainTabGalleryBinding
import com.pririra.livesix.ui.gallery.singlecolumn.GallerySingleColumnHomeFragment
import com.pririra.livesix.ui.gallery.twocolumn.GalleryTwoColumnHomeFragment
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.ui.main.event.OnGalleryColumnSwitchEvent
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MainTabGalleryFragment : BaseFragment<FragmentMainTabGalleryBinding>() {

    companion object {
        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"

        fun newInstance(tabType: String = "mo"): MainTabGalleryFragment {
            return MainTabGalleryFragment().apply {
                arguments = bundleOf(KEY_TAB2_TYPE to tabType)
            }
        }
    }

    /**
     * Non-null: falls back to "mo" both when the key is missing and when there is no arguments
     * bundle.
     */
    private val tabType: String by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo") ?: "mo"
    }

    override fun initView() {
        // 单列和双列两个Fragment
        val fragments = arrayListOf<Fragment>(
            GallerySingleColumnHomeFragment.newInstance(tabType),
            GalleryTwoColumnHomeFragment.newInstance(tabType)
        )
        
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = fragments.size
        // Only the exact string "single_column" selects page 0; "two_column", an empty value or
        // any other stored value opens page 1.
        val index = if(SPF.galleryMode == "single_column") 0 else 1
        binding.viewPager.setCurrentItem(index,false)
    }

    override fun initObserver() {

        // Observed with this fragment as lifecycle owner, so events stop arriving after it is
        // destroyed. The MainActivity calls are skipped when the host is another activity.
        LiveEventBus.get(OnGalleryColumnSwitchEvent::class.java).observe(this){
            if(it.isSingleColumn){
                SPF.galleryMode = "single_column"
                binding.viewPager.setCurrentItem(0,false)
                (activity as? MainActivity)?.setTabColor(true, MainActivity.TAB_INDEX_GALLERY)
                (activity as? MainActivity)?.setHeaderVisible(false)
            }else{
                SPF.galleryMode = "two_column"
                binding.viewPager.setCurrentItem(1,false)
                (activity as? MainActivity)?.setTabColor(false)
                (activity as? MainActivity)?.setHeaderVisible(true)
            }
        }
    }


    override fun initData() {
    }


    /**
     * Maps "mo" to page 0 and "hk" to page 1 of the column pager without updating SPF.galleryMode,
     * so a later initView restores the stored mode. Exceptions are printed and swallowed.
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
