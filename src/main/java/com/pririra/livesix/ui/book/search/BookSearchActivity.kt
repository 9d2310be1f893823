/*
 * Runs the novel search screen, switching one of three panes into view: search history with hot
 * ranking, keyword suggestions, or paged results. Typing in the search box drives the pane choice;
 * the search button and clicks on history or suggestion items all lead to search(true, keyword).
 * Each view-model call returns a LiveData of ResultState that is observed with this activity as
 * owner, so every call attaches a fresh observer. The refresh and load-more listeners are rebound
 * on every search so that they repeat the most recent keyword. Page size is fixed at 10, and a
 * page shorter than that turns load-more off.
 */
package com.pririra.livesix.ui.book.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.database.entity.BookSearchHistory
import com.pririra.livesix.databinding.ActivityBookSearchBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.ui.book.search.adapter.SearchBookAdapter
import com.pririra.livesix.ui.book.search.adapter.SearchHistoryAdapter
import com.pririra.livesix.ui.book.search.adapter.SearchHotRankAdapter
import com.pririra.livesix.ui.book.search.adapter.SearchKeywordAdapter
import com.pririra.livesix.view.softinput.hideSoftInput

/**
 * 小说搜索
 */
class BookSearchActivity : BaseActivity<ActivityBookSearchBinding>() {
    companion object {
        /**
         * Starts the screen with a bare intent that carries no extras; the screen loads its own
         * data in initData.
         */
        fun open(context: Context) {
            context.startActivity(
                Intent(context, BookSearchActivity::class.java)
            )
        }
    }

    /**
     * Scoped to this activity, so the view model and its paging state outlive configuration
     * changes.
     */
    private val viewModel by viewModels<BookSearchViewModel>()

    // 显示区域
    enum class ScreenType { SCREEN_HISTORY_AND_RANK, SCREEN_KEY_WORD, SCREEN_RESULT }

    /**
     * Because setText fires afterTextChanged, the keyword pane and a suggestion request start
     * first; the showScreen(SCREEN_RESULT) that follows then overrides the pane. Items with an
     * empty name are ignored.
     */
    private val historyAdapter = SearchHistoryAdapter().apply {
        setOnItemClickListener { _, _, position ->
            this@BookSearchActivity.hideSoftInput()
            items[position].let { bean ->
                if (bean.name.isNotEmpty()) {
                    binding.edtSearch.setText(bean.name)
                    // Moves the cursor to the end of the inserted text.
                    binding.edtSearch.setSelection(bean.name.length)
                    showScreen(ScreenType.SCREEN_RESULT)
                    this@BookSearchActivity.hideSoftInput()
                    search(true, bean.name)
                }
            }
        }
    }

    /**
     * Opens the reader for the clicked ranked book; items with a null id do nothing.
     */
    private val rankAdapter = SearchHotRankAdapter().apply {
        setOnItemClickListener { _, _, position ->
            items[position].id?.let {
                BookReadActivity.open(this@BookSearchActivity, it)
            }
        }
    }

    private val bookAdapter = SearchBookAdapter(true).apply {
        setOnItemClickListener { _, _, position ->
            items[position].id?.let {
                BookReadActivity.open(this@BookSearchActivity, it)
            }
        }
    }

