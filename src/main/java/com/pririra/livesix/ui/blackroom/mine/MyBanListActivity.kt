/*
 * Shows a paged list of violation records, either the current user's or another user's, chosen by
 * the extras passed to open. Each refresh or load-more call to getData asks MyBanListViewModel for
 * one page of 10 and observes the returned LiveData, which reports loading, failure and success in
 * turn. The result picks one of four screen states (loading, empty, error, content) and either
 * replaces or appends rows in the adapter. The load-more switch stays off until a refresh returns
 * a full page, so paging only continues while the server keeps filling pages.
 */
package com.pririra.livesix.ui.blackroom.mine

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
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMyBanListBinding
import com.pririra.livesix.ui.blackroom.BlackRoomListAdapter
import com.pririra.livesix.ui.blackroom.api.bean.BanBean
import com.pririra.livesix.ui.blackroom.api.bean.MyBanListResponseBean

/**
 * 违规记录列表
 */
class MyBanListActivity : BaseActivity<ActivityMyBanListBinding>() {

    companion object {
        private const val KEY_IS_MINE = "KEY_IS_MINE"
        private const val KEY_UID = "KEY_UID"

        /**
         * Starts this screen; isMine only changes the title, while uid is what selects whose
         * records are requested.
         */
        fun open(context: Context, isMine: Boolean, uid: Long?) {
            val intent = Intent(context, MyBanListActivity::class.java)
            intent.putExtra(KEY_IS_MINE, isMine)
            intent.putExtra(KEY_UID, uid)
            context.startActivity(intent)
        }
    }

    private val isMine: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_MINE, false)
    }

    /**
     * Read once on first use; if the extra is missing it falls back to 0, which is still sent to
     * the server as "0".
     */
    private val uid: Long by lazy {
        intent.getLongExtra(KEY_UID, 0L)
    }

    private val viewModel: MyBanListViewModel by viewModels()

    private val adapter: BlackRoomListAdapter = BlackRoomListAdapter(true)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Load more is off until the first successful page shows there may be more rows.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // Turning off the item animator avoids change animations when the whole list is replaced
        // on refresh.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setAdapter(adapter)

        if (isMine) {
            binding.tvTitle.setText(R.string.my_violation_record)
        } else {
            binding.tvTitle.setText(R.string.violation_record)
        }
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    /**
     * A refresh resets the view model's page counter to 1 and replaces the list, while a load more
     * asks for the next page and appends to it.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 10

        // Each call builds and observes a new LiveData tied to this activity's lifecycle.
        viewModel.userRecord(isRefresh, pageSize, uid).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The full-screen loading view is used only for refreshes, so a load more
                    // keeps the list on screen.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both spinners are stopped whichever gesture started the request, because a
                    // finish call on an idle layout has no visible effect.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // A failed refresh has no list to fall back on and shows the retry view, while
                    // a failed load more keeps the rows and only shows a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    val responseData = it.data
                    if (responseData is MyBanListResponseBean) {
                        if (responseData.data.isNullOrEmpty()) {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            // An empty page ends paging, whether it came from a refresh or a load
                            // more.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            setListData(isRefresh, responseData.data)
                            // 返回条数不足一页时不再加载更多
                            binding.smartRefreshLayout.setEnableLoadMore(
                                responseData.data.size >= pageSize
                            )
                        }
                    } else {
                        // Data of any other type is treated like an empty page on refresh and is
                        // ignored on load more.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }
            }
        }
    }

    fun setListData(refresh: Boolean, data: List<BanBean?>?) {
        val list = mutableListOf<BlackRoomListAdapter.ItemEntity>()
        // Null entries are kept and become rows too, so the row count always equals the page size
        // returned.
        data?.forEach {
            list.add(BlackRoomListAdapter.ItemEntity(it, BlackRoomListAdapter.ItemEntity.TYPE_RECORD))
        }

        // submitList replaces all rows, while addAll appends them to the rows already loaded.
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During pull-to-refresh the layout already shows its own spinner, so the full-screen
        // loading view is skipped.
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
        // The refresh layout stays visible under the empty view so the user can still pull to
        // refresh.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on every error, and it repeats a refresh from page 1.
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
}
