/*
 * Builds the home screen's swipeable tab pager and its one-time tips. The Follow and Recommend
 * short-video pages are always present, while the beauty, screening-room and novel pages appear
 * only when HomeTabManager's tab list names them, or when that list is null. The get…TabPosition
 * helpers return fixed indexes that must match the order initView adds fragments in, and search
 * routing, tab listeners, tips and bubble arrows all depend on them. onResume runs a chain of
 * tips: search first, then screening room, then novel, each dismissed by its close button or a
 * countdownTime(5) callback. Dismissals are remembered in SPF flags and in per-instance first-show
 * flags. Refresh-state events from LiveEventBus hide the tab bar during a pull-down, and the
 * beauty tab's own click handler opens and closes BeautyTabsFragment's inner tabs.
 */
package com.pririra.livesix.ui.main.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.tools.ext.countdownTime
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.FragmentHomeTabBinding
import com.pririra.livesix.ui.book.home.BookHomeFragment
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.ui.mediaroom.home.MediaRoomHomeFragment
import com.pririra.livesix.ui.shortvideo.RecommendShortVideoFragment
import com.pririra.livesix.ui.shortvideo.beauty.BeautyTabsFragment
import com.pririra.livesix.ui.shortvideo.event.OnRefreshStateChangedEvent
import com.pririra.livesix.ui.shortvideo.focus.FocusShortVideoFragment
import com.pririra.livesix.ui.shortvideo.recorder.CameraRecorderActivity
import com.pririra.livesix.ui.shortvideo.search.VideoSearchActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import com.pririra.livesix.view.guide.shortvideo.ShortVideoGuideView

import java.util.ArrayList

class HomeTabsFragment : BaseFragment<FragmentHomeTabBinding>() {

    companion object {

        fun newInstance() = HomeTabsFragment()

        /**
         * Indexes of the two always-present short-video pages, matching the first two entries of
         * the fragments list built in initView.
         */
        private const val INDEX_FOCUS = 0 //关注
        private const val INDEX_RECOMMEND = 1 //推荐
    }

    /**
     * Kept as a field so the tab listeners and updateBeautyTabArrow act on the same instance the
     * pager hosts; every call into it first checks isAdded.
     */
    private val beautyTabsFragment = BeautyTabsFragment()

