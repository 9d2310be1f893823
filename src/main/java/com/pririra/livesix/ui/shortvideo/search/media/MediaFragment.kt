/*
 * Shows paged media search results for the keyword passed in the fragment's arguments. initData
 * starts a first refresh, and pull-to-refresh or load-more also call getData. getData observes
 * what MediaViewModel.searchMedia returns and switches between the loading, error, empty and list
 * views. The page size 20 is both the request size and the test for whether load-more stays on.
 * Tapping a row opens the player, and tapping its subcategory, year or area tag opens the library
 * filtered by that one field.
 */
package com.pririra.livesix.ui.shortvideo.search.media

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMediaSearchListBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListSearchResponseBean
import com.pririra.livesix.ui.mediaroom.library.MediaLibraryActivity
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import com.pririra.livesix.ui.shortvideo.search.adapter.MediaListAdapter

class MediaFragment: BaseFragment<FragmentMediaSearchListBinding>() {
    companion object {
        private const val KEY_KEKWORD = "KEY_KEKWORD"
        /**
         * The keyword may be null; it is stored under KEY_KEKWORD and read back lazily by keyword.
         */
        fun newInstance(keyword: String?) = MediaFragment().apply {
            arguments = bundleOf(KEY_KEKWORD to keyword)
        }
    }

    private val viewModel by viewModels<MediaViewModel>()
    /**
     * This is read lazily so arguments are fetched only when first used; a null or empty keyword
     * makes getData do nothing.
     */
    private val keyword by lazy { arguments?.getString(KEY_KEKWORD) }

    private val adapter = MediaListAdapter().apply {
        // Rows with a null filmId ignore the tap.
        setOnItemClickListener { _, _, position ->
            items[position].filmId?.let {
                MediaPlayActivity.open(requireContext(), it)
            }
        }
        // Each tag listener passes the row's categoryId plus exactly one filter (subcategory, year
        // or area), leaving the other two null.
        addOnItemChildClickListener(R.id.tvSubCategoryName) { _, _, position ->
            items[position].let { item ->
                MediaLibraryActivity.open(
                    context, item.categoryId, item.subCategory, null, null
                )
            }
        }
        addOnItemChildClickListener(R.id.tvYear) { _, _, position ->
            items[position].let { item ->
                MediaLibraryActivity.open(
                    context, item.categoryId, null, item.year, null
                )
            }
        }
        addOnItemChildClickListener(R.id.tvArea) { _, _, position ->
            items[position].let { item ->
                MediaLibraryActivity.open(
                    context, item.categoryId, null, null, item.area
                )
            }
        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a page comes back with at least 20 items.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    /**
     * 搜索内容
     */
    private fun getData(isRefresh: Boolean) {
        // Every call, including each refresh, load-more and retry, subscribes this fragment to a
        // newly returned result source.
        keyword?.takeIf { it.isNotEmpty() }?.let { key ->
            viewModel.searchMedia(
                isRefresh,
                key,
                20
            ).observe(this@MediaFragment) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        // Only refreshes show the full-screen loading view, and showLoading skips
                        // even that while the pull-to-refresh header is active.
                        if (isRefresh) { showLoading() }
                    }
                    is ResultState.Fail -> {
                        // Both finish calls run whichever gesture started the request, so either
                        // indicator stops.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed load-more keeps the shown list and only raises the toast; a
                        // failed refresh replaces the list with the retry view.
                        if (isRefresh) { showError() }
                        ToastUtils.showShort(resultState.message)
                    }
                    is ResultState.Success -> {
                        // A page of 20 items keeps load-more on, while a page of 13 is shown and
                        // then turns load-more off as the last page.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        (resultState.data as? MediaListSearchResponseBean)?.let { mediaSearchBean ->
                            mediaSearchBean.data?.takeIf { it.isNotEmpty() }?.let { list ->
                                showContent()
                                // 设置数据
                                setListData(isRefresh, list)
                                // 分页需要
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= 20)
                            } ?: kotlin.run {
                                // An empty refresh clears the list and shows the empty view; an
                                // empty load-more only turns load-more off.
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, mutableListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } ?: kotlin.run {
                            // Data that is not a MediaListSearchResponseBean is handled the same
                            // as an empty page.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, mutableListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setListData(isRefresh: Boolean, data: List<MediaListSearchResponseBean.MediaItemSearchBean>) {
        adapter.let { adapter ->
            if (isRefresh) {
                // A refresh replaces the whole list, and a load-more appends to it.
                adapter.submitList(data)
            } else {
                adapter.addAll(data)
            }
        }
    }

    /**
     * 显示loading
     */
    private fun showLoading() {
        // While a pull-to-refresh is running, its header already shows progress, so the list stays
        // visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * 显示空
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // The empty view keeps the refresh layout visible with refresh enabled, so a pull can
        // search again.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * 显示错误
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reruns a refresh; the listener is set again on each error.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // Unlike the empty state, the error state hides the list entirely.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    /**
     * 显示内容
     */
    private fun showContent() {
        // The list is shown and both overlay views are hidden.
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
