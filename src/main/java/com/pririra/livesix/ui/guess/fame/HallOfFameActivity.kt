/*
 * Runs a screen that shows one region's content as a pager of category pages, with a bulletin
 * strip, an optional animated pendant and a short-lived prompt that links to statistics.
 * `initView` wires every click to `currentRegionType`, and the region picker changes that value
 * and then calls `initData` again. `initData` observes `viewModel.indexConfig` for the current
 * region. On success it fills the bulletin and pendant and rebuilds the pages and tabs through
 * `setTabs`. The last config with tabs is kept in `bean`, so that the go-top button can map the
 * selected tab to a category id. Public methods at the end let other code show or hide the
 * statistics prompt and the go-top button.
 */
package com.pririra.livesix.ui.guess.fame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.live.base.spf.SPF
import com.f.l.y.base.ui.RetryView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityHallOfFameBinding
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.challenges.MyChallengesActivity
import com.pririra.livesix.ui.guess.fame.event.OnGoTopEvent
import com.pririra.livesix.ui.guess.rank.HallOfFameRankActivity
import com.pririra.livesix.ui.guess.search.FameSearchActivity
import com.pririra.livesix.ui.guess.statistics.StatisticsActivity
import com.pririra.livesix.ui.guess.subscribe.FameSubscribesActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import com.pririra.livesix.view.bulletinview.adapter.SimpleBulletinAdapter
import com.pririra.livesix.view.guide.fame.FameGuideView
import com.umeng.analytics.MobclickAgent

