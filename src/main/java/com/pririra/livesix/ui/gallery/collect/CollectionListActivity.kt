/*
 * Shows a paged list of either collected or liked pictures, chosen by a boolean extra that open()
 * puts into the intent. initData starts a refresh. getData asks the view model for a page of ten
 * and observes the result. That result switches the screen between loading, content, empty and
 * error states, and either replaces or appends the adapter items depending on whether the request
 * was a refresh. Load-more is turned on only after a full page arrives, and tapping an item opens
 * the picture detail screen when its region, id and type are all present.
 */
package com.pririra.livesix.ui.gallery.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGalleryCollectionBinding
import com.pririra.livesix.ui.gallery.api.bean.CollectListResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity

class CollectionListActivity : BaseActivity<ActivityGalleryCollectionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener { finish() }

        if (this.isCollect) {
            binding.tvTitle.setText(R.string.my_collection)
        } else {
            binding.tvTitle.setText(R.string.my_thumbup)
        }

        // Load-more stays off until a page of at least pageSize items arrives, so the first load
        // cannot trigger paging on its own.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    /**
     * Defaults to true, so an intent without the extra shows the collection list rather than the
     * liked list.
     */
    private val isCollect: Boolean by lazy { intent.getBooleanExtra(KEY_IS_COLLECTION, true) }
    private val viewModel by viewModels<CollectionListViewModel>()
    private val adapter = CollectionListAdapter().also {
        it.setOnItemClickListener { _, _, position ->
            val data = it.items[position]
            val regionType = data.regionType
            val pictureId = data.relatedId
            val pictureTypeId = data.pictureTypeId
            // If any of the three fields is null, the tap does nothing, because the detail screen
            // is opened with all three.
            if (regionType != null && pictureId != null && pictureTypeId != null) {
                PictureDetailActivity.open(this@CollectionListActivity, regionType, pictureId, pictureTypeId, "")
            }
        }
    }

    /**
     * Each call registers a new observer tied to this activity's lifecycle. isRefresh decides
     * whether items replace or extend the list, and whether a failure shows the full-screen error
     * or only a toast.
     */
    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        viewModel.getListData(this.isCollect, isRefresh, pageSize).observe(this) { result ->
            when (result) {
                is ResultState.Success -> {

                    // Both indicators are ended because the callback does not track which gesture
                    // started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()


                    val data = result.data
                    if (data is CollectListResponseBean) {
                        val list = data.data
                        if (!list.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, list)
                            // A short page means there is nothing more to load
                            binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                        } else {
                            // An empty page during paging keeps the items already shown and only
                            // turns load-more off; for example, 20 loaded items followed by an
                            // empty page still show 20.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else if (isRefresh) {
                        showEmpty()
                        setListData(true, emptyList())
                    }
                }
                is ResultState.Loading -> {
                    // Paging keeps the list on screen, so only a refresh may swap to the loading
                    // view.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) {
                        showError()
                    } else {
                        // During paging the loaded items stay visible, so the failure is reported
                        // only as a short toast.
                        ToastUtils.showShort(result.message)
                    }
                }
            }
        }
    }

    private fun setListData(isRefresh: Boolean, data: List<CollectListResponseBean.Collection>) {
        if (isRefresh) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data)
        }
    }

    private fun showLoading() {
        // While pull-to-refresh is active its header already shows progress, so the full-screen
        // loader replaces the list only for a first load or a retry.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.smartRefreshLayout.isVisible = false
        }
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible over the empty view so the user can still pull to
        // reload.
        binding.smartRefreshLayout.isVisible = true
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry always reloads from the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // The error state hides the list entirely, so the retry button is the way back to content.
        binding.smartRefreshLayout.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.smartRefreshLayout.isVisible = true
    }

    companion object {
        private const val KEY_IS_COLLECTION = "KEY_IS_COLLECTION"

        fun open(context: Context, isCollect: Boolean) {
            val intent = Intent(context, CollectionListActivity::class.java).apply {
                putExtra(KEY_IS_COLLECTION, isCollect)
            }
            context.startActivity(intent)
        }
    }
}
