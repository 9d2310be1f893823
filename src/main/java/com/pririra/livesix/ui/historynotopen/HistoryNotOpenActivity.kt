/*
 * Shows two tab pages in a ViewPager linked to a TabLayout, one HistoryNotOpenTabFragment built
 * with region 1 and one with region 2. It then opens the page that matches the region passed
 * through open. The region is read lazily from the launch intent the first time initView needs it.
 * Page order must match tab order, because the index chosen here and the titles both follow the
 * fragment list.
 */
package com.pririra.livesix.ui.historynotopen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityHistoryNotOpenBinding
import com.pririra.livesix.ui.historynotopen.tab.HistoryNotOpenTabFragment
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.FragmentViewPagerAdapter

class HistoryNotOpenActivity : BaseActivity<ActivityHistoryNotOpenBinding>() {

    /**
     * 1 is passed as the default argument, which matches the default in open.
     */
    private val regionType: Int by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * @param regionType 1 澳彩 2 港彩
         */
        fun open(context: Context, regionType: Int? = 1) {
            Intent(context, HistoryNotOpenActivity::class.java).apply {
                // A nullable Int selects the Serializable overload of putExtra, so a null region
                // is stored as a null extra rather than omitted.
                putExtra(KEY_REGION_TYPE, regionType)
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = ImmersionBar.with(this, false)
        titleBar.statusBarDarkFont(true)
        titleBar.titleBar(R.id.clToolbar)
        titleBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }

        val fragmentList = arrayListOf<Fragment>(
            HistoryNotOpenTabFragment.newInstance(1),
            HistoryNotOpenTabFragment.newInstance(2)
        )
        val tabItems = arrayListOf(
            getString(R.string.mo_bet), getString(R.string.hk_bet)
        )


        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, tabItems)
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count (2) keeps both fragments alive, so switching tabs
        // does not recreate either page.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Region 1 selects index 0 (the fragment built with 1) and region 2 selects index 1. Any
        // other value leaves the pager on its default first page.
        when (regionType) {
            1 -> binding.viewPager.currentItem = 0
            2 -> binding.viewPager.currentItem = 1
            else -> {}
        }
    }

    override fun initData() {}

    override fun initObserver() {}
}
