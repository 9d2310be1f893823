/*
 * Drives a search screen with three exclusive states that showScreen switches between: a start
 * page of labels and search history, a list of keyword suggestions while typing, and a tabbed
 * result pager. A search can start from a label tap, history tap, suggestion tap, the search
 * button, the filter Confirm button or a label passed in the intent. Each of these writes the text
 * into edtSearch and calls search, and the tap and button paths set keywordId and keywordType
 * first. search saves a history entry and rebuilds all five result fragments. Sort and
 * publish-time filters are fetched once into filtersBean, shown in an overlay panel on the video
 * tab, and reach VideoFragment only through the selections search reads from the two filter
 * adapters.
 */
package com.pririra.livesix.ui.shortvideo.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.database.entity.VideoSearchHistory
import com.pririra.livesix.databinding.ActivityVideoSearchBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.shortvideo.bean.KeywordAssociateBean
import com.pririra.livesix.ui.shortvideo.bean.LabelListResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoSearchFiltersBean
import com.pririra.livesix.ui.shortvideo.search.adapter.FilterAdapter
import com.pririra.livesix.ui.shortvideo.search.adapter.HistoryAdapter
import com.pririra.livesix.ui.shortvideo.search.adapter.KeywordAdapter
import com.pririra.livesix.ui.shortvideo.search.adapter.LabelAdapter
import com.pririra.livesix.ui.shortvideo.search.gallery.GallerySearchFragment
import com.pririra.livesix.ui.shortvideo.search.media.MediaFragment
import com.pririra.livesix.ui.shortvideo.search.novel.NovelFragment
import com.pririra.livesix.ui.shortvideo.search.user.UserFragment
import com.pririra.livesix.ui.shortvideo.search.video.AliPlayerListManager
import com.pririra.livesix.ui.shortvideo.search.video.VideoFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import com.pririra.livesix.view.softinput.hideSoftInput

//搜索页
class VideoSearchActivity : BaseActivity<ActivityVideoSearchBinding>() {

    private val viewModel by viewModels<VideoSearchViewModel>()
    /**
     * Search text passed by open. An empty value (the default in open) starts no search in
     * initData.
     */
    private val label: String? by lazy { intent.getStringExtra(KEY_LABEL) }

    /**
     * 0:视频
     * 1:媒资
     * 2:小说
     * 3:用户
     * 4:相册
     */
    private val tabIndex: Int by lazy { intent.getIntExtra(KEY_TAB_INDEX, TAB_INDEX_SHORT_VIDEO) }

    //筛选的数据
    var filtersBean: VideoSearchFiltersBean? = null
    /**
     * Both filter adapters receive their lists from getFilter. search reads their selected ids,
     * and the filter button restores their selection from currentSortType and currentPubTimeType.
     */
    val sortFilterAdapter = FilterAdapter()
    val pubTimeFilterAdapter = FilterAdapter()

    //选中的排序
    private var currentSortType: Int? = null

    //选中的上传时间
    private var currentPubTimeType: Int? = null

    //标签列表每页数量
    private val labelPageSize = 40

