/*
 * Shows a screen with a back button and a tab bar over a view pager that holds two ColdHotFragment
 * pages, built with arguments 1 and 2. Callers start it through open, which puts the region type
 * into the intent. initView reads that value back and uses it to pick the first visible tab.
 * initData and initObserver have nothing to do here.
 */
package com.pririra.livesix.ui.coldhot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityClodhotBinding
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.FragmentViewPagerAdapter

class ColdHotActivity : BaseActivity<ActivityClodhotBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * 跳转
         * @param regionType 1:澳门 2:香港
         * */
        fun open(context: Context, regionType: Int? = 1) {
            val intent = Intent(context, ColdHotActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first access in initView; a missing extra falls back to 1.
     */
    private val regionType: Int by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Fragment order must match the titles list, because the adapter pairs them by index.
        val fragmentList = arrayListOf<Fragment>(
            ColdHotFragment.newInstance(1),
            ColdHotFragment.newInstance(2)
        )

        val titles = arrayListOf(
            getString(R.string.mo_bet),
            getString(R.string.hk_bet)
        )
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragmentList,
            titles
        )
        binding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // Tab labels come from the adapter's titles, so the tabs follow the order of the fragment
        // list.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Maps the region type to a pager index: 2 selects index 1, the second tab. Any value
        // other than 1 or 2 falls through and leaves the pager on its first page.
        when (regionType) {
            1 -> binding.viewPager.currentItem = 0
            2 -> binding.viewPager.currentItem = 1
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
