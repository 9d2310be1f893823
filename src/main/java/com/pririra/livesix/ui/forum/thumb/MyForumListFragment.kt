/*
 * Shows a paged list of forum articles for one region type, fetched through the view model in
 * pages of 20 inside a pull-to-refresh layout. A refresh replaces the list and a load-more appends
 * to it, while the loading, empty, error and content helpers switch which of the loading view,
 * retry view and refresh layout is visible. Event bus observers patch view, thumb and comment
 * counts on matching rows in place, so the list follows those changes without reloading. Tapping a
 * row opens its detail screen; tapping the thumb control requires login, flips the like state at
 * once and restores the old values if the request fails.
 */
package com.pririra.livesix.ui.forum.thumb

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPageListBinding
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.forum.api.bean.ForumPageListResponseBean
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.forum.event.OnForumCommentChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumThumbChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumViewsChangeEvent
import com.pririra.livesix.ui.forum.home.list.ForumAdapter
import com.pririra.livesix.utils.UserInfoManager
import java.util.ArrayList

class MyForumListFragment : BaseFragment<FragmentPageListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The region type goes into the arguments bundle rather than a field, so the fragment
         * keeps it when the system recreates it.
         */
        fun newInstance(regionType: Int): MyForumListFragment {
            return MyForumListFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }

    /**
     * Read once, on first use; falls back to 1 if the bundle lacks the key.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val viewModel: MyForumListViewModel by viewModels()

    val adapter = ForumAdapter()

    /**
     * Listeners are attached at construction, before any view exists; they call requireContext
     * only when a click arrives, by which time the fragment is attached.
     */
    init {
        adapter.setOnItemClickListener { _, _, position ->
            val articleId = adapter.items[position].articleId
            // Rows without an articleId ignore the tap.
            articleId?.let { ForumDetailActivity.open(requireContext(), articleId) }
        }
        // A user who is not logged in is sent to the login screen and the row is left unchanged.
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position], position)
        }
    }

    override fun initView() {
        // Load-more stays off until a successful page comes back full.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        // With no item animator, the frequent notifyItemChanged calls from events and thumb taps
        // redraw rows without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Every row with a matching articleId is updated, not just the first one found.
        LiveEventBus.get(OnForumViewsChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, bean ->
                if (it.id == bean.articleId) {
                    bean.clickCount = it.viewsCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumThumbChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, bean ->
                if (it.id == bean.articleId) {
                    bean.isThumbUp = it.isThumbUp
                    bean.thumbsUpCount = it.thumbsUpCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumCommentChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, bean ->
                if (it.id == bean.articleId) {
                    bean.commentCount = it.commentCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initData() {}

    /**
     * Each lazy-load resume reloads the list from its first page.
     */
    override fun onLazyLoadBaseResume() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        viewModel.articleLikePage(
            refresh,
            regionType!!,
            20
        ).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    // Only a refresh shows the loading state; a load-more relies on the layout's
                    // own footer.
                    if (refresh) {
                        showLoading()
                    }
                }

                is ResultState.Fail -> {
                    // Both indicators are stopped on every outcome, since either a refresh or a
                    // load-more may be running.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load-more keeps the loaded rows and only shows a toast.
                    if (refresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(state.message)
                    }
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // For example, a page of 20 items keeps load-more on, while a page of 7 turns
                    // it off.
                    if (state.data is ForumPageListResponseBean && !state.data.data.isNullOrEmpty()) {
                        showContent()
                        setListData(refresh, state.data.data)
                        // A full page means more items may follow
                        binding.smartRefreshLayout.setEnableLoadMore(state.data.data.size >= 20)

                    } else {
                        // An empty refresh clears the list and shows the empty view; an empty
                        // load-more just stops further paging.
                        if (refresh) {
                            showEmpty()
                            setListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    internal fun setListData(refresh: Boolean, list: List<ForumBean>) {
        if (refresh) {
            // A refresh replaces the whole list, while a later page is appended after the current
            // rows.
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    internal fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the layout stays visible
        // instead of being swapped for the loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    internal fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Refresh stays enabled while empty so the user can pull down to try again.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    internal fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retrying restarts from the first page.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    internal fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun thumbUp(item: ForumBean, position: Int) {
        // The old values are captured before any change so a failure can restore them; a null
        // count is saved as 0.
        val oldIsThumbUp = item.isThumbUp
        val oldThumbUpCount = item.thumbsUpCount ?: 0
        // A value of 1 means liked and any other value becomes 1, so 0 with 5 likes becomes 1 with
        // 6.
        item.isThumbUp = if (oldIsThumbUp == 1) 0 else 1
        if (oldIsThumbUp != 1) {
            item.addThumUpCount()
        } else {
            item.reduceThumUpCount()
        }
        // The row is redrawn before the request is sent, so the change shows at once.
        adapter.set(position, item)

        // An item without an articleId keeps the local change and sends no request.
        item.articleId?.let { articleId ->
            viewModel.thumbUpForum(item.isThumbUp, articleId).observe(this) { state ->
                when (state) {
                    is ResultState.Loading -> {
                    }

                    is ResultState.Fail -> {
                        // Roll back the optimistic update
                        ToastUtils.showShort(state.message)
                        // The row is restored at the position captured when it was tapped.
                        item.isThumbUp = oldIsThumbUp
                        item.thumbsUpCount = oldThumbUpCount
                        adapter.set(position, item)
                    }

                    is ResultState.Success -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