    /**
     * 关联关键词的标签列表adapter
     */
    private val labelAdapter = LabelAdapter().apply {
        //设置点击监听
        setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < items.size) {
                this@VideoSearchActivity.hideSoftInput()
                items[position].run {
                    val labelName = this.labelName
                    if (!labelName.isNullOrEmpty()) {
                        // setText fires the TextWatcher, which switches to the suggestion screen
                        // and requests suggestions. The showScreen(SCREEN_RESULT) call must come
                        // after it, or the watcher would leave the suggestion list showing.
                        binding.edtSearch.setText(labelName)
                        binding.edtSearch.setSelection(labelName.length)
                        showScreen(ScreenType.SCREEN_RESULT)
                        this@VideoSearchActivity.hideSoftInput()
                        // A label search always uses the label's id and the short-video type, so
                        // search forces the video tab.
                        keywordId = this.labelId
                        keywordType = KeywordAssociateBean.KEY_TYPE_SHORT_VIDEO
                        search(labelName)
                    }
                }
            }
        }
    }

    //搜索历史记录adapter
    private val historyAdapter = HistoryAdapter().apply {
        //设置点击监听
        setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < items.size) {
                this@VideoSearchActivity.hideSoftInput()
                items[position].run {
                    if (this.name.isNotEmpty()) {
                        binding.edtSearch.setText(this.name)
                        binding.edtSearch.setSelection(this.name.length)
                        showScreen(ScreenType.SCREEN_RESULT)
                        this@VideoSearchActivity.hideSoftInput()
                        // A history entry carries no keyword id. The type comes from the launch
                        // tab, so search opens the result tab that matches how the activity was
                        // started.
                        keywordId = null
                        keywordType = when (tabIndex) {
                            //视频
                            TAB_INDEX_SHORT_VIDEO -> KeywordAssociateBean.KEY_TYPE_SHORT_VIDEO
                            //媒资
                            TAB_INDEX_MEDIA -> KeywordAssociateBean.KEY_TYPE_MEDIA
                            //小说
                            TAB_INDEX_NOVEL -> KeywordAssociateBean.KEY_TYPE_NOVEL
                            //用户
                            TAB_INDEX_USER -> KeywordAssociateBean.KEY_TYPE_USER
                            //相册
                            TAB_INDEX_GALLERY -> KeywordAssociateBean.KEY_TYPE_GALLERY
                            else -> null
                        }
                        search(this.name)
                    }
                }
            }
        }
    }

    /**
     * 关键词关联adapter
     */
    private val keywordAdapter = KeywordAdapter().apply {
        //设置点击监听
        onItemKeyWordClickListener = {
            if (it >= 0 && it < items.size) {
                this@VideoSearchActivity.hideSoftInput()
                items[it].run {
                    val keyword = this.keyword
                    if (!keyword.isNullOrEmpty()) {
                        binding.edtSearch.setText(keyword)
                        binding.edtSearch.setSelection(keyword.length)
                        showScreen(ScreenType.SCREEN_RESULT)
                        this@VideoSearchActivity.hideSoftInput()
                        // A suggestion brings its own id and type. search then uses that type to
                        // pick the result tab, e.g. KEY_TYPE_NOVEL opens page 2.
                        this@VideoSearchActivity.keywordId = this.keywordId
                        this@VideoSearchActivity.keywordType = this.keywordType
                        search(keyword)
                    }
                }
            }
        }
    }

    /**
     * 可能是基于标签搜索
     */
    var keywordId: Long? = null
    var keywordType: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The filter icon only applies to the video page. Leaving that page also closes an
            // open filter panel and calls AliPlayerListManager.pauseAll().
            override fun onPageSelected(position: Int) {
                binding.ivFilter.visibility = if (position == TAB_INDEX_SHORT_VIDEO) View.VISIBLE else View.GONE
                if (position != TAB_INDEX_SHORT_VIDEO) {
                    binding.flFilter.visibility = View.GONE
                    AliPlayerListManager.pauseAll()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //标签列表
        binding.rvLabel.adapter = labelAdapter
        //搜索历史记录列表
        binding.rvHistory.adapter = historyAdapter
        //关键词关联列表
        binding.rvKeyword.adapter = keywordAdapter

        // Without an item animator, toggling a filter's selection redraws the row with no change
        // animation.
        binding.rvSort.itemAnimator = null
        binding.rvSort.adapter = sortFilterAdapter
        binding.rvPubTime.itemAnimator = null
        binding.rvPubTime.adapter = pubTimeFilterAdapter
        // Any scroll state change on the suggestion list, including the start of a drag, hides the
        // soft keyboard.
        binding.rvKeyword.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this@VideoSearchActivity.hideSoftInput()
            }
        })
        binding.edtClear.setOnClickListener {
            // Clearing the text triggers afterTextChanged with empty input, which hides this
            // button and returns to the label and history page.
            binding.edtSearch.setText("")
        }
        //输入框关键词变化监听
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty. For example, "  " shows the start page,
                // while " a" shows suggestions for "a".
                if (!s?.trim().isNullOrEmpty()) {
                    binding.edtClear.visibility = View.VISIBLE
                    showScreen(ScreenType.SCREEN_KEY_WORD)
                    getKeywordAssociate()
                } else {
                    binding.edtClear.visibility = View.GONE
                    showScreen(ScreenType.SCREEN_LABEL)
                }
            }

        })
        //搜索按钮
        binding.tvSearch.setOnClickListener {
            val value = binding.edtSearch.text?.trim()
            if (!value.isNullOrEmpty()) {
                showScreen(ScreenType.SCREEN_RESULT)
                hideSoftInput()
                keywordId = null
                // Same tab-to-type mapping as the history click. An unknown tabIndex gives null,
                // and search then falls back to the video tab.
                keywordType = when (tabIndex) {
                    //视频
                    TAB_INDEX_SHORT_VIDEO -> KeywordAssociateBean.KEY_TYPE_SHORT_VIDEO
                    //媒资
                    TAB_INDEX_MEDIA -> KeywordAssociateBean.KEY_TYPE_MEDIA
                    //小说
                    TAB_INDEX_NOVEL -> KeywordAssociateBean.KEY_TYPE_NOVEL
                    //用户
                    TAB_INDEX_USER -> KeywordAssociateBean.KEY_TYPE_USER
                    //相册
                    TAB_INDEX_GALLERY -> KeywordAssociateBean.KEY_TYPE_GALLERY
                    else -> null
                }
                search(value.toString())
            }
        }
        //清空历史记录
        binding.ivHistoryDelete.setOnClickListener {
            val commonDialog =
                CommonDialog.getInstance(getString(R.string.clear_search_video_history))
            commonDialog.setOnClickCallback {
                if (it) {
                    clearHistory()
                }
            }
            commonDialog.show(supportFragmentManager, "CommonDialog")
        }
        //筛选展开合并按钮
        binding.ivFilter.setOnClickListener {
            // The icon toggles the panel. On opening, filters that never loaded (filtersBean still
            // null) are fetched again with visible loading and error states. Otherwise the cached
            // lists are shown and their selection is reset to the last applied values, dropping
            // unconfirmed choices.
            if (binding.flFilter.visibility == View.VISIBLE) {
                binding.flFilter.visibility = View.GONE
            } else {
                if (filtersBean == null) {
                    binding.flFilter.visibility = View.VISIBLE
                    getFilter(false)
                } else {
                    binding.flFilter.visibility = View.VISIBLE
                    showFilterContent()
                    sortFilterAdapter.selectId(currentSortType)
                    pubTimeFilterAdapter.selectId(currentPubTimeType)
                }
            }
        }
        //筛选区域点击事件
        binding.flFilter.setOnClickListener {
            binding.flFilter.visibility = View.GONE
        }
        //重置按钮
        binding.tvReset.setOnClickListener {
            // Reset selects the first entry of each list, but nothing is searched until Confirm is
            // tapped.
            sortFilterAdapter.items.forEachIndexed { index, filter ->
                filter.isSelected = index == 0
            }
            // isSelected is changed in place on the existing items, so the adapter has to be told
            // to redraw them.
            sortFilterAdapter.notifyDataSetChanged()
            pubTimeFilterAdapter.items.forEachIndexed { index, filter ->
                filter.isSelected = index == 0
            }
            pubTimeFilterAdapter.notifyDataSetChanged()
        }
        //加载更多标签
        binding.smartRefreshLayoutLabel.setOnLoadMoreListener {
            loadMoreLabel()
        }
        //确定
        binding.tvConfirm.setOnClickListener {
            // Applies the panel's current selections by re-running search for the current text.
            // isForceChangeTab is false, so the user stays on the same tab. Nothing happens beyond
            // closing the panel if the text is blank.
            binding.flFilter.visibility = View.GONE
            val value = binding.edtSearch.text?.trim()
            if (!value.isNullOrEmpty()) {
                showScreen(ScreenType.SCREEN_RESULT)
                hideSoftInput()
                search(value.toString(), false)
            }
        }

    }

    override fun initData() {
        // The start page is shown before any data arrives. The label and history request then
        // switches between its own loading, error and content views.
        showScreen(ScreenType.SCREEN_LABEL)
        //首次默认加载标签和历史记录数据
        getLabelsAndHistory()
        //加载筛选数据
        getFilter(true)

        label?.let {
            if (!it.isNullOrEmpty()) {
                // setText triggers the TextWatcher, so a suggestion request is also sent before
                // the result screen is forced. search is called with isForceChangeTab false, so
                // the result pager starts on its current page.
                binding.edtSearch.setText(it)
                showScreen(ScreenType.SCREEN_RESULT)
                search(it, false)
            }
        }
    }

    override fun initObserver() {
    }

    /**
     * 获取筛选
     */
    private fun getFilter(onlyLoadData: Boolean) {
        // onlyLoadData only decides whether the panel's loading, error and empty views are
        // updated. The data itself is stored in both modes.
        viewModel.searchFilters().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (!onlyLoadData) {
                        showFilterLoading()
                    }
                }
                is ResultState.Fail -> {
                    if (!onlyLoadData) {
                        showFilterError()
                    }
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is VideoSearchFiltersBean) {
                        // filtersBean is stored even when both lists are empty, so a later tap on
                        // the filter button shows the panel as content rather than fetching again.
                        filtersBean = data
                        if (data.sortFilters.isNullOrEmpty() && data.pubTimeFilters.isNullOrEmpty()) {
                            if (!onlyLoadData) {
                                showFilterEmpty()
                            }
                        } else {
                            //默认选中第一个
                            data.sortFilters?.run {
                                if (isNotEmpty()) {
                                    get(0).isSelected = true
                                }
                            }
                            data.pubTimeFilters?.run {
                                if (isNotEmpty()) {
                                    get(0).isSelected = true
                                }
                            }
                            sortFilterAdapter.submitList(data.sortFilters)
                            pubTimeFilterAdapter.submitList(data.pubTimeFilters)
                            if (!onlyLoadData) {
                                showFilterContent()
                            }
                        }
                    } else {
                        if (!onlyLoadData) {
                            showFilterEmpty()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun showFilterLoading() {
        // Each panel state method does nothing while the panel is hidden. A response that arrives
        // after the user closed the panel leaves the state views unchanged.
        if (binding.flFilter.visibility == View.VISIBLE) {
            binding.flFilterLoadingRetry.visibility = View.VISIBLE
            binding.loadingFilter.visibility = View.VISIBLE
            binding.retryViewFilter.visibility = View.GONE
            binding.llFilterContent.visibility = View.GONE
        }
    }

    private fun showFilterError() {
        if (binding.flFilter.visibility == View.VISIBLE) {
            binding.flFilterLoadingRetry.visibility = View.VISIBLE
            binding.loadingFilter.visibility = View.GONE
            binding.retryViewFilter.visibility = View.VISIBLE
            binding.retryViewFilter.updateShowType(RetryView.ShowType.Retry)
            // The retry listener fetches again in visible mode. The empty state sets no listener
            // of its own.
            binding.retryViewFilter.setOnClickListener {
                getFilter(false)
            }
            binding.llFilterContent.visibility = View.GONE
        }
    }

    private fun showFilterEmpty() {
        if (binding.flFilter.visibility == View.VISIBLE) {
            binding.flFilterLoadingRetry.visibility = View.VISIBLE
            binding.loadingFilter.visibility = View.GONE
            binding.retryViewFilter.visibility = View.VISIBLE
            binding.retryViewFilter.updateShowType(RetryView.ShowType.Empty)
            binding.llFilterContent.visibility = View.GONE
        }
    }

    private fun showFilterContent() {
        if (binding.flFilter.visibility == View.VISIBLE) {
            binding.flFilterLoadingRetry.visibility = View.GONE
            binding.loadingFilter.visibility = View.GONE
            binding.retryViewFilter.visibility = View.GONE
            binding.llFilterContent.visibility = View.VISIBLE
        }
    }

    /**
     * 清空历史记录
     */
    private fun clearHistory() {
        // The history section is hidden at once without waiting for the clear result. The observer
        // below ignores every emitted state.
        binding.flHistoryTitle.visibility = View.GONE
        binding.rvHistory.visibility = View.GONE
        viewModel.clearHistoryList().observe(this) {

        }
    }

    /**
     * 更新历史记录
     */
    private fun updateHistory() {
        // Called after each history save so the start page lists the newest entries. Loading and
        // failure keep the list that is currently shown.
        viewModel.getHistoryList().observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {

                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is List<*>) {
                        // Elements that are not VideoSearchHistory are dropped. An empty result
                        // hides the history section.
                        setHistoryList(data.mapNotNull { history ->
                            return@mapNotNull history as? VideoSearchHistory
                        })
                    } else {
                        setHistoryList(mutableListOf())
                    }
                }
                else -> {}
            }
        }
    }

    //搜索
    private fun search(
        keyword: String?,
        isForceChangeTab: Boolean = true
    ) {
        // Only a non-empty keyword is saved. The history list is reloaded after the save emits,
        // whatever state it reports.
        if (!keyword.isNullOrEmpty()) {
            //往数据库增加历史记录
            viewModel.saveSearchHistory(keyword).observe(this) {
                updateHistory()
            }
        }
        // The selected ids are read here, which is the only place the filter panel's choices
        // become applied values. Reset and panel taps alone do not change the results.
        binding.flFilter.visibility = View.GONE
        currentPubTimeType = pubTimeFilterAdapter.getSelectedFilterId()
        currentSortType = sortFilterAdapter.getSelectedFilterId()
        // All five fragments are rebuilt on every search. Only VideoFragment receives keywordId,
        // keywordType and the filter ids; the other tabs get only the keyword. The order must
        // match the TAB_INDEX constants, e.g. the user tab is at position 3.
        val fragments = ArrayList<Fragment>().apply {
            add(
                VideoFragment.newInstance(
                    keyword = keyword,
                    keywordId = keywordId,
                    keywordType = keywordType,
                    currentPubTimeType,
                    currentSortType,
                )
            )
            add(MediaFragment.newInstance(keyword))
            add(NovelFragment.newInstance(keyword))
            add(UserFragment.newInstance(keyword))
            add(GallerySearchFragment.newInstance(keyword))
        }
        val tabNames = ArrayList<String>().apply {
            add(getString(R.string.video))
            add(getString(R.string.media))
            add(getString(R.string.book))
            add(getString(R.string.user))
            add(getString(R.string.gallery))
        }
        // The page is read before the adapter is replaced, so a search that keeps its tab (Confirm
        // or the intent label) can go back to it.
        val currentItem = binding.viewPager.currentItem
        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, tabNames)
        binding.viewPager.adapter = adapter
        // The page limit equals the fragment count, so all five result pages stay alive around the
        // current one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        if (isForceChangeTab) {
            // Forced tab choice follows keywordType. For example, a history search launched with
            // tabIndex 1 gets KEY_TYPE_MEDIA and opens page 1, while a null or unknown type opens
            // the video page.
            binding.viewPager.setCurrentItem(
                when (keywordType) {
                    KeywordAssociateBean.KEY_TYPE_SHORT_VIDEO -> TAB_INDEX_SHORT_VIDEO
                    KeywordAssociateBean.KEY_TYPE_MEDIA -> TAB_INDEX_MEDIA
                    KeywordAssociateBean.KEY_TYPE_NOVEL -> TAB_INDEX_NOVEL
                    KeywordAssociateBean.KEY_TYPE_USER -> TAB_INDEX_USER
                    KeywordAssociateBean.KEY_TYPE_GALLERY -> TAB_INDEX_GALLERY
                    else -> TAB_INDEX_SHORT_VIDEO
                }, false
            )
        } else {
            binding.viewPager.setCurrentItem(currentItem, false)
        }
        // Recomputed after the adapter swap so the filter icon matches the page now shown,
        // whatever the page listener did during the change.
        binding.ivFilter.visibility = if (binding.viewPager.currentItem == TAB_INDEX_SHORT_VIDEO) View.VISIBLE else View.GONE

    }

    //切换界面
    private fun showScreen(type: ScreenType) {
        // AliPlayerListManager.pauseAll() is called on every screen change, including a switch
        // into the result screen.
        AliPlayerListManager.pauseAll()
        when (type) {
            ScreenType.SCREEN_LABEL -> {
                binding.smartRefreshLayoutLabel.visibility = View.VISIBLE
                binding.rvKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_KEY_WORD -> {
                binding.smartRefreshLayoutLabel.visibility = View.GONE
                binding.rvKeyword.visibility = View.VISIBLE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_RESULT -> {
                binding.smartRefreshLayoutLabel.visibility = View.GONE
                binding.rvKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.VISIBLE
            }
        }
    }

    //获取labels和history
    private fun getLabelsAndHistory() {
        // A single request returns both lists as a Pair: first the history, second the label page.
        // Failure shows a toast and the retry view.
        viewModel.getLabelAndHistoryList(labelPageSize).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLabelAndHistoryLoading()
                }
                is ResultState.Fail -> {
                    // finishLoadMore is called on every outcome, so the refresh layout does not
                    // stay in its loading state.
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                    ToastUtils.showShort(it.message)
                    showLabelAndHistoryError()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                    showLabelAndHistoryContent()
                    val data = it.data
                    if (data is Pair<*, *>) {
                        val historyData = data.first
                        if (historyData is List<*>) {
                            setHistoryList(historyData.mapNotNull { history ->
                                return@mapNotNull history as? VideoSearchHistory
                            })
                        } else {
                            setHistoryList(mutableListOf())
                        }
                        val labelData = data.second
                        if (labelData is LabelListResponseBean) {
                            val labels = labelData.data
                            setLabelList(labels)
                            // Load-more stays on only when the first page was full. With a page
                            // size of 40, 40 labels enable it and 39 or null disable it.
                            binding.smartRefreshLayoutLabel.setEnableLoadMore((labels?.size ?: 0) >= labelPageSize)
                        } else {
                            setLabelList(mutableListOf())
                            binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                        }
                    } else {
                        setLabelList(mutableListOf())
                        setHistoryList(mutableListOf())
                    }
                }
                else -> {}
            }
        }
    }

    //标签加载更多
    private fun loadMoreLabel() {
        // Follows the same full-page rule as the first load. New labels are appended with addAll
        // instead of replacing the list, and an empty or missing page turns load-more off.
        viewModel.loadMoreLabel(labelPageSize).observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                    val data = it.data
                    if (data is LabelListResponseBean) {
                        data.data?.let { labels ->
                            if (labels.isNotEmpty()) {
                                labelAdapter.addAll(labels)
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(labels.size >= labelPageSize)
                            } else {
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                            }
                        } ?: kotlin.run {
                            binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                        }
                    } else {
                        binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Calls AliPlayerListManager.pauseAll() whenever the activity pauses, in addition to the calls
     * on screen and tab changes.
     */
    override fun onPause() {
        super.onPause()
        AliPlayerListManager.pauseAll()
    }

    //设置历史记录
    private fun setHistoryList(historyList: List<VideoSearchHistory>) {
        // An empty list hides the section without calling submitList, so the adapter keeps its
        // previous items behind the hidden view.
        if (historyList.isEmpty()) {
            binding.flHistoryTitle.visibility = View.GONE
            binding.rvHistory.visibility = View.GONE
        } else {
            binding.flHistoryTitle.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.VISIBLE
            historyAdapter.submitList(historyList)
        }
    }

    //设置标签列表
    private fun setLabelList(labelList: List<LabelListResponseBean.Label>?) {
        // A null or empty label list hides the label header and list. As with history, the adapter
        // is not updated in that case.
        if (labelList == null || labelList.isEmpty()) {
            binding.ivLabel.visibility = View.GONE
            binding.rvLabel.visibility = View.GONE
        } else {
            binding.ivLabel.visibility = View.VISIBLE
            binding.rvLabel.visibility = View.VISIBLE
            labelAdapter.run {
                submitList(labelList)
            }
        }
    }

    //label和history的loading状态
    private fun showLabelAndHistoryLoading() {
        binding.loadingLabelAndHistory.visibility = View.VISIBLE
        binding.retryViewLabelAndHistory.visibility = View.GONE
        binding.llLabelAndHistory.visibility = View.GONE
    }

    //label和history的error状态
    private fun showLabelAndHistoryError() {
        binding.loadingLabelAndHistory.visibility = View.GONE
        binding.retryViewLabelAndHistory.visibility = View.VISIBLE
        binding.retryViewLabelAndHistory.updateShowType(RetryView.ShowType.Retry)
        // Retry re-runs all of initData, which again shows the start page, re-requests filters
        // silently and repeats the intent label search if one was given.
        binding.retryViewLabelAndHistory.setOnClickRetryButtonListener {
            initData()
        }
        binding.llLabelAndHistory.visibility = View.GONE
    }

    //label和history的content状态
    private fun showLabelAndHistoryContent() {
        binding.loadingLabelAndHistory.visibility = View.GONE
        binding.retryViewLabelAndHistory.visibility = View.GONE
        binding.llLabelAndHistory.visibility = View.VISIBLE
    }

    private fun getKeywordAssociate() {
        val value = binding.edtSearch.text?.trim()
        if (!value.isNullOrEmpty()) {
            // The trimmed text is captured here so the response can later be checked against what
            // the field holds at that time.
            val keyword = binding.edtSearch.text?.trim().toString()
            showScreen(ScreenType.SCREEN_KEY_WORD)
            viewModel.keywordAssociate(keyword).observe(this) {
                when (it) {
                    is ResultState.Loading -> {

                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        val items = ArrayList<KeywordAssociateBean>()
                        val data = it.data
                        if (data is List<*>) {
                            data.forEach { item ->
                                (item as? KeywordAssociateBean)?.run {
                                    items.add(this)
                                }
                            }
                        }
                        // Responses for outdated input are dropped. If the user typed "ab" then
                        // "abc", a late reply for "ab" no longer matches the field and is ignored.
                        // A match still updates the list even if a result screen is now showing.
                        if (keyword == binding.edtSearch.text?.trim().toString()) {
                            setKeywordList(keyword, items)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setKeywordList(keyword: String, keywordList: MutableList<KeywordAssociateBean>) {
        // The adapter's keyword is set before the new list is submitted, so the rows are bound
        // with the keyword that produced them.
        keywordAdapter.keyword = keyword
        keywordAdapter.submitList(keywordList)
    }

    //类型切换
    enum class ScreenType {
        /**
         * Start page with the label list and search history.
         */
        SCREEN_LABEL,
        /**
         * Suggestion list shown while edtSearch holds non-blank text.
         */
        SCREEN_KEY_WORD,
        /**
         * Tabbed result pager filled by search.
         */
        SCREEN_RESULT
    }

    companion object {
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"
        private const val KEY_LABEL = "KEY_LABEL"
        /**
         * These indices are ViewPager positions in the fragment order built by search, and also
         * the values passed as KEY_TAB_INDEX.
         */
        const val TAB_INDEX_SHORT_VIDEO = 0
        const val TAB_INDEX_MEDIA = 1
        const val TAB_INDEX_NOVEL = 2
        const val TAB_INDEX_USER = 3
        const val TAB_INDEX_GALLERY = 4

        /**
         * Both extras are always written. The empty default label means initData shows the start
         * page instead of searching.
         */
        fun open(context: Context, tabIndex: Int = TAB_INDEX_SHORT_VIDEO, label: String = "") {
            val intent = Intent(context, VideoSearchActivity::class.java)
            intent.putExtra(KEY_TAB_INDEX, tabIndex)
            intent.putExtra(KEY_LABEL, label)
            context.startActivity(intent)
        }
    }
}
