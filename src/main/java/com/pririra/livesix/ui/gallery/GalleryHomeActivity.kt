/*
 * Shows the two region gallery lists as swipeable pages under a tab bar, and can open on a chosen
 * page. Callers start it through open, which stores the tab in the intent; initView reads it back
 * lazily and, once the pager and tabs are wired, selects the matching page.
 */
package com.pririra.livesix.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityGalleryHomeBinding
import com.pririra.livesix.ui.gallery.twocolumn.region.GalleryTwoColumnRegionFragment
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.FragmentViewPagerAdapter

class GalleryHomeActivity : BaseActivity<ActivityGalleryHomeBinding>() {

    companion object {
        private const val KEY_TAB = "KEY_TAB"
        private const val KEY_TAB_MO = "mo"
        private const val KEY_TAB_HK = "hk"

        fun open(context: Context, tab: String? = null) {
            val starter = Intent(context, GalleryHomeActivity::class.java)
            starter.putExtra(KEY_TAB, tab)
            context.startActivity(starter)
        }
    }

    /**
     * The "KEY_TAB" literal matches the extra key written by open; the other arguments go to
     * IntentUtil unchanged.
     */
    private val tab by lazy { IntentUtil.getStringParam(intent, "KEY_TAB", "tab", "mo") }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }

        // Region 1 is Macau, region 2 is Hong Kong
        val fragments = arrayListOf<Fragment>(
            GalleryTwoColumnRegionFragment.newInstance(1),
            GalleryTwoColumnRegionFragment.newInstance(2)
        )

        val titles = arrayListOf(getString(R.string.mo_six_mark), getString(R.string.hk_six_mark))
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)

        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps both region fragments alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Icons are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter titles, so tab 0 is the first fragment, region 1.
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.icon_mo)
        binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.icon_hk)

        // Any other value, including null, leaves the pager on its default first page.
        if (tab == KEY_TAB_MO) {
            binding.viewPager.currentItem = 0
        } else if (tab == KEY_TAB_HK) {
            binding.viewPager.currentItem = 1
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
