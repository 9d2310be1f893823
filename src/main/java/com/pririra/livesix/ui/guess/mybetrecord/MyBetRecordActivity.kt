/*
 * Shows a screen with two tabbed pages of bet records for the signed-in user, swiped through a
 * ViewPager. Each page is a MyBetRecordFragment built with type 1 or 2 and the current user id.
 * The fragments list and the titles list are filled in the same order, so index 0 pairs type 1
 * with the first title. The back arrow just finishes the activity. open() is the only entry point
 * shown, and it passes no extras.
 */
package com.pririra.livesix.ui.guess.mybetrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityMyBetRecordBinding
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyBetRecordActivity : BaseActivity<ActivityMyBetRecordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // White status bar with dark icons, with the toolbar pushed down below the status bar.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        val fragments = arrayListOf<Fragment>()
        // If no user info is stored, the user id passed here is null.
        fragments.add(MyBetRecordFragment.newInstance(1,  UserInfoManager.getUserInfo()?.userId?.toLong()))
        fragments.add(MyBetRecordFragment.newInstance(2,  UserInfoManager.getUserInfo()?.userId?.toLong()))
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.mo_hall_of_fame))
        titles.add(getString(R.string.hk_hall_of_fame))

        val fragmentAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = fragmentAdapter
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Tab labels come from the adapter, built from the titles list.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyBetRecordActivity::class.java))
        }
    }
}
