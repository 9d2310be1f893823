/*
 * Runs a forum search screen with three panes: a hot-user list, a keyword-suggestion list and a
 * tabbed result pager with article and user tabs. Each edit of the search box picks the pane:
 * non-empty text shows suggestions and asks the view model for them, and empty text goes back to
 * hot users. A search can start from the search button, from a suggestion tap, or from a label
 * passed in the launch intent. Each search rebuilds the pager with new fragments for the keyword.
 * Before a forced tab switch, keywordType must be set, because it chooses the opening tab.
 */
package com.pririra.livesix.ui.forum.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityForumSearchBinding
import com.pririra.livesix.ui.forum.api.bean.HotUserResponseBean
import com.pririra.livesix.ui.forum.search.forum.SearchForumFragment
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.bean.KeywordAssociateBean
import com.pririra.livesix.ui.shortvideo.search.adapter.FilterAdapter
import com.pririra.livesix.ui.shortvideo.search.adapter.KeywordAdapter
import com.pririra.livesix.ui.shortvideo.search.user.UserFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import com.pririra.livesix.view.softinput.hideSoftInput

class ForumSearchActivity : BaseActivity<ActivityForumSearchBinding>() {
    private val viewModel: ForumSearchViewModel by viewModels()
    /**
     * The label comes from the launch intent. open() always puts a label, and its default is
     * empty, so initData runs no automatic search unless a non-empty label was given.
     */
    private val label: String? by lazy { intent.getStringExtra(KEY_LABEL) }
    /**
     * Falls back to the article tab when the intent has no tab extra.
     */
    private val tabIndex: Int by lazy { intent.getIntExtra(KEY_TAB_INDEX, TAB_INDEX_FORUM) }

    private val sortFilterAdapter = FilterAdapter()
    private val pubTimeFilterAdapter = FilterAdapter()
    /**
     * Set from the tapped suggestion and cleared to null by a search-button search.
     */
    private var keywordId: Long? = null
    /**
     * Read by search when it forces a tab: 7 opens the user tab (page 1), and any other value or
     * null opens the article tab (page 0).
     */
    private var keywordType: Int? = null
    /**
     * Together with currentSortType, this holds the filter selection captured from the filter
     * adapters at the start of each search.
     */
    private var currentPubTimeType: Int? = null
    private var currentSortType: Int? = null

    /**
     * Each value stands for one pane, and showScreen makes exactly that pane visible.
     */
    enum class ScreenType {
        SCREEN_HOT_USER,
        SCREEN_KEY_WORD,
        SCREEN_RESULT
    }

    companion object {
        private const val KEY_LABEL = "KEY_LABEL"
        private const val KEY_TAB_INDEX = "KEY_TAB_INDEX"

        const val TAB_INDEX_FORUM = 0 //文章
        const val TAB_INDEX_USER = 1 //用户

        /**
         * tabIndex should be TAB_INDEX_FORUM or TAB_INDEX_USER, because initData uses it directly
         * as a pager page index.
         */
        fun open(context: Context, tabIndex: Int = TAB_INDEX_FORUM, label: String = "") {
            val intent = Intent(context, ForumSearchActivity::class.java).apply {
                putExtra(KEY_TAB_INDEX, tabIndex)
                putExtra(KEY_LABEL, label)
            }
            context.startActivity(intent)
        }
    }