    /**
     * Uses the same flow as a history click: filling the box triggers suggestions, then the result
     * pane replaces them and the search runs.
     */
    private val keywordAdapter = SearchKeywordAdapter().apply {
        onItemKeyWordClickListener = { position ->
            this@BookSearchActivity.hideSoftInput()
            items[position].let { key ->
                if (key.isNotEmpty()) {
                    binding.edtSearch.setText(key)
                    binding.edtSearch.setSelection(key.length)

                    showScreen(ScreenType.SCREEN_RESULT)
                    this@BookSearchActivity.hideSoftInput()
                    search(true, key)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets light status-bar icons on the dark bar colour and pushes clToolbar down by the
        // status-bar height.
        ImmersionBar.with(this@BookSearchActivity, false).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.color_161616)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 显示搜索区域
        showScreen(ScreenType.SCREEN_HISTORY_AND_RANK)
        binding.ivHistoryDelete.setOnClickListener {
        }
        // Item animators are removed so that submitList updates on these lists apply without
        // change animations.
        binding.rvHistory.itemAnimator = null
        binding.rvHistory.adapter = historyAdapter

        binding.rvHotRank.itemAnimator = null
        binding.rvHotRank.adapter = rankAdapter

        binding.rvBook.itemAnimator = null
        binding.rvBook.adapter = bookAdapter

        binding.rvKeyword.itemAnimator = null
        binding.rvKeyword.adapter = keywordAdapter

        // Setting empty text also fires afterTextChanged, which hides this clear button; the
        // explicit showScreen repeats that pane choice.
        binding.edtClear.setOnClickListener {
            binding.edtSearch.setText("")
            showScreen(ScreenType.SCREEN_HISTORY_AND_RANK)
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires on typing and on every programmatic setText. Empty text returns to the history
            // pane, and non-empty text requests suggestions on each change.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.edtClear.visibility = View.GONE
                    showScreen(ScreenType.SCREEN_HISTORY_AND_RANK)
                } else {
                    binding.edtClear.visibility = View.VISIBLE
                    showScreen(ScreenType.SCREEN_KEY_WORD)
                    getKeywordAssociate()
                }
            }
        })
        binding.tvSearch.setOnClickListener {
            // Empty input is ignored, so no blank search is ever sent or saved.
            binding.edtSearch.text?.let {
                if (it.isNotEmpty()) {
                    showScreen(ScreenType.SCREEN_RESULT)
                    hideSoftInput()
                    search(true, it.toString())
                }
            }
        }

