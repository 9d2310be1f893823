/*
 * Shows the gallery home for one region type: a row of year/color headers, a row of series, and a
 * paged picture grid. refreshData asks GalleryHomeViewModel for the index options and the first
 * picture page together, then fills all three lists and picks a screen state: loading, error,
 * empty or content. loadMore appends further pages to the grid. The region type from the arguments
 * and the last option bean received are the state shared by the click handlers, which open the
 * search, series, picture detail and more screens.
 */
package com.pririra.livesix.ui.gallery.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGalleryBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.ui.gallery.home.adapter.GalleryHeaderAdapter
import com.pririra.livesix.ui.gallery.home.adapter.GalleryHeaderSeriesAdapter
import com.pririra.livesix.ui.gallery.home.adapter.GalleryImageAdapter
import com.pririra.livesix.ui.gallery.more.MoreActivity
import com.pririra.livesix.ui.gallery.search.SearchActivity
import com.pririra.livesix.ui.gallery.series.SeriesActivity

class GalleryFragment : BaseFragment<FragmentGalleryBinding>() {

    /**
     * Read lazily from the arguments and defaults to 1 when the bundle has no such key;
     * newInstance always puts the key in.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val mViewModel by viewModels<GalleryHomeViewModel>()

    /**
     * Set only when a successful refresh carries an IndexOptionResponseBean, and passed on to
     * SearchActivity. It stays null until then and keeps its old value if a later refresh has no
     * options.
     */
    private var optionBean: IndexOptionResponseBean? = null

