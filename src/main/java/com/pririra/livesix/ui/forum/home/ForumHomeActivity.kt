/*
 * Builds the forum home screen, where a collapsing app bar fades the toolbar, a region switch
 * rebuilds the rank banners and list pages, and a post button runs a pre-check before publishing.
 * currentRegionType drives both setRank and setTabs, so they are re-run together whenever the
 * region changes. The fragments list is rebuilt by setTabs and indexed by ViewPager position, both
 * by the back-to-top button and by the page listener. updateForumWinnerVo and setTopVisible are
 * public entry points that refresh the winner banner and the back-to-top button from outside this
 * class.
 */
package com.pririra.livesix.ui.forum.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setKeyWord
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityForumBinding
import com.pririra.livesix.ui.forum.api.bean.ForumPageListResponseBean
import com.pririra.livesix.ui.forum.api.bean.PreCheckBean
import com.pririra.livesix.ui.forum.home.advice.AdviceFragment
import com.pririra.livesix.ui.forum.home.list.ForumListFragment
import com.pririra.livesix.ui.forum.publish.PublishForumActivity
import com.pririra.livesix.ui.forum.rank.ForumRankActivity
import com.pririra.livesix.ui.forum.search.ForumSearchActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.getIntermediateColor
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import java.util.Calendar
import kotlin.math.abs

class ForumHomeActivity : BaseActivity<ActivityForumBinding>() {

    private val viewModel by viewModels<ForumHomeViewModel>()

    /**
     * Region code passed to every list page, the rank screen and the pre-check; the value 2
     * selects the hk winner cache, and any other value selects the mo cache.
     */
    private var currentRegionType = 1 // 默认澳门

