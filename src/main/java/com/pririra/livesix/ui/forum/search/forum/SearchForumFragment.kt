/*
 * Shows forum search results for a keyword taken from the fragment arguments, in a list that can
 * be refreshed and extended. initData starts a refresh, and getData asks the view model for
 * results. It then switches between the loading, content, empty and error views according to the
 * ResultState it receives. Event-bus observers keep the view, thumb and comment counts of listed
 * rows in step with changes made on other screens. A thumb click changes the row at once, sends
 * the request, and puts the saved values back if the request fails.
 */
package com.pririra.livesix.ui.forum.search.forum

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentSearchForumBinding
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.forum.api.bean.ForumPageListResponseBean
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.forum.event.OnForumCommentChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumThumbChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumViewsChangeEvent
import com.pririra.livesix.ui.forum.home.list.ForumAdapter
import com.pririra.livesix.utils.UserInfoManager

class SearchForumFragment : BaseFragment<FragmentSearchForumBinding>() {
    companion object {
        private const val KEY_KEKWORD = "KEY_KEKWORD"

        /**
         * The keyword may be null; in that case, as with an empty keyword, getData returns without
         * making any request.
         */
        fun newInstance(keyword: String?) = SearchForumFragment().apply {
            this.arguments = bundleOf(KEY_KEKWORD to keyword)
        }
    }

    private val viewModel: SearchForumViewModel by viewModels()
    /**
     * Read lazily on first use, which happens in getData after the arguments are attached.
     */
    private val keyword by lazy { arguments?.getString(KEY_KEKWORD) }
    /**
     * Created when the fragment is constructed so the init block can register click listeners
     * before any view exists; those listeners call requireContext only when a click happens.
     */
    internal val adapter = ForumAdapter()

    init {
        // A row with no articleId ignores the click.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items[position].articleId?.let {
                ForumDetailActivity.open(requireContext(), it)
            }
        }
        // Logged-out users are sent to login, and the item stays unchanged.
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position], position)
        }
    }

    override fun initView() {
        // With no item animator, the notifyItemChanged and set calls redraw rows without the
        // default change animation.
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a successful page is at least pageSize long.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Each observer checks every item and updates each row whose articleId matches; observing
        // with this ties the subscription to the fragment's lifecycle.
        LiveEventBus.get(OnForumViewsChangeEvent::class.java).observe(this) { event ->
            adapter.items.forEachIndexed { index, itemBean ->
                if (event.id == itemBean.articleId) {
                    itemBean.clickCount = event.viewsCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumThumbChangeEvent::class.java).observe(this) { event ->
            adapter.items.forEachIndexed { index, itemBean ->
                if (event.id == itemBean.articleId) {
                    itemBean.isThumbUp = event.isThumbUp
                    itemBean.thumbsUpCount = event.thumbsUpCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumCommentChangeEvent::class.java).observe(this) { event ->
            adapter.items.forEachIndexed { index, itemBean ->
                if (event.id == itemBean.articleId) {
                    itemBean.commentCount = event.commentCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        // Load-more is enabled only when a response holds at least this many items: 20 results
        // enables it, 12 turns it off.
        val pageSize = 20
        // Each call creates a new observed result and always passes 1 as the page argument; a
        // refresh and a load-more differ only in isRefresh.
        viewModel.searchForum(isRefresh, 1, keyword!!, pageSize)
            .observe(this) { resultEvent ->
                when (resultEvent) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loader; load-more uses the layout's
                        // footer.
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Success -> {
                        // Both are finished because the same handler serves refresh and load-more.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val resultData = resultEvent.data
                        // Data of any other type is handled the same way as an empty page.
                        if (resultData is ForumPageListResponseBean) {
                            val data = resultData.data
                            if (!data.isNullOrEmpty()) {
                                showContent()
                                setListData(isRefresh, data)
                                binding.smartRefreshLayout.setEnableLoadMore(data.size >= pageSize)
                            } else {
                                // An empty refresh clears the list, while an empty load-more only
                                // stops further loading and keeps the rows already shown.
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, ArrayList())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                    is ResultState.Fail -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed load-more keeps the current list and only shows the toast.
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(resultEvent.message)
                    }
                }
            }
    }

    /**
     * A refresh replaces the whole list; otherwise the new page is appended after the existing
     * rows.
     */
    internal fun setListData(isRefresh: Boolean, data: List<ForumBean>) {
        if (isRefresh) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data)
        }
    }

    internal fun showLoading() {
        // During pull-to-refresh the layout shows its own indicator, so the full-screen loader is
        // skipped.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.smartRefreshLayout.isVisible = false
        }
    }

    internal fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The layout stays visible with refresh enabled so the user can pull down to search again
        // from the empty view.
        binding.smartRefreshLayout.isVisible = true
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    internal fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button runs a full refresh.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.isVisible = false
    }

    internal fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.smartRefreshLayout.isVisible = true
    }

    private fun thumbUp(item: ForumBean, position: Int) {
        // The original values are saved for rollback; a null count is saved as 0.
        val orgIsThumbUp = item.isThumbUp
        val orgThumbsUp = item.thumbsUpCount ?: 0
        // 0 没有点过赞  1 已经点过赞
        item.isThumbUp = if ((orgIsThumbUp != null) and (orgIsThumbUp == 1)) 0 else 1
        if ((orgIsThumbUp != null) and (orgIsThumbUp == 1)) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        // The row is redrawn before the request so the tap shows at once.
        adapter.set(position, item)
        // Without an articleId the local change stays and no request is sent.
        val articleId = item.articleId ?: return
        // The new state, not the old one, is sent to the server.
        viewModel.thumbUpForum(item.isThumbUp, articleId).observe(this) { resultEvent ->
            when (resultEvent) {
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {

                }
                is ResultState.Fail -> {
                    // Roll back the optimistic update
                    ToastUtils.showShort(resultEvent.message)
                    // Restores the saved values; if the count was null at the start, it comes back
                    // as 0.
                    item.isThumbUp = orgIsThumbUp
                    item.thumbsUpCount = orgThumbsUp
                    adapter.set(position, item)
                }
            }
        }
    }
}
