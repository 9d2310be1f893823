/*
 * Shows, for one region type taken from the arguments, a header of at most four year-and-color
 * entries and a grid of series, where each tap opens the search or series screen. Loading starts
 * from onLazyLoadBaseResume and from pull-to-refresh, and both go through refreshData. refreshData
 * observes a LiveData from the view model and maps its Loading, Fail and Success states onto the
 * loading, retry and content views. The last option bean received is kept so that header taps can
 * pass it to search.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.type

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGallerySingleColumnTypeRegionBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.search.SearchActivity
import com.pririra.livesix.ui.gallery.series.SeriesActivity
import com.pririra.livesix.ui.gallery.twocolumn.region.adapter.GalleryYearColorImageAdapter

/**
 * 单列作品列表 类型区 界面
 *
 */
class GallerySingleColumnTypeRegionFragment :
    BaseFragment<FragmentGallerySingleColumnTypeRegionBinding>() {

    /**
     * Read lazily from the arguments and defaults to 1 when the key is missing, but it is null
     * when there are no arguments at all; refreshData and the header click unwrap it with !!, so
     * the fragment is expected to come from newInstance.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    /**
     * Set on each Success whose pair starts with an option bean; it stays null before that and
     * keeps its last value through later failures.
     */
    private var optionBean: IndexOptionResponseBean? = null

    private val mViewModel by viewModels<GallerySingleColumnTypeRegionViewModel>()

    private val galleryYearColorImageAdapter = GalleryYearColorImageAdapter(true).apply {
        // A header tap does nothing unless the item has a year, a color and a non-empty name.
        setOnItemClickListener { _, _, position ->
            val year = items[position].year // 年份
            val color = items[position].color // 颜色
            val name = items[position].name
            if (year != null && color != null && !name.isNullOrEmpty()) {
                SearchActivity.open(requireContext(), regionType!!, optionBean, year, color, name)
            }
        }
    }

    private val gallerySingleColumnSeriesAdapter = GallerySingleColumnSeriesAdapter().apply {
        // This regionType is the tapped item's own value and shadows the fragment's field; the tap
        // needs both regionType and seriesId to be non-null.
        setOnItemClickListener { _, _, position ->
            val regionType = items[position].regionType
            val seriesId = items[position].seriesId
            if (regionType != null && seriesId != null) {
                SeriesActivity.open(requireContext(), regionType, seriesId, items[position].name)
            }
        }
    }

    override fun initView() {
        binding.recyclerViewHeader.adapter = galleryYearColorImageAdapter

        binding.recyclerViewSeries.adapter = gallerySingleColumnSeriesAdapter
        binding.recyclerViewSeries.addItemDecoration(
            GridSpaceItemDecoration(
                4, 8f.dpInt, 10f.dpInt, 15f.dpInt, 15f.dpInt
            )
        )

        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData() {
    }

    /**
     * Each call reloads the data, so the first load depends on the base class invoking this hook.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        refreshData()
    }

    override fun initObserver() = Unit

    private fun refreshData() {
        // Each call asks the view model for a LiveData and observes it with the fragment as
        // lifecycle owner.
        mViewModel.getIndexOptionAndFirstPage(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    // On failure with nothing on screen, the empty view is shown. When older items
                    // exist, they stay visible, the spinners stop and only a toast reports the
                    // message.
                    if (isDataEmpty()) {
                        showEmpty()
                    } else {
                        binding.smartRefreshLayout.setEnableRefresh(true)
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    val data = it.data
                    // 取出 请求网络数据 返回的首项数据 和 首页列表数据
                    if (data is Pair<*, *>) {
                        val indexOptionResponseBean = data.first
                        if (indexOptionResponseBean is IndexOptionResponseBean) {
                            optionBean = indexOptionResponseBean // 缓存下来，给搜索界面使用

                            //1.处理首项数据
                            val yearColorList = indexOptionResponseBean.yearColorList
                            val seriesList = indexOptionResponseBean.seriesList

                            if (!yearColorList.isNullOrEmpty()) {
                                binding.recyclerViewHeader.visibility = View.VISIBLE
                                // The header is capped at four entries: a list of 6 submits its
                                // first 4, while a list of 3 is submitted whole.
                                if (yearColorList.size > 4) {
                                    galleryYearColorImageAdapter.submitList(yearColorList.take(4))
                                } else {
                                    galleryYearColorImageAdapter.submitList(yearColorList)
                                }
                            } else {
                                binding.recyclerViewHeader.visibility = View.GONE
                            }

                            if (!seriesList.isNullOrEmpty()) {
                                binding.llSeries.visibility = View.VISIBLE
                                gallerySingleColumnSeriesAdapter.submitList(seriesList)
                            } else {
                                binding.llSeries.visibility = View.GONE
                            }

                            // Each section is hidden on its own when empty, and the page counts as
                            // content if either one has items.
                            if (!yearColorList.isNullOrEmpty() || !seriesList.isNullOrEmpty()) {
                                showContent()
                            } else {
                                showEmpty()
                            }
                        } else {
                            binding.recyclerViewHeader.visibility = View.GONE
                            binding.llSeries.visibility = View.GONE
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * True when both lists have zero items or have no adapter; a failure then has nothing worth
     * keeping on screen.
     */
    private fun isDataEmpty() = (binding.recyclerViewHeader.adapter?.itemCount
        ?: 0) <= 0 && (binding.recyclerViewSeries.adapter?.itemCount ?: 0) <= 0

    private fun showLoading() {
        // Skipped while the pull-to-refresh spinner runs, so a user refresh keeps the current
        // content instead of switching to the full-page loader.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.content.visibility = View.GONE
        }
    }

    /**
     * Shows the retry view with a button that calls refreshData again. Pull-to-refresh is disabled
     * here, which leaves that button as the only way to reload.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            refreshData()
        }
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    /**
     * Unlike showError, this keeps pull-to-refresh enabled so the user can reload from the empty
     * page.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    /**
     * Load-more is left as it was, which is disabled after showLoading or a failure.
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }


    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * This is the only place shown that writes KEY_REGION_TYPE, which regionType depends on.
         */
        fun newInstance(regionType: Int) = GallerySingleColumnTypeRegionFragment().apply {
            arguments = bundleOf(KEY_REGION_TYPE to regionType)
        }
    }
}
