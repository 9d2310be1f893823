/*
 * Shows a paged list of library items for the id passed in the launching intent. Pages come from
 * LibraryListViewModel and are shown by LibraryDetailListAdapter inside a pull-to-refresh layout.
 * getData handles both the first load and later pages: a refresh replaces the adapter contents and
 * a load-more appends to them. Each result switches the screen between the loading, error, empty
 * and content views. Tapping an item opens its detail screen. The like and comment controls send
 * logged-out users to login; otherwise they change the item in place, and a like is shown at once
 * and rolled back if its request fails.
 */
package com.pririra.livesix.ui.library.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityLibraryListBinding
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean.LibraryDetailBean
import com.pririra.livesix.ui.library.detail.LibraryDetailActivity
import com.pririra.livesix.ui.library.detail.commentv2.DatumCommentDialog
import com.pririra.livesix.utils.UserInfoManager

class LibraryListActivity : BaseActivity<ActivityLibraryListBinding>() {
    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * The id and title are read back lazily by the fields below.
         */
        fun open(context: Context, id: Long?, title: String?) {
            context.startActivity(Intent(context, LibraryListActivity::class.java).apply {
                putExtra(KEY_ID, id)
                putExtra(KEY_TITLE, title)
            })
        }
    }

    /**
     * This is read lazily so the intent is touched only after the activity exists. It falls back
     * to 0 when no long extra is found.
     */
    private val id by lazy {
        intent.getLongExtra(KEY_ID, 0)
    }
    private val pageTitle by lazy {
        intent.getStringExtra(KEY_TITLE)
    }

    private val viewModel: LibraryListViewModel by viewModels()

    /**
     * Every listener looks up the clicked item by its adapter position in the current items list.
     */
    private val adapter: LibraryDetailListAdapter = LibraryDetailListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            val datumId = item.datumId
            datumId?.let {
                LibraryDetailActivity.open(this@LibraryListActivity, it)
            }
        }
        // Logged-out users are sent to login and the like is not applied.
        addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@LibraryListActivity)
                return@addOnItemChildClickListener
            }
            thumbUp(items[position], position)
        }
        addOnItemChildClickListener(R.id.llComment) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@LibraryListActivity)
                return@addOnItemChildClickListener
            }
            showCommentDialog(items[position], position)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = pageTitle

        // Loading more stays off until a success result brings a full page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

        // With no item animator, the adapter.set calls made for like and comment updates redraw
        // the row without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(isRefresh: Boolean) {
        // A page of 20 or more items turns load-more on; for example, 13 items turn it off because
        // the list has ended.
        val pageSize = 20
        // Each call observes a new result, and the callbacks below capture isRefresh.
        viewModel.detailList(isRefresh, id, pageSize).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only a refresh can show the full-screen loader, and showLoading also skips
                    // it during a pull-down.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run because either a refresh or a load-more may be the one
                    // in progress.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // page load only shows a toast and keeps the current list.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    if (data is LibraryDetailListResponseBean) {
                        val list = data.data
                        if (!list.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, list)
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= pageSize)
                        } else {
                            // An empty page during load-more keeps the list and just stops further
                            // paging.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        // A success whose data is not the expected bean is treated as an empty
                        // result.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }
            }
        }
    }

    private fun setListData(
        isRefresh: Boolean,
        list: List<LibraryDetailBean>
    ) {
        // A refresh replaces the whole list, and a later page is appended to it.
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        //下拉刷新时不显示全屏加载视图
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh enabled, so the user can pull down again from
     * the empty view.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry always restarts from a refresh.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun thumbUp(
        item: LibraryDetailBean,
        position: Int
    ) {
        // The old values are kept for rollback, with null read as not liked and a count of 0.
        val oldIsThumbUp = item.isThumbUp ?: false
        val oldThumbUpCount = item.thumbUpCount ?: 0
        item.isThumbUp = !oldIsThumbUp
        if (oldIsThumbUp) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }

        // The row is redrawn before the request so the change shows at once.
        adapter.set(position, item)

        val datumId = item.datumId

        datumId?.let {
            // The request sends the new state, which is the inverse of the old one.
            viewModel.thumbUpDatum(!oldIsThumbUp, it).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                        item.isThumbUp = oldIsThumbUp
                        item.thumbUpCount = oldThumbUpCount
                        // The row is redrawn only if the same object is still at that position,
                        // since a refresh may have replaced the list while the request ran.
                        if (adapter.items.getOrNull(position) === item) {
                            adapter.set(position, item)
                        }
                    }
                    is ResultState.Success -> {
                    }
                }
            }
        }

    }

    private fun showCommentDialog(
        item: LibraryDetailBean,
        position: Int
    ) {
        // If datumId is null, no dialog is opened.
        val regionType = item.regionType
        val datumId = item.datumId
        if (datumId != null) {
            val commentFragment = DatumCommentDialog.instance(regionType, datumId, item.commentCount)
            // After a successful send the local count goes up by one, for example from null to 1
            // or from 4 to 5.
            commentFragment.onSendCommentSuccess = {
                var count = item.commentCount ?: 0
                item.commentCount = ++count
                adapter.set(position, item)
            }
            // When the dialog reports a count, it overwrites the local one outright.
            commentFragment.onUpdateCommentCount = { count ->
                item.commentCount = count
                adapter.set(position, item)
            }
            // The dialog is shown through the activity's fragment manager.
            commentFragment.show(supportFragmentManager, "PictureCommentDialog")
        }
    }

}
