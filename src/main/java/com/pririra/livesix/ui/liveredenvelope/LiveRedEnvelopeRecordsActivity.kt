/*
 * Shows a screen of live-room red envelope records with two tabs, one for envelopes received and
 * one for envelopes helped. open starts it from a given context. initView styles the status bar
 * and wires the back button. It then builds matching fragment and title lists for a pager adapter
 * and links the tab bar to the pager.
 */
package com.pririra.livesix.ui.liveredenvelope

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityLiveRedEnvelopeRecordsBinding
import com.pririra.livesix.ui.liveredenvelope.help.MyHelpEnvelopeRecordFragment
import com.pririra.livesix.ui.liveredenvelope.receive.MyReceiveEnvelopeRecordFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * 直播间红包记录
 */
class LiveRedEnvelopeRecordsActivity :
    BaseActivity<ActivityLiveRedEnvelopeRecordsBinding>() {

    companion object {
        // 打开页面
        fun open(context: Context) {
            // No intent flags are added, so this relies on the context being able to start an
            // activity directly.
            val intent = Intent(context, LiveRedEnvelopeRecordsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar gets dark icons on white, and clToolbar is pushed down by the status bar
        // height.
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(true)
                statusBarColor(R.color.white)
                titleBarMarginTop(R.id.clToolbar)
            }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The fragments and titles are added in the same order, so position 0 is received and
        // position 1 is help.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MyReceiveEnvelopeRecordFragment.newInstance())
        fragmentList.add(MyHelpEnvelopeRecordFragment.newInstance())
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.live_red_envelope_my_receive))
        titleList.add(getString(R.string.live_red_envelope_my_help))
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // The limit equals the page count (2), so both tab pages stay alive while switching.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        // This runs after the adapter is assigned so the tabs are built from it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
