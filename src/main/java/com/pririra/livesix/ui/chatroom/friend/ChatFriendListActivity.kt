/*
 * Hosts a three-tab screen of social lists: a mutual-friends list, a follow list and a fans list,
 * shown in a ViewPager below a toolbar with back, blacklist and MutiSendActivity shortcuts.
 * initView does all the setup. It styles the status bar, wires the toolbar clicks, builds the
 * fragments with matching tab titles, hands them to FragmentViewPagerAdapter, then links the
 * TabLayout to the pager. initObserver and initData are empty.
 */
package com.pririra.livesix.ui.chatroom.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityChatFriendListBinding
import com.pririra.livesix.ui.chatroom.blacklist.ChatBlackListActivity
import com.pririra.livesix.ui.chatroom.friend.list.ChatFriendListFragment
import com.pririra.livesix.ui.chatroom.mutisend.choose.MutiSendActivity
import com.pririra.livesix.ui.friend.mine.fans.MyFansFragment
import com.pririra.livesix.ui.friend.mine.follow.MyFollowFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.util.ArrayList

class ChatFriendListActivity : BaseActivity<ActivityChatFriendListBinding>() {

    companion object {

        /**
         * Starts this screen with a plain intent; no extras are passed.
         */
        fun open(context: Context) {
            val starter = Intent(context, ChatFriendListActivity::class.java)
            context.startActivity(starter)
        }

    }

    override fun initView(bundle: Bundle?) {
        // Sets dark status-bar icons on a white bar and pushes the toolbar below the status bar;
        // init() applies these settings, so it stays last in the block.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.tvBlackList.setOnClickListener {
            ChatBlackListActivity.open(this)
        }

        binding.tvMutiSend.setOnClickListener {
            MutiSendActivity.open(this)
        }

        val mutual = ChatFriendListFragment.newInstance() //互关
        val follow = MyFollowFragment.newInstance()
        val fans = MyFansFragment.newInstance()

        val fragments = ArrayList<Fragment>().apply {
            add(mutual)
            add(follow)
            add(fans)
        }

        // Titles are paired with fragments by index, so this list must keep the same order and
        // length as the fragment list above.
        val titles = ArrayList<String>().apply {
            add(getString(R.string.mutual_friends))
            add(getString(R.string.follow))
            add(getString(R.string.fans))
        }

        val pagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count (3) keeps every tab's fragment alive once created,
        // so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size

        // The tabs are created from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initObserver() {

    }

    override fun initData() {

    }

}
