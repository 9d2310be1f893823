/*
 * Shows the user's reading history as a paged list with pull-to-refresh and load-more, and lets
 * each entry open the reader, toggle bookshelf membership or be deleted, plus clear the whole
 * history. Every request is a view-model call returning LiveData of ResultState, observed with the
 * fragment as owner, and its Loading, Fail and Success states switch the screen between the
 * full-screen spinner, the retry view and the list. Three boolean flags drop repeat add, delete or
 * clear taps while one of those requests is still unanswered.
 */
package com.pririra.livesix.ui.book.bookshelf.history

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentBookshelfHistoryBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.bookshelf.bookshelf.event.OnRefreshBookshelfEvent
import com.pririra.livesix.ui.book.read.BookReadActivity
import com.pririra.livesix.utils.UserInfoManager

class BookshelfHistoryFragment : BaseFragment<FragmentBookshelfHistoryBinding>() {

    private val viewModel: BookshelfHistoryViewModel by viewModels()

    /**
     * Each flag is set when its request starts and reset on Fail or Success, so a second tap of
     * the same kind is ignored until the result arrives.
     */
    private var isAdding = false
    private var isDeleting = false
    private var isClearing = false
    private val novelHistoryAdapter = NovelHistoryAdapter().apply {
        setOnItemClickListener { _, _, i ->
            val data = items[i]
            data.id?.let {
                BookReadActivity.open(requireContext(), it)
            }
        }
        // Adding to the bookshelf and deleting both need a logged-in user; otherwise the login
        // screen opens and nothing is sent.
        addOnItemChildClickListener(R.id.tvAddBookshelf) { _, _, i ->
            if (UserInfoManager.isLogin()) {
                val data = items[i]
                addBookshelf(data, i)
            } else {
                LoginActivity.open(requireContext())
            }
        }
        addOnItemChildClickListener(R.id.tvDelete) { _, _, i ->
            if (UserInfoManager.isLogin()) {
                val data = items[i]
                // The position i is captured at tap time and passed on, so deleteReadLog later
                // removes whatever item sits at that index.
                val dialog =
                    CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete))
                dialog.setOnClickCallback {
                    if (it) {
                        deleteReadLog(data, i)
                    }
                }
                dialog.show(childFragmentManager, "CommonDialog")
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }

    override fun initView() {
        // With no item animator, the notifyItemChanged calls made by the bookshelf toggle redraw
        // the row at once instead of cross-fading.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = novelHistoryAdapter
        binding.smartRefreshLayout.setOnRefreshListener {
            getReadList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getReadList(false)
        }
    }

    override fun initData() {

    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // Reloads the first page on every lazy resume, so history read elsewhere appears when the
        // tab becomes visible again.
        getReadList(true)
    }

    override fun initObserver() {
    }

    private fun getReadList(isRefresh: Boolean) {
        // Each call observes a fresh LiveData, and the page size of 20 is also the threshold used
        // below to decide whether more pages exist.
        viewModel.readList(isRefresh, pageSize = 20).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    ToastUtils.showShort(it.message)
                    // A failed refresh shows the error view only when nothing is listed yet; with
                    // existing items the old list stays, and a failed load-more leaves the list
                    // untouched.
                    if (isRefresh && novelHistoryAdapter.items.isEmpty()) {
                        showError()
                    } else if (isRefresh) {
                        showContent()
                    }
                    // Load-more stays off after any failure until a later successful page turns it
                    // back on.
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
                is ResultState.Loading -> {
                    // Loading only affects the screen for a refresh; load-more relies on the
                    // footer indicator.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A page with items is shown; anything else, an empty page or data of another
                    // type, counts as no more data.
                    if (it.data is NovelPageListResponseBean
                        && !it.data.data.isNullOrEmpty()
                    ) {
                        showContent()
                        setListData(isRefresh, it.data.data.orEmpty())
                        // A full page, for example 20 items, keeps load-more enabled, while 13
                        // items means it was the last page and load-more is turned off.
                        binding.smartRefreshLayout.setEnableLoadMore(it.data.data.orEmpty().size >= 20)
                    } else {
                        // Only a refresh clears the list and shows the empty view; an empty
                        // load-more page keeps what is already listed.
                        if (isRefresh) {
                            novelHistoryAdapter.submitList(emptyList())
                            showEmpty()
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    private fun setListData(isRefresh: Boolean, data: List<NovelBean>) {
        // A refresh replaces the list and jumps back to the top, while load-more appends below the
        // current items.
        if (isRefresh) {
            novelHistoryAdapter.submitList(data)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            novelHistoryAdapter.addAll(data)
        }
    }

    private fun showLoading() {
        // When the pull-to-refresh gesture already shows its own indicator, the full-screen
        // spinner is skipped so the list stays visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setOnClickRetryButtonListener {
            getReadList(true)
        }
        binding.recyclerView.visibility = View.GONE
        // Refresh is disabled here, so the retry button is the only way to reload from the error
        // view.
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.retryView.setTitleText(getString(R.string.bookshelf_history_empty))
        binding.recyclerView.visibility = View.GONE
        // Unlike the error view, the empty view leaves pull-to-refresh enabled.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun addBookshelf(data: NovelBean, i: Int) {
        if (isAdding) return
        val old = data.collectStatus
        // A collectStatus of 1 sends 0 (remove); any other value, including null or 0, sends 1
        // (add).
        val status = if (data.collectStatus == 1) 0 else 1
        data.collectStatus = status
        // The row changes before the request is sent; on Fail the saved old value is restored and
        // the row is redrawn.
        novelHistoryAdapter.notifyItemChanged(i)
        isAdding = true
        viewModel.addToBookShelf(data.id, status).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    isAdding = false
                    ToastUtils.showShort(it.message)
                    data.collectStatus = old
                    novelHistoryAdapter.notifyItemChanged(i)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    isAdding = false
                    if (status == 1) {
                        ToastUtils.showShort(getString(R.string.add_bookshelf_toast))
                    } else {
                        ToastUtils.showShort(getString(R.string.remove_bookshelf_toast))
                    }
                    // Tells bookshelf listeners to reload, since this screen changed bookshelf
                    // membership.
                    LiveEventBus.get(OnRefreshBookshelfEvent::class.java).post(OnRefreshBookshelfEvent())
                }
            }
        }
    }

    /**
     * Deletion waits for the request to succeed, unlike the bookshelf toggle, so a failure only
     * shows a toast and leaves the row in place.
     */
    private fun deleteReadLog(data: NovelBean, i: Int) {
        if (isDeleting) return
        isDeleting = true
        viewModel.deleteReadLog(data.id).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    isDeleting = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    isDeleting = false
                    ToastUtils.showShort(getString(R.string.delete_success))
                    novelHistoryAdapter.removeAt(i)
                }
            }
        }
    }

    /**
     * Public entry point called from outside this fragment, and it does not check login as the row
     * actions do.
     */
    fun showClearDialog() {
        val dialog = CommonDialog.getInstance(getString(R.string.confirm_clear_book_read_history))
        dialog.setOnClickCallback {
            if (it) {
                clearReadLog()
            }
        }
        dialog.show(childFragmentManager, "CommonDialog")
    }

    private fun clearReadLog() {
        if (isClearing) return
        isClearing = true
        viewModel.clearReadLog().observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    isClearing = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    isClearing = false
                    ToastUtils.showShort(getString(R.string.delete_success))
                    // After a successful clear the list is emptied locally and the empty view is
                    // shown without fetching again.
                    novelHistoryAdapter.submitList(emptyList())
                    showEmpty()
                }
            }
        }
    }
}
