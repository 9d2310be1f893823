/*
 * Shows a paged list of library categories for one region, loaded through LibraryViewModel, and
 * opens LibraryListActivity for a tapped category. The region comes from the arguments that
 * newInstance sets. A lazy resume, a pull-to-refresh or a retry loads as a refresh, which replaces
 * the adapter's items, while load-more appends them. Each getRecommendList call observes the
 * result of viewModel.recommendList and switches between the loading, retry or empty, and content
 * views through the show helpers. Load-more stays enabled only while a returned page is full.
 */
package com.pririra.livesix.ui.live.library

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentLibraryLiveBinding
import com.pririra.livesix.ui.library.LibraryAdapter
import com.pririra.livesix.ui.library.api.bean.LibraryListResponseBean
import com.pririra.livesix.ui.library.list.LibraryListActivity
import com.pririra.livesix.view.softinput.hideSoftInput

class LibraryFragment : BaseFragment<FragmentLibraryLiveBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int): LibraryFragment {
            return LibraryFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }

    /**
     * Is null when the fragment has no arguments, and 1 when the key is missing; getRecommendList
     * also falls back to 1 when this is null.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val viewModel: LibraryViewModel by viewModels()

    /**
     * A tap looks up the item by its adapter position and passes its typeId and typeName to
     * LibraryListActivity.
     */
    val recommendAdapter: LibraryAdapter = LibraryAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val bean = items[position]
            LibraryListActivity.open(requireContext(), bean.typeId, bean.typeName)
        }
    }

    override fun initObserver() {
    }
    override fun initData() {
    }

    override fun initView() {
        showScreen(ScreenType.SCREEN_RECOMMEND)
        binding.smartRefreshLayoutRecommend.setOnRefreshListener {
            getRecommendList(true)
        }
        binding.smartRefreshLayoutRecommend.setOnLoadMoreListener {
            getRecommendList(false)
        }
        // With no item animator, the changes from submitList and addAll show without animation.
        binding.listRecommend.itemAnimator = null
        binding.listRecommend.adapter = recommendAdapter
        // Hide the soft keyboard whenever the list is scrolled
        binding.listRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change, including the return to idle, so the keyboard
                // closes as soon as the list is touched.
                this@LibraryFragment.hideSoftInput()
            }
        })
    }

    /**
     * Each time this callback runs, the list reloads as a refresh and replaces the current items.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getRecommendList(true)
    }

    /**
     * 是否是刷新
     */
    private fun getRecommendList(isRefresh: Boolean) {
        showScreen(ScreenType.SCREEN_RECOMMEND)
        val pageSize = 90
        // The same pageSize is sent with the request and later compared with the returned count to
        // decide whether more pages may exist.
        viewModel.recommendList(isRefresh, regionType ?: 1, pageSize)
            .observe(this) { resultState ->

                when (resultState) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loading view; a load-more relies on
                        // the refresh layout's own footer.
                        if (isRefresh) {
                            showLoadingRecommend()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both finish calls run, so whichever indicator is active stops, whether
                        // the request was a refresh or a load-more.
                        binding.smartRefreshLayoutRecommend.finishRefresh()
                        binding.smartRefreshLayoutRecommend.finishLoadMore()
                        // A failed load-more keeps the items already shown and only shows the
                        // toast.
                        if (isRefresh) {
                            showErrorRecommend()
                        }
                        ToastUtils.showShort(resultState.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayoutRecommend.finishRefresh()
                        binding.smartRefreshLayoutRecommend.finishLoadMore()

                        val data = resultState.data

                        if (data is LibraryListResponseBean) {

                            val dataList = data.data
                            if (!dataList.isNullOrEmpty()) {

                                showContentRecommend()

                                if (isRefresh) {
                                    recommendAdapter.submitList(dataList)
                                }else{
                                    recommendAdapter.addAll(dataList)
                                }

                                // With pageSize 90, a page of 90 items keeps load-more on; a page
                                // of 42 turns it off, because a short page is taken as the last
                                // one.
                                binding.smartRefreshLayoutRecommend.setEnableLoadMore(dataList.size >= pageSize)

                            }else{
                                //show data empty
                                if (isRefresh) {
                                    // An empty refresh clears the adapter so stale items do not
                                    // stay behind the empty view; an empty load-more only stops
                                    // further paging.
                                    recommendAdapter.submitList(emptyList())
                                    showEmptyRecommend()
                                }
                                binding.smartRefreshLayoutRecommend.setEnableLoadMore(false)
                            }
                        }else{
                            //show data empty
                            if (isRefresh) {
                                // Data of any other type counts as empty, but the adapter is not
                                // cleared here.
                                showEmptyRecommend()
                            }
                            binding.smartRefreshLayoutRecommend.setEnableLoadMore(false)
                        }

                    }
                }



            }


    }

    /**
     * 显示加载
     */
    internal fun showLoadingRecommend() {
        // Skipped while a pull-to-refresh is running, so the list stays visible under the refresh
        // header instead of being replaced by the loading view.
        if (!binding.smartRefreshLayoutRecommend.isRefreshing) {
            binding.loadingRecommend.visibility = View.VISIBLE
            binding.retryViewRecommend.visibility = View.GONE
            binding.smartRefreshLayoutRecommend.visibility = View.GONE
        }
    }

    /**
     * 显示重试
     */
    internal fun showErrorRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.VISIBLE
        binding.retryViewRecommend.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again on each error, and a retry always runs as a refresh.
        binding.retryViewRecommend.setOnClickRetryButtonListener {
            getRecommendList(true)
        }
        binding.smartRefreshLayoutRecommend.visibility = View.GONE
    }

    /**
     * 显示空数据页面
     */
    internal fun showEmptyRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.VISIBLE
        binding.retryViewRecommend.updateShowType(com.f.l.y.base.ui.RetryView.ShowType.Empty)
        // The refresh layout stays visible with the empty view, so the user can still pull to
        // refresh.
        binding.smartRefreshLayoutRecommend.visibility = View.VISIBLE
        binding.listRecommend.visibility = View.VISIBLE
    }

    /**
     * 显示内容页面
     */
    internal fun showContentRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.GONE
        binding.smartRefreshLayoutRecommend.visibility = View.VISIBLE
    }

    /**
     * 显示哪个页面
     */
    enum class ScreenType {
        SCREEN_RECOMMEND,
        SCREEN_KEY_WORD,
        SCREEN_RESULT
    }

    /**
     * Only SCREEN_RECOMMEND shows flRecommend; both other values hide it.
     */
    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_RECOMMEND -> {
                binding.flRecommend.visibility = View.VISIBLE
            }

            ScreenType.SCREEN_KEY_WORD -> {
                binding.flRecommend.visibility = View.GONE
            }

            ScreenType.SCREEN_RESULT -> {
                binding.flRecommend.visibility = View.GONE
            }
        }
    }


}
