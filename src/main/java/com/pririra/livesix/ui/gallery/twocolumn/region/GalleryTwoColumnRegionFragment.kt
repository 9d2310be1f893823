/*
 * Shows one region's gallery page inside a pull-to-refresh layout. The page has three parts: a
 * strip of up to four year/color style cards, up to three series cards, and a paged picture list.
 * A refresh asks the view model for a pair made of option data and the first picture page, fills
 * the three adapters from it, and then switches between the loading, empty and content views.
 * Load-more only appends further pages to the picture adapter. The region type comes from the
 * arguments set by newInstance and is passed to the view model and to the more, search and detail
 * screens.
 */
package com.pririra.livesix.ui.gallery.twocolumn.region

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGalleryTwoColumnRegionBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.ui.gallery.more.MoreActivity
import com.pririra.livesix.ui.gallery.search.SearchActivity
import com.pririra.livesix.ui.gallery.series.SeriesActivity
import com.pririra.livesix.ui.gallery.twocolumn.region.adapter.GalleryPictureAdapter
import com.pririra.livesix.ui.gallery.twocolumn.region.adapter.GalleryTwoColumnSeriesAdapter
import com.pririra.livesix.ui.gallery.twocolumn.region.adapter.GalleryYearColorImageAdapter

class GalleryTwoColumnRegionFragment :
    BaseFragment<FragmentGalleryTwoColumnRegionBinding>(){

    /**
     * Set on each successful refresh whose first pair element is option data and otherwise left as
     * it was; handed to the search screen on a style card click, so it is null until such a
     * refresh has arrived.
     */
    private var optionBean: IndexOptionResponseBean? = null

    // 引用页的类型
    private val regionType: Int? by lazy {
        // Falls back to 1 when arguments exist without the key, but is null when no arguments were
        // set at all, so every regionType!! below throws unless the fragment was built through
        // newInstance.
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val mViewModel: GalleryTwoColumnRegionViewModel by viewModels()

    override fun initView() {
        binding.tvMore.setOnClickListener {
            MoreActivity.open(requireContext(), regionType!!)
        }
        binding.recyclerViewHeader.adapter = galleryHeaderAdapter
        binding.recyclerViewSeries.adapter = galleryHeaderSeriesAdapter
        binding.recyclerViewImage.adapter = galleryImageAdapter
        // Glide requests are paused while the list is dragged or flinging and resumed once it
        // settles to idle, so images are not fetched for rows that only scroll past.
        binding.recyclerViewImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@GalleryTwoColumnRegionFragment).resumeRequests()
                } else {
                    Glide.with(this@GalleryTwoColumnRegionFragment).pauseRequests()
                }
            }
        })

        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    /**
     * Reloads the first page with headers each time the base class invokes this hook, calling the
     * parent first.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        refreshData()
    }

    /**
     * True only when all three lists hold zero items, with a missing adapter counted as zero; the
     * refresh failure branch uses it to choose between the empty view and keeping what is already
     * on screen.
     */
    private fun isDataEmpty(): Boolean {
        return (binding.recyclerViewHeader.adapter?.itemCount ?: 0) <= 0
                && (binding.recyclerViewSeries.adapter?.itemCount ?: 0) <= 0
                && (binding.recyclerViewImage.adapter?.itemCount ?: 0) <= 0
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    private fun refreshData() {
        mViewModel.getIndexOptionAndFirstPage(regionType!!).observe(this){
            when (it) {
                is ResultState.Loading -> {
                    // showLoading does nothing while a pull refresh is running, so the full-screen
                    // spinner only covers refreshes not started by a pull.
                    showLoading()
                }
                is ResultState.Fail -> {
                    if (isDataEmpty()) {
                        showEmpty()
                    } else {
                        // With content already shown the old lists stay visible: refresh is
                        // re-enabled, load-more is turned off until a later success, both
                        // indicators stop and the failure message is toasted.
                        binding.smartRefreshLayout.setEnableRefresh(true)
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    // Success data must be a pair of option data and first picture page; any other
                    // shape goes straight to the empty view.
                    if (it.data is Pair<*, *>) {
                        if (it.data.first is IndexOptionResponseBean) {
                            optionBean = it.data.first as IndexOptionResponseBean
                            // 样式 header
                            val list = (it.data.first as IndexOptionResponseBean).yearColorList
                            val series = (it.data.first as IndexOptionResponseBean).seriesList
                            if (!list.isNullOrEmpty()) {
                                binding.recyclerViewHeader.visibility = View.VISIBLE
                                // Only the first four style cards are shown, for example six
                                // entries from the server submit entries one to four.
                                if (list.size > 4) {
                                    galleryHeaderAdapter.submitList(list.take(4))
                                } else {
                                    galleryHeaderAdapter.submitList(list)
                                }
                            } else {
                                binding.recyclerViewHeader.visibility = View.GONE
                            }
                            if (!series.isNullOrEmpty()) {
                                binding.llSeries.visibility = View.VISIBLE
                                // Series cards are capped at three the same way, so five series
                                // submit the first three.
                                if (series.size > 3) {
                                    galleryHeaderSeriesAdapter.submitList(series.take(3))
                                } else {
                                    galleryHeaderSeriesAdapter.submitList(series)
                                }
                            } else {
                                binding.llSeries.visibility = View.GONE
                            }
                        } else {
                            // 无样式
                            binding.recyclerViewHeader.visibility = View.GONE
                            binding.llSeries.visibility = View.GONE
                        }
                        if (it.data.second is SearchPictureResponseBean) {
                            val list = it.data.second as SearchPictureResponseBean
                            if (!list.data.isNullOrEmpty()) {
                                showContent()
                                galleryImageAdapter.submitList(list.data)
                                // Load-more stays on only for a full page: with pageSize null the
                                // threshold is 10, so 10 pictures enable it and 9 disable it.
                                binding.smartRefreshLayout.setEnableLoadMore(list.data!!.size >= (list.pageSize
                                    ?: 10))
                            } else {
                                // With no pictures the page counts as empty only if both header
                                // adapters are empty too; when the option data was missing these
                                // adapters still hold items from an earlier refresh.
                                if (galleryHeaderSeriesAdapter.items.isEmpty() && galleryHeaderAdapter.items.isEmpty()) {
                                    showEmpty()
                                } else {
                                    showContent()
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // Same empty-or-content choice as above, for the case where the second
                            // pair element is not a picture page.
                            if (galleryHeaderSeriesAdapter.items.isEmpty() && galleryHeaderAdapter.items.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun loadMore() {
        // The Loading state is ignored here because the footer indicator already shows progress;
        // both fail and success stop both indicators.
        mViewModel.loadMoreData(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is SearchPictureResponseBean) {
                        val list = it.data.data
                        if (!list.isNullOrEmpty()) {
                            // Appends to the pictures already shown and leaves the header and
                            // series lists untouched.
                            galleryImageAdapter.addAll(list)
                            // The same full-page rule as the first page: a page shorter than
                            // pageSize, or 10 when that is null, ends load-more.
                            binding.smartRefreshLayout.setEnableLoadMore(list.size >= (it.data.pageSize
                                ?: 10))
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides content and the retry view and disables both gestures, so no pull or load-more can
     * start while the first load runs.
     */
    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.content.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button restarts the full refresh, headers included, not just the picture page.
        binding.retryView.setOnClickRetryButtonListener {
            refreshData()
        }
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Refresh stays enabled on the empty view so the user can pull to try again, while
        // load-more is off because there is no page to extend.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.content.visibility = View.GONE
    }

    /**
     * Leaves load-more as it is; each caller sets it afterwards from the size of the page it
     * received.
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    // 点击头部样式
    private val galleryHeaderAdapter = GalleryYearColorImageAdapter().apply {
        // Opens search only when year and color are non-null and the name is non-empty, passing
        // optionBean as it stands at click time.
        setOnItemClickListener { _, _, position ->
            val year = this.items[position].year
            val color = this.items[position].color
            val name = this.items[position].name
            if (year != null && color != null && name?.isNotEmpty() == true) {
                SearchActivity.open(
                    requireContext(),
                    regionType!!,
                    optionBean,
                    year,
                    color,
                    name
                )
            }
        }
    }

    // 点击后的系列
    private val galleryHeaderSeriesAdapter = GalleryTwoColumnSeriesAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val type = this.items[position].regionType
            val seriesId = this.items[position].seriesId
            // The series screen gets the item's own region type, not the fragment's, and the name
            // is passed without a check.
            if (type != null && seriesId != null) {
                SeriesActivity.open(
                    requireContext(),
                    type,
                    seriesId,
                    this.items[position].name
                )
            }
        }
    }

    // 图片列表
    private val galleryImageAdapter = GalleryPictureAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val pictureId = this.items[position].pictureId
            val pictureTypeId = items[position].pictureTypeId
            val pictureName = this.items[position].pictureName
            // The detail screen needs both ids, while the picture name is passed on even when
            // null.
            if (pictureId != null && pictureTypeId != null) {
                PictureDetailActivity.open(
                    requireContext(),
                    regionType!!,
                    pictureId,
                    pictureTypeId,
                    pictureName
                )
            }
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The only shown way to set KEY_REGION_TYPE; because the value travels in the fragment
         * arguments, regionType is read back from them when the fragment is recreated.
         */
        fun newInstance(regionType: Int): GalleryTwoColumnRegionFragment {
            return GalleryTwoColumnRegionFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }
}
