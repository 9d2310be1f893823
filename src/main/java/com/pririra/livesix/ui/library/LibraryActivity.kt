/*
 * Hosts two LibraryFragment pages in a ViewPager linked to a TabLayout. The pages are built with
 * arguments 1 and 2 and titled mo_bet and hk_bet. The back icon finishes the screen, and open()
 * starts it from any Context.
 */
package com.pririra.livesix.ui.library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityLibraryBinding
import com.pririra.livesix.view.FragmentViewPagerAdapter

class LibraryActivity : BaseActivity<ActivityLibraryBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // ImmersionBar makes the status-bar icons dark and fits clToolbar below the status bar.
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(true)
                titleBar(R.id.clToolbar)
            }
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        val data = arrayListOf<Fragment>(
            LibraryFragment.newInstance(1),
            LibraryFragment.newInstance(2)
        )

        // Titles are matched to pages by index, so this order must follow the order of data.
        val title = arrayListOf(getString(R.string.mo_bet), getString(R.string.hk_bet))

        val adapter = FragmentViewPagerAdapter(supportFragmentManager, data, title)

        binding.viewPager.adapter = adapter
        // With two pages the limit is 2, so both fragments stay alive when the user switches tabs.
        binding.viewPager.offscreenPageLimit = data.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initData() {

    }

    override fun initObserver() {
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, LibraryActivity::class.java))
        }
    }
}
