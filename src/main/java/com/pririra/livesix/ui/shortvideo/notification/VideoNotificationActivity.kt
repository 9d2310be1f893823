/*
 * Shows a paged list of notifications inside a pull-to-refresh layout and opens the matching
 * detail screen when an item is tapped. getData asks the view model for a page. The returned
 * result state then picks one of four screen states (loading, empty, error, content) and either
 * replaces or extends the adapter's list. A tap routes by the item's type, marks the item read
 * locally, and reports the read through the view model. Load-more is switched on only after a full
 * page arrives.
 */
package com.pririra.livesix.ui.shortvideo.notification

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
import com.pririra.livesix.databinding.ActivityVideoNotificationBinding
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.gallery.singlecolumn.detail.GallerySingleColumnDetailActivity
import com.pririra.livesix.ui.library.detail.LibraryDetailActivity
import com.pririra.livesix.ui.shortvideo.bean.VideoNotificationResponseBean
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity

class VideoNotificationActivity :
    BaseActivity<ActivityVideoNotificationBinding>() {
    /**
     * Scoped to this activity; supplies both the list pages and the read call.
     */
    private val viewModel: VideoNotificationViewModel by viewModels()

    /**
     * Built when the activity object is constructed; the click listener reaches the view model and
     * the activity only when a click happens.
     */
    private val adapter: VideoNotificationAdapter =
        VideoNotificationAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val notification = items[position]
                // Items without an id are ignored entirely: nothing opens and nothing is marked
                // read.
                val id = notification.id ?: return@setOnItemClickListener
                // A null vid skips navigation, but the item is still marked read below.
                notification.vid?.let {
                    // Open the detail page matching the notification type; some types jump to the related comment
                    when (notification.type) {
                        // Types paired with relateId pass it as a third argument, while the others
                        // open with the vid alone; a type value not listed here opens nothing.
                        2 -> {
                            ShortVideoDetailActivity.open(
                                this@VideoNotificationActivity,
                                it,
                                notification.relateId
                            )
                        }
                        1, 3 -> {
                            ShortVideoDetailActivity.open(this@VideoNotificationActivity, it)
                        }
                        22 -> {
                            GallerySingleColumnDetailActivity.open(
                                this@VideoNotificationActivity,
                                it,
                                notification.relateId
                            )
                        }
                        21, 23 -> {
                            GallerySingleColumnDetailActivity.open(
                                this@VideoNotificationActivity,
                                it
                            )
                        }
                        5, 7 -> {
                            LibraryDetailActivity.open(
                                this@VideoNotificationActivity,
                                it,
                                notification.relateId
                            )
                        }
                        6 -> {
                            LibraryDetailActivity.open(this@VideoNotificationActivity, it)
                        }
                        31, 33 -> {
                            ForumDetailActivity.open(this@VideoNotificationActivity, it)
                        }
                        32, 34 -> {
                            ForumDetailActivity.open(
                                this@VideoNotificationActivity,
                                it,
                                notification.relateId
                            )
                        }
                    }
                }
                //修改已读或未读
                notification.readStatus = "1"
                // readStatus is changed before the server call, so the row shows as read even if
                // that call later fails.
                notifyItemChanged(position)

                // Each tap starts a new observation bound to the activity lifecycle; every branch
                // is empty, so the result never changes the list.
                viewModel.readNotification(id).observe(this@VideoNotificationActivity) { result ->
                    when (result) {
                        is ResultState.Success -> {

                        }
                        is ResultState.Fail -> {

                        }
                        is ResultState.Loading -> {

                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun open(context: Context) {
            val intent = Intent(context, VideoNotificationActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // White status bar with dark icons; titleBarMarginTop pushes the clToolbar view below the
        // status bar.
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar).init()
        binding.ivBack.setOnClickListener { finish() }
        // Stays off until a page of full size arrives; getData switches it on or off after each
        // successful load.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        // With no item animator, the notifyItemChanged call made on a tap redraws the row without
        // a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    /**
     * isRefresh true reloads and replaces the list; false appends to it. pageSize is both the
     * request size and the threshold for whether more pages may exist.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 20
        viewModel.msgList(isRefresh, pageSize).observe(this) { result ->
            when (result) {
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A success whose payload is not the expected bean is handled like an empty
                    // result, and only on a refresh.
                    if (result.data is VideoNotificationResponseBean) {
                        val data = result.data
                        if (data.data.isNullOrEmpty()) {
                            // An empty page during load-more keeps the existing items and only
                            // turns further loading off.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            setListData(isRefresh, data.data)
                            // Example: a page of 20 items keeps load-more on; a page of 13 turns
                            // it off, because a short page is taken as the last one.
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= pageSize)
                        }
                    } else {
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    //请求失败
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
                is ResultState.Loading -> {
                    // Only refreshes show a loader; showLoading also skips it while the pull
                    // gesture shows its own indicator.
                    if (isRefresh) {
                        showLoading()
                    }
                }
            }
        }
    }

    private fun setListData(isRefresh: Boolean, result: List<VideoNotificationResponseBean.VideoNotification>) {
        if (isRefresh) {
            // submitList replaces the whole list, while addAll appends to what is already there.
            adapter.submitList(result)
        } else {
            adapter.addAll(result)
        }
    }

    //1.1显示加载中
    private fun showLoading() {
        // While the pull-to-refresh indicator is active, the list stays visible instead of
        // switching to the full-screen loader.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    //1.2无数据
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible in the empty state so the user can pull to try again.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    //1.3重试
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again each time the error state is shown; pressing it runs a full
        // refresh.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // With the refresh layout hidden, the retry button is the only way to reload.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    //1.4有数据
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
