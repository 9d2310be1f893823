/*
 * Shows a picture's vote records as one tab per year. The year and period list comes from the view
 * model, and the page switches between loading, error, empty and content states. open packs region
 * type, picture id, picture type id and name into the intent, and initView copies the first three
 * into mutable current fields that every later request reads. An OnChoosePictureEvent on
 * LiveEventBus overwrites those fields and reloads, so the page can switch pictures without being
 * relaunched. On success each year becomes a VoteRecordFragment in a view pager linked to the tab
 * layout.
 */
package com.pririra.livesix.ui.gallery.voterecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.RetryView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityVoteRecordBinding
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean
import com.pririra.livesix.ui.gallery.detail.event.OnChoosePictureEvent
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

/**
 * 投票记录页
 */
class VoteRecordActivity : BaseActivity<ActivityVoteRecordBinding>() {

    /**
     * Intent extra keys shared by open and the lazy readers below. If the two sides drift apart,
     * each reader silently falls back to its default.
     */
    companion object {
        private const val KEY_REGION_TYPE: String = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID: String = "KEY_PICTURE_ID"
        private const val KEY_PICTURE_TYPE_ID: String = "KEY_PICTURE_TYPE_ID"
        private const val KEY_PICTURE_NAME: String = "KEY_PICTURE_NAME"

        fun open(
            context: Context,
            regionType: Int,
            pictureId: Long,
            pictureTypeId: Long,
            pictureName: String?
        ) {
            context.startActivity(
                Intent(
                    context,
                    VoteRecordActivity::class.java
                ).apply {
                    putExtra(KEY_REGION_TYPE, regionType)
                    putExtra(KEY_PICTURE_ID, pictureId)
                    putExtra(KEY_PICTURE_TYPE_ID, pictureTypeId)
                    putExtra(KEY_PICTURE_NAME, pictureName)
                })
        }
    }

    /**
     * Defaults apply when an extra is absent: region type 1, and -1 for both ids. The lazy
     * delegates read the intent only on first access.
     */
    private val regionType by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }

    private val pictureId by lazy { intent.getLongExtra(KEY_PICTURE_ID, -1) }

    private val pictureTypeId by lazy { intent.getLongExtra(KEY_PICTURE_TYPE_ID, -1) }

    private val pictureName by lazy { intent.getStringExtra(KEY_PICTURE_NAME) }

    /**
     * These nullable copies let the event handler replace the launch values. getYearsAndPeriods
     * and setTab force-unwrap them, so they must be assigned before either runs.
     */
    private var currentRegionType: Int? = null

    private var currentPictureId: Long? = null

    private var currentPictureTypeId: Long? = null

    private val viewModel: VoteRecordViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        currentRegionType = regionType
        currentPictureId = pictureId
        currentPictureTypeId = pictureTypeId
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnChoosePictureEvent::class.java).observe(this) {
            currentRegionType = it.regionType
            currentPictureId = it.pictureId
            currentPictureTypeId = it.pictureTypeId
            getYearsAndPeriods()
        }
    }

    override fun initData() {
        getYearsAndPeriods()
    }

    private fun getYearsAndPeriods() {
        // Observes the returned result with this activity as lifecycle owner. A success whose data
        // is not a YearsResponseBean, or whose year list is null or empty, ends in the empty state
        // instead of tabs.
        viewModel.getYearsAndPeriods(currentRegionType!!, currentPictureTypeId!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    if (it.data is YearsResponseBean) {
                        if (!it.data.yearList.isNullOrEmpty()) {
                            showContent()
                            setTab(it.data)
                        } else {
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        with(binding.retryView) {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Retry)
            // Retry reruns initData, which reloads with the current fields. After an event it
            // therefore retries the chosen picture, not the one from the launch intent.
            setOnClickRetryButtonListener {
                initData()
            }
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        with(binding.retryView) {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Empty)
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
    }

    private fun setTab(bean: YearsResponseBean) {
        // The index stays 0 unless some year's period list contains the current picture id. If
        // several years match, the last one wins because later indexes overwrite it. For example,
        // with years [A without the picture, B with it], the index becomes 1.
        var currentTabIndex = 0
        val fragments = ArrayList<Fragment>()
        val tabs = ArrayList<String>()
        bean.yearList?.forEachIndexed { index, yearBean ->
            fragments.add(
                VoteRecordFragment.newInstance(
                    yearBean.year,
                    currentRegionType!!,
                    currentPictureId!!,
                    currentPictureTypeId!!,
                    bean
                )
            )
            // A null name becomes an empty title, so each tab keeps the same index as its
            // fragment.
            tabs.add(yearBean.name ?: "")
            // Select the tab of the year that contains the current picture
            yearBean.periodList?.any { it.pictureId == currentPictureId }?.let {
                if (it) {
                    currentTabIndex = index
                }
            }
        }
        val adapter = NoCacheFragmentViewPagerAdapter(
            supportFragmentManager, fragments, tabs
        )
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count keeps every year page alive rather than rebuilding
        // neighbours while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // This selection is applied after setupWithViewPager, so the tab layout reflects the
        // chosen year.
        binding.viewPager.currentItem = currentTabIndex
    }
}
