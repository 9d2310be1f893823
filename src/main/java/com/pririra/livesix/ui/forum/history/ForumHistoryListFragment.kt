/*
 * Shows a paged list of forum articles for one region and user, loaded through
 * ForumHistoryListViewModel, with pull-to-refresh, load-more and separate loading, empty and error
 * screens. getData drives all loading: a fresh call replaces the adapter's list, a load-more call
 * appends to it, and the page size decides whether load-more stays enabled. Tapping a row opens
 * the article's detail, and tapping thumb-up toggles the like on screen before the request and
 * restores it if the request fails. Event-bus observers keep view, like and comment counts in rows
 * in step with changes made elsewhere, matched by article id.
 */
package com.pririra.livesix.ui.forum.history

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
import com.pririra.livesix.ui.forum.mine.ForumAuditReasonDialog
import com.pririra.livesix.ui.guess.profile.forum.MyForumAdapter
import com.pririra.livesix.utils.UserInfoManager

class ForumHistoryListFragment : BaseFragment<FragmentPageListBinding>() {
    /**
     * Read lazily from the arguments set by newInstance; it is null if the fragment has no
     * arguments, which makes the non-null assertion in getData throw.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    /**
     * -1 when the key is missing or was stored as null, so a null userId passed to newInstance
     * reads back as -1.
     */
    private val userId by lazy {
        arguments?.getLong(KEY_USER_ID, -1L)
    }

    private val viewModel by viewModels<ForumHistoryListViewModel>()
    private val adapter = MyForumAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val bean = items[position]
            // Rows without an article id do nothing when tapped.
            bean.articleId?.also { id ->
                ForumDetailActivity.open(requireContext(), id)
            }
        }


        addOnItemChildClickListener(R.id.tvReviewReason) { _, _, position ->
            val bean = items[position]
            ForumAuditReasonDialog.getInstance(bean.auditReason)
                .show(childFragmentManager,"ForumAuditReasonDialog")
        }

        // A thumb-up tap from a logged-out user opens the login screen instead of changing the
        // like.
        addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val bean = items[position]
            thumbUp(bean, position)
        }
    }


    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * Stores both values in the arguments bundle, where the fragment reads them back lazily.
         */
        fun newInstance(regionType: Int, userId: Long?): ForumHistoryListFragment {
            return ForumHistoryListFragment().apply {
                arguments =
                    bundleOf(KEY_REGION_TYPE to regionType, KEY_USER_ID to userId)
            }
        }
    }

    override fun initView() {
        // Load-more starts off and is switched on only after a page arrives with a full pageSize
        // of items.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        // With no animator, the notifyItemChanged calls from the observers and thumbUp redraw rows
        // in place without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }


    override fun initObserver() {
        // Updates every row whose article id matches the event and redraws only those rows.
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

    /**
     * Always reloads from the first page here rather than in initData, which is empty.
     */
    override fun onLazyLoadBaseResume() {
        getData(true)
    }


    private fun getData(fresh: Boolean) {
        val pageSize = 20
        // Each call observes a new LiveData from the view model, so every refresh or load-more
        // gets its own observer on this fragment.
        viewModel.articleHistoryPage(fresh, regionType!!, pageSize, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // A load-more keeps the current list on screen, and only a fresh load may show
                    // the full-screen spinner.
                    if (fresh)
                        showLoading()
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page replaces the list with the retry screen, while a failed
                    // load-more keeps the loaded rows and only shows a toast.
                    if (fresh)
                        showError()
                    else
                        ToastUtils.showShort(it.message)

                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    if (data is ForumPageListResponseBean) {
                        // An empty first page clears the list and shows the empty state, and an
                        // empty later page only turns off load-more.
                        if (data.data.isNullOrEmpty()) {
                            if (fresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            } else
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            setListData(fresh, data.data)
                            // For example, a page of 20 items keeps load-more on, while a page of
                            // 13 marks the end and turns it off.
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= pageSize)
                        }
                    } else if (fresh) {
                        showEmpty()
                        setListData(true, emptyList())
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    private fun setListData(fresh: Boolean, data: List<ForumBean>) {
        if (fresh) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data)
        }
    }

    private fun showLoading() {
        // Skipped during a pull-to-refresh, so the list stays visible under the refresh header
        // instead of being replaced by the spinner.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull down on the
        // empty state to try again.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }


    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads from the first page.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE

    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    override fun initData() {
    }


    /**
     * Changes the like on screen before the request is sent, where 1 means liked, and keeps the
     * old values so a failure can restore them.
     */
    private fun thumbUp(item: ForumBean, position: Int) {
        val oldIsThumbUp = item.isThumbUp
        // A null count is restored as 0 if the request fails.
        val oldThumbUpCount = item.thumbsUpCount ?: 0
        item.isThumbUp = if (oldIsThumbUp == 1) 0 else 1
        if (oldIsThumbUp == 1) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        adapter.set(position, item)
        item.articleId?.also {
            // Sends the new like state, not the old one.
            viewModel.thumbUpForum(item.isThumbUp, it).observe(this) {
                when (it) {
                    is ResultState.Loading, is ResultState.Success -> {}
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        item.isThumbUp = oldIsThumbUp
                        item.thumbsUpCount = oldThumbUpCount
                        // Restores the row only if the same object is still at that position,
                        // since a refresh may have replaced or moved the list while the request
                        // was running.
                        if (adapter.items.getOrNull(position) === item) {
                            adapter.set(position, item)
                        }
                    }
                }
            }

        }
    }
}
