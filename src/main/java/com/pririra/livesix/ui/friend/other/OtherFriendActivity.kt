/*
 * Shows another user's follow and fans lists as two tabbed pages, and fills the toolbar title and
 * tab captions from a count request. open() passes a user id and a tab key. initView builds the
 * pager from that id and picks the starting page. initData observes
 * OtherFriendViewModel.userFriendCount, and on success updateCountView rewrites the title and both
 * captions. Page 0 is follow and page 1 is fans everywhere, so the fragment list, title list,
 * TAB_FANS jump and getTabAt indices must change together.
 */
package com.pririra.livesix.ui.friend.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMyFansFollowBinding
import com.pririra.livesix.ui.friend.api.bean.UserFriendCountList
import com.pririra.livesix.ui.friend.other.fans.OtherFansFragment
import com.pririra.livesix.ui.friend.other.follow.OtherFollowFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * 关注、粉丝页面
 *
 */
class OtherFriendActivity : BaseActivity<ActivityMyFansFollowBinding>() {

    private val tabType: String? by lazy { intent.getStringExtra(KEY_TAB_TYPE) }
    /**
     * A missing extra reads as 0L, and that value is then passed to both fragments and to the
     * count request.
     */
    private val userId: Long by lazy { intent.getLongExtra(KEY_USER_ID, 0L) }
    private val viewModel: OtherFriendViewModel by viewModels()

    /**
     * Holds the latest successful count result and is read only by updateCountView.
     */
    private var userCountBean: UserFriendCountList? = null

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }

        val fragments = ArrayList<Fragment>().apply {
            add(OtherFollowFragment.newInstance(userId))
            add(OtherFansFragment.newInstance(userId))
        }
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            ArrayList<String>().apply {
                add(getString(R.string.follow))
                add(getString(R.string.fans))
            }
        )
        binding.viewPager.adapter = adapter
        // A limit equal to the page count (2) keeps both fragments alive when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        // This creates the tabs from the adapter titles, so getTabAt in updateCountView only finds
        // tabs after this has run.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Any other value, including null, leaves the pager on page 0, the follow list.
        if (tabType == TAB_FANS) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initData() {
        viewModel.userFriendCount(userId).observe(this) { state ->
            when (state) {
                is ResultState.Fail -> ToastUtils.showShort(state.message)

                is ResultState.Loading -> {}

                is ResultState.Success -> {
                    val data = state.data
                    // Success data of any other type is ignored, which leaves the title and the
                    // plain tab captions unchanged.
                    if (data is UserFriendCountList) {
                        userCountBean = data
                        updateCountView()
                    }
                }
            }
        }
    }

    private fun updateCountView() {
        binding.tvTitle.text = userCountBean?.nickName
        // For example, a followedCount of 12 gives the follow string, a space and 12. A null count
        // prints 0.
        binding.tabLayout.getTabAt(0)?.text =
            getString(R.string.follow) + " " + (userCountBean?.followedCount ?: 0)
        binding.tabLayout.getTabAt(1)?.text =
            getString(R.string.fans) + " " + (userCountBean?.fansCount ?: 0)
    }

    companion object {

        private const val KEY_TAB_TYPE = "KEY_TAB_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"
        const val TAB_FOLLOW = "TAB_FOLLOW"
        const val TAB_FANS = "TAB_FANS"

        /**
         * @param tabType：TAB_FOLLOW:跳转到关注，TAB_FANS跳转到粉丝
         */
        fun open(context: Context, tabType: String, userId: Long?) {
            val intent = Intent(context, OtherFriendActivity::class.java)
            intent.putExtra(KEY_TAB_TYPE, tabType)
            // userId may be null here, and in that case the activity reads 0L.
            intent.putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }
    }
}
