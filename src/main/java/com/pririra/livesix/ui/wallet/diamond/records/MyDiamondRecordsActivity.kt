/*
 * Shows a diamond records screen with three tabs: all, outlay and income. Each tab pages to a
 * MyDiamondRecordFragment built for one record type. A view pager holds the pages, and the tab
 * layout is bound to that pager. open() is the entry point; it starts the screen with no extras.
 */
package com.pririra.livesix.ui.wallet.diamond.records

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMyDiamondRecordsBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyDiamondRecordsActivity: BaseActivity<ActivityMyDiamondRecordsBinding>() {
    companion object {
        /**
         * No intent flags are added, so a caller passing a non-Activity context must be able to
         * start an activity without FLAG_ACTIVITY_NEW_TASK.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyDiamondRecordsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This gives a white status bar with dark icons, and titleBarMarginTop pushes clToolbar
        // down by the status bar height so it is not drawn underneath it.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }

        // Record types in tab order: all, outlay, income
        val fragments = arrayListOf<Fragment>()
        fragments.add(MyDiamondRecordFragment.newInstance(MyDiamondRecordFragment.RECORD_TYPE_ALL))
        fragments.add(MyDiamondRecordFragment.newInstance(MyDiamondRecordFragment.RECORD_TYPE_OUTLAY))
        fragments.add(MyDiamondRecordFragment.newInstance(MyDiamondRecordFragment.RECORD_TYPE_INCOME))
        // Titles are added in the same order as the fragments, so index n of each list describes
        // the same page; reordering one list alone mislabels the tabs.
        val tabs = arrayListOf<String>()
        tabs.add(getString(R.string.all))
        tabs.add(getString(R.string.outlay))
        tabs.add(getString(R.string.income))
        binding.viewPager.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, tabs)
        // With three pages, a limit equal to the page count keeps every created fragment alive
        // while swiping instead of destroying distant ones.
        binding.viewPager.offscreenPageLimit = fragments.size
        // TabLayout builds its tabs from the pager adapter's page titles and keeps the selected
        // tab and page in step both ways.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
