/*
 * Shows one user's pictures in a grid, grouped under year headers, with pull-to-refresh and
 * paging. getData asks the view model for a page and uses the result state to switch between the
 * loading, error, empty and content views. setListData turns each page into header and picture
 * items, replacing the adapter list on refresh or appending to it otherwise. A refresh starts on
 * first load, on pull, from the retry button and whenever a picture-deleted event arrives. Loading
 * more is turned on only after a page comes back full.
 */
package com.pririra.livesix.ui.guess.profile.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGalleryProfilePictureListBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.singlecolumn.detail.GallerySingleColumnDetailActivity
import com.pririra.livesix.ui.gallery.singlecolumn.detail.event.OnDeletePictureSuccessEvent

class GalleryProfilePictureListFragment :
    BaseFragment<FragmentGalleryProfilePictureListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * A null userId is still put in the bundle; reading that key back with getLong then gives
         * the default of 0.
         */
        fun newInstance(regionType: Int, userId: Long? = null) =
            GalleryProfilePictureListFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType, KEY_USER_ID to userId)
            }
    }

    /**
     * Null only when the fragment has no arguments, and getData asserts both values are non-null,
     * so create the fragment through newInstance.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val userId by lazy { arguments?.getLong(KEY_USER_ID, 0) }

    private val viewModel by viewModels<GalleryProfilePictureListViewModel>()

    /**
     * Year headers carry the first picture of their year as their bean, so a header position also
     * resolves to a picture id.
     */
    private val adapter = GalleryProfilePictureListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            items[position].bean?.pictureId?.let {
                GallerySingleColumnDetailActivity.open(requireContext(), it, null)
            }
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Headers take 3 spans and each picture takes 1. For example, four 2023 pictures
                // then one 2022 picture give a header row, a row of three pictures, one picture,
                // then a new header row.
                override fun getSpanSize(position: Int) =
                    when (adapter.items[position].itemType) {
                        GalleryProfilePictureListAdapter.ItemEntity.YEAR_TYPE -> 3
                        else -> 1
                    }
            }
    }

    override fun initObserver() {
        // Any deletion reloads the list from the first page, so headers and paging are rebuilt.
        LiveEventBus.get(OnDeletePictureSuccessEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Each call observes a new LiveData from the view model. A page shorter than 21 items is
        // read as the last page.
        val pageSize = 21
        viewModel.myPictureList(isRefresh, userId!!, regionType!!, pageSize)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loader; a load-more relies on the
                        // footer spinner.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both calls are made because either a refresh or a load-more may be
                        // running.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed refresh replaces the screen with a retry view, while a failed
                        // load-more keeps the shown list and only shows a toast.
                        if (isRefresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val bean = it.data
                        if (bean is SearchPictureResponseBean) {
                            val list = bean.data
                            if (!list.isNullOrEmpty()) {
                                showContent()
                                setListData(list = list, isRefresh = isRefresh)
                                // If 21 items come back, more pages may exist; 15 items turn
                                // load-more off.
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                            } else {
                                if (isRefresh) {
                                    showEmpty()
                                    // Clears any old list so stale pictures don't stay behind the
                                    // empty view.
                                    setListData(list = arrayListOf(), isRefresh = true)
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // A success whose data is some other type is handled like an empty
                            // page.
                            if (isRefresh) {
                                showEmpty()
                                setListData(list = arrayListOf(), isRefresh = true)
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
    }

    // Inserts a year header item (type 1) before the first picture of each year.
    private fun setListData(isRefresh: Boolean, list: List<SearchPictureResponseBean.Picture>) {
        // currentYear is read before the adapter changes, so it is the year of the last item
        // already shown.
        val listData = arrayListOf<GalleryProfilePictureListAdapter.ItemEntity>()
        val currentYear = adapter.items.lastOrNull()?.bean?.year
        list.forEachIndexed { index, picture ->
            if (index == 0) {
                // When appending, a page that continues the shown year gets no new header: a shown
                // 2023 item followed by a page of 2023, 2023, 2022 adds a header only before the
                // 2022 picture.
                if (isRefresh || currentYear != picture.year) {
                    listData.add(
                        GalleryProfilePictureListAdapter.ItemEntity(GalleryProfilePictureListAdapter.ItemEntity.YEAR_TYPE, picture)
                    )
                }
            } else {
                if (picture.year != list[index - 1].year) {
                    listData.add(
                        GalleryProfilePictureListAdapter.ItemEntity(GalleryProfilePictureListAdapter.ItemEntity.YEAR_TYPE, picture)
                    )
                }
            }
            listData.add(
                GalleryProfilePictureListAdapter.ItemEntity(GalleryProfilePictureListAdapter.ItemEntity.BEAN_TYPE, picture)
            )
        }
        if (isRefresh) {
            adapter.submitList(listData)
        } else {
            adapter.addAll(listData)
        }
    }

    private fun showLoading() {
        // When pull-to-refresh is already spinning, the list stays visible and only its own
        // indicator shows.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh on, so the user can pull again from the
        // empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button starts a fresh first-page load.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

}
