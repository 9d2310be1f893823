/*
 * Opens a paged list of cold/hot detail rows for one number. The region type, number and period
 * count come in as intent extras. Pages of 50 rows are fetched through ColdHotDetailViewModel and
 * fed to ColdHotDetailListAdapter, which highlights that number. Each fetch returns its own
 * LiveData, and its Loading, Fail and Success states switch between four view modes: loading,
 * empty, error and content. A refresh replaces the list and a load-more appends to it. Load-more
 * stays enabled only while the last page came back full.
 */
package com.pririra.livesix.ui.coldhot.detaillist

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
import com.pririra.livesix.databinding.ActivityColdhotcodeDetailBinding
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotDetailListResponseBean

class ColdHotDetailListActivity : BaseActivity<ActivityColdhotcodeDetailBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_NUMBER = "KEY_NUMBER"
        private const val KEY_PERIOD_COUNT = "KEY_PERIOD_COUNT"
        /**
         * Entry point for this screen. When an extra is missing or null, the lazy readers below
         * fall back to their defaults.
         */
        fun open(context: Context, regionType: Int?, number: String?, periodCount: Int?) {
            val intent = Intent(context, ColdHotDetailListActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_NUMBER, number)
            intent.putExtra(KEY_PERIOD_COUNT, periodCount)
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the launching intent on first use; defaults to 1 when absent.
     */
    private val regionType by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val number by lazy {
        intent.getStringExtra(KEY_NUMBER)
    }

    /**
     * Defaults to 50 when absent and is passed to the view model unchanged.
     */
    private val periodCount by lazy {
        intent.getIntExtra(KEY_PERIOD_COUNT, 50)
    }

    /**
     * Nothing is registered here because each request's LiveData is observed inside getData.
     */
    override fun initObserver() {

    }


    private val viewModel: ColdHotDetailViewModel by viewModels()


    /**
     * One adapter per activity instance; a refresh swaps its whole list and a load-more appends to
     * it.
     */
    private val adapter = ColdHotDetailListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Load-more starts off and is switched on only after a page of 50 rows arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    /**
     * The first load goes through the refresh path, so the full-screen loading, empty and error
     * views apply to it.
     */
    override fun initData() {
        getData(true)
    }

    /**
     * Every call asks the view model for a new LiveData and observes it with this activity as
     * owner. The 50 here is the page size that the full-page check below compares against. A null
     * number is sent as an empty string.
     */
    private fun getData(isRefresh: Boolean) {
        viewModel.coldHotDetailList(isRefresh, 50, number ?: "", regionType, periodCount)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // The full-screen spinner is only for refreshes; a load-more relies on the
                        // refresh layout's own footer.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both indicators are stopped. A failed refresh switches to the retry
                        // screen, while a failed load-more keeps the rows already shown and only
                        // toasts the message.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (isRefresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val bean = it.data
                        // A payload of any other type counts as empty on a refresh and is ignored
                        // on a load-more.
                        if (bean is ColdHotDetailListResponseBean) {
                            val list = bean.data
                            // An empty refresh clears the list and shows the empty view. An empty
                            // load-more only turns further load-more off.
                            if (list.isNullOrEmpty()) {
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, listOf())
                                }
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                showContent()
                                // The highlight number is set before the rows are submitted, so
                                // newly bound rows compare against it.
                                adapter.number = number ?: ""
                                // Example: a page of 50 rows keeps load-more on, while a page of
                                // 37 counts as the last page and turns it off.
                                setListData(isRefresh, list)
                                //没有更多数据隐藏加载更多
                                binding.smartRefreshLayout
                                    .setEnableLoadMore(if (list.size < 50) false else true)
                            }

                        } else {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, listOf())
                            }
                        }
                    }
                }
            }
    }

    /**
     * A refresh replaces the adapter's list via submitList; otherwise addAll appends the page to
     * the end.
     */
    private fun setListData(
        isRefresh: Boolean,
        list: List<ColdHotDetailListResponseBean.ColdHotDetailBean>
    ) {
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    /**
     * 正在加载视图
     */
    fun showLoading() {
        // When pull-to-refresh is already showing its header, the list stays visible and no
        // full-screen spinner is added.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * 空数据视图
     */
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // The empty view keeps pull-to-refresh available so the user can try again, but keeps
        // load-more off.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * 加载失败视图
     */
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on every error, and each tap restarts from a refresh.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // Unlike the empty view, the error view hides the refresh layout completely.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    /**
     * 加载成功视图
     */
    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }


}
