/*
 * Shows a paged list of collected media items with pull-to-refresh, load-more and separate
 * loading, empty and error views. initData starts with a refresh request, and getData asks the
 * view model for one page and observes the ResultState it returns. The result decides which view
 * is visible and whether the page goes to the adapter. A refresh replaces the adapter's list and a
 * load-more appends to it. Load-more stays off until a response brings a full page, and tapping a
 * row opens MediaPlayActivity with that item's filmId.
 */
package com.pririra.livesix.ui.mediaroom.collection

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
import com.pririra.livesix.databinding.ActivityMediaCollectionBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListCollectResponseBean
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity

class MediaCollectionListActivity : BaseActivity<ActivityMediaCollectionBinding>() {
    companion object {
      fun open(context: Context) {
          context.startActivity(Intent(context, MediaCollectionListActivity::class.java))
      }
    }

    private val viewModel: MediaCollectionListViewModel by viewModels()
    /**
     * The click handler reads the tapped row from the adapter's own items, and a row whose filmId
     * is null does nothing.
     */
    private val adapter = MediaCollectionListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            items[position].filmId?.let { id ->
                MediaPlayActivity.open(this@MediaCollectionListActivity, id)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Load-more starts off so the footer cannot fire before the first page arrives, and
        // getData turns it on only after a full page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    /**
     * isRefresh picks the flow: true reloads from the start and drives the full-screen states,
     * while false fetches the next page and leaves the current rows visible.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        viewModel.getListData(isRefresh,pageSize).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    // Only a refresh shows the loading overlay, because a load-more already shows
                    // its own footer indicator.
                    if (isRefresh)
                        showLoading()
                }

                is ResultState.Success -> {
                    // Both indicators are finished whichever one started the request, so neither
                    // keeps spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    (result.data as? MediaListCollectResponseBean)?.let { responseBean ->
                        if (responseBean.data.isNullOrEmpty()) {
                            // An empty page on load-more keeps the rows already shown and only
                            // stops further loading, while an empty refresh clears the list.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            // With pageSize 10, a page of 10 items turns load-more on, and a page
                            // of 7 turns it off.
                            setListData(isRefresh, responseBean.data)
                            // A full page means there may be more to load
                            binding.smartRefreshLayout.setEnableLoadMore(
                                responseBean.data.size >= pageSize
                            )
                        }

                    } ?: run {
                        // If the data is not a MediaListCollectResponseBean, a refresh shows the
                        // empty view, and a load-more leaves the list and the load-more setting as
                        // they were.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }

                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load-more keeps the list and shows the message as a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            }
        }
    }

    fun setListData(
        refresh: Boolean,
        list: List<MediaListCollectResponseBean.MediaItemCollectBean>
    ) {
        // Passing refresh as true replaces the whole list, and passing false appends the page
        // after the existing rows.
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During a pull-to-refresh this is skipped, so the list stays visible under the refresh
        // header instead of being hidden.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh on, so the user can pull down again from the
     * empty state, and load-more is turned off.
     */
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The refresh layout is hidden here, so the retry button is the only way to reload, and it
     * repeats the request as a refresh.
     */
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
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
     * Results are observed in getData, once for each request, so nothing is set up here.
     */
    override fun initObserver() {

    }

}