    override fun initView() {
        // Pads the tab container's top by the status bar height so the tabs sit below the status
        // bar.
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        binding.flTabContainer.updatePadding(top = statusHeight)

        binding.ivCamera.setOnClickListener {
            if (UserInfoManager.isLogin()) { //已登录
                CameraRecorderActivity.open(requireContext())
            } else { //未登录
                LoginActivity.open(requireContext())
            }
        }
        binding.ivSearch.setOnClickListener {
            // Maps the visible page to a search tab. Follow, Recommend and beauty all fall to the
            // short-video search. For example, with beauty and TV shown, page 3 equals
            // getTvTabPosition() and selects TAB_INDEX_MEDIA.
            val tabPosition = binding.viewPager.currentItem
            val tabId = when (tabPosition) {
                getTvTabPosition() -> { //影片室
                    VideoSearchActivity.TAB_INDEX_MEDIA
                }
                getNovelTabPosition() -> { //小说
                    VideoSearchActivity.TAB_INDEX_NOVEL
                }
                else -> {
                    VideoSearchActivity.TAB_INDEX_SHORT_VIDEO
                }
            }
            VideoSearchActivity.open(requireContext(), tabId)

            // Hides the search tip without setting SPF.isShownVideoSearchTip, so only the close
            // button records the dismissal.
            if (!SPF.isShownVideoSearchTip) {
                binding.groupSearchVideoTip.visibility = View.GONE
            }
        }

        // Closing the search tip records it and hands off to the next tip: screening room if that
        // tab exists, otherwise novel.
        binding.tvButtonTextClose.setOnClickListener {
            SPF.isShownVideoSearchTip = true
            binding.groupSearchVideoTip.visibility = View.GONE
            val isShowRoom = isShowTvTab()
            val isShowNovel = isShowNovelTab()
            if (isShowRoom) {
                showMediaRoomTipIfNeed()
            } else if (isShowNovel) {
                showNovelTipIfNeed()
            }
        }
        // Closing the screening-room tip records it, then offers the novel tip, which is next in
        // the chain.
        binding.tvMediaButtonTextClose.setOnClickListener {
            SPF.isShownMediaRoom = true
            binding.groupMediaTip.visibility = View.GONE
            showNovelTipIfNeed()
        }
        binding.tvNovelButtonTextClose.setOnClickListener {
            SPF.isShownNovelTip = true
            binding.groupNovelTip.visibility = View.GONE
        }

        // The add order (Follow, Recommend, beauty, TV, novel) must stay in step with
        // getBeautyTabPosition, getTvTabPosition and getNovelTabPosition, which hard-code the
        // resulting indexes.
        val fragments =
            arrayListOf<Fragment>(FocusShortVideoFragment(), RecommendShortVideoFragment())
        val titles = arrayListOf(getString(R.string.follow), getString(R.string.recommend))

        if (isShowBeautyTab()) {
            fragments.add(beautyTabsFragment)
            titles.add(getString(R.string.beauty))
        }
        if (isShowTvTab()) {
            fragments.add(MediaRoomHomeFragment())
            titles.add(getString(R.string.screening_room))
        }
        if (isShowNovelTab()) {
            fragments.add(BookHomeFragment())
            titles.add(getString(R.string.book))
        }

        binding.viewPager.adapter = FragmentViewPagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        // A limit equal to the page count keeps every page alive while others are viewed, so the
        // hosted beautyTabsFragment is not torn down when swiping away.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Must run after setupWithViewPager, because that call creates the tabs from the adapter's
        // titles and initTabLayout only decorates tabs that already exist.
        binding.tabLayout.initTabLayout(titles)

        binding.viewPager.currentItem = INDEX_RECOMMEND
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == getTvTabPosition()) {
                    binding.groupMediaTip.visibility = View.GONE
                }
                // True when the beauty tab exists and the newly selected tab is anything else, a
                // null tab included.
                val isHideBeautyIndex =
                    isShowBeautyTab() && (tab == null || tab.position != getBeautyTabPosition())
                if (isHideBeautyIndex) {
                    updateBeautyTabArrow(isUp = false)
                    if (beautyTabsFragment.isAdded) {
                        beautyTabsFragment.setTabVisible(false)
                    }
                }
                (activity as? MainActivity)?.setRedEnvelopeVisible(!(tab?.position == INDEX_RECOMMEND))
                if (tab != null) {
                    updateTabView(tab, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    updateTabView(tab, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        if (isShowBeautyTab()) {
            // For the beauty tab: if it is already selected, the arrow flips to the opposite of
            // the inner tabs' current visibility and the inner tabs are toggled. If it is not yet
            // selected, the inner tabs are opened with the arrow up.
            binding.tabLayout.getTabAt(getBeautyTabPosition())?.let { beautyTab ->
                beautyTab.view.setOnClickListener {
                    if (beautyTabsFragment.isAdded) {
                        if (beautyTab.isSelected) {
                            updateBeautyTabArrow(isUp = !beautyTabsFragment.getTabVisible())
                            beautyTabsFragment.toggleTabVisible()
                        } else {
                            updateBeautyTabArrow(isUp = true)
                            beautyTabsFragment.setTabVisible(true)
                        }
                    }
                }
            }
        }

        // Places the bubble arrows under their tabs, assuming the tabs evenly share the screen
        // width minus the two side margins. Example: a 1080px screen, 50dp = 150px, and 5 tabs
        // give itemWidth 156. TV at index 3 gives tabItemWidth 150 + 156 × 1 = 306, and with 20dp
        // = 60px the marginEnd is 246.
        if (binding.tabLayout.tabCount > 2) {
            val sideMargin = 50F.dpInt //左右边距各50
            val screenW = ScreenUtils.screenWidth.toFloat()

            val itemWidth = (screenW - sideMargin * 2) / binding.tabLayout.tabCount //每个tab占比的宽度

            // -1 means the tab is absent, so its arrow is left untouched.
            if (getTvTabPosition() != -1) { //影片室
                val tabItemWidth =
                    (sideMargin.toFloat() + itemWidth * (binding.tabLayout.tabCount - getTvTabPosition() - 1)).toInt()
                binding.ivMediaBubbleArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd =
                        (tabItemWidth - 20F.dpInt) //距离右边屏幕距离
                }
            }
            if (getNovelTabPosition() != -1) { //小说
                val tabItemWidth =
                    (sideMargin + itemWidth * (binding.tabLayout.tabCount - getNovelTabPosition() - 1)).toInt()
                binding.ivNovelBubbleArrow.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = (tabItemWidth - 20F.dpInt) //距离右边屏幕距离
                }
            }
        }

        showGuide()
    }