    private val galleryHeaderAdapter = GalleryHeaderAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val year = items[position].year
            val color = items[position].color
            val name = items[position].name
            // A header opens the search only when year, color and a non-empty name are all
            // present; otherwise the tap does nothing.
            if (year != null && color != null && name != null && name.isNotEmpty()) {
                SearchActivity.open(requireContext(), regionType!!, optionBean, year, color, name)
            }
        }
    }

    private val galleryHeaderSeriesAdapter = GalleryHeaderSeriesAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val regionType = items[position].regionType
            val seriesId = items[position].seriesId
            if (regionType != null && seriesId != null) {
                SeriesActivity.open(requireContext(), regionType, seriesId, items[position].name)
            }
        }
    }

    private val galleryImageAdapter = GalleryImageAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val pictureId = items[position].pictureId
            val pictureTypeId = items[position].pictureTypeId
            val pictureName = items[position].pictureName
            // Only the two ids are required; a null picture name is passed through unchanged.
            if (pictureId != null && pictureTypeId != null) {
                PictureDetailActivity.open(requireContext(), regionType!!, pictureId, pictureTypeId, pictureName)
            }
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The region type goes into the arguments bundle, so it is restored with the fragment
         * rather than kept in a constructor field.
         */
        fun newInstance(regionType: Int): GalleryFragment {
            return GalleryFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType
                )
            }
        }
    }

    override fun initView() {
        binding.tvMore.setOnClickListener { MoreActivity.open(requireContext(), regionType!!) }
        binding.recyclerViewHeader.adapter = galleryHeaderAdapter
        binding.recyclerViewSeries.adapter = galleryHeaderSeriesAdapter
        binding.recyclerViewImage.adapter = galleryImageAdapter
        // A pull refresh rebuilds everything through refreshData, the same path as the first load.
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        //上拉加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // No page number is passed here, so page tracking is left to the view model.
            loadMore()
        }
    }

    override fun initData() {
        refreshData()
    }

    override fun initObserver() {

    }

    private fun refreshData() {
        // Each call observes a newly returned LiveData with this fragment as owner, so a retry or
        // refresh starts a fresh request.
        mViewModel.getIndexOptionAndFirstPage(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    val data = it.data
                    // A success is expected to carry the pair (options, first page). Any other
                    // payload shows the empty layout.
                    if (data is Pair<*, *>) {
                        var colorList: List<IndexOptionResponseBean.YearColor>? = null
                        var seriesList: List<IndexOptionResponseBean.Series>? = null
                        var picturePageBean: SearchPictureResponseBean? = null
                        if (data.first is IndexOptionResponseBean) {
                            val optionResponseBean = (data.first as IndexOptionResponseBean).also { optionBean = it }
                            colorList = optionResponseBean.yearColorList
                            seriesList = optionResponseBean.seriesList
                            if (colorList?.isNotEmpty() == true) {
                                binding.recyclerViewHeader.visibility = View.VISIBLE
                                // Only the first four colors are shown; for example, six colors
                                // become the first four in list order.
                                if (colorList.size > 4) {
                                    galleryHeaderAdapter.submitList(colorList.take(4))
                                } else {
                                    galleryHeaderAdapter.submitList(colorList)
                                }
                            } else {
                                binding.recyclerViewHeader.visibility = View.GONE
                            }
                            if (seriesList?.isNotEmpty() == true) {
                                binding.llSeries.visibility = View.VISIBLE
                                // The series row is capped at three in the same way; for example,
                                // five series show the first three.
                                if (seriesList.size > 3) {
                                    galleryHeaderSeriesAdapter.submitList(seriesList.take(3))
                                } else {
                                    galleryHeaderSeriesAdapter.submitList(seriesList)
                                }
                            } else {
                                binding.llSeries.visibility = View.GONE
                            }
                        } else {
                            // Without an option bean, both header sections are hidden even if
                            // pictures follow.
                            binding.recyclerViewHeader.visibility = View.GONE
                            binding.llSeries.visibility = View.GONE
                        }

                        if (data.second is SearchPictureResponseBean) {
                            picturePageBean = data.second as SearchPictureResponseBean
                            if (picturePageBean.data?.isNotEmpty() == true) {
                                showContent()
                                galleryImageAdapter.submitList(picturePageBean.data)
                                // Load more stays on only when the page came back full. With
                                // pageSize 20, 20 items turn it on and 15 turn it off. A null
                                // pageSize counts as 10.
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    picturePageBean.data!!.size >= (picturePageBean.pageSize ?: 10)
                                )
                            } else {
                                //如果图片没有且头没有显示，界面展示空布局
                                if (galleryHeaderSeriesAdapter.items.isEmpty() && galleryHeaderAdapter.items.isEmpty()) {
                                    showEmpty()
                                }
                            }
                        } else {
                            // With no picture page in the pair, paging is switched off and the
                            // screen state is not changed.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun loadMore() {
        // A Loading state causes no change here, because the refresh layout's own footer is
        // already showing.
        mViewModel.loadMoreData(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // Both indicators are finished on every result, so a load that overlaps a
                    // refresh does not leave either spinner running.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is SearchPictureResponseBean) {
                        val picturePageBean = it.data
                        if (picturePageBean.data?.isNotEmpty() == true) {
                            // The new page is appended to the current list rather than replacing
                            // it.
                            galleryImageAdapter.addAll(picturePageBean.data!!)
                            binding.smartRefreshLayout.setEnableLoadMore(
                                picturePageBean.data!!.size >= (picturePageBean.pageSize ?: 10)
                            )
                        } else {
                            // An empty page is taken as the end of the data, so no further load is
                            // offered.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示加载中
     */
    private fun showLoading() {
        //如果正在刷新不处理
        if (!binding.smartRefreshLayout.isRefreshing) {
            // The full-screen loader hides the content and turns off both gestures, so no second
            // request can start while the first is running.
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.content.visibility = View.GONE
        }
    }

    /**
     * 展示错误布局
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reruns the whole refresh, options and first page included.
        binding.retryView.setOnClickRetryButtonListener {
            refreshData()
        }
        // On error the pull refresh is turned off, so the retry button is the only way back. The
        // empty layout below keeps it on.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    /**
     * 展示空布局
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Refresh stays enabled so the user can pull to try again from the empty layout.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    /**
     * 显示内容列表
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        // Load more is not touched here; the caller sets it from the page size right after showing
        // the content.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

}
