/*
 * Shows one paged forum post list for a region, keyword and sort code read from the fragment
 * arguments, fetching pages through ForumListViewModel and switching between loading, retry,
 * empty, content and login-prompt views. getData drives each load: a refresh replaces the list and
 * a load-more appends to it, and SmartRefreshLayout's indicators and load-more flag are reset from
 * each result. Bus events from other screens patch the view, thumb and comment counts of matching
 * rows in place, and login or account events reload the follow list. Thumb-up is applied to the
 * row before the request and rolled back if it fails, while scrolling reports to ForumHomeActivity
 * whether its back-to-top control should show.
 */
package com.pririra.livesix.ui.forum.home.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentForumListBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.forum.api.bean.ForumPageListResponseBean
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.forum.event.OnForumCommentChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumThumbChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumViewsChangeEvent
import com.pririra.livesix.ui.forum.home.ForumHomeActivity
import com.pririra.livesix.utils.UserInfoManager

class ForumListFragment :
    BaseFragment<FragmentForumListBinding>() {

    /**
     * Defaults to 1 when the key is absent, and is null only when there are no arguments at all,
     * in which case the `regionType!!` in getData throws.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val keyword: String? by lazy { arguments?.getString(KEY_KEYWORD) }
    private val sort: Int? by lazy { arguments?.getInt(KEY_SORT, SORT_COMPLEX) }

    private val viewModel: ForumListViewModel by viewModels()

    /**
     * Rows whose articleId is null ignore taps; the thumb button opens login instead of toggling
     * when the user is signed out.
     */
    private val adapter = ForumAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            adapter.items[position].articleId?.let {
                ForumDetailActivity.open(requireContext(), it)
            }
        }
        addOnItemChildClickListener(R.id.llThumbUp) { adapter, _, position ->
            if (UserInfoManager.isLogin()) {
                thumbUp(adapter.items[position], position)
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }

    override fun initView() {
        binding.tvLogin.setOnClickListener {
            LoginActivity.open(requireContext())
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // With no item animator, the notifyItemChanged and set calls that update counters redraw
        // the row without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            // Runs on every scroll step, so the top control tracks the first visible row
            // continuously.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateTopVisible()
            }
        })
    }

    override fun initObserver() {
        // Events are matched by article id and the bean is changed in place, so every row with
        // that id is updated and redrawn.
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

        // Only the follow sort depends on who is signed in, so the other sorts keep their list
        // across login and account changes.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            if (sort == SORT_FOLLOW) {
                getData(true)
            }
        }
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) {
            if (sort == SORT_FOLLOW) {
                getData(true)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Every call reloads from the first page with refresh = true.
     */
    override fun onLazyLoadBaseResume() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        // Loads unless the sort is SORT_FOLLOW and the user is signed out; for example sort 3
        // always loads, while sort 5 with no login shows the login prompt instead.
        if (sort == null || sort != SORT_FOLLOW || UserInfoManager.isLogin()) {
            binding.loginContainer.visibility = View.GONE
            // Each call observes a new result with this fragment as lifecycle owner, and keyword
            // and sort fall back to "" and SORT_COMPLEX.
            viewModel.forumPage(
                refresh,
                keyword ?: "",
                regionType!!,
                sort ?: SORT_COMPLEX,
                pageSize = 20
            ).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // A load-more keeps the current list on screen, so only a refresh shows
                        // the loading view.
                        if (refresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Fail -> {
                        // Both indicators are stopped because this observer cannot tell which
                        // gesture started the request; a failed refresh shows the retry page, a
                        // failed load-more only toasts and keeps the list.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (refresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val bean = it.data
                        if (bean is ForumPageListResponseBean) {
                            val list = bean.data
                            // An empty first page clears the list and shows the empty view; an
                            // empty later page means the end was reached, so load-more is turned
                            // off.
                            if (list.isNullOrEmpty()) {
                                if (refresh) {
                                    showEmpty()
                                    setListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            } else {
                                // Winner info is passed to the host activity only on a refresh and
                                // only when the response carries it.
                                if (refresh && bean.forumWinnerVo != null) {
                                    (activity as? ForumHomeActivity)?.updateForumWinnerVo(
                                        regionType ?: 1,
                                        bean.forumWinnerVo
                                    )
                                }
                                showContent()
                                setListData(refresh, list)
                                // Matches pageSize 20: a full page of 20 keeps load-more on, while
                                // a page of 13 means no further page and turns it off.
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= 20)
                            }
                        } else {
                            // A success whose data is not a ForumPageListResponseBean is handled
                            // the same as an empty page.
                            if (refresh) {
                                showEmpty()
                                setListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        } else {
            // The login prompt replaces every other state view.
            binding.loginContainer.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * Refresh replaces the adapter contents; otherwise the page is appended after the existing
     * rows.
     */
    fun setListData(refresh: Boolean, list: List<ForumBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During a pull-to-refresh the list stays visible and the refresh header serves as the
        // indicator, so the full loading view is skipped.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
        binding.loginContainer.visibility = View.GONE
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh on, so an empty list can still be pulled
        // to retry, while load-more is turned off.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.loginContainer.visibility = View.GONE
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button starts a fresh first-page load.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
        binding.loginContainer.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.loginContainer.visibility = View.GONE
    }

    /**
     * Flips isThumbUp between 1 and 0 and adjusts the count before the request; for example state
     * 1 with count 5 is changed through reduceThumUpCount, and a failed request restores 1 and 5.
     * A null count is restored as 0, and a null articleId leaves the local toggle with no request
     * sent.
     */
    private fun thumbUp(item: ForumBean, position: Int) {
        val lastThumb = item.isThumbUp
        val lastThumbCount = item.thumbsUpCount ?: 0
        item.isThumbUp = if (lastThumb == 1) 0 else 1
        if (lastThumb == 1) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        // The click position is kept and reused for the rollback, so the same row index is
        // restored.
        adapter.set(position, item)
        item.articleId?.let { articleId ->
            viewModel.thumbUpForum(item.isThumbUp, articleId)
                .observe(this) {
                    // Roll back the optimistic update when the request fails
                    if (it is ResultState.Fail) {
                        ToastUtils.showShort(it.message)
                        item.isThumbUp = lastThumb
                        item.thumbsUpCount = lastThumbCount
                        adapter.set(position, item)
                    }
                }
        }
    }

    fun updateTopVisible() {
        try {
            // The cast throws unless a LinearLayoutManager is attached; any exception is printed
            // and the top control is left unchanged. The control shows once the first visible row
            // index is 6 or more.
            val position =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            (activity as? ForumHomeActivity)?.setTopVisible(position >= 6)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goToTop() {
        // Jumps straight to the first row without a smooth scroll.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_KEYWORD = "KEY_KEYWORD"
        private const val KEY_SORT = "KEY_SORT"

        /**
         * Sort codes passed through to forumPage; SORT_FOLLOW is the only one gated on login and
         * reloaded on account events.
         */
        const val SORT_COMPLEX = 0
        const val SORT_ESSENCE = 1
        const val SORT_MOST_LIKE = 2
        const val SORT_NEWEST = 3
        const val SORT_FORMULA = 4
        const val SORT_FOLLOW = 5
        /**
         * Stores all three values in the argument bundle, which the lazy fields read back on first
         * use.
         */
        fun newInstance(
            regionType: Int,
            keyword: String = "",
            sort: Int = SORT_COMPLEX
        ): ForumListFragment {
            return ForumListFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_KEYWORD to keyword,
                    KEY_SORT to sort
                )
            }
        }
    }
}
