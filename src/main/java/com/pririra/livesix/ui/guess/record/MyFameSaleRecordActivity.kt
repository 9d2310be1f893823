/*
 * Builds the trade-record screen from two FameSaleRecordFragment tabs, created with 1 and 2 and
 * titled with the mo and hk hall of fame strings. The layout and setup match the purchase screen,
 * and only the title and fragment type differ. initData and initObserver are empty.
 */
package com.pririra.livesix.ui.guess.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMyBetRecordBinding
import com.pririra.livesix.ui.guess.record.sale.FameSaleRecordFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * 功能描述：交易记录
 */
class MyFameSaleRecordActivity : BaseActivity<ActivityMyBetRecordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        //设置状态栏高度
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        // The status bar colour, dark font and toolbar top margin take effect only once init()
        // runs.
        immersionBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.setText(R.string.record_of_sale)

        //初始化Fragment
        val fragmentList = arrayListOf<Fragment>()
        // Each fragment's position must match its title below, because the pager pairs the two
        // lists by index.
        fragmentList.add(FameSaleRecordFragment.newInstance(1))
        fragmentList.add(FameSaleRecordFragment.newInstance(2))

        val titleList = arrayListOf<String>()
        titleList.add(getString(R.string.mo_hall_of_fame))
        titleList.add(getString(R.string.hk_hall_of_fame))
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // 一次性加载所有Tab页
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // 绑定TabLayout和ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        /**
         * No extras are passed, so callers need to supply nothing except a Context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyFameSaleRecordActivity::class.java))
        }
    }
}
