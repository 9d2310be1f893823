/*
 * Shows a paged list of novels for one category passed in through the arguments, with filters for
 * a second-level sub-category and a sort type, and a bookshelf toggle on each novel. The
 * sub-categories appear in two adapters, a top strip and a collapsible panel (flSubCategory). A
 * pick in either one marks the same index in both, then reloads page one. getRankList builds each
 * request from the argument's id, the selected top-strip item and the selected sort item, asking
 * for 20 novels. It then switches the screen between loading, error, empty and content states.
 */
package com.pririra.livesix.ui.book.category.fragment

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentBookCategoryBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelSubCategoryBean
import com.pririra.livesix.ui.book.category.fragment.adapter.NovelRankAdapter
import com.pririra.livesix.ui.book.category.fragment.adapter.NovelSortAdapter
import com.pririra.livesix.ui.book.category.fragment.adapter.NovelSubCategoryAdapter
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.utils.UserInfoManager
import kotlin.math.abs
import kotlin.math.min

class NovelCategoryFragment : BaseFragment<FragmentBookCategoryBinding>() {
    /**
     * Supplies both the paged novel request and the bookshelf request, and each call's result is
     * observed with this fragment as owner.
     */
    private val viewModel: NovelCategoryViewModel by viewModels()
    /**
     * Blocks a second bookshelf toggle while one request is pending; it is set before the request
     * and cleared on either Fail or Success.
     */
    private var isAdding = false

    companion object {
        private const val KEY_SUB_CATEGORY_BEAN = "KEY_SUB_CATEGORY_BEAN"
        fun newInstance(bean: NovelSubCategoryBean) =
            NovelCategoryFragment().apply {
                arguments = bundleOf(KEY_SUB_CATEGORY_BEAN to bean)
            }
    }

    /**
     * Read lazily and may be null or of another type; initView sets up the filters only when it is
     * a NovelSubCategoryBean, and the selection flags on its lists are changed in place.
     */
    private val subCategoryBean by lazy {
        arguments?.getSerializable(KEY_SUB_CATEGORY_BEAN)
    }