    /**
     * Latest winner data cached per region, so switching region redraws the banner without a new
     * request; null hides the winner banner.
     */
    private var hkForumWinnerVo: ForumPageListResponseBean.ForumWinnerVo? = null
    private var moForumWinnerVo: ForumPageListResponseBean.ForumWinnerVo? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
        }.init()
        // The immersive bar draws under the status bar, so the toolbar is padded down by the
        // status bar height.
        binding.toolBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        val titleColor = "#4b4b55".toColorInt()
        val toolBackColor = "#1e233d".toColorInt()
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fraction: Float = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            val toolBarColor = getIntermediateColor(Color.TRANSPARENT, Color.WHITE, fraction)
            val navIconColor = getIntermediateColor(Color.WHITE, titleColor, fraction)
            val titleTextColor = getIntermediateColor(Color.WHITE, toolBackColor, fraction)
            binding.toolBar.setBackgroundColor(toolBarColor)
            binding.ivBack.imageTintList = ColorStateList.valueOf(navIconColor)
            binding.ivSearch.imageTintList = ColorStateList.valueOf(navIconColor)
            binding.tvTitle.setTextColor(titleTextColor)
        }
        binding.ivSearch.setOnClickListener {
            ForumSearchActivity.open(this)
        }
        binding.ivAdd.setOnClickListener {
            // Logged-in users go through preCheck before the publish screen can open.
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                preCheck()
            }
        }
        binding.ivTop.setOnClickListener {
            // Guards the index because the fragments list is replaced on each region change; only
            // list pages can scroll back to the top.
            if (fragments.size > binding.viewPager.currentItem) {
                val currentFragment = fragments[binding.viewPager.currentItem]
                if (currentFragment is ForumListFragment) {
                    currentFragment.goToTop()
                    val layoutParams = binding.appBarLayout.layoutParams
                    if (layoutParams is CoordinatorLayout.LayoutParams) {
                        (layoutParams.behavior as? AppBarLayout.Behavior)?.let {
                            if (it.topAndBottomOffset != 0) {
                                // Resetting the behavior offset to 0 re-expands the collapsed
                                // header, so the header shows again together with the list top.
                                it.topAndBottomOffset = 0
                            }
                        }
                    }
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // List pages decide the back-to-top visibility themselves, while the advice page
                // always hides the button.
                if (fragments.size > position) {
                    val fragment = fragments[position]
                    if (fragment is ForumListFragment) {
                        fragment.updateTopVisible()
                    } else {
                        setTopVisible(false)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Order matters: setRank picks the banner for the new region, then setTabs replaces all
        // pages with ones built for that region.
        binding.regionTabLayout.onSelectedRegionTab = {
            currentRegionType = it
            setRank()
            setTabs()
        }

        setRank()
        setTabs()
    }

    /**
     * 根据地区区分 積分排行榜 和 蓮太冠軍排行榜
     */
    private fun setRank() {
        // 積分排行榜
        if (UrlConstant.FORUM_POINT_URL.isEmpty()) {
            // An empty URL means no point ranking is offered, so its entry is hidden.
            binding.llPointRank.isVisible = false
        } else {
            binding.llPointRank.isVisible = true
            binding.llPointRank.setOnClickListener {
                WebViewActivity.startActivity(this, UrlConstant.FORUM_POINT_URL)
            }
        }
        // 蓮太冠軍排行榜
        val currentTab = if (currentRegionType == 2) hkForumWinnerVo else moForumWinnerVo
        // The banner shows only when the selected region has a known period.
        binding.llWinnerRank.isVisible = currentTab?.period != null
        // setKeyWord colors the period text inside the formatted title; a null period becomes an
        // empty string, but the banner is hidden in that case.
        currentTab?.period?.toString().orEmpty().let { period ->
            binding.tvWinnerRank.setKeyWord(getString(R.string.top_winners_competition, period), period, R.color.color_E12D2D)
        }
        binding.llWinnerRank.setOnClickListener {
            // Falls back to the current calendar year when no winner data has arrived. The
            // listener captures currentTab, and it stays current because setRank re-runs on every
            // region change and winner update.
            ForumRankActivity.open(this, currentRegionType, currentTab?.year ?: Calendar.getInstance().get(Calendar.YEAR))
        }
    }

    /**
     * Order must match the titles in setTabs; positions 0 to 5 are list pages and position 6 is
     * the advice page.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * 更新区域类型选择的tab
     */
    private fun setTabs() {
        val titles = arrayListOf(
            getString(R.string.sort_complex),
            getString(R.string.sort_formula),
            getString(R.string.sort_essence),
            getString(R.string.follow),
            getString(R.string.sort_most_liked),
            getString(R.string.sort_least),
            getString(R.string.forum_notice),
        )
        // The same list object is cleared and refilled, so the adapter and the click handlers see
        // the new pages.
        fragments.clear()
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_COMPLEX)) // 综合
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_FORMULA)) // 配方
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_ESSENCE)) // 精华
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_FOLLOW)) // 关注
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_MOST_LIKE)) // 最热
        fragments.add(ForumListFragment.newInstance(currentRegionType, "", ForumListFragment.SORT_NEWEST)) // 最新
        fragments.add(AdviceFragment.newInstance())

        val adapter = NoCacheFragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )

        binding.viewPager.adapter = adapter
        // Keeps all seven pages alive instead of recreating them on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * 预发帖检查
     */
    private fun preCheck() {
        viewModel.preCheck(currentRegionType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.isVisible = true
                }
                is ResultState.Fail -> {
                    binding.loading.isVisible = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.isVisible = false
                    val data = it.data
                    // The periods are sorted by regionType (1 and 2), and other types are ignored.
                    // A later item with the same type overwrites an earlier one, and a missing
                    // region stays null. Non-list data only hides the loading view.
                    if (data is List<*>) {
                        var macauPeriod: Int? = null
                        var hkPeriod: Int? = null
                        data.forEach { item ->
                            if (item is PreCheckBean) {
                                when (item.regionType) {
                                    1 -> macauPeriod = item.period
                                    2 -> hkPeriod = item.period
                                }
                            }
                        }
                        PublishForumActivity.open(this, currentRegionType, macauPeriod, hkPeriod)
                    }
                }
            }
        }
    }

    /**
     * The value 2 stores into the hk cache and anything else into the mo cache. setRank reads the
     * current region, so an update for the other region is only cached until the user switches.
     */
    fun updateForumWinnerVo(regionType: Int, forumWinnerVo: ForumPageListResponseBean.ForumWinnerVo) {
        if (regionType == 2) {
            hkForumWinnerVo = forumWinnerVo
        } else {
            moForumWinnerVo = forumWinnerVo
        }
        setRank()
    }

    /**
     * Called by the page listener for non-list pages, and publicly by other callers.
     */
    fun setTopVisible(isVisible: Boolean) {
        binding.ivTop.isVisible = isVisible
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        /**
         * Starts with no extras, so the screen always opens on region 1.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, ForumHomeActivity::class.java))
        }
    }
}
