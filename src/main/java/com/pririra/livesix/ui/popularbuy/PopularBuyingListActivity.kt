/*
 * Shows a region's popular-buying lists as two tabs, each a PopularBuyingListFragment built for
 * the same region type with a different first argument (1 or 2). The region type travels in the
 * intent extra that open writes, and it is read once, lazily, when initView first uses it.
 */
package com.pririra.livesix.ui.popularbuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityPopularBuyingListBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class PopularBuyingListActivity : BaseActivity<ActivityPopularBuyingListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun open(context: Context, regionType: Int) {
            val intent = Intent(context, PopularBuyingListActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to 1 when the extra is missing, so the screen then behaves as a non-2 region.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only the value 2 picks hk_bet; for example 1, or any other number such as 3, falls
        // through to mo_bet.
        val regionName = if (regionType == 2) {
            getString(R.string.hk_bet)
        } else {
            getString(R.string.mo_bet)
        }
        binding.tvTitle.text = getString(R.string.popular_buying_list) + "($regionName)"

        // Fragments and titles are matched by index, so adding a tab needs an entry in both lists
        // at the same position.
        val frgList = ArrayList<Fragment>()
        frgList.add( PopularBuyingListFragment.newInstance(1, regionType))
        frgList.add( PopularBuyingListFragment.newInstance(2, regionType))

        val titles = ArrayList<String>()
        titles.add(getString(R.string.special_betting))
        titles.add(getString(R.string.zodiac_betting))

        val adapter = FragmentViewPagerAdapter(supportFragmentManager, frgList, titles)
        binding.viewPager.adapter = adapter
        // Setting the limit to the tab count keeps both fragments alive when switching tabs
        // instead of letting the pager destroy and recreate them.
        binding.viewPager.offscreenPageLimit = frgList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

}
