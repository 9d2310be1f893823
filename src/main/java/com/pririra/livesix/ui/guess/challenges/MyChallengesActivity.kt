/*
 * Shows a two-tab pager of challenges and get-records for one region, with a toolbar dropdown that
 * switches between region 2 and region 1. The starting region comes from the intent built by
 * open() and is held in currentRegionType. Each switch re-runs updateTitle, updateArrow and
 * initData so that the title, the highlighted option and both fragments follow the new region.
 * updateArrow has to run after every visibility change of llRegionType, because the arrow icon is
 * read from that visibility and not tracked on its own.
 */
package com.pririra.livesix.ui.guess.challenges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.databinding.ActivityMyChallengesBinding
import com.pririra.livesix.ui.guess.challenges.getrecords.GetRecordsFragment
import com.pririra.livesix.ui.guess.challenges.mychallenges.MyChallengesFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

/**
 * @description: 我的挑战
 */
class MyChallengesActivity : BaseActivity<ActivityMyChallengesBinding>() {
    /**
     * These key strings must match the literals written in open(), which does not use these
     * fields.
     */
    private val KEY_REGION_TYPE = "KEY_REGION_TYPE"
    private val KEY_BET_TYPE = "KEY_BET_TYPE"
    private val regionType by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }
    /**
     * When open() is called without betType, a null extra is stored, and that reads back here as
     * the default 0.
     */
    private val betType by lazy { intent.getIntExtra(KEY_BET_TYPE, 0) }
    private var currentRegionType = 1
    private var lastRegionType = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTutorial.setOnClickListener {
            WebViewActivity.startActivity(this, UrlConstant.CHALLENGE_INTRO)
        }

        // Both fields start at the launched region so that the first title and the first initData
        // show it.
        lastRegionType = regionType
        currentRegionType = lastRegionType
        updateTitle()
        updateArrow()
        // Tapping the dropdown container itself only closes it and leaves the region unchanged.
        binding.llRegionType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            updateArrow()
        }
        binding.tvTitle.setOnClickListener {
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }
        binding.ivArrow.setOnClickListener {
            binding.llRegionType.visibility = if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrow()
        }
        // 2 = Hong Kong
        binding.tvHkType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            // Picking the region already shown only closes the dropdown; picking the other one
            // rebuilds the whole pager.
            if (currentRegionType != 2) {
                lastRegionType = currentRegionType
                currentRegionType = 2
                updateTitle()
                updateArrow()
                initData()
            }
        }
        // 1 = Macau
        binding.tvMoType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType != 1) {
                lastRegionType = currentRegionType
                currentRegionType = 1
                updateTitle()
                updateArrow()
                initData()
            }
        }
    }

    /**
     * Derives the arrow from the dropdown's current visibility, so it must be called after that
     * visibility is set.
     */
    private fun updateArrow() {
        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }
    }

    /**
     * Colors the chosen option color_D24848 and the other color_1E232D; a region other than 1 or 2
     * blanks the title and gives both options color_1E232D.
     */
    private fun updateTitle() {
        when (currentRegionType) {
            2 -> {
                binding.tvTitle.setText(R.string.hk_hall_of_fame)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
            1 -> {
                binding.tvTitle.setText(R.string.mo_hall_of_fame)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
            }
            else -> {
                binding.tvTitle.text = ""
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
        }
    }

    override fun initObserver() {
    }

    /**
     * Builds new fragment instances for currentRegionType on every call and replaces the adapter,
     * so a region switch reloads both tabs instead of updating them in place. The fragments and
     * titles lists run in parallel: index 0 is the challenges tab and index 1 is the records tab.
     */
    override fun initData() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(MyChallengesFragment.newInstance(currentRegionType, betType))
        fragments.add(GetRecordsFragment.newInstance(currentRegionType))
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.my_challenge))
        titles.add(getString(R.string.get_records))
        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // The limit equals the page count, 2, so neither tab is torn down when swiping between
        // them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Runs again on every rebuild so the tabs follow the adapter that was just set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        /**
         * regionType picks the region, 1 or 2; betType may be left out.
         */
        fun open(context: Context, regionType: Int, betType: Int? = null) {
            val intent = Intent(context, MyChallengesActivity::class.java)
            intent.putExtra("KEY_REGION_TYPE", regionType)
            intent.putExtra("KEY_BET_TYPE", betType)
            context.startActivity(intent)
        }
    }
}