    /**
     * A tap on the already selected item does nothing; otherwise the same index is marked in both
     * adapters, page one is reloaded and the panel is closed.
     */
    private val topSubCategoryAdapter = NovelSubCategoryAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val itemModel = adapter.items[position]
            if (itemModel._isSelected == true) return@setOnItemClickListener
            selectedTopSubCategory(position)
            selectedSubCategory(position)
            getRankList(true)
            binding.flSubCategory.visibility = View.GONE
        }
    }

    /**
     * Same as the top strip, but it also scrolls the top strip, because the item chosen in the
     * panel may lie outside the strip's visible part.
     */
    private val subCategoryAdapter = NovelSubCategoryAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val itemModel = adapter.items[position]
            if (itemModel._isSelected == true) return@setOnItemClickListener
            selectedSubCategory(position)
            selectedTopSubCategory(position)
            topSubCategoryScrollToPosition(position, true)
            getRankList(true)
            binding.flSubCategory.visibility = View.GONE
        }
    }

    private val novelSortAdapter = NovelSortAdapter().apply {

        setOnItemClickListener { adapter, _, position ->
            val itemModel = adapter.items[position]
            if (itemModel._isSelected == true) return@setOnItemClickListener
            // Single choice: only the tapped index keeps the selected flag, and the new sort takes
            // effect from page one.
            adapter.items.forEachIndexed { index, model ->
                model._isSelected =
                    index == position
            }
            adapter.notifyDataSetChanged()
            getRankList(true)
        }
    }

    private val novelRankAdapter = NovelRankAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val itemModel = adapter.items[position]
            // A novel with a null id cannot be opened, so the tap is ignored.
            itemModel.id?.let {
                BookReadActivity.open(
                    requireContext(),
                    it,
                )
            }
        }

        addOnItemChildClickListener(R.id.tvAddBookshelf) { adapter, _, position ->
            if (UserInfoManager.isLogin()) {
                val item = adapter.items[position]
                addBookshelf(item, position)
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }


    override fun initView() {
        // Animations are off so the whole-list notifyDataSetChanged calls used for selection
        // redraw without animating.
        binding.rvTopSubCategory.itemAnimator = null
        binding.rvTopSubCategory.adapter = topSubCategoryAdapter
        binding.rvSubCategory.itemAnimator = null
        binding.rvSubCategory.adapter = subCategoryAdapter
        binding.rvSort.itemAnimator = null
        binding.rvSort.adapter = novelSortAdapter

        binding.rvList.itemAnimator = null
        binding.rvList.adapter = novelRankAdapter
        // When the argument is not a NovelSubCategoryBean, all filter lists stay empty and every
        // request is sent with null ids.
        if (subCategoryBean is NovelSubCategoryBean) {
            val bean = subCategoryBean as NovelSubCategoryBean
            // The first sub-category is always preselected, while a sort choice already flagged in
            // the argument is kept and the first sort is chosen only when none is flagged.
            bean.subCategoryVOS?.forEachIndexed { index, subCategoryVOS ->
                subCategoryVOS._isSelected = index == 0
            }
            if (bean.sortTypeVOS?.firstOrNull { it._isSelected == true } == null) {
                bean.sortTypeVOS?.forEachIndexed { index, sortTypeVOS ->
                    sortTypeVOS._isSelected = index == 0
                }
            }
            // Both adapters get the same list, so a position names the same sub-category in each,
            // which the click handlers rely on.
            topSubCategoryAdapter.submitList(bean.subCategoryVOS)
            subCategoryAdapter.submitList(bean.subCategoryVOS)
            novelSortAdapter.submitList(bean.sortTypeVOS)
            binding.flSubCategory.setOnClickListener {
                binding.flSubCategory.visibility = View.GONE
            }
            binding.flClickCollapse.setOnClickListener {
                binding.flSubCategory.visibility = View.GONE
            }
            binding.llClickExpand.setOnClickListener {
                binding.flSubCategory.visibility = View.VISIBLE
            }
        }


        // Pull-to-refresh reloads page one, and load-more asks the view model for the next page.
        binding.smartRefreshLayout.setOnRefreshListener {
            getRankList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getRankList(false)
        }
    }

    override fun initData() {
        getRankList(true)
    }

    /**
     * Left empty because each getRankList call observes its own request.
     */
    override fun initObserver() {
    }

    private fun selectedTopSubCategory(position: Int) {
        topSubCategoryAdapter.items.forEachIndexed { index, itemModel ->
            itemModel._isSelected = index == position
        }
        topSubCategoryAdapter.notifyDataSetChanged()
    }

    private fun selectedSubCategory(position: Int) {
        subCategoryAdapter.items.forEachIndexed { index, itemModel ->
            itemModel._isSelected = index == position
        }
        subCategoryAdapter.notifyDataSetChanged()
    }

    /**
     * Brings position into view in the top strip, first jumping near it when it is far away and
     * then scrolling to one item beyond it. Example with 20 items, first fully visible 2 and
     * position 12: offset 5, distance 10 > 5 jumps to 7, then smooth-scrolls to 13. With first 15
     * and position 3 it jumps to 8 and then scrolls to 2.
     */
    private fun topSubCategoryScrollToPosition(position: Int, isSmooth: Boolean) {
        val layoutManager = binding.rvTopSubCategory.layoutManager as LinearLayoutManager
        val findFirstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        // Caps the jump distance at 5, or at the list size when the list is shorter.
        val offset = min(5, topSubCategoryAdapter.items.size)
        // When nothing is fully visible, the layout manager returns -1, which also takes this
        // forward branch.
        if (findFirstCompletelyVisibleItemPosition < position) {
            //当前滑动出去了，
            if (abs(findFirstCompletelyVisibleItemPosition - position) > offset) {
                binding.rvTopSubCategory.scrollToPosition(position - offset)
            }
            var scrollToPosition = position + 1
            // Near the end, the one-item lead is dropped: with 20 items, position 18 gives 19 >=
            // 19, so the target stays 18.
            if (scrollToPosition >= topSubCategoryAdapter.items.size - 1) {
                scrollToPosition = position
            }
            if (isSmooth) {
                binding.rvTopSubCategory.postDelayed({
                    binding.rvTopSubCategory.smoothScrollToPosition(scrollToPosition)
                }, 100L)
            } else {
                binding.rvTopSubCategory.scrollToPosition(scrollToPosition)
            }

        } else {
            if (abs(findFirstCompletelyVisibleItemPosition - position) > offset) {
                binding.rvTopSubCategory.scrollToPosition(position + offset)
            }
            var scrollToPosition = position - 1
            // Near the start, the lead is dropped: position 1 gives 0, so the target stays 1.
            if (scrollToPosition <= 0) {
                scrollToPosition = position
            }
            if (isSmooth) {
                binding.rvTopSubCategory.postDelayed({
                    binding.rvTopSubCategory.smoothScrollToPosition(scrollToPosition)
                }, 100L)
            } else {
                binding.rvTopSubCategory.scrollToPosition(scrollToPosition)
            }
        }
    }

    /**
     * Null when no item is selected or the list is empty, and then the request goes out without
     * that filter.
     */
    private fun getCurrentSubCategory() = topSubCategoryAdapter.items.firstOrNull {
        it._isSelected == true
    }?.id

    private fun getCurrentSort() = novelSortAdapter.items.firstOrNull {
        it._isSelected == true
    }?.id

    private fun getRankList(isRefresh: Boolean) {
        val subCategoryId = (subCategoryBean as NovelSubCategoryBean?)?.id
        val secondSubCategoryId = getCurrentSubCategory()
        val sortId = getCurrentSort()
        // The page size of 20 must match the full-page check below; the fragment keeps no page
        // count, and isRefresh tells the view model whether to start over.
        viewModel.novelsByCategory(isRefresh, subCategoryId, 20, sortId, secondSubCategoryId)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loader, and showLoading also skips
                        // it while the pull-to-refresh spinner is running.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both finish calls are made because this code does not track whether
                        // refresh or load-more started the request.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        ToastUtils.showShort(it.message)
                        // A failed refresh replaces the list with the retry view; a failed
                        // load-more keeps the shown items and only shows a toast.
                        if (isRefresh) {
                            showError()
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }

                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (it.data is NovelPageListResponseBean) {
                            val data = it.data
                            // An empty page shows the empty state only on refresh, keeps any
                            // loaded items on load-more, and in both cases stops further paging.
                            if (data.data.isNullOrEmpty()) {
                                if (isRefresh) {
                                    showEmpty()
                                }
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                                return@observe
                            }
                            showContent()
                            setListData(isRefresh, data.data)
                            // A full page may have more after it: 20 items keep load-more on,
                            // while 13 turn it off.
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= 20)
                        } else {
                            // A result of any other type is shown as an empty list.
                            showEmpty()
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }

    }

    private fun setListData(isRefresh: Boolean, data: List<NovelBean>) {
        // Refresh replaces the items and jumps back to the top, while load-more appends after the
        // current ones.
        if (isRefresh) {
            novelRankAdapter.submitList(data)
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        } else {
            novelRankAdapter.addAll(data)
        }
    }

    private fun showLoading() {
        // While the pull spinner is showing, the current list stays in place under it instead of
        // being swapped for the loader.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.rvList.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // Retrying reloads page one, and pull-to-refresh is disabled so this button is the only
        // way to retry.
        binding.retryView.setOnClickRetryButtonListener {
            getRankList(true)
        }
        binding.rvList.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.rvList.visibility = View.GONE
        // Pull-to-refresh stays on here so an empty result can be pulled again.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun addBookshelf(
        item: NovelBean,
        position: Int,
    ) {
        // Optimistic toggle: the status flips and the row redraws before the request. A status of
        // 1 becomes 0, and any other value, null included, becomes 1.
        if (isAdding) return
        //如果已加入书架，则删除
        val old = item.collectStatus
        val newStatus = if (item.collectStatus == 1) 0 else 1
        item.collectStatus = newStatus
        novelRankAdapter.notifyItemChanged(position)
        isAdding = true
        // A failure restores the saved status and redraws the row, while a success only shows a
        // toast for the action taken.
        viewModel.addToBookShelf(item.id, newStatus).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    isAdding = false
                    ToastUtils.showShort(it.message)
                    //失败，换回原来的状态
                    item.collectStatus = old
                    novelRankAdapter.notifyItemChanged(position)
                }

                is ResultState.Success -> {
                    isAdding = false
                    if (newStatus == 1) {
                        ToastUtils.showShort(getString(R.string.add_bookshelf_toast))
                    } else {
                        ToastUtils.showShort(getString(R.string.remove_bookshelf_toast))
                    }
                }
            }
        }
    }
}
