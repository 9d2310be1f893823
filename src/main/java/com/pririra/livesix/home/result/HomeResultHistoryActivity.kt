/*
 * Hosts a two-tab history screen for one region: a draw-records list and a draw-date calendar,
 * each built with the region type read from the launching intent. The tab strip and the pager are
 * linked, so selecting a tab or swiping a page moves the other.
 */
package com.pririra.livesix.home.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityHomeResultHistoryBinding
import com.pririra.livesix.home.result.calendar.HomeCalendarFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class HomeResultHistoryActivity : BaseActivity<ActivityHomeResultHistoryBinding>() {

    /**
     * Read lazily from the intent the first time it is used, and falls back to 1 when the extra is
     * absent.
     */
    private val regionType by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Launch entry point that stores the region type under the same key that regionType reads
         * back.
         */
        fun open(context: Context, regionType: Int) {
            context.startActivity(Intent(context, HomeResultHistoryActivity::class.java).apply {
                putExtra(KEY_REGION_TYPE, regionType)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        val fragments = arrayListOf<Fragment>()
        fragments.add(HomeMarkSixResultFragment.newInstance(regionType))
        fragments.add(HomeCalendarFragment.newInstance(regionType))

        val tabTitles = arrayListOf<String>()
        tabTitles.add(getString(R.string.lottery_draw_records))
        tabTitles.add(getString(R.string.lottery_draw_date))

        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = adapter
        // Since the limit equals the page count, every page stays created while offscreen instead
        // of being rebuilt when swiped back.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
