/*
 * Shows the user's notification list with pull-to-refresh and paged loading, and opens a
 * notification's Android link when its row is tapped. initView wires the refresh layout and list,
 * and initData starts the first refresh. Each getData call observes a fresh result from the view
 * model and switches among loading, error, empty and content states. Pages hold 10 items: a full
 * page enables loading more, and a short or empty one disables it. Tapping a row marks it read
 * locally, launches the parsed intent through the router and reports the read to the view model.
 */
package com.pririra.livesix.ui.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityNotificationBinding
import com.pririra.livesix.ui.notification.adapter.NotificationAdapter
import com.pririra.livesix.ui.notification.api.bean.NotificationResponseBean
import com.pririra.livesix.utils.router.Router

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {

    companion object {

        fun open(context: Context) {
            context.startActivity(Intent(context, NotificationActivity::class.java))
        }
    }

    private val viewModel by viewModels<NotificationViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Load-more stays off until a successful full page of 10 turns it on.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // With no item animator, notifyItemChanged after marking a row read redraws it without a
        // change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {
    }

    /**
     * Built during construction; the click lambda only touches viewModel and the activity when a
     * row is tapped, after setup.
     */
    private val adapter: NotificationAdapter =
        NotificationAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = items[position]
                val android = bean.relationUrl?.android
                // Rows without an Android link do nothing: they are neither marked read nor
                // reported.
                if (android.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                // Marks the row read in memory and redraws it before any navigation, so the change
                // shows even if parsing the link fails.
                bean.read()
                adapter.notifyItemChanged(position)

                try {
                    val uri = Uri.parse(android)
                    // Parsed with the android-app scheme. A malformed link throws and is only
                    // logged, and the read report below still runs.
                    val intent = Intent.parseUri(uri.toString(), Intent.URI_ANDROID_APP_SCHEME)
                    // Drops any selector and clears the four URI-permission grant flags, keeping
                    // every other flag the link set.
                    intent.selector = null
                    intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                    Router.gotoRouterActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.readNotification(bean.id).observe(this@NotificationActivity) { result ->
                    when (result) {
                        is ResultState.Fail, is ResultState.Loading -> {
                        }
                        is ResultState.Success -> {
                        }
                    }
                }
            }
        }

    private fun getData(isRefresh: Boolean) {
        // Every call observes a new result stream for this request; the page size of 10 also
        // drives the load-more check below.
        viewModel.getNotifyList(isRefresh, 10).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run whatever started the request, since only one of
                    // refresh or load-more is active at a time.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the page with the retry view; a failed load-more
                    // keeps the list and only shows a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (result.data is NotificationResponseBean) {
                        val data = result.data
                        if (!data.data.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, data.data)
                            // For example, 10 items keep load-more on, while 7 items mean the last
                            // page was reached, so it turns off.
                            binding.smartRefreshLayout.setEnableLoadMore(
                                if (data.data.size < 10) false else true
                            )
                        } else {
                            // An empty later page leaves the list as it is and only stops further
                            // loading.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        // A result of any other type counts as empty on refresh and is ignored on
                        // load-more.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }
            }
        }
    }

    private fun setListData(refresh: Boolean, list: List<NotificationResponseBean.NotificationBean>) {
        if (refresh) {
            // A refresh replaces the whole list, while a later page is appended to it.
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the layout's own indicator shows progress, so the full-screen
        // loading view is skipped.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible and refreshable so the user can pull to try again from
        // the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry restarts from the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
