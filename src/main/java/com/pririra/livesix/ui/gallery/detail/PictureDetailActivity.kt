/*
 * Shows the picture detail screen: it loads the years and periods for a region and picture type,
 * then builds one tab page per year and opens the tab whose periods contain the current picture.
 * The three current* fields start from the launch extras in initView and are replaced whenever an
 * OnChoosePictureEvent arrives, which triggers a reload. Every load result switches the loading
 * view and the retry view between loading, retry, empty and content states. getYearsAndPeriods
 * force-unwraps the current fields, so initView must set them before initData or an event starts a
 * load.
 */
package com.pririra.livesix.ui.gallery.detail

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
import com.pririra.livesix.databinding.ActivityPictureDetailBinding
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean
import com.pririra.livesix.ui.gallery.detail.event.OnChoosePictureEvent
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class PictureDetailActivity : BaseActivity<ActivityPictureDetailBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_PICTURE_NAME = "KEY_PICTURE_NAME"
        private const val KEY_PICTURE_TYPE_ID = "KEY_PICTURE_TYPE_ID"

        /**
         * Puts the four arguments into the extras under the keys that the lazy properties below
         * read back; a null pictureName leaves the title empty.
         */
        fun open(
            context: Context,
            regionType: Int,
            pictureId: Long,
            pictureTypeId: Long,
            pictureName: String?
        ) {
            val intent = Intent(context, PictureDetailActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_PICTURE_ID, pictureId)
            intent.putExtra(KEY_PICTURE_TYPE_ID, pictureTypeId)
            intent.putExtra(KEY_PICTURE_NAME, pictureName)
            context.startActivity(intent)
        }
    }

    private val regionType: Int by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    private val pictureId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_PICTURE_ID, "pictureId", -1)
    }

    private val pictureTypeId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_PICTURE_TYPE_ID, "pictureTypeId", -1)
    }

    private val pictureName: String? by lazy {
        intent.getStringExtra(KEY_PICTURE_NAME)
    }

    private val viewModel by viewModels<PictureDetailViewModel>()

    /**
     * These fields hold the picture currently shown. They stay null until initView copies in the
     * launch values, and later events overwrite them.
     */
    private var currentRegionType: Int? = null
    private var currentPictureId: Long? = null
    private var currentPictureTypeId: Long? = null

    override fun initView(savedInstanceState: Bundle?) {
        currentRegionType = regionType
        currentPictureId = pictureId
        currentPictureTypeId = pictureTypeId

        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = pictureName
    }

    fun setPictureName(name: String?) {
        binding.tvTitle.text = name
    }

    override fun initObserver() {
        // An event swaps in all three values, then reloads and rebuilds the tabs without
        // restarting the activity.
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
        // The empty state appears for a successful result whose data is not a YearsResponseBean,
        // and also for a null or empty yearList; only a non-empty year list reaches setTab.
        viewModel.getYearsAndPeriods(currentRegionType!!, currentPictureTypeId!!).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> showError()
                is ResultState.Success -> {
                    val result = it.data
                    if (result is YearsResponseBean) {
                        val yearList = result.yearList
                        if (yearList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setTab(result)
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
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry calls initData, which reloads with the current fields, so it repeats the last
        // event's choice rather than the launch extras.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
    }

    private fun setTab(bean: YearsResponseBean) {
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()
        // The default is the first tab. If several years contain the picture, later indexes
        // overwrite earlier ones, so with matches at indexes 0 and 2 the selection is 2.
        var selectedIndex = 0
        bean.yearList?.onEachIndexed { index, yearBean ->
            fragmentList.add(
                PictureDetailFragment.newInstance(
                    yearBean.year,
                    currentRegionType!!,
                    currentPictureId!!,
                    currentPictureTypeId!!,
                    bean
                )
            )
            // A null year name becomes an empty title, so titleList stays the same length as
            // fragmentList and each title matches its page.
            titleList.add(yearBean.name ?: "")
            // Select the tab of the year that contains the current picture
            if (yearBean.periodList?.find { it.pictureId == currentPictureId } != null) {
                selectedIndex = index
            }
        }
        val adapter =
            NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // The offscreen limit equals the page count, so every year page stays alive; with 5 years
        // the limit is 5.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The page is selected after setupWithViewPager, so the tab strip and the pager both show
        // the chosen year.
        binding.viewPager.currentItem = selectedIndex
    }
}
