/*
 * Shows the user's liked forum posts in two tabs, each a MyForumListFragment for region type 1 or
 * 2, linked to a tab strip through a view pager. The immersion bar setup makes the status bar
 * white with dark icons and pushes the toolbar below it.
 */
package com.pririra.livesix.ui.forum.thumb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityForumMyThumbupBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MyForumThumbActivity : BaseActivity<ActivityForumMyThumbupBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyForumThumbActivity::class.java))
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

        // Fragment order must match the titles list, because the adapter pairs them by position.
        val fragments = arrayListOf<Fragment>(
            MyForumListFragment.newInstance(1),
            MyForumListFragment.newInstance(2)
        )
        val titles = arrayListOf<String>(
            getString(R.string.mo_six_mark),
            getString(R.string.hk_six_mark)
        )
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // Setting the limit to the fragment count keeps both tabs alive, so switching tabs does
        // not rebuild a list that is already loaded.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
