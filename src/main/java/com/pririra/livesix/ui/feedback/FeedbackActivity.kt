/*
 * Shows a two-tab feedback screen: a feedback form and a web page loaded from the contact URL,
 * paged by a view pager linked to a tab layout. initView styles the status bar, wires the back
 * button and a five-second hidden press that opens the debug log screen, then builds the pager
 * from matching fragment and title lists. Moving to the contact tab hides the soft keyboard the
 * form may have opened. Other screens start it through open.
 */
package com.pririra.livesix.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.databinding.ActivityFeedbackBinding
import com.pririra.livesix.ui.live.web.WebFragment
import com.pririra.livesix.ui.log.DebugLogActivity
import com.pririra.livesix.utils.LongClickUtils
import com.pririra.livesix.view.FragmentViewPagerAdapter
import com.pririra.livesix.view.softinput.hideSoftInput

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

  /**
   * Main-looper handler that LongClickUtils uses to time the five-second press on the icon.
   */
  private val handler = Handler(Looper.getMainLooper())

  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this, false).apply {
      statusBarDarkFont(true)
      statusBarColor(R.color.white)
      titleBarMarginTop(R.id.clToolbar)
    }.init()
    binding.ivBack.setOnClickListener {
      finish()
    }
    // Holding the icon for five seconds opens the debug log screen
    LongClickUtils.setLongClick(handler, binding.ivChange, 5000L) {
      DebugLogActivity.open(this)
      true
    }
    // Fragments and titles pair up by index, so both lists must keep the same order and length.
    val fragments = arrayListOf<Fragment>(
      FeedbackFragment(),
      WebFragment.newInstance(UrlConstant.CONTACT_URL, "contact")
    )
    val titles = arrayListOf(
      getString(R.string.feedback),
      getString(R.string.link_me)
    )
    val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
    binding.viewPager.adapter = adapter
    // A limit equal to the page count keeps both pages alive, so swiping does not rebuild the form
    // or reload the web page.
    binding.viewPager.offscreenPageLimit = fragments.size
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 1 is the contact web page, the second entry in fragments.
        when (tab?.position) {
          1 -> {
            hideSoftInput()
          }
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }
    })
  }

  override fun initData() {
  }

  override fun initObserver() {
  }

  companion object {

    fun open(context: Context) {
      context.startActivity(Intent(context, FeedbackActivity::class.java))
    }
  }
}
