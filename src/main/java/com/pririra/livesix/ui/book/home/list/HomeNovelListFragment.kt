/*
 * Shows one category's home novel feed as a grid RecyclerView inside a pull-to-refresh layout,
 * switching by hand between loading, empty and content states. A refresh asks the view model for
 * the recommend list and flattens it into adapter rows: a rank tab row with the first rank's
 * novels, then a title row and its grid or full-width novel rows for each part. Load-more appends
 * full-width rows from a paged call. A refresh turns load-more on only when the last full-width
 * section had novels, and it stays on while pages come back full. The isRefreshing and
 * isLoadingMore flags keep the two requests from overlapping, and the bookshelf button toggles a
 * rank novel's collect status at once, putting the old value back if the request fails.
 */
package com.pririra.livesix.ui.book.home.list

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentNovelHomeListBinding
import com.pririra.livesix.ui.book.api.bean.NovelHomeRecommendListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.category.NovelCategoryHomeActivity
import com.pririra.livesix.ui.book.home.list.adapter.NovelListAdapter
import com.pririra.livesix.ui.book.home.list.adapter.NovelListAdapter.ItemEntity
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.utils.UserInfoManager

class HomeNovelListFragment : BaseFragment<FragmentNovelHomeListBinding>() {
    private val viewModel: HomeNovelListViewModel by viewModels()


    /**
     * Read once on first use; null when the fragment has no arguments, and -1 when the key is
     * missing.
     */
    private val categoryId by lazy {
        arguments?.getLong(KEY_CATEGORY_ID, -1)
    }


    /**
     * Created with the fragment, so the click listeners in init can be attached before any view
     * exists.
     */
    private val adapter = NovelListAdapter()

    override fun initData() {

    }

    /**
     * Runs at construction; each handler looks up the row by adapter position at click time, so it
     * reads the list as it is when the user taps.
     */
    init {
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.items[position]
            // Title rows open their category only when showMore is 1; grid, rank and full-width
            // novel rows open the reader, and every other type ignores clicks.
            when (entity.itemType) {
                ItemEntity.TYPE_TITLE -> {
                    entity.novelPartBean?.let { bean ->
                        if (bean.showMore == 1) {
                            NovelCategoryHomeActivity.open(requireContext(), bean.id)
                        }
                    }
                }

                ItemEntity.TYPE_GRID_NOVEL, ItemEntity.TYPE_RANK_NOVEL, ItemEntity.TYPE_FULL_WIDTH_NOVEL -> {
                    entity.novelBean?.id?.let { novelId ->
                        BookReadActivity.open(requireContext(), novelId)
                    }
                }
            }
        }

