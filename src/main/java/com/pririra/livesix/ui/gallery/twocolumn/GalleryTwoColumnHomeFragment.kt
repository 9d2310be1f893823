/*
 * Hosts a two-page tabbed pager of region fragments and opens on the page named by the "mo" or
 * "hk" argument. It also runs two one-time tips in order: first the single-column tip, then the
 * publish tip. Each tip hides after countdownTime(5) or when its close button is tapped, and
 * closing saves a flag in SPF so the tip stays hidden for good. The in-memory flags isFirstShowTip
 * and isFirstShowPublish stop a tip from being scheduled again on later resumes. The add button
 * opens login or publishing, depending on login state.
 */
package com.pririra.livesix.ui.gallery.twocolumn

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ext.countdownTime
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.FragmentGalleryTwoColumnHomeBinding
import com.pririra.livesix.ui.gallery.publish.PublishGalleryActivity
import com.pririra.livesix.ui.gallery.twocolumn.region.GalleryTwoColumnRegionFragment
import com.pririra.livesix.ui.main.event.OnGalleryColumnSwitchEvent
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter

class GalleryTwoColumnHomeFragment : BaseFragment<FragmentGalleryTwoColumnHomeBinding>() {
    /**
     * The "mo" default applies only when the key is missing; newInstance always sets it. If
     * arguments are null, tabType is null, no case matches, and the pager stays on page 0.
     */
    private val tabType: String? by lazy {
        arguments?.getString(KEY_TAB2_TYPE, "mo")
    }

    /**
     * Cleared only once a tip is actually made visible, so a tip already saved as shown leaves its
     * flag true and it is checked again on each resume.
     */
    private var isFirstShowTip = true
    private var isFirstShowPublish = true
    override fun initView() {
        // Switching modes hides the tip but does not save its flag or chain to the publish tip, so
        // the tip can appear again in a later instance.
        binding.ivSingleColumn.setOnClickListener {
            LiveEventBus.get(OnGalleryColumnSwitchEvent::class.java)
                .post(OnGalleryColumnSwitchEvent(true))
            binding.groupTipSingleColumnMode.visibility = View.GONE
        }
        // Saving the flag before chaining means the publish check below sees the single-column tip
        // as GONE and can show the publish tip at once.
        binding.tvButtonTextClose.setOnClickListener {
            SPF.isShownSingleColumnTip1 = true
            binding.groupTipSingleColumnMode.visibility = View.GONE
            showGalleryPublishTipIfNeed()
        }
        binding.tvButtonTextClosePublish.setOnClickListener {
            SPF.isShownGalleryPublishForTwoColumn = true
            binding.groupTipGalleryPublish.visibility = View.GONE
        }
        binding.ivAdd.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                PublishGalleryActivity.open(requireContext())
            }
        }
        val fragmentList: ArrayList<Fragment> = arrayListOf()
        fragmentList.apply {
            this.add(GalleryTwoColumnRegionFragment.newInstance(1))
            this.add(GalleryTwoColumnRegionFragment.newInstance(2))
        }

        val titleList: ArrayList<String> =
            arrayListOf(getString(R.string.mo_six_mark), getString(R.string.hk_six_mark))
        val fragmentPagerAdapter =
            FragmentViewPagerAdapter(
                childFragmentManager,
                fragmentList, titleList
            )
        binding.viewPager.adapter = fragmentPagerAdapter
        // With two pages, a limit of 2 keeps both region fragments alive while swiping.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Icons are set after setupWithViewPager because that call creates the tabs from the
        // adapter titles.
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.icon_mo)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.icon_hk)
        //选中哪个
        when (tabType) {
            "mo" -> binding.viewPager.currentItem = 0
            "hk" -> binding.viewPager.currentItem = 1
            else -> {}
        }
    }

    override fun initObserver() {

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // On a first resume with neither flag saved, the single-column tip shows and its countdown
        // starts. The publish block below then skips, because that tip is visible, and the
        // countdown callback shows the publish tip later.
        if (isFirstShowTip) {
            binding.groupTipSingleColumnMode.visibility =
                if (!SPF.isShownSingleColumnTip1) View.VISIBLE else View.GONE
            if (binding.groupTipSingleColumnMode.visibility == View.VISIBLE) {
                isFirstShowTip = false
                countdownTime(5) {
                    binding.groupTipSingleColumnMode.visibility = View.GONE
                    showGalleryPublishTipIfNeed()
                }
            }
        }
        if(isFirstShowPublish) {
            // If the single-column tip was saved as shown, it is GONE here, so the publish tip
            // appears on the same resume.
            if(binding.groupTipSingleColumnMode.visibility != View.VISIBLE) {
                binding.groupTipGalleryPublish.visibility =
                    if (!SPF.isShownGalleryPublishForTwoColumn) View.VISIBLE else View.GONE
                if (binding.groupTipGalleryPublish.visibility == View.VISIBLE) {
                    isFirstShowPublish = false
                    countdownTime(5) {
                        binding.groupTipGalleryPublish.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Repeats the publish block from onResume. It is called when the single-column tip ends by
     * countdown or by its close button.
     */
    private fun showGalleryPublishTipIfNeed() {
        if (isFirstShowPublish) {
            if (binding.groupTipSingleColumnMode.visibility != View.VISIBLE) {
                binding.groupTipGalleryPublish.visibility =
                    if (!SPF.isShownGalleryPublishForTwoColumn) View.VISIBLE else View.GONE
                if (binding.groupTipGalleryPublish.visibility == View.VISIBLE) {
                    isFirstShowPublish = false
                    countdownTime(5) {
                        binding.groupTipGalleryPublish.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Unlike the initial selection, an unknown subtype falls back to page 0. Any exception thrown
     * while switching is printed and swallowed.
     */
    fun selectTab2Type(subtype: String) {
        try {
            if (subtype == "mo") {
                binding.viewPager.currentItem = 0
            } else if (subtype == "hk") {
                binding.viewPager.currentItem = 1
            } else {
                binding.viewPager.currentItem = 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    companion object {
        private const val KEY_TAB2_TYPE = "KEY_TAB2_TYPE"
        fun newInstance(type: String = "mo"): GalleryTwoColumnHomeFragment {
            val fragment = GalleryTwoColumnHomeFragment()
            val bundle = bundleOf(
                KEY_TAB2_TYPE to type
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
