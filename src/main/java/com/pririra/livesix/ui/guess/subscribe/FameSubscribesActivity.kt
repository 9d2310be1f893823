/*
 * Hosts three paged lists (subscription results, my focus, my fans) for a single region type, with
 * a dropdown under the title to switch between region 1 and region 2. The region starts from the
 * launch extra. Picking the other option updates the title, the highlight and the arrow, then
 * initData rebuilds all three fragments for the new region. Every change to the dropdown's
 * visibility is followed by updateArrow so the arrow icon matches the panel. Separately,
 * showGoStatisticsView shows a banner that a 3-second timer hides; tapping the banner opens
 * StatisticsActivity.
 */
package com.pririra.livesix.ui.guess.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityFameSubscribeBinding
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.statistics.StatisticsActivity
import com.pririra.livesix.ui.guess.subscribe.myfans.MyFansFragment
import com.pririra.livesix.ui.guess.subscribe.myfocus.MyFocusFragment
import com.pririra.livesix.ui.guess.subscribe.subscribelist.SubscribeListFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class FameSubscribesActivity : BaseActivity<ActivityFameSubscribeBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The only way shown to start this screen; the region type travels as an Int extra under
         * KEY_REGION_TYPE.
         */
        fun open(context: Context, regionType: Int) {
            val intent = Intent(context, FameSubscribesActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily, so the intent is first consulted in initView; if the extra is missing the
     * region falls back to 1.
     */
    private val regionType: Int by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }
    private var lastRegionType = 1
    private var currentRegionType = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            this.titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Both fields start from the launch region so the first pick of the same region is treated
        // as a no-op.
        lastRegionType = regionType
        currentRegionType = regionType
        updateTitle()
        updateArrow()

        // A tap on the panel itself, outside its two options, just closes it.
        binding.llRegionType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            updateArrow()
        }
        // The title and the arrow share the same toggle, so either one opens or closes the
        // dropdown.
        binding.tvTitle.setOnClickListener {
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }
        binding.ivArrow.setOnClickListener {
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }

        // The panel closes before the check, so re-picking the current region still dismisses it
        // without reloading the pages.
        binding.tvHkType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType == 2) {
                return@setOnClickListener
            }
            lastRegionType = currentRegionType
            currentRegionType = 2
            updateTitle()
            updateArrow()
            // Replaces the pager adapter with fresh fragment instances built for region 2.
            initData()
        }

        // Mirror of the handler above for region 1.
        binding.tvMoType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType == 1) {
                return@setOnClickListener
            }
            lastRegionType = currentRegionType
            currentRegionType = 1
            updateTitle()
            updateArrow()
            initData()
        }
    }

    private fun updateArrow() {
        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }
    }

    /**
     * Region 1 gets R.string.mo_subscribe and highlights tvMoType in color_D24848, and region 2
     * does the same for the other option. Any other value, for example open(context, 3), leaves
     * the title blank with neither option highlighted.
     */
    private fun updateTitle() {
        when (currentRegionType) {
            1 -> {
                binding.tvTitle.setText(R.string.mo_subscribe)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
            }
            2 -> {
                binding.tvTitle.setText(R.string.hk_subscribe)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
            else -> {
                binding.tvTitle.setText("")
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
        }
    }

    /**
     * Each call builds a new list of fragments and a new adapter, so switching region discards the
     * previous pages instead of updating them. The three titles are added in the same order as the
     * fragments.
     */
    override fun initData() {
        val fragments = mutableListOf<Fragment>()
        fragments.add(SubscribeListFragment.newInstance(currentRegionType))
        fragments.add(MyFocusFragment.newInstance(currentRegionType))
        fragments.add(MyFansFragment.newInstance(currentRegionType))
        val titles = mutableListOf<String>()
        titles += getString(R.string.subscribe_to_results)
        titles += getString(R.string.my_focus)
        titles += getString(R.string.my_fans)

        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // With three fragments the limit is 3, which keeps every page alive while the user swipes
        // between tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Runs for 3000 ms; the 1000 ms ticks do nothing, and only onFinish acts, by hiding the
     * banner.
     */
    private val countDownTimer = object : CountDownTimer(3000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            binding.llGoStatistics.isVisible = false
        }
    }

    /**
     * Cancelling here stops onFinish from touching the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Cancelling before start restarts the full 3-second window when this is called again while
     * the banner is still showing.
     */
    fun showGoStatisticsView(bean: AnalyseResponseBean?) {
        countDownTimer.cancel()
        binding.llGoStatistics.isVisible = true
        countDownTimer.start()
        // The listener is replaced on each call, so a tap uses the latest bean. currentRegionType
        // is read at tap time, and a null bean passes null bet type, year and period.
        binding.tvGoStatistics.setOnClickListener {
            binding.llGoStatistics.isVisible = false
            StatisticsActivity.open(
                this@FameSubscribesActivity,
                currentRegionType,
                bean?.betVo?.betTypeCode,
                bean?.year,
                bean?.periodNum,
            )
        }
    }

    /**
     * Hides the banner at once but leaves the timer running; its onFinish will simply hide it
     * again.
     */
    fun hideGoStatisticsView() {
        binding.llGoStatistics.isVisible = false
    }

    override fun initObserver() {
    }
}
