/*
 * Shows a list of blocked users in a pull-to-refresh page and lets each entry be unblocked.
 * initData loads the first page through getData. getData observes the LiveData the view model
 * returns and, depending on the ResultState, switches between the loading, error, empty and
 * content views and stops the refresh layout's spinners. Pages of 20 either replace or extend the
 * adapter's list, and a further page can be requested only while the last page came back full.
 * Tapping an entry's unblock button calls the view model, removes that row on success and posts an
 * OnUnBlockUserEvent carrying the user id on LiveEventBus.
 */
package com.pririra.livesix.ui.chatroom.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatBlackListBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatBlackListResponseBean
import com.pririra.livesix.ui.chatroom.event.OnUnBlockUserEvent

class ChatBlackListActivity : BaseActivity<ActivityChatBlackListBinding>() {
    private val viewModel: ChatBlackListViewModel by viewModels()

    companion object {


        // Starts the screen with an explicit intent that carries no extras, so the list is always
        // fetched in initData.
        fun open(context: Context) {
            val intent = Intent(context, ChatBlackListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Gives the status bar a white background with dark icons, and pushes clToolbar down by
        // the status bar height so it is not drawn under the bar.
        ImmersionBar.with(this@ChatBlackListActivity, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.smartRefreshLayout.apply {
            // Load-more starts off and is turned on by getData only after a page comes back full.
            setEnableLoadMore(false)
            // Pulling down reloads from the first page, while load-more requests the following
            // page with isRefresh set to false.
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }
        }

        binding.recyclerView.apply {
            // Item animations are off, so removals and list replacements redraw without animating.
            itemAnimator = null
            // The adapter property is built when the activity is constructed, before initView
            // runs, so it already exists here.
            adapter = this@ChatBlackListActivity.adapter
        }
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(isRefresh: Boolean) {
        // This is the page size and also the test for more data: 20 rows back means another page
        // may exist, while 7 rows means the end was reached.
        val limit = 20
        // Observes the LiveData the view model returns for this request, bound to the activity's
        // lifecycle.
        viewModel.blockedList(isRefresh, limit).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only a first-page load shows the full-screen loader, and showLoading skips
                    // it while a pull-refresh is already running.
                    if (isRefresh) {
                        showLoading()
                    }
                }

                is ResultState.Fail -> {
                    // Both spinners are stopped whichever one is running, so neither stays stuck
                    // after a failure.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page replaces the screen with the retry view, while a failed
                    // later page keeps the rows already shown and only toasts the message.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is ChatBlackListResponseBean) {
                        if (!it.data.data.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, it.data.data)
                            binding.smartRefreshLayout.setEnableLoadMore(it.data.data.size >= limit)
                        } else {
                            // An empty first page clears the list and shows the empty view, while
                            // an empty later page only means the list has ended, so its rows stay.
                            if (isRefresh) {
                                showEmpty()
                                setListData(isRefresh, listOf())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        // Data of any other type counts as an empty result on refresh and is
                        // ignored on load-more.
                        if (isRefresh) {
                            showEmpty()
                            setListData(isRefresh, listOf())
                        }
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the whole list through submitList, while load-more appends through
     * addAll.
     */
    private fun setListData(isRefresh: Boolean, list: List<ChatBlackListResponseBean.BlackFriend>) {
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // While the user is pull-refreshing, the list stays visible and the refresh layout's own
        // header is the only loading cue.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The retry view shows its Empty state while the refresh layout stays visible with refresh
     * enabled, so pulling down can still reload. Load-more is off because there is nothing to
     * extend.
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
        // The retry button reloads the first page, and the refresh layout is hidden so that only
        // the retry view shows.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }


    /**
     * An entry without a userId is ignored and no request is sent. block(false, …) asks the view
     * model to unblock the user. While the request runs, blockLoading is shown, and on failure the
     * row stays and the message is toasted.
     */
    private fun unBlock(item: ChatBlackListResponseBean.BlackFriend, position: Int) {
        val userId = item.userId ?: return
        viewModel.block(false, userId).observe(this@ChatBlackListActivity) {
            when (it) {
                is ResultState.Loading -> {
                    binding.blockLoading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.blockLoading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.blockLoading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.unblock_success))
                    // Looks up the item's current position, since earlier removals may have shifted
                    // the list. Once the last entry is removed, the empty state is shown.
                    val currentIndex = adapter.items.indexOfFirst { entry -> entry === item }
                    if (currentIndex >= 0) {
                        adapter.removeAt(currentIndex)
                    }
                    if (adapter.items.isEmpty()) {
                        showEmpty()
                    }
                    // Once the row is gone, an OnUnBlockUserEvent with the user id is posted for
                    // any observer of that event.
                    LiveEventBus.get(OnUnBlockUserEvent::class.java)
                        .post(OnUnBlockUserEvent(item.userId))

                }
            }
        }
    }

    /**
     * The unblock button handler reads the entry from the adapter's current items at the clicked
     * position and passes it to unBlock.
     */
    private val adapter = ChatBlackListAdapter().apply {
        addOnItemChildClickListener(R.id.tvUnBlock) { adapter, view, position ->
            this@ChatBlackListActivity.unBlock(items[position], position)
        }
    }
}
