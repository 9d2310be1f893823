/*
 * Shows a two-tab pager with the follow list first and the fans list second, and a count line
 * above it that matches the selected tab. The counts for the current user are fetched once through
 * the view model and cached in userCountBean. Follow and unfollow events from the event bus then
 * adjust the cached count, so the line stays current without another request. updateCountView is
 * the one place that draws the count. It runs after loading, on each event and on each tab change,
 * and does nothing before the first successful load. Callers start the screen through open,
 * passing TAB_FOLLOW or TAB_FANS.
 */
package com.pririra.livesix.ui.friend.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMyFriendBinding
import com.pririra.livesix.ui.friend.api.bean.UserFriendCountList
import com.pririra.livesix.ui.friend.mine.event.OnFollowOtherEvent
import com.pririra.livesix.ui.friend.mine.event.OnUnFollowOtherEvent
import com.pririra.livesix.ui.friend.mine.fans.MyFansFragment
import com.pririra.livesix.ui.friend.mine.follow.MyFollowFragment
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * <pre>
 *     desc   : 我的好友
 * </pre>
 */
class MyFriendActivity : BaseActivity<ActivityMyFriendBinding>() {

    companion object {
        /**
         * Intent extra key that holds the initial tab.
         */
        private const val KEY_TAB_TYPE = "KEY_TAB_TYPE"

        const val TAB_FOLLOW = "TAB_FOLLOW"
        const val TAB_FANS = "TAB_FANS"

        /**
         * 打开我的好友页面，并指定初始标签页
         */
        fun open(context: Context, tabType: String) {
            val intent = Intent(context, MyFriendActivity::class.java)
            intent.putExtra(KEY_TAB_TYPE, tabType)
            context.startActivity(intent)
        }
    }


    /**
     * Read once; it is null if the screen was started without the extra.
     */
    private val tabType: String? by lazy {
        intent.getStringExtra(KEY_TAB_TYPE)
    }


    private val viewModel: MyFriendViewModel by viewModels()

    /**
     * Cached counts: null until the first successful load, then changed in place by follow and
     * unfollow events.
     */
    private var userCountBean: UserFriendCountList? = null


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Fragments and titles must stay in the same order: index 0 is follow and index 1 is fans,
        // which the TAB_FANS check and updateCountView rely on.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(MyFollowFragment.newInstance())
        fragments.add(MyFansFragment.newInstance())
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.follow))
        titles.add(getString(R.string.fans))

        val viewPagerAdapter = FragmentViewPagerAdapter(
            supportFragmentManager, fragments,
            titles
        )
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps both pages alive, so neither fragment is recreated when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Any other value, including null, leaves the pager on the follow tab; passing false skips
        // the scroll animation.
        if (TAB_FANS == tabType) {
            binding.viewPager.setCurrentItem(1, false)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switches the count text to the count for the newly selected tab.
            override fun onPageSelected(position: Int) {
                updateCountView()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    override fun initObserver() {
        // 取消关注对方
        LiveEventBus.get(OnUnFollowOtherEvent::class.java)
            .observe(this) {
                // Decrements only a known, positive count, so it never goes below zero: 3 becomes
                // 2, 0 stays 0.
                if (userCountBean?.followedCount != null && userCountBean?.followedCount!! > 0) {
                    userCountBean?.followedCount = userCountBean?.followedCount!! - 1
                }
                updateCountView()
            }

        LiveEventBus.get(OnFollowOtherEvent::class.java)
            .observe(this) {
                // A null count is treated as 0, so the first follow gives 1; if nothing has loaded
                // yet, userCountBean is null and no change is made.
                userCountBean?.followedCount = (userCountBean?.followedCount ?: 0) + 1
                updateCountView()
            }
    }

    override fun initData() {
        val userInfo = UserInfoManager.getUserInfo()

        // Requests the counts for the logged-in user; if there is no user, null is passed.
        viewModel.userFriendCount(userInfo?.userId?.toLong())
            .observe(this) {
                when (it) {
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Loading -> {
                    }
                    is ResultState.Success -> {
                        // A Success whose data is not a UserFriendCountList is ignored, and the
                        // previous counts stay in place.
                        val user = it.data as? UserFriendCountList
                        if (user != null) {
                            this.userCountBean = user
                            updateCountView()
                        }
                    }
                }
            }
    }


    /**
     * Picks the text by tab. For example, on tab 0 with followedCount 5, it formats
     * my_follow_count with 5; a null field is shown as 0.
     */
    private fun updateCountView() {
        if (userCountBean == null) {
            return
        }
        if (binding.viewPager.currentItem == 0) {
            binding.tvCount.text = getString(R.string.my_follow_count, userCountBean?.followedCount ?: 0)
        } else {
            binding.tvCount.text = getString(R.string.my_fans_count, userCountBean?.fansCount ?: 0)
        }
    }

}
