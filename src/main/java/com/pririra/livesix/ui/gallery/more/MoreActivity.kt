/*
 * Shows the series available for one region type, passed in through the intent by open(), in a
 * grid list. initData calls getSeries, which observes the LiveData from MoreViewModel.series and
 * moves the screen between loading, error, empty and content states. Only Series items from a
 * successful list reach the adapter. Tapping an item opens SeriesActivity with that item's ids.
 */
package com.pririra.livesix.ui.gallery.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMoreBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.more.adapter.GalleryMoreAdapter
import com.pririra.livesix.ui.gallery.series.SeriesActivity

class MoreActivity : BaseActivity<ActivityMoreBinding>() {

    /**
     * Lazy because the intent can only be read once the activity exists; falls back to 1 when the
     * extra is absent.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val mViewModel: MoreViewModel by viewModels()

    private val galleryMoreAdapter = GalleryMoreAdapter().apply {
        // Uses the clicked item's own regionType, not this screen's. The tap does nothing when
        // either regionType or seriesId is null.
        setOnItemClickListener { adapter, view, position ->
            val regionType = items[position].regionType
            val seriesId = items[position].seriesId
            if (regionType != null && seriesId != null) {
                SeriesActivity.open(
                    this@MoreActivity,
                    regionType,
                    seriesId,
                    items[position].name
                )
            }
        }
    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on a white bar, with clToolbar moved down below the status bar;
        // init() applies the settings, so it comes last.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        with(binding.recyclerView) {
            // Spacing values are given in dp and turned into pixels by getDpInt before being
            // passed to the decoration.
            addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    getDpInt(8f),
                    getDpInt(10f),
                    getDpInt(15f),
                    getDpInt(15f)
                )
            )
            adapter = galleryMoreAdapter
        }
    }

    override fun initData() {

        getSeries()
    }

    private fun getSeries() {
        // Each call gets a new LiveData and a new observer, so a retry starts a fresh request. The
        // liveData block runs while this activity is at least started.
        mViewModel.series(regionType).observe(this) { netState ->
            when (netState) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(netState.message)
                }

                is ResultState.Success -> {
                    val data = netState.data
                    // Success data is untyped, so it is filtered. For a list of three entries
                    // where two are Series, two rows are shown. A non-list, or a list with no
                    // Series, shows the empty state.
                    if (data is List<*>) {
                        val seriesList: MutableList<IndexOptionResponseBean.Series> = ArrayList()
                        for (o in data) {
                            if (o is IndexOptionResponseBean.Series) {
                                seriesList.add(o)
                            }
                        }
                        if (seriesList.isNotEmpty()) {
                            showContent()
                            galleryMoreAdapter.submitList(seriesList)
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

    /**
     * Each show function sets all three views, so only one of loading, retry view or list is
     * visible at a time.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button runs the whole request again through getSeries.
        binding.retryView.setOnClickRetryButtonListener {
            getSeries()
        }
        binding.recyclerView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Entry point for this screen; the region type it stores is read by the regionType
         * property.
         */
        fun open(context: Context, regionType: Int) {
            Intent(context, MoreActivity::class.java).apply {
                putExtra(KEY_REGION_TYPE, regionType)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
