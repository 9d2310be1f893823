/*
 * Shows a paged list of sale records for one region type, which is passed in through the
 * fragment's arguments bundle. Every refresh or load-more goes through getData, which asks the
 * view model for an observable ResultState and switches among the loading, error, empty and
 * content views as states arrive. A successful refresh replaces the adapter's list and a load-more
 * appends to it. Load-more stays enabled only while full pages come back, and the retry button on
 * the error view starts a new refresh.
 */
package com.pririra.livesix.ui.guess.record.sale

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

class FameSaleRecordFragment : BaseFragment<FragmentFameRecordBinding>() {
    companion object {
        private const val KEY_RECORD_TYPE = "KEY_RECORD_TYPE"

        fun newInstance(regionType: Int): FameSaleRecordFragment {
            val fragment = FameSaleRecordFragment()
            val bundle = bundleOf(KEY_RECORD_TYPE to regionType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: FameSaleRecordViewModel by viewModels()
    /**
     * The value is null only when the fragment has no arguments; if a bundle exists without the
     * key, getInt yields 0.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_RECORD_TYPE) }

    private val adapter = FameRecordAdapter(false)

    override fun initView() {
        // Load-more starts disabled and is switched on only after a successful page of at least
        // pageSize records.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(refresh: Boolean) {
        val pageSize = 10
        // Only region types 0 through 2 fetch anything; a null or other value leaves the views
        // unchanged.
        if (regionType in 0..2) {
            val data = viewModel.saleRecords(refresh, regionType ?: return, pageSize)
            // Each call observes the freshly returned result, with the fragment as the lifecycle
            // owner.
            data.observe(this) { state ->
                when (state) {
                    is ResultState.Loading -> {
                        // The full-screen loader is used only for refreshes, and load-more shows
                        // no extra indicator here.
                        if (refresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Fail -> {
                        // Both finish calls run whichever action started the request, so the
                        // layout's pending indicator stops in either case.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed refresh replaces the screen with the retry view, while a failed
                        // page load only shows a toast and keeps the current list.
                        if (refresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(state.message)
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (state.data is FameRecordResponseBean) {
                            if (state.data.data != null && state.data.data.isNotEmpty()) {
                                showContent()
                                setListData(refresh, state.data.data)
                                // With pageSize 10, a page of 10 records keeps load-more on, while
                                // a page of 7 turns it off as the last page.
                                binding.smartRefreshLayout.setEnableLoadMore(state.data.data.size >= pageSize)
                            } else {
                                // An empty first page clears the list and shows the empty view,
                                // while an empty later page only ends paging.
                                if (refresh) {
                                    showEmpty()
                                    setListData(true, arrayListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // A payload of any other type is handled the same way as an empty
                            // result.
                            if (refresh) {
                                showEmpty()
                                setListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On refresh, submitList replaces the adapter contents; on load-more, addAll appends the page.
     */
    private fun setListData(isRefresh: Boolean, list: List<FameRecordResponseBean.Record>) {
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        /**
         * 加载中显示 Loading，隐藏 RecyclerView 和 Error
         */
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        /**
         * 没有数据，显示Empty和RecyclerView，隐藏Loading（允许刷新）
         */
        binding.loading.visibility = View.GONE

        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)

        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Refresh stays enabled so the user can pull down to try again from the empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        /**
         * 展示异常，显示Error，隐藏Loading、RecyclerView（不允许刷新）
         */
        binding.loading.visibility = View.GONE

        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button restarts loading from the first page.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }

        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        /**
         * 展示内容，显示RecyclerView，隐藏Loading、Error
         */
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
