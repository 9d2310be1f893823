/*
 * Shows the gallery home screen in single-column mode: a tab bar above a ViewPager of four child
 * pages (region lists 1 and 2, a follow feed and a category container), with the bar padded below
 * the status bar. Three hint overlays (two-column switch, search, publish) form a chain: each
 * appears only if its persisted SPF flag is unset and no earlier hint is visible, hides after
 * countdownTime(5), then tries the next. Per-instance booleans keep each hint from being started
 * twice. A refresh-state event hides the tab bar during pull-down gestures, and the starting tab
 * comes from the arguments set by newInstance.
 */
package com.pririra.livesix.ui.gallery.singlecolumn

import android.view.View
import androidx.core.os.bundleOf
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ext.countdownTime
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.FragmentGallerySingleColumnHomeBinding
import com.pririra.livesix.ui.gallery.publish.PublishGalleryActivity
import com.pririra.livesix.ui.gallery.singlecolumn.event.OnGalleryRefreshStateChangedEvent
import com.pririra.livesix.ui.gallery.singlecolumn.follow.GallerySingleColumnFollowFragment
import com.pririra.livesix.ui.gallery.singlecolumn.region.GallerySingleColumnRegionFragment
import com.pririra.livesix.ui.gallery.singlecolumn.type.GallerySingleColumnTypeRegionContainerFragment
import com.pririra.livesix.ui.main.event.OnGalleryColumnSwitchEvent
import com.pririra.livesix.ui.shortvideo.search.VideoSearchActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter

/**
 * 画廊首页 单列模式
 */
class GallerySingleColumnHomeFragment : BaseFragment<FragmentGallerySingleColumnHomeBinding>() {

