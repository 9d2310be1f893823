/*
 * Hosts the ranking screen. It first loads the bet types, and only when at least one arrives does
 * it build two region tabs, each a FameRankTypeFragment. Loading, error-with-retry and content
 * states are switched by setting the visibility of four views. The loaded bet types go into the
 * companion's betTypes list, which outlives any single activity instance. The regionType extra
 * only picks which tab is selected when the pager is built.
 */
package com.pririra.livesix.ui.guess.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityFameRankBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.view.FragmentViewPagerAdapter

class HallOfFameRankActivity : BaseActivity<ActivityFameRankBinding>() {

    /**
     * A missing extra yields 1, which leaves the first tab selected.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val viewModel: HallOfFameRankViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on a white bar; titleBarMarginTop pushes the toolbar below the
        // status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getBetTypes()
    }

    private fun getBetTypes() {
        // Observation is bound to this activity's lifecycle, so states stop arriving once it is
        // destroyed.
        viewModel.rankBetTypes().observe(this,
            Observer { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        showLoading()
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(resultState.message)
                        showError()
                    }
                    is ResultState.Success -> {
                        (resultState.data as? List<*>)?.let { list ->
                            betTypes.clear()
                            list.forEach { item ->
                                if (item is IndexConfigResponseBean.BetCategoryTab.BetType) {
                                    betTypes.add(item)
                                }
                            }
                            // A list with no BetType items, for example one holding only unrelated
                            // objects, is treated like a failure and offers retry.
                            if (betTypes.isEmpty()) {
                                showError()
                            } else {
                                showContent()
                                setView()
                            }
                        } ?: run {
                            showError()
                        }
                    }

                }

            })
    }

    private fun setView() {
        // Tab order must match titleList: index 0 is region 1 with the first title, and index 1 is
        // region 2 with the second.
        val fragments = arrayListOf<Fragment>(
            FameRankTypeFragment.newInstance(1),
            FameRankTypeFragment.newInstance(2)
        )
        val titleList =
            arrayListOf(
                getString(R.string.mo_bet),
                getString(R.string.hk_bet)
            )
        val adapter =
            FragmentViewPagerAdapter(
                supportFragmentManager,
                fragments,
                titleList
            )
        binding.viewPager.adapter = adapter
        // A limit of two keeps both region pages and their nested rank lists alive while switching
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Example: open(context, 2) selects index 1, while open(context, 1) or any other value
        // stays on index 0.
        if (regionType == 2) {
            binding.viewPager.currentItem = 1
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.apply {
            this.visibility = View.VISIBLE
            this.updateShowType(RetryView.ShowType.Retry)
            // Retry re-runs the whole bet-type request, which shows loading again and then either
            // the content or this view. The listener is set again each time the error appears.
            setOnClickRetryButtonListener {
                getBetTypes()
            }
        }
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
    }

    override fun initObserver() {

    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Lives in the companion, so it persists across activity instances and other classes can
         * read it. It is refilled only when a load returns a list.
         */
        val betTypes = mutableListOf<IndexConfigResponseBean.BetCategoryTab.BetType>()

        /**
         * @param regionType : 2 opens on the second region tab, anything else on the first
         */
        fun open(context: Context, regionType: Int) {
            Intent(context, HallOfFameRankActivity::class.java).apply {
                putExtra(KEY_REGION_TYPE, regionType)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