class HallOfFameActivity : BaseActivity<ActivityHallOfFameBinding>() {
    /**
     * Region currently on screen. It takes the intent value in `initView` and afterwards changes
     * only through the two picker entries. Values 1 and 2 each have a title; any other value
     * leaves the title empty and neither picker entry highlighted.
     */
    private var currentRegionType = 1
    private val viewModel by viewModels<HallOfFameViewModel>()
    /**
     * Pages for the pager, rebuilt by `setTabs`. The page listener and the go-top click index into
     * it or into the matching tab list by pager or tab position.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Set only when a config has a non-empty tab list. If a later config has no tabs, this keeps
     * the earlier config, matching the pages that stay on screen.
     */
    private var bean: IndexConfigResponseBean? = null
    /**
     * Kept so that `initData` can detach from the previous request before starting a new one.
     * Without that, a late result for the old region would still rebuild the screen.
     */
    private var indexConfigLiveData: LiveData<*>? = null
    /**
     * Read once from the launch intent through `IntentUtil.getIntParam` with both key names,
     * falling back to 1.
     */
    private val regionType: Int by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Puts `regionType` in the extras under `KEY_REGION_TYPE`, the same key the lazy
         * `regionType` reads first.
         */
        fun open(context: Context, regionType: Int) {
            val intent = Intent(context, HallOfFameActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }
    }

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copied before `updateArrowAndType`, so that the first title and highlight match the
        // region the screen was opened with.
        currentRegionType = regionType
        updateArrowAndType()
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        // The status bar height is added as top padding to both the toolbar and its root, so their
        // content sits below the status bar instead of under it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.toolBar.setPadding(
            0,
            statusBarHeight,
            0,
            0
        )
        binding.clToolbarRoot.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivTutorial.setOnClickListener {
            WebViewActivity.startActivity(this, UrlConstant.HOF_INTRO)
        }
        binding.tvTitle.setOnClickListener {
            onTitleClick()
        }
        binding.ivSearch.setOnClickListener {
            FameSearchActivity.open(this, currentRegionType)
        }
        binding.ivArrow.setOnClickListener {
            onTitleClick()
        }

        binding.ivFameRank.setOnClickListener {
            HallOfFameRankActivity.open(this, currentRegionType)
        }
        // Tapping the picker's own container closes it without changing the region, and the arrow
        // flips back to the down icon.
        binding.llRegionType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            updateArrowAndType()
        }
        // Picking a region closes the picker and reloads only if the region really changed.
        // Picking the current region again keeps the existing pages and request.
        binding.tvMoType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType != 1) {
                currentRegionType = 1
                initData()
            }
            updateArrowAndType()
        }
        binding.tvHkType.setOnClickListener {
            binding.llRegionType.visibility = View.GONE
            if (currentRegionType != 2) {
                currentRegionType = 2
                initData()
            }
            updateArrowAndType()
        }
        binding.ivSubscribe.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                FameSubscribesActivity.open(this, currentRegionType)
            }
        }
        // Tells the page for the selected tab to scroll to its top by posting its category id,
        // then expands the app bar. The size check keeps the tab position inside the category list
        // from `bean`.
        binding.ivTop.setOnClickListener {
            val categoryTabs = bean?.betCategoryTab
            if (!categoryTabs.isNullOrEmpty() && categoryTabs.size > binding.tabLayout.selectedTabPosition) {
                val tab = categoryTabs[binding.tabLayout.selectedTabPosition]
                LiveEventBus.get(OnGoTopEvent::class.java).post(OnGoTopEvent(tab.betCategoryId))
                // Expand the collapsed app bar back to the top
                val layoutParams = binding.appBarLayout.layoutParams
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    val behavior = layoutParams.behavior
                    if ((behavior is AppBarLayout.Behavior)) {
                        // An offset of 0 means fully expanded. For example, a bar collapsed to
                        // -300 jumps straight back to 0, without animation.
                        if (behavior.topAndBottomOffset != 0) {
                            behavior.topAndBottomOffset = 0
                        }
                    }
                }
            }
        }
        binding.ivAdd.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                com.pririra.livesix.ui.guess.challenge.CreateBetTypeListActivity.open(
                    this,
                    currentRegionType
                )
            }
        }
        binding.ivChallenge.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                MyChallengesActivity.open(this, currentRegionType)
            }
        }
        binding.ivStatistics.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                StatisticsActivity.open(this, currentRegionType)
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The newly selected page first refreshes the go-top button for itself. Then every
            // page, including the new one, hides its floating bet-type view, so none stays open
            // from the page that was left.
            override fun onPageSelected(position: Int) {
                if (fragments.size > position) {
                    val hallOfFameFragment = fragments.get(position)
                    if (hallOfFameFragment is HallOfFameFragment) {
                        hallOfFameFragment.updateTopVisible()
                    }
                }
                for (fragment in fragments) {
                    if (fragment is HallOfFameFragment) {
                        fragment.hideFloatBetType()
                    }
                }
            }
        })
        showGuide()
    }

    /**
     * The flag is set right after the guide is added, so later calls skip it even if the guide is
     * closed at once.
     */
    private fun showGuide() {
        if (!SPF.isShownGuideFame) {
            val fameGuideView = FameGuideView(this)
            binding.root.addView(fameGuideView)
            fameGuideView.show()
            SPF.isShownGuideFame = true
        }
    }

    /**
     * Toggles the region picker. Its position is computed only when it is about to open. For
     * example, a title at window y = 100 with height 48 gives a top margin of 148.
     */
    private fun onTitleClick() {
        if (binding.llRegionType.visibility != View.VISIBLE) {
            // Place the region picker right below the title
            val intArray = IntArray(2)
            binding.tvTitle.getLocationInWindow(intArray)
            val top = intArray[1] + binding.tvTitle.height
            val layoutParams =
                binding.llRegionType.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = top
            binding.llRegionType.layoutParams = layoutParams
        }
        binding.llRegionType.visibility =
            if (binding.llRegionType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        updateArrowAndType()
    }

    /**
     * Called after every change to picker visibility or region, so that the arrow icon, the title
     * and the highlighted entry stay in step. Each branch returns once its colors are set.
     */
    private fun updateArrowAndType() {

        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }

        when (currentRegionType) {
            1 -> {
                binding.tvTitle.setText(R.string.mo_hall_of_fame)
                binding.tvHkType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_1E232D
                    )
                )
                binding.tvMoType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_D24848
                    )
                )
                return
            }

            2 -> {
                binding.tvTitle.setText(R.string.hk_hall_of_fame)
                binding.tvHkType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_D24848
                    )
                )
                binding.tvMoType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_1E232D
                    )
                )
                return
            }

            else -> {
                binding.tvTitle.setText("")
                binding.tvHkType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_1E232D
                    )
                )
                binding.tvMoType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_1E232D
                    )
                )
                return
            }
        }
    }

    /**
     * Each call gets a fresh LiveData from the view model for the current region. It runs again on
     * a region change and on retry, after first dropping the observers of the previous LiveData.
     */
    override fun initData() {
        indexConfigLiveData?.removeObservers(this)
        val liveData = viewModel.indexConfig(currentRegionType)
        indexConfigLiveData = liveData
        liveData.observe(this, Observer {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                }

                is ResultState.Success -> {
                    // A success whose data is not an `IndexConfigResponseBean` is shown as an
                    // error, the same as a failure.
                    if (it.data is IndexConfigResponseBean) {
                        showContent()
                        updateContent(it.data)
                    } else {
                        showError()
                    }
                }
            }
        })
    }

    /**
     * The bulletin always gets exactly two entries in a fixed order, and null texts and links
     * become empty strings. This keeps `content` and `url` the same length, so a clicked position
     * picks the link at the same index. Tabs are rebuilt only when the category list is non-empty;
     * otherwise the previous pages stay, but the pendant is updated every time.
     */
    private fun updateContent(data: IndexConfigResponseBean) {
        val content = ArrayList<String>()
        content.add(data.ruleDescription ?: "")
        content.add(data.becomeExpert ?: "")

        val url = ArrayList<String>()
        url.add(data.ruleLink ?: "")
        url.add(data.becomeExpertWebUrl ?: "")

        binding.bulletinView.setAdapter(SimpleBulletinAdapter(this, content))
        binding.bulletinView.setOnBulletinItemClickListener { position ->
            WebViewActivity.startActivity(this, url.get(position), "rule_link")
        }
        if (!data.betCategoryTab.isNullOrEmpty()) {
            setTabs(data)
        }
        setPendant(data.pendant)
    }

    /**
     * The pendant stays hidden when there is no Lottie URL. If loading fails later, the failure
     * listener hides it and reports the error to analytics.
     */
    private fun setPendant(pendant: IndexConfigResponseBean.Pendant?) {
        if (pendant == null || pendant.lottie.isNullOrEmpty()) {
            binding.ivPendant.visibility = View.GONE
            return
        }
        try {
            binding.ivPendant.visibility = View.VISIBLE
            binding.ivPendant.setAnimationFromUrl(pendant.lottie)
            binding.ivPendant.setFailureListener {
                binding.ivPendant.visibility = View.GONE
                it.printStackTrace()
                MobclickAgent.reportError(this, it)
            }
            binding.ivPendant.setOnClickListener {
                val url = pendant.url
                if (!url.isNullOrEmpty()) {
                    // Links starting with "livesix" are parsed as intent URIs. Component and
                    // selector are cleared, so the intent names no explicit target and `Router`
                    // picks the destination. Parse errors are printed and ignored. Links starting
                    // with "http" open in a browser, and any other link does nothing.
                    if (url.startsWith("livesix")) {
                        try {
                            val uri: Uri = Uri.parse(url)
                            val intent = Intent.parseUri(uri.toString(), 0)
                            intent.component = null
                            intent.selector = null
                            Router.gotoRouterActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (url.startsWith("http")) {
                        IntentUtil.openBrowser(
                            this,
                            url
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while setting up the pendant leaves it hidden instead of half shown.
            binding.ivPendant.visibility = View.GONE
        }
    }

    /**
     * Replaces all pages with one `HallOfFameFragment` per category tab. Every page gets the same
     * `betFilter` and the current region, and a null tab name becomes an empty title.
     */
    private fun setTabs(bean: IndexConfigResponseBean) {

        this.bean = bean
        val tabs = ArrayList<String>()
        fragments.clear()
        bean.betCategoryTab?.forEach {
            fragments.add(
                HallOfFameFragment.newInstance(
                    currentRegionType,
                    categoryBean = HallOfFameFragment.CategoryBean(bean.betFilter, it)
                )
            )
            tabs.add(it.betCategoryName ?: "")
        }

        val pagerAdapter = NoCacheFragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            tabs
        )
        binding.viewPager.adapter = pagerAdapter
        // The offscreen limit equals the page count, so the pager keeps every page alive instead
        // of recreating them on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Builds the tabs from the adapter's titles, so tab positions match indexes in `fragments`
        // and `betCategoryTab`.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun showLoading() {
        // The loading indicator appears only over content that is already visible. After an error,
        // when content is hidden, a new load leaves the retry view on screen until the result
        // arrives.
        if (binding.content.visibility == View.VISIBLE) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
        }
    }

    /**
     * On error, the content and the add button are hidden, and the retry button calls `initData`
     * again for the current region.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
        binding.ivAdd.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.ivAdd.visibility = View.VISIBLE
    }

    /**
     * One-shot three-second timer with one-second ticks. Ticks do nothing, and finishing hides the
     * statistics prompt.
     */
    private val countDownTimer = object : CountDownTimer((3000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            binding.llGoStatistics.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // Cancelled here so that `onFinish` cannot touch the views after the activity is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    fun showGoStatisticsView(bean: AnalyseResponseBean?) {
        // Cancelling before starting makes each call give the prompt a full three seconds, even if
        // an earlier countdown was still running.
        countDownTimer.cancel()
        binding.llGoStatistics.visibility = View.VISIBLE
        countDownTimer.start()
        binding.tvGoStatistics.setOnClickListener {
            binding.llGoStatistics.visibility = View.GONE
            // A null bean or a missing bet object passes nulls for the bet type code, year and
            // period, so statistics opens with only the region.
            val betTypeCode = bean?.betVo?.betTypeCode
            StatisticsActivity.open(
                this,
                currentRegionType,
                betTypeCode,
                bean?.year,
                bean?.periodNum
            )
        }
    }

    fun hideGoStatisticsView() {
        binding.llGoStatistics.visibility = View.GONE
    }

    fun setTopVisible(isVisible: Boolean) {
        // `GONE` rather than `INVISIBLE`, so the hidden button takes no layout space.
        binding.ivTop.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