    /**
     * Resolves to "mo" only when the key is missing from a present bundle; with no arguments it is
     * null, no branch of the when in initView matches, and the pager stays on its first page.
     */
    private val tabType: String? by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo")
    }

    /**
     * These flags turn false only once their hint is actually made visible, so later onResume
     * calls neither restart the hint nor its countdown. If the SPF flag hides a hint, its flag
     * stays true and the check repeats on each resume.
     */
    private var isFirstShowTip = true
    private var isFirstShowSearchTip = true
    private var isFirstShowPublish = true

    override fun initView() {
        // Only the top padding changes, set to the status bar height so the tabs are not drawn
        // under the status bar.
        binding.flTabContainer.setPadding(
            binding.flTabContainer.paddingLeft,
            ImmersionBar.getStatusBarHeight(this),
            binding.flTabContainer.paddingRight,
            binding.flTabContainer.paddingBottom
        )

        binding.ivAdd.setOnClickListener {
            // Guests are sent to login instead of the publish screen.
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                PublishGalleryActivity.open(requireContext())
            }
        }
        binding.ivSearch.setOnClickListener {
            VideoSearchActivity.open(requireContext(), VideoSearchActivity.TAB_INDEX_GALLERY)
            // Opening search hides the search hint without setting its SPF flag, so a new fragment
            // instance can show it again; the chain then moves on to the publish hint.
            binding.groupTipGallerySearch.visibility = View.GONE
            showGalleryPublishTipIfNeed()
        }
        binding.tvButtonTextCloseSearch.setOnClickListener {
            // Persisting the flag keeps the search hint hidden in every later onResume and chain
            // step.
            SPF.isShownGallerySearchTip = true

            binding.groupTipGallerySearch.visibility = View.GONE
            showGalleryPublishTipIfNeed()
        }
        binding.tvButtonTextClosePublish.setOnClickListener {
            SPF.isShownGalleryPublishForSingleColumn = true

            binding.groupTipGalleryPublish.visibility = View.GONE
        }
        binding.ivTwoColumn.setOnClickListener {
            // After posting the switch event, the two-column hint is dismissed for this instance
            // only and the chain advances to the search hint.
            LiveEventBus.get(OnGalleryColumnSwitchEvent::class.java).post(OnGalleryColumnSwitchEvent(false))

            binding.groupTipTwoColumnMode.visibility = View.GONE
            showGallerySearchTipIfNeed()
        }
        binding.tvButtonTextClose.setOnClickListener {
            // Persists dismissal, then advances the chain exactly as the switch button does.
            SPF.isShownTwoColumnTip1 = true

            binding.groupTipTwoColumnMode.visibility = View.GONE
            showGallerySearchTipIfNeed()
        }
        // Order must match titleList, since the adapter pairs them by index, and indices 0 and 1
        // are the targets of the "mo"/"hk" selection.
        val fragmentList = arrayListOf(
            GallerySingleColumnRegionFragment.newInstance(1),
            GallerySingleColumnRegionFragment.newInstance(2),
            GallerySingleColumnFollowFragment.newInstance(),

            //分类
            GallerySingleColumnTypeRegionContainerFragment.newInstance()
        )
        val titleList = arrayListOf(
            getString(R.string.mo),
            getString(R.string.hk),
            getString(R.string.follow),   //关注
            getString(R.string.classification)
        )
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count (4) keeps every child page created while swiping between
        // tabs.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        when (tabType) {
            "mo" -> {
                binding.viewPager.currentItem = 0
            }
            "hk" -> {
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstShowTip) {
            // Example: with isShownTwoColumnTip1 already true, this hint goes GONE, isFirstShowTip
            // stays true, and the search block below runs in the same call.
            binding.groupTipTwoColumnMode.visibility = if (SPF.isShownTwoColumnTip1) View.GONE else View.VISIBLE
            if (binding.groupTipTwoColumnMode.visibility == View.VISIBLE) {
                isFirstShowTip = false
                countdownTime(5) {
                    binding.groupTipTwoColumnMode.visibility = View.GONE
                    showGallerySearchTipIfNeed()
                }
            }
        }
        if (isFirstShowSearchTip) {
            // While the two-column hint is visible the search hint waits; it is shown later by
            // showGallerySearchTipIfNeed from the countdown or button callbacks.
            if (binding.groupTipTwoColumnMode.visibility != View.VISIBLE) {
                binding.groupTipGallerySearch.visibility = if (SPF.isShownGallerySearchTip) View.GONE else View.VISIBLE
                if (binding.groupTipGallerySearch.visibility == View.VISIBLE) {
                    isFirstShowSearchTip = false
                    countdownTime(5) {
                        binding.groupTipGallerySearch.visibility = View.GONE
                        showGalleryPublishTipIfNeed()
                    }
                }
            }
        }
        if (isFirstShowPublish) {
            // The publish hint needs both earlier hints hidden, so at most one hint is visible at
            // a time.
            if (binding.groupTipTwoColumnMode.visibility != View.VISIBLE) {
                if (binding.groupTipGallerySearch.visibility != View.VISIBLE) {
                    binding.groupTipGalleryPublish.visibility = if (SPF.isShownGalleryPublishForSingleColumn) View.GONE else View.VISIBLE
                    if (binding.groupTipGalleryPublish.visibility == View.VISIBLE) {
                        isFirstShowPublish = false
                        countdownTime(5) {
                            binding.groupTipGalleryPublish.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Same check as onResume's search block, reached after the two-column hint is dismissed or
     * times out; its own countdown then hands on to the publish hint.
     */
    private fun showGallerySearchTipIfNeed() {
        if (isFirstShowSearchTip) {
            if (binding.groupTipTwoColumnMode.visibility != View.VISIBLE) {
                binding.groupTipGallerySearch.visibility = if (SPF.isShownGallerySearchTip) View.GONE else View.VISIBLE
                if (binding.groupTipGallerySearch.visibility == View.VISIBLE) {
                    isFirstShowSearchTip = false
                    countdownTime(5) {
                        binding.groupTipGallerySearch.visibility = View.GONE
                        showGalleryPublishTipIfNeed()
                    }
                }
            }
        }
    }

    /**
     * Last link of the chain; reached from the search hint's dismissal, timeout or the search
     * button.
     */
    private fun showGalleryPublishTipIfNeed() {
        if (isFirstShowPublish) {
            if (binding.groupTipTwoColumnMode.visibility != View.VISIBLE) {
                if (binding.groupTipGallerySearch.visibility != View.VISIBLE) {
                    binding.groupTipGalleryPublish.visibility = if (SPF.isShownGalleryPublishForSingleColumn) View.GONE else View.VISIBLE
                    if (binding.groupTipGalleryPublish.visibility == View.VISIBLE) {
                        isFirstShowPublish = false
                        countdownTime(5) {
                            binding.groupTipGalleryPublish.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {

        // Observing with the fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get(OnGalleryRefreshStateChangedEvent::class.java).observe(this) {
            when (it.refreshState) {
                // Settled, cancelled, refreshing and loading states bring the tab bar back.
                RefreshState.PullDownCanceled,
                RefreshState.PullUpCanceled,
                RefreshState.None,
                RefreshState.Refreshing,
                RefreshState.Loading -> {
                    updateTabVisible(true)
                }
                // The bar hides while the user drags down; any state not listed leaves its
                // visibility unchanged.
                RefreshState.PullDownToRefresh,
                RefreshState.ReleaseToRefresh -> {
                    updateTabVisible(false)
                }
                else -> {
                }
            }
        }
    }

    fun currentItem(position: Int) {
        // The position is passed straight to the ViewPager with no range check here.
        binding.viewPager.currentItem = position
    }

    private fun updateTabVisible(isVisible: Boolean) {
        binding.flTabContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateSearchIconVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views do not shift.
        binding.ivSearch.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun selectTab2Type(subtype: String) {
        try {
            // Any subtype other than "mo" or "hk" falls back to the first page; exceptions are
            // only printed and swallowed.
            if (subtype == "mo") {
                binding.viewPager.currentItem = 0
            } else if (subtype == "hk") {
                binding.viewPager.currentItem = 1
            } else {
                binding.viewPager.currentItem = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"

        //画廊
        fun newInstance(tab2Type: String = "mo"): GallerySingleColumnHomeFragment {
            // The chosen tab type travels in the arguments bundle and is read lazily by tabType
            // when initView first uses it.
            val fragment = GallerySingleColumnHomeFragment()
            val bundle = bundleOf(
                KEY_TAB2_TYPE to tab2Type
            )
            fragment.arguments = bundle
            return fragment
        }

    }

}
