/*
 * Shows a paged list of pictures for one series, started through the companion's open function,
 * whose extras are read lazily on first use. initData loads the first page, and pull-to-refresh
 * and load-more call getData again, which observes the result returned by SeriesViewModel. Each
 * result switches the screen among loading, error, empty and content views. A refresh replaces the
 * adapter's items while load-more appends to them. Tapping a picture opens its detail screen.
 */
package com.pririra.livesix.ui.gallery.series

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivitySeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.ui.gallery.twocolumn.region.adapter.GalleryPictureAdapter

class SeriesActivity : BaseActivity<ActivitySeriesBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_SERIES_ID = "KEY_SERIES_ID"
        private const val KEY_SERIES_NAME = "KEY_SERIES_NAME"

        /**
         * The series name may be null; it is only used as the toolbar title.
         */
        fun open(context: Context, regionType : Int , seriesId: Int, seriesName: String?) {
            val intent = Intent(context, SeriesActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_SERIES_ID, seriesId)
            intent.putExtra(KEY_SERIES_NAME, seriesName)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 1 when the extra is absent; seriesId falls back to -1, and both are passed to
     * the view model unchanged.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val seriesId: Int by lazy {
        intent.getIntExtra(KEY_SERIES_ID, -1)
    }

    private val seriesName: String? by lazy {
        intent.getStringExtra(KEY_SERIES_NAME)
    }

    private val viewModel by viewModels<SeriesViewModel>()

    private val adapter: GalleryPictureAdapter = GalleryPictureAdapter().apply {
        // Position indexes the adapter's current items; a picture missing its region type, id or
        // type id is ignored, while a null pictureName is still passed on.
        setOnItemClickListener { adapter, view, position ->
            val picture = items[position]
            val regionType = picture.regionType
            val pictureId = picture.pictureId
            val pictureTypeId = picture.pictureTypeId
            val pictureName = picture.pictureName
            if (regionType != null && pictureId != null && pictureTypeId != null) {
                PictureDetailActivity.open(this@SeriesActivity, regionType, pictureId, pictureTypeId, pictureName)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on white, with titleBarMarginTop keeping the toolbar below the
        // status bar.
        ImmersionBar.with(this , false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerViewImage.adapter = adapter

        binding.tvTitle.text = seriesName
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {}

    /**
     * Each call starts a new observation with this activity as lifecycle owner; no page number is
     * passed here, only isRefresh telling the view model whether to start over.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        viewModel.searchSeries(isRefresh, regionType, seriesId, pageSize)
            .observe(this) { result ->
                when (result) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loader, and showLoading skips it
                        // when the pull-to-refresh header is already spinning.
                        if (isRefresh) showLoading()
                    }
                    is ResultState.Fail -> {
                        // Both indicators are finished regardless of which action started the
                        // request.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (isRefresh) {
                            showError()
                        } else {
                            // A failed load-more keeps the current list and only shows a toast.
                            ToastUtils.showShort(result.message)
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (result.data is SearchPictureResponseBean) {
                            val list = result.data.data
                            // On refresh, an empty page clears the list and shows the empty view;
                            // on load-more, the existing items stay and further loading is
                            // disabled.
                            if (list.isNullOrEmpty()) {
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, list = emptyList())
                                }
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                showContent()
                                setListData(isRefresh, list)
                                // With pageSize 10, a page of 10 keeps load-more enabled while a
                                // page of 7 disables it.
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                            }
                        } else {
                            // Any other payload type is handled like an empty refresh; on
                            // load-more nothing changes here.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, list = emptyList())
                            }
                        }
                    }
                }
            }
    }

    fun setListData(
        refresh: Boolean,
        list: List<SearchPictureResponseBean.Picture>
    ) {
        // Refresh replaces the whole list; load-more appends the new page.
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // The pull header already shows progress, so the list is not hidden behind the loader.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // The refresh layout stays visible and refreshable so the user can pull again from the
        // empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reruns a full refresh; the listener is set again on every error.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Load-more is not changed here; getData sets it after the list is filled.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }
}