    private val hotUserAdapter = SearchHotUserAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val userId = items[position].userId ?: return@setOnItemClickListener
            ProfileActivity.open(this@ForumSearchActivity, userId, "forum")
        }
    }

    private val keywordAdapter = KeywordAdapter().apply {
        onItemKeyWordClickListener = { position ->
            if (position >= 0 && position < items.size) {
                this@ForumSearchActivity.hideSoftInput()
                val keywordAssociateBean = items[position]
                val keyword = keywordAssociateBean.keyword
                if (!keyword.isNullOrEmpty()) {
                    // setText fires afterTextChanged, which switches to the suggestion pane and
                    // requests suggestions, so the result pane has to be shown after this call.
                    binding.edtSearch.setText(keyword)
                    binding.edtSearch.setSelection(keyword.length)
                    showScreen(ScreenType.SCREEN_RESULT)
                    this@ForumSearchActivity.hideSoftInput()
                    //搜索
                    keywordId = keywordAssociateBean.keywordId
                    keywordType = keywordAssociateBean.keywordType
                    // Passing true lets the suggestion's keywordType choose the tab, for example
                    // type 7 opens the user tab.
                    search(keyword, true)
                }
            }
        }
    }

    override fun initObserver() {


    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            titleBar(R.id.layout_header)
            init()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }

        binding.rvHotUser.adapter = hotUserAdapter
        binding.rvKeyword.adapter = keywordAdapter

        //监听RecyclerView的滚动事件，一旦滚动则收起输入法
        binding.rvKeyword.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this@ForumSearchActivity.hideSoftInput()
            }
        })
        // Clearing the text goes through the watcher, which hides this button and shows the
        // hot-user pane.
        binding.edtClear.setOnClickListener { binding.edtSearch.setText("") }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This runs for programmatic setText calls as well as typing.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding.edtClear.visibility = View.VISIBLE
                    showScreen(ScreenType.SCREEN_KEY_WORD)
                    getKeywordAssociate()
                } else {
                    binding.edtClear.visibility = View.GONE
                    showScreen(ScreenType.SCREEN_HOT_USER)
                }
            }

        })

        binding.tvSearch.setOnClickListener {
            val editable = binding.edtSearch.text
            if (!editable.isNullOrEmpty()) {
                showScreen(ScreenType.SCREEN_RESULT)
                //收起软键盘
                hideSoftInput()
                keywordId = null
                // For example, opened with TAB_INDEX_USER (1) gives keywordType 7, so search shows
                // page 1; tabIndex 0 gives 6, which falls to page 0.
                keywordType = when (tabIndex) {
                    TAB_INDEX_FORUM -> 6
                    TAB_INDEX_USER -> 7
                    else -> null
                }
                search(editable.toString(), true)
            }
        }

    }

    override fun initData() {
        //显示热门用户列表
        showScreen(ScreenType.SCREEN_HOT_USER)
        getHotUserList()

        // The lazy property is copied to a local so the null-or-empty check can smart-cast it to
        // String.
        val label = label
        if (!label.isNullOrEmpty()) {
            // As with a suggestion click, setText switches to the suggestion pane, so the result
            // pane is shown afterwards. The pager then opens on the requested tab.
            binding.edtSearch.setText(label)
            showScreen(ScreenType.SCREEN_RESULT)
            //搜索
            search(label, false)
            // search(label, false) only restores the page the pager had before the rebuild, so the
            // requested tab is selected here afterwards.
            binding.viewPager.setCurrentItem(tabIndex, false)
        }
    }

    /**
     * 搜索
     * @param keyword
     * @param isForceChangeTab 是否强制切换tab
     */
    private fun search(keyword: String, isForceChangeTab: Boolean) {
        // The filter selection is captured at search time, so later filter changes do not alter
        // this search's stored values.
        currentPubTimeType = pubTimeFilterAdapter.getSelectedFilterId()
        currentSortType = sortFilterAdapter.getSelectedFilterId()

        //结果列表
        val fragments = mutableListOf<Fragment>()
        // Page order is fixed: article at 0 and user at 1. TAB_INDEX_* and the keywordType-to-page
        // mapping in this method rely on that order.
        fragments.add(SearchForumFragment.newInstance(keyword))
        fragments.add(UserFragment.newInstance(keyword))
        //标签集合
        val titles = mutableListOf<String>()
        titles.add(getString(R.string.article))
        titles.add(getString(R.string.user))

        // The page is read before the new adapter is set, because replacing the adapter can reset
        // the pager's position.
        val currentItem = binding.viewPager.currentItem

        // A new adapter with new fragments is built on every search, so both tabs reload with the
        // new keyword.
        val adapter = NoCacheFragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        //给ViewPager设置适配器
        binding.viewPager.adapter = adapter
        // Set to 2, which keeps both result pages attached while the other one is showing.
        binding.viewPager.offscreenPageLimit = fragments.size
        //将TabLayout和ViewPager建立联系
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        if (isForceChangeTab) {
            when (keywordType) {
                7 -> binding.viewPager.setCurrentItem(1, false)
                else -> binding.viewPager.setCurrentItem(0, false)
            }
        }
        else {
            binding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    /**
     * 展示某一屏
     * @param type ScreenType
     */
    private fun showScreen(type: ScreenType) {
        // The panes are exclusive: the hot-user refresh layout, the suggestion list and the result
        // layout, with one of them visible.
        when (type) {
            ScreenType.SCREEN_HOT_USER -> {
                binding.smartRefreshLayoutHotUser.visibility = View.VISIBLE
                binding.rvKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_KEY_WORD -> {
                binding.smartRefreshLayoutHotUser.visibility = View.GONE
                binding.rvKeyword.visibility = View.VISIBLE
                binding.searchResultLayout.visibility = View.GONE
            }
            ScreenType.SCREEN_RESULT -> {
                binding.smartRefreshLayoutHotUser.visibility = View.GONE
                binding.rvKeyword.visibility = View.GONE
                binding.searchResultLayout.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun getHotUserList() {
        // Loading shows the spinner, success fills the list, and failure shows a toast plus the
        // retry view. Refresh and load-more are ended on both outcomes.
        viewModel.userHotSearch().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLabelAndHistoryLoading()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutHotUser.finishRefresh()
                    binding.smartRefreshLayoutHotUser.finishLoadMore()
                    showLabelAndHistoryContent()
                    val result = resultState.data
                    // The payload type is not checked in advance. Only HotUserResponseBean
                    // elements are kept, and a non-list payload is treated as an empty list.
                    if (result is List<*>) {
                        val list = mutableListOf<HotUserResponseBean>()
                        result.forEach {
                            if (it is HotUserResponseBean)
                                list.add(it)
                        }
                        setHotUserList(list)
                    } else {
                        // An empty result hides both the hot-user heading and its list.
                        setHotUserList(emptyList())
                    }

                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutHotUser.finishRefresh()
                    binding.smartRefreshLayoutHotUser.finishLoadMore()
                    ToastUtils.showShort(resultState.message)
                    showLabelAndHistoryError()
                }
                else -> {}
            }
        }
    }

    private fun setHotUserList(hotUserList: List<HotUserResponseBean>) {
        if (hotUserList.isNotEmpty()) {
            binding.tvHotUser.visibility = View.VISIBLE
            binding.rvHotUser.visibility = View.VISIBLE
            hotUserAdapter.submitList(hotUserList)
        } else {
            binding.tvHotUser.visibility = View.GONE
            binding.rvHotUser.visibility = View.GONE
        }
    }

    private fun showLabelAndHistoryLoading() {
        binding.loadingLabelAndHistory.visibility = View.VISIBLE
        binding.retryViewLabelAndHistory.visibility = View.GONE
        binding.llLabelAndHistory.visibility = View.GONE
    }

    private fun showLabelAndHistoryError() {
        binding.loadingLabelAndHistory.visibility = View.GONE
        binding.retryViewLabelAndHistory.visibility = View.VISIBLE
        binding.retryViewLabelAndHistory.updateShowType(RetryView.ShowType.Retry)
        // Retry calls initData again, which reloads hot users and also repeats the label search if
        // a label was passed.
        binding.retryViewLabelAndHistory.setOnClickRetryButtonListener { initData() }
        binding.llLabelAndHistory.visibility = View.GONE
    }

    private fun showLabelAndHistoryContent() {
        binding.loadingLabelAndHistory.visibility = View.GONE
        binding.retryViewLabelAndHistory.visibility = View.GONE
        binding.llLabelAndHistory.visibility = View.VISIBLE
    }

    private fun getKeywordAssociate() {
        val text = binding.edtSearch.text
        // Empty text requests nothing and leaves the current pane unchanged.
        if (!text.isNullOrEmpty()) {
            val keyword = text.toString()
            showScreen(ScreenType.SCREEN_KEY_WORD)
            viewModel.keywordAssociate(keyword).observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {}
                    is ResultState.Success -> {
                        // Elements of other types in the payload are skipped, so a non-list
                        // payload produces an empty suggestion list.
                        val list = mutableListOf<KeywordAssociateBean>()
                        val result = resultState.data
                        if (result is List<*>) {
                            result.forEach {
                                if (it is KeywordAssociateBean)
                                    list.add(it)
                            }
                        }
                        // Stale responses are discarded. If the user typed "a" and then "ab", a
                        // late reply for "a" no longer matches the box and is ignored.
                        if (keyword == binding.edtSearch.text?.toString())
                            setKeywordList(keyword, list)

                    }
                    is ResultState.Fail -> {
                        // On failure the suggestion list keeps its previous items, and only a
                        // toast is shown.
                        ToastUtils.showShort(resultState.message)
                    }
                    else -> {}
                }
            }
        }

    }

    private fun setKeywordList(keyword: String, keywordList: List<KeywordAssociateBean>) {
        // The keyword is handed to the adapter together with the list it produced, so both
        // describe the same query.
        keywordAdapter.keyword = keyword
        keywordAdapter.submitList(keywordList)
    }

}
