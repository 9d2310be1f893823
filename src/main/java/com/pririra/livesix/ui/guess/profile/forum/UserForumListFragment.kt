/*
 * Shows one user's forum posts in a pull-to-refresh list for a given region type, paging through
 * UserForumListViewModel twenty items at a time. newInstance stores the region type and user id in
 * the arguments, and the lazy fields read them back before getData passes them to the view model.
 * Each ResultState switches the screen between the loading, error, empty and content views,
 * replacing the list on refresh and appending on load-more. Row clicks open the post, show its
 * audit reason, or toggle a thumbs-up that is applied to the row at once and undone if the request
 * fails, while view-count events from the event bus patch matching rows.
 */
package com.pririra.livesix.ui.guess.profile.forum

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
import com.pririra.livesix.ui.forum.event.OnForumViewsChangeEvent
import com.pririra.livesix.ui.forum.mine.ForumAuditReasonDialog
import com.pririra.livesix.utils.UserInfoManager

class UserForumListFragment : BaseFragment<FragmentPageListBinding>() {
    /**
     * The defaults of 1 and 0 apply only when a key is missing; newInstance always writes both
     * keys.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val userId by lazy { arguments?.getLong(KEY_USER_ID, 0L) }
    private val viewModel by viewModels<UserForumListViewModel>()
    val adapter = MyForumAdapter()

    /**
     * These listeners are registered when the object is built, before any view exists; they touch
     * the context and child fragment manager only when a row is clicked.
     */
    init {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            item.articleId?.let { ForumDetailActivity.open(requireContext(), it) }
        }
        adapter.addOnItemChildClickListener(R.id.tvReviewReason) { _, _, position ->
            val item = adapter.items[position]
            ForumAuditReasonDialog.getInstance(item.auditReason)
                .show(childFragmentManager, "ForumAuditReasonDialog")
        }
        // A logged-out user is sent to login, and the like state is left unchanged.
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position], position)
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"
        fun newInstance(regionType: Int, userId: Long): UserForumListFragment {
            val fragment = UserForumListFragment()
            val bundle = bundleOf(
                Pair(KEY_REGION_TYPE, regionType),
                Pair(KEY_USER_ID, userId)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Load-more starts disabled and is switched on only after a page arrives full.
        binding.smartRefreshLayout.setEnableLoadMore(false)
            .setOnRefreshListener { getData(true) }
            .setOnLoadMoreListener { getData(false) }
        // With no item animator, the notifyItemChanged calls from thumb-ups and view counts redraw
        // rows without a change animation.
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initObserver() {
        // The loop does not stop at the first match, so every row with the event's id gets the new
        // view count.
        LiveEventBus.get(OnForumViewsChangeEvent::class.java).observe(this) { onForumViewsChangeEvent ->
            adapter.items.forEachIndexed { index, forum ->
                if (onForumViewsChangeEvent.id == forum.articleId) {
                    forum.clickCount = onForumViewsChangeEvent.viewsCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Reloads the first page each time the base class invokes this hook.
     */
    override fun onLazyLoadBaseResume() {
        getData(true)
    }

    override fun initData() {

    }

    private fun getData(refresh: Boolean) {
        // The last argument is the page size; the same number 20 later decides whether load-more
        // stays enabled.
        viewModel.userForumList(refresh, regionType as Int, userId as Long,20).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load-more keeps the loaded list and only shows a toast.
                    if (refresh) showError() else ToastUtils.showShort(resultState.message)
                }
                is ResultState.Loading -> {
                    if (refresh) showLoading()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (resultState.data is ForumPageListResponseBean) {
                        val listData = resultState.data.data
                        if (listData !== null && listData.isNotEmpty()) {
                            showContent()
                            setListData(refresh, resultState.data.data)
                            // A full page means more items may follow
                            binding.smartRefreshLayout.setEnableLoadMore(listData.size >= 20)
                        } else {
                            // An empty first page clears the list and shows the empty view; an
                            // empty later page only ends paging, as when the last full page held
                            // exactly 20 items.
                            if (refresh) {
                                showEmpty()
                                setListData(true, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        // Data of any other type is handled the same way as an empty page.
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

    /**
     * A refresh swaps in the whole list through submitList; a load-more appends to the current
     * items.
     */
    fun setListData(refresh: Boolean, list: List<ForumBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During pull-to-refresh the header already shows progress, so the list stays visible
        // instead of being hidden behind the spinner.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh enabled, so the user can pull to reload from
     * the empty state.
     */
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads from the first page.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun thumbUp(item: ForumBean, position: Int) {
        // The old flag and count are saved first so that a failed request can restore them; a null
        // count is restored as 0.
        val oldThumbUp = item.isThumbUp
        val oldCount = item.thumbsUpCount ?: 0
        // Any value other than 1 counts as not liked, so null or 0 becomes 1 and 1 becomes 0.
        item.isThumbUp = if (oldThumbUp != 1) 1 else 0

        if (oldThumbUp != 1) {
            item.addThumUpCount()
        } else {
            item.reduceThumUpCount()
        }
        adapter.set(position, item)

        // A row without an articleId keeps the local toggle but sends no request, so it is never
        // rolled back.
        item.articleId?.let {
            // The new state is sent rather than the old one, so the request carries the value the
            // row now shows.
            viewModel.thumbUpForum(
                item.isThumbUp,
                it
            ).observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Fail -> {
                        // Roll back the optimistic update
                        ToastUtils.showShort(resultState.message)
                        // The rollback writes back to the position captured at click time, while
                        // that row still holds this item.
                        item.isThumbUp = oldThumbUp
                        item.thumbsUpCount = oldCount
                        if (adapter.items.getOrNull(position) === item) {
                            adapter.set(position, item)
                        }
                    }
                    is ResultState.Loading -> {}
                    is ResultState.Success -> {}
                }
            }
        }
    }
}
