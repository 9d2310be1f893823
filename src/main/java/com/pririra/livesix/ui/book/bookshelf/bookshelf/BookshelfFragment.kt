/*
 * Shows the user's saved novels in a paged list with pull-to-refresh and load-more, and lets the
 * user select rows in an edit mode and remove them from the shelf. Every load goes through
 * bookShelfList. It maps the stored sort to a request value, asks the view model for pages of 21,
 * and switches the screen between loading, error, empty and content states from the ResultState it
 * observes. The hosting NovelBookshelfActivity drives edit mode, select-all and sorting through
 * the public methods, and the fragment reports the selection count back to it when selection
 * changes. A bus event, the retry button and each lazy resume reload the first page.
 */
package com.pririra.livesix.ui.book.bookshelf.bookshelf

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentBookshelfBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.bookshelf.NovelBookshelfActivity
import com.pririra.livesix.ui.book.bookshelf.bookshelf.event.OnRefreshBookshelfEvent
import com.pririra.livesix.ui.book.read.BookReadActivity

class BookshelfFragment : BaseFragment<FragmentBookshelfBinding>() {
    private val viewModel: BookshelfViewModel by viewModels()
    private val adapter: BookshelfAdapter = BookshelfAdapter()
    private var canLoadMore = false

    init {
        // In check mode a tap flips the row's selection flag, treating null as unselected, and
        // redraws only that row. Otherwise it opens the reader for the row's id, and a row with a
        // null id does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            if (adapter.isCheckable) {
                item._isSeleceted = !(item._isSeleceted ?: false)
                adapter.notifyItemChanged(position)
                updateSelectedCount()
            } else {
                item.id?.let {
                    BookReadActivity.open(requireContext(), it)
                }
            }
        }
    }

    override fun initView() {
        // With no item animator, selection toggles and list swaps redraw rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            bookShelfList(true)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            bookShelfList(false)
        }

        binding.llDelete.setOnClickListener {
            // The delete bar ignores taps until at least one row is selected, because
            // updateSelectedCount marks ivDelete selected only for a count above zero.
            if (!binding.ivDelete.isSelected) return@setOnClickListener
            val commonDialog = CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete))
            // The callback gets true only on confirmation, and only then is the removal request
            // sent.
            commonDialog.setOnClickCallback {
                if (it) {
                    delete()
                }
            }
            commonDialog.show(childFragmentManager, "CommonDialog")
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
        // Any OnRefreshBookshelfEvent posted on the bus reloads the first page, with delivery tied
        // to this fragment's lifecycle.
        LiveEventBus.get(OnRefreshBookshelfEvent::class.java)
            .observe(this) {
                bookShelfList(true)
            }
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        bookShelfList(true)
    }

    private fun bookShelfList(isRefresh: Boolean) {
        // Maps the saved shelf sort (1 or 2) to the sort id sent with the request
        val sortId = when (SPF.bookShelfSort) {
            1 -> 2
            2 -> 4
            else -> null
        }
        // Page size 21 is sent here and checked again on success. A page of 21 or more rows
        // enables load-more, and a shorter page marks the end.
        viewModel.bookShelfList(isRefresh, 21, sortId)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // Only a first-page load shows the loading state. showLoading hides the
                        // list only when no pull gesture is running, so a pull keeps the current
                        // rows visible.
                        if (isRefresh) showLoading()
                    }

                    is ResultState.Fail -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        ToastUtils.showShort(it.message)
                        // A failed refresh with nothing listed shows the retry view. Otherwise
                        // rows already shown stay. Load-more is switched off after any failure
                        // until a later full page turns it back on.
                        if (isRefresh && adapter.items.isEmpty()) {
                            showError()
                        } else {
                            showContent()
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                        canLoadMore = false
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A success payload of another type casts to null and is handled like an
                        // empty page.
                        val data = it.data as? NovelPageListResponseBean

                        // An empty page on load-more only stops further loading and keeps the rows
                        // already shown. The empty view appears on an empty refresh, which clears
                        // any rows still listed.
                        if (data?.data.isNullOrEmpty()) {
                            if (isRefresh) {
                                adapter.submitList(listOf())
                                showEmpty()
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                            canLoadMore = false
                        } else {
                            showContent()
                            setListData(isRefresh, data?.data ?: emptyList())
                            // Example: 21 rows returned enables load-more, and 15 rows disables
                            // it.
                            binding.smartRefreshLayout.setEnableLoadMore((data?.data?.size ?: 0) >= 21)
                            canLoadMore = (data?.data?.size ?: 0) >= 21
                        }
                    }

                    else -> {}
                }
            }
    }

    private fun setListData(isRefresh: Boolean, data: List<NovelBean>) {
        if (isRefresh) {
            // A refresh replaces the rows and jumps to the top, while load-more appends. In edit
            // mode the count is recomputed because the row set changed.
            adapter.submitList(data)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            adapter.addAll(data)
        }
        if (adapter.isCheckable) {
            updateSelectedCount()
        }
    }

    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.llDelete.visibility = View.GONE
        }
        binding.flLoading.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // The error and empty states share one retry view with different show types. Here the
        // button reloads the first page, and pull-to-refresh is disabled, so the button is the
        // only way to reload.
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setOnClickRetryButtonListener {
            bookShelfList(true)
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.llDelete.visibility = View.GONE
        binding.flLoading.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        // In the empty state the button finishes the hosting activity, and pull-to-refresh stays
        // enabled.
        binding.retryView.updateShowType(RetryView.ShowType.Login)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setTitleText(getString(R.string.bookshelf_empty))
        binding.retryView.setLoginButtonText(getString(R.string.go_pick_book))
        binding.retryView.setOnClickLoginButtonListener {
            activity?.finish()
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.llDelete.visibility = View.GONE
        binding.flLoading.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Pull-to-refresh stays off while rows are checkable, and the delete bar is shown only
        // then.
        if (adapter.isCheckable) {
            binding.smartRefreshLayout.setEnableRefresh(false)
        } else {
            binding.smartRefreshLayout.setEnableRefresh(true)
        }
        binding.llDelete.visibility = if (adapter.isCheckable) View.VISIBLE else View.GONE
        binding.flLoading.visibility = View.GONE
    }

    /**
     * Only the adapter, pull-to-refresh and the delete bar change here. Selection flags are left
     * as they are.
     */
    fun updateMode(isEditMode: Boolean) {
        adapter.updateCheckable(isEditMode)
        binding.smartRefreshLayout.setEnableRefresh(!isEditMode)
        binding.llDelete.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    /**
     * Editing is offered only when at least one row is listed.
     */
    fun isCanEdit(): Boolean {
        return adapter.items.isNotEmpty()
    }

    fun selectAll() {
        // Every flag changes, so the whole list is redrawn and the count is resent to the host.
        adapter.items.forEach {
            it._isSeleceted = true
        }
        adapter.notifyDataSetChanged()
        updateSelectedCount()
    }

    fun cancelSelectAll() {
        adapter.items.forEach {
            it._isSeleceted = false
        }
        adapter.notifyDataSetChanged()
        updateSelectedCount()
    }

    private fun delete() {
        // Rows whose flag is true are collected, and null ids are dropped before the request.
        // Example: three selected rows with one null id send two ids.
        val ids = mutableListOf<Long?>()
        adapter.items.forEach {
            if (it._isSeleceted == true) {
                ids.add(it.id)
            }
        }
        viewModel.removeFromBookshelf(ids.filterNotNull()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.flLoading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.flLoading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.flLoading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.delete_success))

                    // On success the selected rows are removed locally instead of being fetched
                    // again. An emptied list shows the empty view, and the host is told to leave
                    // edit mode.
                    val data = adapter.items
                    val list = data.filter { item ->
                        item._isSeleceted != true
                    }
                    adapter.submitList(list)
                    if (list.isEmpty()) showEmpty()
                    val activity = activity
                    if (activity is NovelBookshelfActivity) {
                        activity.updateMode(false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The rows are cleared before the reload, so a failed reload shows the retry view, since the
     * fail branch checks for an empty list. The stored value is 1 for update-time sort and 2
     * otherwise, and bookShelfList maps these to sort ids 2 and 4.
     */
    fun refreshBySort(isUpdateTimeSort: Boolean) {
        adapter.submitList(listOf())
        SPF.bookShelfSort = if (isUpdateTimeSort) 1 else 2
        bookShelfList(true)
    }

    private fun updateSelectedCount() {
        // The delete icon and label look active for any count above zero. The host also receives
        // whether every row is selected. Example: 3 of 3 gives true, and with no rows 0 equals 0,
        // which also gives true.
        val count = adapter.getSelectedCount()
        binding.ivDelete.isSelected = count > 0
        binding.tvDelete.isSelected = count > 0
        val activity = activity
        if (activity is NovelBookshelfActivity) {
            activity.updateSelectedCount(count, count == adapter.itemCount)
        }
    }
}
