/*
 * Shows one of three panels: a paged list of recommended works, keyword suggestions while the user
 * types, and paged search results. Editing the search box switches to suggestions and requests
 * them from LibraryViewModel; clearing it returns to recommendations; the search button switches
 * to results. Each request returns LiveData observed with this fragment as owner, and its Loading,
 * Success and Fail states pick among a loading view, a retry or empty view and the list, and set
 * whether load-more is allowed. currentSearchText holds the last submitted query, so refresh,
 * load-more and retry repeat it. Tapping an item in any list opens LibraryListActivity with that
 * item's typeId and typeName.
 */
package com.pririra.livesix.ui.library

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentLibraryBinding
import com.pririra.livesix.ui.library.api.bean.LibraryListResponseBean
import com.pririra.livesix.ui.library.list.LibraryListActivity
import com.pririra.livesix.view.softinput.hideSoftInput

/** 作品库 */
class LibraryFragment :
    BaseFragment<FragmentLibraryBinding>() {

    companion object {

        /**
         * Bundle key under which newInstance stores the region and regionType reads it back.
         */
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Passes the region through fragment arguments rather than a constructor, so the value is
         * restored along with the arguments when the system recreates the fragment.
         */
        fun newInstance(regionType: Int) = LibraryFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to regionType
            )
        }
    }

    /**
     * Falls back to 1 when the key is missing, and is null only when arguments is null; every
     * caller then applies ?: 1 again, so requests always send a region.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel: LibraryViewModel by viewModels()

    /**
     * Public because nothing restricts it; position comes from the click callback and indexes the
     * adapter's current items directly.
     */
    val recommendAdapter =
        LibraryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val recordLibraryBean =
                    items[position]
                LibraryListActivity.open(
                    requireContext(),
                    recordLibraryBean.typeId,
                    recordLibraryBean.typeName
                )
            }
        }

    /**
     * The callback checks the index against items.size before reading, so an index that no longer
     * matches a shorter list is ignored; the keyboard is hidden before the next screen opens.
     */
    private val keywordAdapter =
        KeywordAdapter().apply {
            onItemKeyWordClickListener = { index ->
                if (index in 0 until items.size) {
                    hideSoftInput()
                    val recordLibraryBean =
                        items[index]
                    LibraryListActivity.open(
                        requireContext(),
                        recordLibraryBean.typeId,
                        recordLibraryBean.typeName
                    )
                }
            }
        }

    val searchResultAdapter =
        LibraryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val recordLibraryBean =
                    items[position]
                LibraryListActivity.open(
                    requireContext(),
                    recordLibraryBean.typeId,
                    recordLibraryBean.typeName
                )
            }
        }

    /**
     * Written only by getSearchResult, so pull-to-refresh, load-more and retry re-query the last
     * submitted text even if the search box has since been edited.
     */
    private var currentSearchText = ""

    override fun initView() {
        // Dark status bar icons, with layout_header padded so it sits below the status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(R.id.layout_header)
        immersionBar.init()

        // Starts on the recommendation panel; the first data request is made in
        // onLazyLoadBaseResume, not here.
        showScreen(ScreenType.SCREEN_RECOMMEND)
        // Refresh requests page one again, while load-more asks the view model for the following
        // page.
        binding.smartRefreshLayoutRecommend.setOnRefreshListener {
            getRecommendList(true)
        }
        binding.smartRefreshLayoutRecommend.setOnLoadMoreListener {
            getRecommendList(false)
        }
        // Item animations are turned off on all three lists, so replacing a whole page doesn't
        // animate each row.
        binding.listRecommend.itemAnimator = null
        binding.listRecommend.adapter = recommendAdapter
        // Any scroll state change, including the start of a drag, hides the keyboard.
        binding.listRecommend.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideSoftInput()
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so each keystroke in a non-empty box starts a new
                // suggestion request; stale replies are dropped inside getKeywordAssociate.
                if (!s.isNullOrEmpty()) {
                    showScreen(ScreenType.SCREEN_KEY_WORD)
                    getKeywordAssociate()
                } else {
                    // Deleting all text returns to recommendations, and showScreen also clears the
                    // suggestion list there.
                    showScreen(ScreenType.SCREEN_RECOMMEND)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.tvSearch.setOnClickListener {
            val text = binding.etSearch.text
            // Only empty text is rejected; text is not trimmed, so a query of spaces is still
            // sent.
            if (!text.isNullOrEmpty()) {
                showScreen(ScreenType.SCREEN_RESULT)
                hideSoftInput()
                getSearchResult(true, text.toString())
            }
        }

        binding.listKeyword.itemAnimator = null
        binding.listKeyword.adapter = keywordAdapter
        binding.listKeyword.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideSoftInput()
            }
        })

        // Uses currentSearchText, not the box content, so paging continues the query the user
        // actually submitted.
        binding.smartRefreshLayoutSearchResult.setOnRefreshListener {
            getSearchResult(true, currentSearchText)
        }
        binding.smartRefreshLayoutSearchResult.setOnLoadMoreListener {
            getSearchResult(false, currentSearchText)
        }
        binding.listSearchResult.itemAnimator = null
        binding.listSearchResult.adapter = searchResultAdapter
        binding.listSearchResult.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideSoftInput()
            }
        })
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    /**
     * Reloads recommendations from page one whenever the base class fires this hook.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getRecommendList(true)
    }

    /**
     * 获取作品库推荐列表
     */
    private fun getRecommendList(isRefresh: Boolean) {
        // Forces the recommendation panel even when the call comes from a refresh listener on that
        // panel.
        showScreen(ScreenType.SCREEN_RECOMMEND)
        // A full page signals there may be more: 90 items returned keeps load-more enabled, 40
        // disables it.
        val pageSize = 90
        viewModel.recommendList(
            isRefresh,
            regionType ?: 1,
            pageSize
        )
            .observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        // The full-panel loading view appears only for page one, so load-more
                        // keeps the current list on screen.
                        if (isRefresh) {
                            showLoadingRecommend()
                        }
                    }

                    is ResultState.Success -> {
                        // Both are finished because the same handler serves refresh and load-more,
                        // and either may be the one in progress.
                        binding.smartRefreshLayoutRecommend.finishRefresh()
                        binding.smartRefreshLayoutRecommend.finishLoadMore()

                        val responseBean = resultState.data
                        // Any payload that is not a LibraryListResponseBean is handled like an
                        // empty page.
                        if (responseBean is LibraryListResponseBean) {
                            val dataList = responseBean.data
                            if (!dataList.isNullOrEmpty()) {
                                showContentRecommend()
                                if (isRefresh) {
                                    // A refresh replaces the list; a later page is appended after
                                    // the existing rows.
                                    recommendAdapter.submitList(dataList)
                                } else {
                                    recommendAdapter.addAll(dataList)
                                }
                                binding.smartRefreshLayoutRecommend.setEnableLoadMore(dataList.size >= pageSize)
                            } else {
                                // An empty later page leaves the shown rows in place and just
                                // stops further load-more.
                                if (isRefresh) {
                                    showEmptyRecommend()
                                }
                                binding.smartRefreshLayoutRecommend.setEnableLoadMore(false)
                            }
                        } else {
                            if (isRefresh) {
                                showEmptyRecommend()
                            }
                            binding.smartRefreshLayoutRecommend.setEnableLoadMore(false)
                        }
                    }

                    is ResultState.Fail -> {
                        binding.smartRefreshLayoutRecommend.finishRefresh()
                        binding.smartRefreshLayoutRecommend.finishLoadMore()

                        // A failed refresh swaps in the retry view; a failed load-more keeps the
                        // list and only shows the message.
                        if (isRefresh) {
                            showErrorRecommend()
                        }
                        ToastUtils.showShort(resultState.message)
                    }
                }
            }
    }

    fun showLoadingRecommend() {
        // During pull-to-refresh the layout already shows its own header, so the list stays
        // visible instead of being replaced by the loading view.
        if (binding.smartRefreshLayoutRecommend.isRefreshing) return
        binding.loadingRecommend.visibility = View.VISIBLE
        binding.retryViewRecommend.visibility = View.GONE
        binding.smartRefreshLayoutRecommend.visibility = View.GONE
    }

    fun showErrorRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.VISIBLE
        binding.retryViewRecommend.updateShowType(RetryView.ShowType.Retry)
        // Retry restarts from page one.
        binding.retryViewRecommend.setOnClickRetryButtonListener {
            getRecommendList(true)
        }
        binding.smartRefreshLayoutRecommend.visibility = View.GONE
    }

    /**
     * Unlike the error state, the retry view in Empty mode is shown while the refresh layout and
     * list remain visible.
     */
    fun showEmptyRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.VISIBLE
        binding.retryViewRecommend.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayoutRecommend.visibility = View.VISIBLE
        binding.listRecommend.visibility = View.VISIBLE
    }

    fun showContentRecommend() {
        binding.loadingRecommend.visibility = View.GONE
        binding.retryViewRecommend.visibility = View.GONE
        binding.smartRefreshLayoutRecommend.visibility = View.VISIBLE
    }

    /**
     * 获取作品库搜索时的关键字联想
     */
    private fun getKeywordAssociate() {
        // The text is read again here rather than passed in, so the request always uses what the
        // box holds at call time.
        val newText = binding.etSearch.text
        if (!newText.isNullOrEmpty()) {
            val searchText = binding.etSearch.text.toString()
            showScreen(ScreenType.SCREEN_KEY_WORD)
            viewModel.keywordAssociate(
                regionType ?: 1,
                searchText
            )
                .observe(this) { resultState ->
                    when (resultState) {
                        is ResultState.Loading -> {
                        }

                        is ResultState.Success -> {
                            // Drops replies for outdated text: after typing "ab" then "abc", the
                            // reply for "ab" arrives with searchText "ab", differs from the box,
                            // and is ignored.
                            if (searchText != binding.etSearch.text.toString()) return@observe
                            val dataList =
                                ArrayList<LibraryListResponseBean.LibraryBean>()

                            val responseList = resultState.data
                            // Keeps only elements that are LibraryBean; a non-list payload, or one
                            // without such elements, leaves an empty suggestion list.
                            if (responseList is List<*>) {
                                for (bean in responseList) {
                                    if (bean is LibraryListResponseBean.LibraryBean) {
                                        dataList.add(bean)
                                    }
                                }
                                if (dataList.isNotEmpty()) {
                                    setKeywordList(
                                        searchText,
                                        dataList
                                    )
                                } else {
                                    setKeywordList(
                                        searchText,
                                        emptyList()
                                    )
                                }
                            } else {
                                setKeywordList(
                                    searchText,
                                    emptyList()
                                )
                            }
                        }

                        is ResultState.Fail -> {
                            // Failure only shows a message; the previous suggestions stay on
                            // screen.
                            ToastUtils.showShort(resultState.message)
                        }
                    }
                }
        }
    }

    /**
     * Scrolls back to the first row before new suggestions are shown, so a shorter list isn't left
     * at an old offset.
     */
    private fun setKeywordList(
        keyword: String,
        labelList: List<LibraryListResponseBean.LibraryBean>
    ) {
        (binding.listKeyword.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        // The keyword is set before the list is submitted, so rows bound for the new list see the
        // matching keyword.
        keywordAdapter.keyword = keyword
        keywordAdapter.submitList(labelList)
    }

    /**
     * 搜索
     */
    private fun getSearchResult(isRefresh: Boolean, searchText: String) {
        // The query is stored before the request so retry and load-more use it even if this
        // request fails.
        showScreen(ScreenType.SCREEN_RESULT)
        currentSearchText = searchText
        // Same rule as recommendations: load-more stays enabled only after a page of at least 90
        // items.
        val pageSize = 90
        viewModel.search(
            isRefresh,
            searchText,
            regionType ?: 1,
            pageSize
        )
            .observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        // Only a first-page search replaces the panel with the loading view.
                        if (isRefresh) {
                            showLoadingSearchResult()
                        }
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()

                        val responseBean = resultState.data
                        // A payload of another type is treated as no results.
                        if (responseBean is LibraryListResponseBean) {
                            val dataList = responseBean.data

                            if (!dataList.isNullOrEmpty()) {
                                showContentSearchResult()
                                if (isRefresh) {
                                    searchResultAdapter.submitList(dataList)
                                } else {
                                    searchResultAdapter.addAll(dataList)
                                }
                                binding.smartRefreshLayoutSearchResult
                                    .setEnableLoadMore(dataList.size >= pageSize)
                            } else {
                                // No results on page one shows the empty view; an empty later page
                                // just stops paging.
                                if (isRefresh) {
                                    showEmptySearchResult()
                                }
                                binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                            }
                        } else {
                            if (isRefresh) {
                                showEmptySearchResult()
                            }
                            binding.smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        }
                    }

                    is ResultState.Fail -> {
                        binding.smartRefreshLayoutSearchResult.finishRefresh()
                        binding.smartRefreshLayoutSearchResult.finishLoadMore()

                        // Paging failures keep the current results and only show the message.
                        if (isRefresh) {
                            showErrorSearchResult()
                        }
                        ToastUtils.showShort(resultState.message)
                    }
                }
            }
    }

    fun showLoadingSearchResult() {
        // Skipped during pull-to-refresh so the results stay visible under the refresh header.
        if (binding.smartRefreshLayoutSearchResult.isRefreshing) return
        binding.loadingSearchResult.visibility = View.VISIBLE
        binding.emptyViewSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.GONE
    }

    fun showErrorSearchResult() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.emptyViewSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewSearchResult.setOnClickRetryButtonListener {
            // Retries the last submitted query from page one.
            getSearchResult(true, currentSearchText)
        }
        binding.smartRefreshLayoutSearchResult.visibility = View.GONE
    }

    /**
     * Search uses a separate empty view and hides the refresh layout entirely, unlike the
     * recommendation empty state.
     */
    fun showEmptySearchResult() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.emptyViewSearchResult.visibility = View.VISIBLE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.GONE
    }

    fun showContentSearchResult() {
        binding.loadingSearchResult.visibility = View.GONE
        binding.emptyViewSearchResult.visibility = View.GONE
        binding.retryViewSearchResult.visibility = View.GONE
        binding.smartRefreshLayoutSearchResult.visibility = View.VISIBLE
    }

    /**
     * Exactly one of the three frames is visible after each call.
     */
    private fun showScreen(screenType: ScreenType) {
        when (screenType) {
            ScreenType.SCREEN_RECOMMEND -> {
                binding.flRecommend.visibility = View.VISIBLE
                binding.flKeyword.visibility = View.GONE
                binding.flSearchResult.visibility = View.GONE
                // Leaving the suggestion panel clears its list, so old suggestions don't show
                // before new ones arrive.
                setKeywordList("", emptyList())
            }

            ScreenType.SCREEN_KEY_WORD -> {
                binding.flRecommend.visibility = View.GONE
                binding.flKeyword.visibility = View.VISIBLE
                binding.flSearchResult.visibility = View.GONE
            }

            ScreenType.SCREEN_RESULT -> {
                binding.flRecommend.visibility = View.GONE
                binding.flKeyword.visibility = View.GONE
                binding.flSearchResult.visibility = View.VISIBLE
                setKeywordList("", emptyList())
            }
        }
    }

    /**
     * Which of the three top-level frames showScreen makes visible.
     */
    enum class ScreenType {
        /**
         * 推荐页面
         */
        SCREEN_RECOMMEND,

        /**
         * 搜索关键字匹配页面
         */
        SCREEN_KEY_WORD,

        /**
         * 搜索结果页面
         */
        SCREEN_RESULT
    }
}
