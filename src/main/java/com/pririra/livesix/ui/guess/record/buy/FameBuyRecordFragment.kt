/*
 * Shows a paged list of purchase records for one region type inside a pull-to-refresh layout.
 * newInstance stores the type in the arguments, and initData starts the first refresh. Each
 * refresh or load-more calls getData, which observes the result from the view model and switches
 * the screen between loading, empty, error and content states. A refresh replaces the adapter's
 * rows while a load-more appends to them.
 */
package com.pririra.livesix.ui.guess.record.buy

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFameRecordBinding
import com.pririra.livesix.ui.guess.api.bean.FameRecordResponseBean
import com.pririra.livesix.ui.guess.record.FameRecordAdapter

/**
 * 购买记录
 *
 */
class FameBuyRecordFragment : BaseFragment<FragmentFameRecordBinding>() {

    companion object {
        private const val KEY_RECORD_TYPE = "KEY_RECORD_TYPE"

        fun newInstance(regionType: Int): FameBuyRecordFragment {
            return FameBuyRecordFragment().apply {
                arguments = bundleOf(
                    KEY_RECORD_TYPE to regionType
                )
            }
        }
    }

    private val viewModel by viewModels<FameBuyRecordViewModel>()

    /**
     * Null when the fragment has no arguments; if arguments exist without the key, getInt yields
     * 0.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_RECORD_TYPE)
    }

    private val adapter = FameRecordAdapter(true)

    override fun initView() {

        binding.apply {
            // 关闭上拉加载更多功能
            smartRefreshLayout.setEnableLoadMore(false)

            smartRefreshLayout.setOnRefreshListener { getData(true) }
            // This listener only fires after getData re-enables load-more, which happens once a
            // full page has arrived.
            smartRefreshLayout.setOnLoadMoreListener { getData(false) }
            recyclerView.adapter = adapter
        }
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(isRefresh: Boolean) {
        val type = regionType
        // A missing type or one outside 0..2 makes both refresh and load-more do nothing.
        if (type == null || type !in 0..2) {
            return
        }

        // Serves as both the request size and the full-page test: 10 records keep load-more on,
        // while 7 turn it off because no further page is expected.
        val pageSize = 10

        // A new observer, tied to the fragment's lifecycle, is attached on every call.
        viewModel.buyRecords(isRefresh, type, pageSize).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Success -> {
                    // Both indicators are stopped whichever action started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = resultState.data
                    if (data is FameRecordResponseBean) {
                        val records = data.data
                        // An empty refresh clears the list, but an empty load-more only stops
                        // further paging and keeps the rows already shown.
                        if (records.isNullOrEmpty()) {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, mutableListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            showContent()
                            setListData(isRefresh, records)
                            binding.smartRefreshLayout.setEnableLoadMore(records.size >= pageSize)
                        }
                    } else {
                        // A payload of any other type is handled like an empty page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, mutableListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh swaps the screen for the retry view; a failed load-more
                    // keeps the list and only shows the message.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(resultState.message)
                    }
                }
            }
        }
    }

    private fun setListData(
        refresh: Boolean,
        list: List<FameRecordResponseBean.Record>
    ) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh, the list stays on screen instead of switching to the loading
        // view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull again from
        // the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again on each failure; a tap restarts a full refresh.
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
