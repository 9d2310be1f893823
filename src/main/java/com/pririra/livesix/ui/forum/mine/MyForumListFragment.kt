/*
 * Shows the signed-in user's own forum posts as a paged list, fed by MyForumListViewModel and
 * filtered by the region type and article status passed in through newInstance. Each lazy resume
 * or pull-to-refresh reloads page one, and load-more appends further pages of 20. Loading, empty,
 * error and content states are switched by toggling the loader, the retry view and the refresh
 * layout. Like, view and comment events from other screens patch matching rows in place. Tapping
 * like updates the row at once and rolls it back if the request fails.
 */
package com.pririra.livesix.ui.forum.mine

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
import com.pririra.livesix.ui.guess.profile.forum.MyForumAdapter
import com.pririra.livesix.utils.UserInfoManager

class MyForumListFragment : BaseFragment<FragmentPageListBinding>() {

    private val viewModel: MyForumListViewModel by viewModels()
    /**
     * Created with the fragment so the init block can attach click listeners before any view
     * exists.
     */
    val adapter = MyForumAdapter()
    // Read lazily from the fragment arguments
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * Falls back to -1 when the key is absent, but both values are null when there are no
     * arguments at all, and getData then throws on the !! operator. Create the fragment through
     * newInstance.
     */
    private val articleStatus: Int? by lazy { arguments?.getInt(KEY_ARTICLE_STATUS, -1) }
    override fun initView() {
        // Load-more stays off until a page comes back full (see the size check in getData).
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // Without an animator, the notifyItemChanged and set calls rebind rows without the default
        // change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }


    /**
     * These listeners run only on click, so calling requireContext inside them is fine even though
     * this block runs during construction.
     */
    init {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position]
            item.articleId?.let { ForumDetailActivity.open(requireContext(), it) }
        }

        adapter.addOnItemChildClickListener(R.id.tvReviewReason) { adapter, view, position ->
            val item = adapter.items[position]
            ForumAuditReasonDialog.getInstance(item.auditReason).show(childFragmentManager,"ForumAuditReasonDialog")
        }
        //点赞
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { adapter, view, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            thumbUp(adapter.items[position], position)
        }
    }
    override fun initObserver() {
        // Every row whose articleId matches the event id is updated and rebound, so duplicates of
        // one post all change.
        LiveEventBus.get(OnForumViewsChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, forumBean ->
                if (it.id == forumBean.articleId) {
                    forumBean.clickCount = it.viewsCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumThumbChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, forumBean ->
                if (it.id == forumBean.articleId) {
                    forumBean.isThumbUp = it.isThumbUp
                    forumBean.thumbsUpCount = it.thumbsUpCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
        LiveEventBus.get(OnForumCommentChangeEvent::class.java).observe(this) {
            adapter.items.forEachIndexed { index, forumBean ->
                if (it.id == forumBean.articleId) {
                    forumBean.commentCount = it.commentCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initData() {

    }


    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_ARTICLE_STATUS = "KEY_ARTICLE_STATUS"
        fun newInstance(regionType: Int, articleStatus: Int = -1): MyForumListFragment {
            return MyForumListFragment().apply {
                // articleStatus defaults to -1, the same value the lazy reader uses when the key
                // is missing.
                arguments = bundleOf(Pair(KEY_REGION_TYPE, regionType),Pair(KEY_ARTICLE_STATUS,articleStatus))
            }
        }
    }

    override fun onLazyLoadBaseResume() {
        // Each lazy resume fetches page one again, so returning to the tab refreshes the list.
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Each call observes a new LiveData owned by the fragment. The page size of 20 must match
        // the threshold used below for load-more.
        viewModel.myForumList(isRefresh,articleStatus!!,regionType!!,20).observe(this) {
            when (it) {
                //开始请求
                is ResultState.Loading -> {
                    // The spinner appears only for refreshes, and showLoading also skips it while
                    // pull-to-refresh already shows its own indicator.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                //错误
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the page with a retry view. A failed load-more
                    // only shows a toast and keeps the rows already loaded.
                    if (isRefresh) {
                        showError()
                    }else{
                        ToastUtils.showShort(it.message)
                    }
                }
                //结束请求
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // Success data of any other type is handled like an empty page.
                    if (it.data is ForumPageListResponseBean){
                        val data = it.data
                        val forumList = data.data
                        if (forumList.isNullOrEmpty()){
                            // An empty first page clears the adapter and shows the empty state. An
                            // empty later page only stops further load-more.
                            if (isRefresh){
                                showEmpty()
                                setListData(true, arrayListOf())
                            }else{
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }else{
                            showContent()
                            setListData(isRefresh, data.data)
                            // For example, 20 rows keep load-more on, while 13 rows mean the last
                            // page was reached and turn it off.
                            binding.smartRefreshLayout.setEnableLoadMore(forumList.size >= 20)

                        }

                    }else{
                        if (isRefresh){
                            showEmpty()
                            setListData(true, arrayListOf())
                        }else{
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    fun setListData(refresh: Boolean, list: List<ForumBean>) {
        // A refresh replaces the whole list through submitList, while load-more appends the new
        // rows.
        if (refresh) adapter.submitList(list) else adapter.addAll(list)
    }

    fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        // The refresh layout stays visible and enabled so the user can pull to retry from the
        // empty state. Load-more is forced off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button repeats a first-page load.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * 点赞
     */
    private fun thumbUp(item: ForumBean, position: Int) {
        // The previous flag and count are saved before the optimistic change so a failed request
        // can restore them. A null count is saved as 0.
        val before = item.isThumbUp
        val beforeCount = item.thumbsUpCount ?: 0
        // A flag of 1 becomes 0 and the count is reduced. Any other value becomes 1 and the count
        // is increased.
        item.isThumbUp = if (before == 1) 0 else 1
        if (before == 1) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        // Writing the same item back at its position rebinds the row with the new state.
        adapter.set(position, item)
        // The request is sent only when the item has an articleId.
        item.articleId?.let {
            viewModel.thumbUpForum(item.isThumbUp, it).observe(this){
                when(it) {
                    //开始请求
                    is ResultState.Loading -> {

                    }
                    //成功
                    is ResultState.Success -> {

                    }
                    //错误
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        // On failure both fields return to their saved values, so the row shows
                        // the pre-click state again.
                        item.isThumbUp = before
                        item.thumbsUpCount = beforeCount
                        adapter.set(position, item)
                    }
                }
            }
        }
    }
}
