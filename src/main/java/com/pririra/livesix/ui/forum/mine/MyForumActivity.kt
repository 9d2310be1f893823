/*
 * Hosts the user's own forum posts as two tabs, each a MyForumRegionFilterFragment given region
 * type 1 or 2, and each of those nests its own status tabs. The status bar is styled and offset
 * above the toolbar before the pager is wired, and the back button just finishes the activity.
 */
package com.pririra.livesix.ui.forum.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityForumMineBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyForumActivity : BaseActivity<ActivityForumMineBinding>() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, MyForumActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        //初始化tab+viewpager
        val fragments = arrayListOf<Fragment>(
            MyForumRegionFilterFragment.newInstance(1),
            MyForumRegionFilterFragment.newInstance(2)
        )
        // Titles pair with fragments by index, so the first title labels region 1, and both lists
        // must keep the same length and order.
        val titles = arrayListOf(getString(R.string.mo_six_mark), getString(R.string.hk_six_mark))
        val fragmentViewPagerAdapter =
            FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = fragmentViewPagerAdapter
        // Keeping every page alive stops the pager from destroying a region tab and its nested
        // pages when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {
    }
}