    override fun initObserver() {
        // Pull-down and release-to-refresh hide the tab bar so it does not cover the refresh
        // header. Active refreshing, loading, cancels and the idle state bring it back, and any
        // other state leaves it as it is.
        LiveEventBus.get(OnRefreshStateChangedEvent::class.java).observe(this) { event ->
            when (event.refreshState) {
                RefreshState.PullDownToRefresh -> {
                    updateTabVisible(false)
                }
                RefreshState.Refreshing -> {
                    updateTabVisible(true)
                }
                RefreshState.ReleaseToRefresh -> {
                    updateTabVisible(false)
                }
                RefreshState.Loading,
                RefreshState.PullDownCanceled,
                RefreshState.PullUpCanceled,
                RefreshState.None,
                -> {
                    updateTabVisible(true)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The search tip is considered only on the first resume of this fragment instance, whether
        // or not it ends up shown.
        if (isFirstShowTip) {
            isFirstShowTip = false
            binding.groupSearchVideoTip.visibility =
                if (!SPF.isShownVideoSearchTip) View.VISIBLE else View.GONE
            if (binding.groupSearchVideoTip.isVisible) {
                // When the countdown ends, the tip hides and hands off exactly as the close button
                // does, minus the SPF write.
                countdownTime(5) {
                    binding.groupSearchVideoTip.visibility = View.GONE
                    val isShowRoom = isShowTvTab()
                    val isShowNovel = isShowNovelTab()
                    if (isShowRoom) {
                        showMediaRoomTipIfNeed()
                    } else if (isShowNovel) {
                        showNovelTipIfNeed()
                    }
                }
            }
        }
        // The screening-room tip waits until the search tip is gone. Its first-show flag is
        // cleared only when the tip actually appears, so a later resume can still try.
        if (isFirstShowMediaRoomTip && !binding.groupSearchVideoTip.isVisible && isShowTvTab()) {
            binding.groupMediaTip.visibility = if (!SPF.isShownMediaRoom) View.VISIBLE else View.GONE
            if (binding.groupMediaTip.isVisible) {
                isFirstShowMediaRoomTip = false
                countdownTime(5) {
                    binding.groupMediaTip.visibility = View.GONE
                    showNovelTipIfNeed()
                }
            }
        }
        // The novel tip needs both earlier tips to be hidden, which keeps only one tip on screen
        // at a time.
        if (isFirstShowNovelTip && !binding.groupSearchVideoTip.isVisible && !binding.groupMediaTip.isVisible && isShowNovelTab()) {
            binding.groupNovelTip.visibility = if (!SPF.isShownNovelTip) View.VISIBLE else View.GONE
            if (binding.groupNovelTip.isVisible) {
                isFirstShowNovelTip = false
                countdownTime(5) {
                    binding.groupNovelTip.visibility = View.GONE
                }
            }
        }

        (activity as? MainActivity)?.setRedEnvelopeVisible(binding.viewPager.currentItem != INDEX_RECOMMEND)
    }

    /**
     * Same guard as in onResume, used when the search tip is closed or times out, so the chain
     * continues without waiting for another resume.
     */
    private fun showMediaRoomTipIfNeed() {
        if (isFirstShowMediaRoomTip && !binding.groupSearchVideoTip.isVisible && isShowTvTab()) {
            binding.groupMediaTip.visibility = if (!SPF.isShownMediaRoom) View.VISIBLE else View.GONE
            if (binding.groupMediaTip.isVisible) {
                isFirstShowMediaRoomTip = false
                countdownTime(5) {
                    binding.groupMediaTip.visibility = View.GONE
                    showNovelTipIfNeed()
                }
            }
        }
    }

    /**
     * Last link of the tip chain, reached from onResume, the screening-room tip's close or
     * countdown, or the search tip when there is no TV tab.
     */
    private fun showNovelTipIfNeed() {
        if (isFirstShowNovelTip && !binding.groupSearchVideoTip.isVisible && !binding.groupMediaTip.isVisible && isShowNovelTab()) {
            binding.groupNovelTip.visibility = if (!SPF.isShownNovelTip) View.VISIBLE else View.GONE
            if (binding.groupNovelTip.isVisible) {
                isFirstShowNovelTip = false
                countdownTime(5) {
                    binding.groupNovelTip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Lets callers switch the pager directly; indexes follow the tab order described in initView.
     */
    fun currentItem(position: Int) {
        binding.viewPager.currentItem = position
    }

    /**
     * GONE rather than INVISIBLE, so the hidden tab bar takes no layout space.
     */
    private fun updateTabVisible(visible: Boolean) {
        binding.flTabContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE keeps the icon's space, so the layout around it does not shift.
     */
    fun updateSearchIconVisible(isVisible: Boolean) {
        binding.ivSearch.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Per-instance guards that work alongside the persisted SPF flags, so a tip is not re-shown
     * within the same fragment instance.
     */
    private var isFirstShowTip = true
    private var isFirstShowMediaRoomTip = true
    private var isFirstShowNovelTip = true

    /**
     * Falls back to INDEX_RECOMMEND when reading the pager throws, for example when the binding is
     * not available.
     */
    fun getCurrentItem(): Int {
        return try {
            binding.viewPager.currentItem
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            INDEX_RECOMMEND
        }
    }

    /**
     * Replaces every tab's default view with one shared layout. Only the beauty tab shows the
     * arrow, and its placeholder is then INVISIBLE, keeping space without drawing. On other tabs
     * the placeholder is GONE and takes no space.
     */
    private fun TabLayout.initTabLayout(titles: ArrayList<String>) {
        val count = this.tabCount
        for (index in 0 until count) {
            val tab = getTabAt(index) ?: continue
            val customView =
                View.inflate(requireContext(), R.layout.tablayout_beauty, null)
            val tvTitle = customView.findViewById<TextView>(R.id.tabTitle)
            val ivArrow = customView.findViewById<ImageView>(R.id.ivArrow)
            val ivArrowPlaceholder = customView.findViewById<ImageView>(R.id.ivArrowPlaceholder)
            ivArrow.isVisible = isShowBeautyTab() && index == getBeautyTabPosition()
            if (ivArrow.isVisible) {
                ivArrowPlaceholder.visibility = View.INVISIBLE
            } else {
                ivArrowPlaceholder.visibility = View.GONE
            }
            tvTitle.text = titles[index]
            tab.customView = customView
        }
    }

    /**
     * The title's selected state drives its selector styling. The arrow is tinted opaque white
     * when selected and partly transparent white otherwise. The arrow's selected state is always
     * reset to false.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.findViewById<TextView>(R.id.tabTitle)?.let { title ->
            title.isSelected = isSelect
        }
        tab.customView?.findViewById<ImageView>(R.id.ivArrow)?.let { arrow ->
            if (isSelect) {
                arrow.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#ffffff"))
            } else {
                arrow.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#ccffffff"))
            }
            arrow.isSelected = false
        }
    }

    /**
     * Swaps the beauty tab's arrow drawable between up and down. It does nothing when there is no
     * beauty tab, and in the loop only the beauty index matches.
     */
    fun updateBeautyTabArrow(isUp: Boolean) {
        if (isShowBeautyTab()) {
            val count = binding.tabLayout.tabCount
            for (index in 0 until count) {
                when (index) {
                    getBeautyTabPosition() -> {
                        binding.tabLayout.getTabAt(index)?.customView?.findViewById<ImageView>(R.id.ivArrow)
                            ?.let { arrow ->
                                if (isUp) {
                                    arrow.setImageResource(R.drawable.icon_beauty_arrow_up)
                                } else {
                                    arrow.setImageResource(R.drawable.icon_beauty_arrow_down)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * 显示引导
     */
    private fun showGuide() {
        // Shown once, and only after the home guide has been seen. The flag is set right away, and
        // show() is posted so it runs after the added view has been laid out.
        if (SPF.isShownGuideHome && !SPF.isShownGuideShortVideo) {
            val guideView = ShortVideoGuideView(requireContext())
            binding.root.addView(guideView)
            guideView.post {
                guideView.show()
            }
            SPF.isShownGuideShortVideo = true
        }
    }

    /**
     * Beauty always follows Follow and Recommend, so it is either index 2 or absent (-1).
     */
    private fun getBeautyTabPosition(): Int {
        if (isShowBeautyTab()) {
            return 2
        }
        return -1
    }

    /**
     * TV sits after beauty when beauty is present. For example, beauty and TV shown gives 3; TV
     * without beauty gives 2.
     */
    private fun getTvTabPosition(): Int {
        if (isShowTvTab()) {
            if (isShowBeautyTab()) {
                return 3
            }
            return 2
        }
        return -1
    }

    /**
     * Novel is last, so its index counts the optional tabs before it. For example, beauty shown,
     * TV hidden and novel shown gives 3; all three shown gives 4.
     */
    private fun getNovelTabPosition(): Int {
        if (isShowNovelTab()) {
            if (isShowBeautyTab()) {
                if (isShowTvTab()) {
                    return 4
                }
                return 3
            } else {
                if (isShowTvTab()) {
                    return 3
                }
                return 2
            }
        }
        return -1
    }

    /**
     * 是否显示“美颜”板块
     */
    private fun isShowBeautyTab(): Boolean {
        // A null list shows every optional tab, so all five pages appear and the three position
        // helpers return 2, 3 and 4.
        val homeTabList = HomeTabManager.getHomeTabList()
                ?: //如果为null，默认显示所有
                return true
        return homeTabList.contains("beauty")
    }

    /**
     * 是否显示“电视剧”板块
     */
    private fun isShowTvTab(): Boolean {
        val homeTabList = HomeTabManager.getHomeTabList()
                ?: //如果为null，默认显示所有
                return true
        return homeTabList.contains("tv")
    }

    /**
     * 是否显示“小说”板块
     */
    private fun isShowNovelTab(): Boolean {
        val homeTabList = HomeTabManager.getHomeTabList()
                ?: //如果为null，默认显示所有
                return true
        return homeTabList.contains("novel")
    }
}