        // The confirm dialog passes true to the callback only for the confirming choice, and only
        // then is history cleared.
        binding.ivHistoryDelete.setOnClickListener {
            CommonDialog.getInstance(
                getString(R.string.clear_search_video_history)
            ).apply {
                setOnClickCallback {
                    if (it)
                        clearHistory()
                }
            }.show(supportFragmentManager, "CommonDialog")
        }
    }

    /**
     * Runs the combined history and ranking load. The retry button of the history pane also calls
     * this method.
     */
    override fun initData() {
        showScreen(ScreenType.SCREEN_HISTORY_AND_RANK)
        getRankAndHistory()
    }

    override fun initObserver() {
    }

    /**
     * Hides the history section at once instead of waiting for the result. The empty observer
     * still subscribes to the returned LiveData.
     */
    private fun clearHistory() {
        binding.flHistoryTitle.visibility = View.GONE
        binding.rvHistory.visibility = View.GONE
        viewModel.clearHistoryList().observe(this) {}
    }

    private fun updateHistory() {
        // Keeps only BookSearchHistory elements from the list. Any non-list payload shows as empty
        // history, and Loading or Fail leave the section untouched.
        viewModel.getHistoryList().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                }
                is ResultState.Success -> {
                    if (it.data is List<*>) {
                        val historyList = ArrayList<BookSearchHistory>()
                        for (data in it.data) {
                            if (data is BookSearchHistory) {
                                historyList.add(data)
                            }
                        }
                        setHistoryList(historyList)
                    } else {
                        setHistoryList(emptyList())
                    }
                }
            }
        }
    }

    /**
     * 搜索
     * @param isRefresh 是清除旧数据然后刷新还是在旧数据后添加新的
     * @param keyword 当前搜索关键字
     */
    fun search(isRefresh: Boolean, keyword: String) {
        // 搜索关键字不能为空
        if (keyword.isEmpty()) return
        // Forces the result pane even when search is reached from a listener rather than from a
        // click.
        showScreen(ScreenType.SCREEN_RESULT)
        // Rebinding here ties pull-to-refresh to this call's keyword, so a later search replaces
        // the earlier one.
        binding.smartRefreshLayout.setOnRefreshListener {
            search(true, keyword)
        }
        // 保存关键字到历史记录
        viewModel.saveSearchHistory(keyword).observe(this) {
            // 更新搜索记录
            updateHistory()
        }
        // 刷新时清空列表
        if (isRefresh) {
            // Clears old results before the request, so a refresh never shows the previous
            // keyword's books.
            bookAdapter.submitList(null)
        }
        // Whether load-more stays enabled depends on this value. For example, a page of 10 books
        // leaves it on, while a page of 7 turns it off.
        val pageSize = 10
        viewModel.searchBooks(isRefresh, keyword, pageSize).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // During load-more the existing list stays visible with no central spinner.
                    if (isRefresh) {
                        showResultLoading()
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // A failed load-more keeps the books already shown. Only a refresh swaps them
                    // for the retry view.
                    if (isRefresh) {
                        showResultError(keyword)
                    }
                    // Both are finished whichever gesture started the request, so neither
                    // indicator keeps spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is NovelPageListResponseBean) {
                        // 搜索结果是否为空，为空则执行占位图代码，否则执行内容代码
                        if (it.data?.data.isNullOrEmpty()) {
                            // An empty first page shows the placeholder, while an empty later page
                            // only stops further loading.
                            if (isRefresh) {
                                showResultEmpty()
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            it.data?.data?.let { list -> showResultContent()
                                // 公共设置数据到列表的方法
                                setResultList(isRefresh, list)
                                // 没有更多数据分页加载功能
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                                // 上拉加载更多
                                binding.smartRefreshLayout.setOnLoadMoreListener {
                                    search(false, keyword)
                                }
                            }
                        }
                    } else {
                        // A payload of the wrong type is treated like an empty page.
                        if (isRefresh) {
                            showResultEmpty()
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }

                }
            }
        }
    }

    /**
     * true replaces the whole list; false appends the page after the existing items.
     */
    fun setResultList(isRefresh: Boolean, data: List<NovelBean>) {
        if (isRefresh) {
            bookAdapter.submitList(data)
        } else {
            bookAdapter.addAll(data)
        }
    }

    fun showResultLoading() {
        // Skipped while pull-to-refresh is active, so the refresh header's own indicator is not
        // joined by the central loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.resultLoading.visibility = View.VISIBLE
            binding.resultRetryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Refresh stays enabled so the user can pull to retry from the empty placeholder, and
     * load-more is off because nothing follows an empty first page.
     */
    fun showResultEmpty() {
        binding.resultLoading.visibility = View.GONE
        binding.resultRetryView.visibility = View.VISIBLE
        binding.resultRetryView.updateShowType(RetryView.ShowType.Empty)
        binding.resultRetryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.resultRetryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // 没有更多数据
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The whole refresh layout is hidden, so the retry button, which reruns a fresh search for the
     * same keyword, is the only way back.
     */
    fun showResultError(keyword: String) {
        binding.resultLoading.visibility = View.GONE
        binding.resultRetryView.visibility = View.VISIBLE
        binding.resultRetryView.updateShowType(RetryView.ShowType.Retry)
        binding.resultRetryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.resultRetryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.resultRetryView.setOnClickRetryButtonListener {
            search(true, keyword)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showResultContent() {
        binding.resultLoading.visibility = View.GONE
        binding.resultRetryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * The keyword is read once before the request, so the response can later be checked against
     * the current text.
     */
    private fun getKeywordAssociate() {
        binding.edtSearch.text?.let {
            if (it.isNotEmpty()) {
                val keyword = binding.edtSearch.text.toString()
                showScreen(ScreenType.SCREEN_KEY_WORD)
                // Loading does nothing here, and a failure only shows a toast while the keyword
                // pane stays as it was.
                viewModel.keywordAssociate(keyword).observe(this) {
                    when (it) {
                        is ResultState.Loading -> {
                        }
                        is ResultState.Fail -> {
                            ToastUtils.showShort(it.message)
                        }
                        is ResultState.Success -> {
                            val keywordList = arrayListOf<String>()
                            // Keeps only String elements and skips everything else.
                            if (it.data is List<*>) {
                                for (data in it.data) {
                                    if (data is String) {
                                        keywordList.add(data)
                                    }
                                }
                            }
                            // Drops stale responses. For example, if "ab" is answered after the
                            // text became "abc", the list for "ab" is discarded.
                            if (keyword == binding.edtSearch.text.toString()) {
                                setKeywordList(keyword, keywordList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setKeywordList(keyword: String, keywordList: ArrayList<String>) {
        // The adapter gets the keyword together with its list, before the list is submitted.
        keywordAdapter.keyword = keyword
        keywordAdapter.submitList(keywordList)
    }

    // 显示区域
    private fun showScreen(type: ScreenType) {
        // Exactly one of the three pane containers is left visible for each type.
        when (type) {
            ScreenType.SCREEN_HISTORY_AND_RANK -> {
                binding.historyAndRankLayout.visibility = View.VISIBLE
                binding.searchKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_KEY_WORD -> {
                binding.historyAndRankLayout.visibility = View.GONE
                binding.searchKeyword.visibility = View.VISIBLE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_RESULT -> {
                binding.historyAndRankLayout.visibility = View.GONE
                binding.searchKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun getRankAndHistory() {
        // The payload is a Pair of history list first and ranking list second. Each list is
        // filtered by element type, and a missing pair empties both sections.
        viewModel.getRankAndHistory().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showRankAndHistoryLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showRankAndHistoryError()
                }
                is ResultState.Success -> {
                    // Shows every section first; setHistoryList and setRankList below then hide
                    // whichever list turns out empty, so this order matters.
                    showRankAndHistoryContent()
                    if (it.data is Pair<*, *>) {
                        val historyData = it.data.first
                        if (historyData is List<*>) {
                            val historyList = ArrayList<BookSearchHistory>()
                            for (data in historyData) {
                                if (data is BookSearchHistory) {
                                    historyList.add(data)
                                }
                            }
                            setHistoryList(historyList)
                        } else {
                            setHistoryList(emptyList())
                        }

                        val rankData = it.data.second
                        if (rankData is List<*>) {
                            val rankList = ArrayList<NovelBean>()
                            for (data in rankData) {
                                if (data is NovelBean) {
                                    rankList.add(data)
                                }
                            }
                            setRankList(rankList)
                        } else {
                            setRankList(emptyList())
                        }
                    } else {
                        setRankList(emptyList())
                        setHistoryList(emptyList())
                    }
                }
            }
        }
    }

    private fun setRankList(rankList: List<NovelBean>) {
        // The hot-ranking block is hidden when no ranked books are returned.
        binding.clHotList.visibility = if (rankList.isEmpty()) View.GONE else View.VISIBLE
        rankAdapter.submitList(rankList)
    }

    private fun setHistoryList(historyList: List<BookSearchHistory>) {
        // When the list is empty the adapter is not updated, so any old items stay in it but
        // hidden.
        if (historyList.isEmpty()) {
            binding.flHistoryTitle.visibility = View.GONE
            binding.rvHistory.visibility = View.GONE
        } else {
            binding.flHistoryTitle.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.VISIBLE
            historyAdapter.submitList(historyList)
        }
    }

    private fun showRankAndHistoryLoading() {
        // Hides all sections while loading, so nothing stale shows under the spinner.
        binding.loadingRankAndHistory.visibility = View.VISIBLE
        binding.retryViewRankAndHistory.visibility = View.GONE
        binding.flHistoryTitle.visibility = View.GONE
        binding.rvHistory.visibility = View.GONE
        binding.clHotList.visibility = View.GONE
    }

    private fun showRankAndHistoryError() {
        binding.loadingRankAndHistory.visibility = View.GONE
        binding.retryViewRankAndHistory.visibility = View.VISIBLE
        binding.retryViewRankAndHistory.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns initData, which resets the pane and reloads both history and ranking.
        binding.retryViewRankAndHistory.setOnClickRetryButtonListener {
            initData()
        }
        binding.flHistoryTitle.visibility = View.GONE
        binding.rvHistory.visibility = View.GONE
        binding.clHotList.visibility = View.GONE
    }

    /**
     * Called before the lists are filled; the setters then hide empty sections.
     */
    private fun showRankAndHistoryContent() {
        binding.loadingRankAndHistory.visibility = View.GONE
        binding.retryViewRankAndHistory.visibility = View.GONE
        binding.flHistoryTitle.visibility = View.VISIBLE
        binding.rvHistory.visibility = View.VISIBLE
        binding.clHotList.visibility = View.VISIBLE
    }
}
