/*
 * Shows novel search results for a keyword supplied when the fragment is created, loading them in
 * pages of 20 through NovelViewModel. initView wires the refresh layout so that pull-to-refresh
 * calls getData(true) and load-more calls getData(false), and initData starts the first reset
 * load. Each getData call detaches the previous result's observers, then observes the new one and
 * maps Loading, Fail and Success onto the loading, error, empty or content views and the adapter.
 * Load-more stays off until a page returns at least 20 items.
 */
package com.pririra.livesix.ui.shortvideo.search.novel

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentCommontSeaerchNovelBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.ui.book.search.adapter.SearchBookAdapter

class NovelFragment : BaseFragment<FragmentCommontSeaerchNovelBinding>() {
    companion object {
        private const val KEY_KEKWORD = "KEY_KEKWORD"
        fun newInstance(keyword: String?): NovelFragment {
            val fragment = NovelFragment()
            // keyword may be null; getData then does nothing and no request is made.
            fragment.arguments = bundleOf(KEY_KEKWORD to keyword)
            return fragment
        }
    }

    /**
     * 基础viewModel
     */
    private val viewModel by viewModels<NovelViewModel>()

    private val keyword by lazy {
        arguments?.getString(KEY_KEKWORD)
    }

    /**
     * Holds the last LiveData returned by searchBook so that the next getData call can remove its
     * observers and only the newest request drives the UI.
     */
    private var searchResult: LiveData<*>? = null

    /**
     * A click opens the reader only when the clicked book has a non-null id.
     */
    private val adapter = SearchBookAdapter(false).apply {
        setOnItemClickListener { _, _, position ->
            items[position].id?.let { BookReadActivity.open(requireContext(), it) }
        }
    }

    override fun initView() {
        binding.recyclerView.itemAnimator = null
        // Load-more stays disabled until a successful page shows that more results may exist.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    /**
     * 获取数据
     */
    private fun getData(isReset: Boolean) {
        if (!keyword.isNullOrEmpty()) {
            searchResult?.removeObservers(this@NovelFragment)
            // The page size 20 passed here must match the threshold checked when enabling
            // load-more below.
            viewModel.searchBook(isReset, keyword!!,20).also { searchResult = it }.observe(this@NovelFragment) { state ->
                when (state) {
                    is ResultState.Loading -> {
                        // Only reset loads switch to the full-screen loading view; a load-more
                        // request keeps the current list visible.
                        if (isReset) showLoading()
                    }

                    is ResultState.Fail -> {
                        // Both indicators are finished whichever gesture started the request, so
                        // the active one always stops.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed load-more keeps the existing list and only shows the toast.
                        if (isReset) showError()
                        ToastUtils.showShort(state.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        when (val response = state.data) {
                            is NovelPageListResponseBean -> {
                                // A null or empty page means no results on a reset, which clears
                                // the list, and no further pages on a load-more.
                                if (response.data.isNullOrEmpty()) {
                                    if (isReset) {
                                        showEmpty()
                                        setListData(true, arrayListOf())
                                    } else {
                                        binding.smartRefreshLayout.setEnableLoadMore(false)
                                    }
                                } else {
                                    // 有数据
                                    showContent()
                                    setListData(isReset, response.data)
                                    // For example, 20 items enable load-more, while 12 items
                                    // disable it so no further page is requested.
                                    binding.smartRefreshLayout.setEnableLoadMore(response.data.size >= 20)
                                }
                            }

                            else -> {
                                // Any other payload type is handled the same way as an empty page.
                                if (isReset) {
                                    showEmpty()
                                    setListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置列表数据
     */
    private fun setListData(isRefresh: Boolean, data: List<NovelBean>) {
        // A refresh replaces the whole list, and a load-more appends to it.
        if (isRefresh) adapter.submitList(data)
        else adapter.addAll(data)
    }

    /**
     *  显示loading状态
     */
    private fun showLoading() {
        // Skips the full-screen loader when the pull-to-refresh indicator is already showing.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     *  显示空状态
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull down to
        // search again from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     *  显示错误状态
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button starts a new reset load from the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    /**
     *  显示内容
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    override fun initObserver() {
    }
}
