/*
 * Shows one user's forum post history. open builds the launch intent with the user's id, nickname
 * and avatar, and the screen reads them back lazily to fill a large header and a compact toolbar
 * copy of the same user row. A collapsing app bar shows the compact row only when the bar is fully
 * collapsed. Below it, a ViewPager holds two ForumHistoryListFragment pages for region types 1 and
 * 2, linked to a TabLayout whose tabs get custom title views, and tab selection toggles each
 * title's selected state.
 */
package com.pririra.livesix.ui.forum.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityForumHistoryBinding
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.view.FragmentViewPagerAdapter
import kotlin.math.abs

/**
 * 用户主页——帖子历史
 *
 */
class ForumHistoryActivity : BaseActivity<ActivityForumHistoryBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_AVATAR_URL = "KEY_AVATAR_URL"

        /**
         * 跳转
         * @param context Context
         * @param userId Long?
         * @param name String?
         * @param avatar String?
         */
        fun open(context: Context, userId: Long?, name: String?, avatar: String?) {
            // Any of the three values may be null. A null userId reads back as 0L through
            // getLongExtra below, and a null name or avatar reads back as null.
            val intent = Intent(context, ForumHistoryActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_NICKNAME, name)
            intent.putExtra(KEY_AVATAR_URL, avatar)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use inside initView; 0L is the fallback when the id
     * extra is missing.
     */
    private val userId by lazy { intent.getLongExtra(KEY_USER_ID, 0L) }
    private val nickname by lazy { intent.getStringExtra(KEY_NICKNAME) }
    private val avatar by lazy { intent.getStringExtra(KEY_AVATAR_URL) }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on white, and clToolbar is pushed down by the status bar height so
        // it is not drawn under the bar.
        ImmersionBar.with(this@ForumHistoryActivity, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        // Top padding is the status bar height plus 44dp in pixels, so the expanded header starts
        // below the toolbar area; for example, 63px of status bar plus 132px for 44dp at 3x
        // density gives 195px.
        binding.llUser.setPadding(0, ImmersionBar.getStatusBarHeight(this) + 44f.getDpInt(), 0, 0)

        binding.ivBack.setOnClickListener { finish() }

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed. With
        // a range of 300, an offset of -300 shows the toolbar row and -299 hides it, so the row
        // appears only at full collapse.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.llToolBarUser.visibility =
                if (appBarLayout.totalScrollRange == abs(verticalOffset)) View.VISIBLE else View.GONE
        })

        // The header and toolbar rows load the same avatar and nickname, so they match whichever
        // one is visible; the placeholder covers both loading and failure.
        binding.ivAvatar.setNetImage(
            avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        binding.tvNickname.text = nickname

        binding.ivToolBarAvatar.setNetImage(
            avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        binding.tvToolBarNickname.text = nickname

        // Tapping the header opens the profile screen with the same userId, which may be 0L, and
        // the literal "forum".
        binding.llUser.setOnClickListener {
            ProfileActivity.open(this@ForumHistoryActivity, userId, "forum")
        }

        // Page order fixes tab order: index 0 is region type 1 and index 1 is region type 2. This
        // matches the titles list and the per-index styling in initTabLayout.
        val fragments = arrayListOf<Fragment>(
            ForumHistoryListFragment.newInstance(1, userId),//澳彩
            ForumHistoryListFragment.newInstance(2, userId)//港彩
        )

        val titles = arrayListOf(getString(R.string.mo_bet), getString(R.string.hk_bet))

        binding.viewPager.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild a page's list.
        binding.viewPager.offscreenPageLimit = fragments.size
        // This must come before initTabLayout, because the tabs are created here from the adapter
        // titles and do not exist before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        //初始化Tab样式
        initTabLayout(binding.tabLayout)
        //切换监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it, false)
                }
            }

            // Selection state lives on each tab's tab_title view, so the newly selected tab and
            // the one it replaced are both updated; reselecting needs nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabView(it, true)
                }
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     * 观察数据
     */
    override fun initObserver() {

    }

    /**
     * 初始化TabLayout样式
     */
    private fun initTabLayout(tabLayout: TabLayout) {
        // The custom view replaces the default tab content, so the title text is set again here.
        // An index above 1 would get the inflated layout with no text or background.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.let {
                val v = View.inflate(this, R.layout.forum_tab, null)
                val titleTv = v.findViewById<TextView>(R.id.tab_title)
                when (i) {
                    0 -> {
                        titleTv.text = getString(R.string.mo_bet)
                        titleTv.setBackgroundResource(R.drawable.selector_forum_publish_tab_left)
                    }
                    1 -> {
                        titleTv.text = getString(R.string.hk_bet)
                        titleTv.setBackgroundResource(R.drawable.selector_forum_publish_tab_right)
                    }
                }
                it.customView = v
            }
        }
    }

    /**
     * 修改选中效果
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        // A tab without a custom view, or one whose view lacks tab_title, is skipped without
        // error.
        val titleTv = tab.customView?.findViewById<TextView>(R.id.tab_title)
        titleTv?.isSelected = isSelect
    }
}