        // Logged-out users are sent to login before the row is looked at; only rank rows react
        // to the bookshelf button.
        adapter.addOnItemChildClickListener(R.id.tvAddBookshelf) { _, _, position ->
            if (UserInfoManager.isLogin()) {
                val entity = adapter.items[position]
                if (entity.itemType == ItemEntity.TYPE_RANK_NOVEL) {
                    addBookshelf(entity, position)
                }
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }

        // Without an item animator, notifyItemChanged from the bookshelf toggle redraws the row in
        // place instead of playing a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        val layoutManager = binding.recyclerView.layoutManager
        // The adapter gives each row its span size, so rows can take different widths in the grid;
        // with any other layout manager this step is skipped.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return adapter.getSpanSize(position)
                }
            }
        }
    }

    override fun initObserver() {

    }

    /**
     * Each lazy resume triggers a refresh, and refreshData returns early while a refresh or
     * load-more is still running.
     */
    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        refreshData()
    }

    /**
     * Set for the whole refresh request and cleared on Fail or Success; through isLoading() it
     * blocks both refreshData and loadMoreData alongside isLoadingMore.
     */
    private var isRefreshing = false

    private fun refreshData() {
        if (isLoading()) {
            return
        }
        isRefreshing = true
        // Each call observes the LiveData that homeRecommendList returns, with the fragment as
        // owner; Loading shows the full-screen loader unless a pull-to-refresh is already showing
        // progress.
        viewModel.homeRecommendList(categoryId).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    isRefreshing = false
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.showShort(state.message)
                    // A failed refresh keeps rows that are already shown and falls back to the
                    // empty state only when the adapter has nothing.
                    if (adapter.itemCount == 0) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }

                is ResultState.Success -> {
                    isRefreshing = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = state.data
                    if (data is NovelHomeRecommendListResponseBean) {
                        // With both sections empty there is nothing to show, and the adapter's
                        // current list is not replaced.
                        if (data.novelPartList.isNullOrEmpty() && data.rankList.isNullOrEmpty()) {
                            showEmpty()
                            return@observe
                        }
                        val result = ArrayList<ItemEntity>()
                        val rankList = data.rankList
                        if (!rankList.isNullOrEmpty()) {
                            // Numbers each rank's novels from 1 within that rank, for every rank
                            // and not only the first; for example, three novels get 1, 2 and 3.
                            for (item in rankList) {
                                item.novelList?.forEachIndexed { index, novelBean ->
                                    novelBean._positioin = index + 1
                                }
                            }
                            // The first rank is marked selected, and only its novels are added as
                            // rank rows, right after the single tab row that carries the whole
                            // rank list.
                            rankList.firstOrNull()?._isSelected = true
                            result.add(ItemEntity.createRankTabBean(rankList))
                            val firstRank = rankList.firstOrNull()
                            if (firstRank != null) {
                                val novelList = firstRank.novelList
                                if (novelList != null) {
                                    for (item in novelList) {
                                        result.add(ItemEntity.createRankNovelBean(item))
                                    }
                                }
                            }
                        }

                        // Reflects whether the last full-width section had novels
                        var hasFullWidth = false

                        val novelPartList = data.novelPartList
                        if (!novelPartList.isNullOrEmpty()) {
                            for (item in novelPartList) {
                                // listMode 1 yields grid rows and 2 yields full-width rows; any
                                // other mode, and any part with no novels, adds nothing.
                                when (item.listMode) {
                                    1 -> {
                                        val novelList = item.novelList
                                        if (!novelList.isNullOrEmpty()) {
                                            // The title row gets a copy of the part without its
                                            // novel list, so the title entity carries only the
                                            // header data.
                                            result.add(
                                                ItemEntity.createTitleBean(
                                                    item.copy(novelList = null)
                                                )
                                            )
                                            for (novelBean in novelList) {
                                                result.add(
                                                    ItemEntity.createGridNovelBean(novelBean)
                                                )
                                            }
                                        }
                                    }

                                    2 -> {
                                        val novelList = item.novelList
                                        if (!novelList.isNullOrEmpty()) {
                                            result.add(
                                                ItemEntity.createTitleBean(
                                                    item.copy(novelList = null)
                                                )
                                            )
                                            for (novelBean in novelList) {
                                                result.add(
                                                    ItemEntity.createFullWidthNovelBean(novelBean)
                                                )
                                            }
                                            hasFullWidth = true
                                        } else {
                                            hasFullWidth = false
                                        }
                                    }

                                    else -> {

                                    }
                                }
                            }
                        }
                        // Example: parts with modes 2 (five novels) then 1 enable load-more,
                        // because mode 1 leaves the flag alone; modes 1 then 2 with an empty list
                        // disable it.
                        binding.smartRefreshLayout.setEnableLoadMore(hasFullWidth)
                        // Reached when no rank list existed and every part had an unsupported mode
                        // or no novels.
                        if (result.isEmpty()) {
                            showEmpty()
                            return@observe
                        }
                        showContent()
                        // The page counter is reset only here, after a successful refresh that
                        // produced rows, so a failed or empty refresh leaves it where load-more
                        // left it.
                        adapter.submitList(result)
                        viewModel.page = 1
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the list stays visible
        // instead of being swapped for the full-screen loader.
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Shows the retry view as an empty placeholder and keeps the refresh layout visible, hiding
     * only the list.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Cleared on both Fail and Success; while set, refreshData and loadMoreData both return early.
     */
    private var isLoadingMore = false
    private fun loadMoreData() {
        if (isLoading()) {
            return
        }
        isLoadingMore = true
        // Requests 10 items, and the same number decides below whether load-more stays enabled.
        viewModel.loadLikeBooks(false, categoryId, 10).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {

                }

                is ResultState.Fail -> {
                    isLoadingMore = false
                    ToastUtils.showShort(state.message)
                    binding.smartRefreshLayout.finishLoadMore()
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    isLoadingMore = false
                    val data = state.data
                    if (data is NovelPageListResponseBean) {
                        val result = ArrayList<ItemEntity>()
                        val novelList = data.data
                        if (!novelList.isNullOrEmpty()) {
                            for (novelBean in novelList) {
                                result.add(
                                    ItemEntity.createFullWidthNovelBean(novelBean)
                                )
                            }
                            // New rows are appended after the existing ones and never replace the
                            // refreshed list.
                            adapter.addAll(result)
                            // A short page ends paging: for example, 7 items turn load-more off
                            // and 10 keep it on.
                            binding.smartRefreshLayout.setEnableLoadMore(novelList.size >= 10)
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        // A payload of any other type also turns load-more off.
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    private fun isLoading() = isRefreshing || isLoadingMore

    /**
     * Blocks a second toggle while a bookshelf request is pending; taps during that time are
     * ignored, not queued.
     */
    private var isAdding = false
    private fun addBookshelf(
        item: ItemEntity,
        position: Int
    ) {
        if (isAdding) {
            return
        }
        val oldCollectStatus = item.novelBean?.collectStatus
        // Flips 1 to 0 and anything else, including null, to 1.
        val addCollectStatus = if (oldCollectStatus == 1) {
            0
        } else {
            1
        }
        // The row shows the new status before the request returns.
        item.novelBean?.collectStatus = addCollectStatus
        adapter.notifyItemChanged(position)
        isAdding = true
        viewModel.addToBookShelf(item.novelBean?.id, addCollectStatus).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {

                }

                is ResultState.Fail -> {
                    isAdding = false
                    ToastUtils.showShort(state.message)
                    // On failure the saved old status, which may be null, is written back to the
                    // same entity and the row is redrawn.
                    item.novelBean?.collectStatus = oldCollectStatus
                    adapter.notifyItemChanged(position)
                }

                is ResultState.Success -> {
                    isAdding = false
                    // The toast follows addCollectStatus as it was sent.
                    if (addCollectStatus == 1) {
                        ToastUtils.showShort(getString(R.string.add_bookshelf_toast))
                    } else {
                        ToastUtils.showShort(getString(R.string.remove_bookshelf_toast))
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"

        /**
         * Stores the category under KEY_CATEGORY_ID, where categoryId reads it lazily on first
         * use.
         */
        fun newInstance(category: Long?): HomeNovelListFragment {
            val fragment = HomeNovelListFragment()
            fragment.arguments = bundleOf(KEY_CATEGORY_ID to category)
            return fragment;
        }
    }
}
