/*
 * Hosts a two-tab pager, with one GallerySingleColumnTypeRegionFragment for region type 1 and one
 * for region type 2, titled by the mo and hk strings. The tab layout is linked to the pager. The
 * root is padded down by the status bar height plus 60f.dpInt so the content starts below the top
 * area. The type passed to newInstance is kept in the arguments and read lazily.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.type

import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentGallerySingleColumnTypeRegionContainerBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class GallerySingleColumnTypeRegionContainerFragment :
    BaseFragment<FragmentGallerySingleColumnTypeRegionContainerBinding>() {

    companion object {

        private const val KEY_TAB3_TYPE = "KEY_TAB3_TYPE"

        /**
         * With the default null type, getString below falls back to "ballotResult", because Bundle
         * returns the default for a null value.
         */
        fun newInstance(type : String? = null):GallerySingleColumnTypeRegionContainerFragment{
            return GallerySingleColumnTypeRegionContainerFragment().apply {
                arguments = bundleOf(
                    KEY_TAB3_TYPE to type
                )
            }
        }
    }

    private val tab3Type: String? by lazy {
        arguments?.getString(KEY_TAB3_TYPE,"ballotResult")
    }

    override fun initView() {
        binding.root.updatePadding(
            top = ImmersionBar.getStatusBarHeight(this) + 60f.dpInt
        )

        binding.apply {
            // Fragment order must match the titles order: index 0 is region type 1 under the mo
            // title.
            val fragmentList = arrayListOf<Fragment>(GallerySingleColumnTypeRegionFragment.newInstance(1),
                GallerySingleColumnTypeRegionFragment.newInstance(2))

            val titles = arrayListOf(getString(R.string.mo),
                getString(R.string.hk))

            viewPager.adapter = FragmentViewPagerAdapter(childFragmentManager,fragmentList,titles)

            // With the limit equal to the page count, both pages stay alive, so switching tabs
            // does not recreate them or reload their data.
            viewPager.offscreenPageLimit = fragmentList.size

            // Tabs are built from the pager adapter's page titles.
            tabLayout.setupWithViewPager(viewPager)

            tab3Type
        }
    }

    fun selectTab3Type(tab3Type: String) {
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

}
