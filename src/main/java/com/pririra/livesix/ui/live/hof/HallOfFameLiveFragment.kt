/*
 * Shows a hall-of-fame screen for one region, with one tab per bet category. On lazy resume it
 * asks HallOfFameViewModel for the index config and switches the view between loading, error and
 * content states. A successful result rebuilds the tab pages, which are HallOfFameListLiveFragment
 * instances. The publish buttons send a logged-out user to login and a logged-in user to the
 * challenge screens. Public methods show a statistics shortcut that hides itself after three
 * seconds, hide it, and toggle the publish buttons.
 */
package com.pririra.livesix.ui.live.hof

import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHallOfFameLiveBinding
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.challenge.CreateBetTypeListActivity
import com.pririra.livesix.ui.guess.challenges.MyChallengesActivity
import com.pririra.livesix.ui.guess.fame.HallOfFameFragment
import com.pririra.livesix.ui.guess.fame.HallOfFameViewModel
import com.pririra.livesix.ui.guess.statistics.StatisticsActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class HallOfFameLiveFragment : BaseFragment<FragmentHallOfFameLiveBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int) = HallOfFameLiveFragment().apply {
            arguments = bundleOf(KEY_REGION_TYPE to regionType)
        }
    }

    /**
     * The value is null when the fragment has no arguments, and then every regionType!! below
     * throws. The default of 1 applies only when a bundle exists but lacks the key; newInstance
     * always sets the key.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val viewModel: HallOfFameViewModel by viewModels()
    private val fragments = ArrayList<Fragment>()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * The countdown lasts 3000 ms and ignores its one-second ticks. On finish it hides the
     * statistics banner.
     */
    private val countDownTimer = object : CountDownTimer(3000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            binding.llGoStatistics.visibility = View.GONE
        }
    }

    override fun initObserver() {
    }

    override fun initView() {
        binding.ivPublishChallenge.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                MyChallengesActivity.open(requireContext(), regionType!!)
            }
        }

        binding.ivPublishHof.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                CreateBetTypeListActivity.open(requireContext(), regionType!!)
            }
        }
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // The retry button calls this method again, so each retry observes the result of a fresh
        // indexConfig call, bound to this fragment's lifecycle.
        viewModel.indexConfig(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    // A Success whose payload is not an IndexConfigResponseBean is treated as an
                    // error.
                    if (it.data is IndexConfigResponseBean) {
                        showContent()
                        updateContent(it.data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    private fun updateContent(data: IndexConfigResponseBean) {
        // When the tab list is null or empty, the content is shown but the tabs already built stay
        // unchanged.
        if (!data.betCategoryTab.isNullOrEmpty()) {
            setTabs(data)
        }
    }


    private fun setTabs(bean: IndexConfigResponseBean) {
        val titles = ArrayList<String>()
        // Clearing the list first makes a repeat load replace the pages instead of appending to
        // them.
        fragments.clear()
        bean.betCategoryTab?.forEach {
            fragments.add(
                HallOfFameListLiveFragment.newInstance(
                    regionType!!,
                    HallOfFameFragment.CategoryBean(bean.betFilter, it)
                )
            )
            // A category with a null name gets an empty tab title.
            titles.add(it.betCategoryName ?: "")
        }
        val adapter =
            NoCacheFragmentViewPagerAdapter(childFragmentManager, fragments, titles)  //创建适配器
        binding.viewPager.adapter = adapter
        // The limit equals the page count, so with 4 tabs up to 4 neighbouring pages are kept
        // alive on each side, which retains all of them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Removing the old listener before adding a new one keeps repeated setTabs calls from
        // stacking listeners.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every list page hides its floating bet type on a page change, not just the page
                // being left.
                fragments.forEach {
                    if (it is HallOfFameListLiveFragment) {
                        it.hideFloatBetType()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }.also { pageChangeListener = it })
    }

    private fun showLoading() {
        with(binding) {
            // The loading overlay appears only over content that is already shown. On a first
            // load, the views are left as they are.
            if (content.visibility == View.VISIBLE) {
                //已经有数据了
                loading.visibility = View.VISIBLE
                retryView.visibility = View.GONE
            }
        }
    }

    private fun showError() {
        with(binding) {
            loading.visibility = View.GONE
            retryView.visibility = View.VISIBLE
            retryView.updateShowType(RetryView.ShowType.Retry)
            // The retry button reruns the whole load through onLazyLoadBaseResume.
            retryView.setOnClickRetryButtonListener(View.OnClickListener {
                onLazyLoadBaseResume()
            })
            content.visibility = View.GONE
            // The publish buttons are hidden together with the content, so they cannot be used in
            // the error state.
            ivPublish.visibility = View.GONE
        }
    }

    private fun showContent() {
        with(binding) {
            loading.visibility = View.GONE
            retryView.visibility = View.GONE
            content.visibility = View.VISIBLE
            ivPublish.visibility = View.VISIBLE
        }
    }

    fun showGoStatisticsView(analyseResponseBean: AnalyseResponseBean?) {
        // Cancelling before starting restarts the three-second window. For example, calls at 0 s
        // and 2 s hide the banner at 5 s, not 3 s.
        countDownTimer.cancel()
        binding.llGoStatistics.visibility = View.VISIBLE
        countDownTimer.start()
        // The listener is replaced on each call so it uses the latest bean. A null bean passes
        // null for the bet type code, year and period number.
        binding.tvGoStatistics.setOnClickListener {
            binding.llGoStatistics.visibility = View.GONE
            StatisticsActivity.open(
                requireContext(),
                regionType!!,
                analyseResponseBean?.betVo?.betTypeCode,
                analyseResponseBean?.year,
                analyseResponseBean?.periodNum
            )
        }
    }

    fun hideGoStatisticsView() {
        binding.llGoStatistics.visibility = View.GONE
    }

    fun updatePublishButtonsVisibility(visibility: Boolean) {
        // true shows the publish buttons and false removes them from the layout with GONE.
        binding.ivPublish.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
