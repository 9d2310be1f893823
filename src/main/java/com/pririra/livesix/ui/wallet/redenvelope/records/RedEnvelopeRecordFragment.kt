/*
 * Shows a paged list of red envelope income and expense records for one record type, which is read
 * from the fragment arguments. initView wires pull-to-refresh and load-more to getData, and
 * initData starts the first refresh. Each getData call observes the LiveData returned by
 * MyRedEnvelopeViewModel. It then switches the screen between loading, content, empty and error
 * states, and decides whether load more stays on. The fragment should be created through
 * newInstance, since without arguments the type is null and nothing is ever requested.
 */
package com.pririra.livesix.ui.wallet.redenvelope.records

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.wallet.adapter.RecordAdapter
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean
import com.pririra.livesix.ui.wallet.api.toRecordItemEntityList
import com.pririra.livesix.ui.wallet.redenvelope.MyRedEnvelopeViewModel

/**
 * 我的红包---收支记录
 */
class RedEnvelopeRecordFragment : BaseFragment<FragmentListBinding>() {

    // 初始化 viewModel
    private val mMyRedEnvelopeViewModel: MyRedEnvelopeViewModel by viewModels()

    /**
     * Bundle.getInt returns 0 when the key is missing, so arguments without the key give
     * RECORD_TYPE_ALL, while null arguments give null.
     */
    private val recordType: Int? by lazy {
        arguments?.getInt(KEY_RECORD_TYPE)
    }

    private val adapter = RecordAdapter(true, true)

    override fun initView() {
        // Load more stays off until a successful page shows there may be more to fetch.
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

    private fun getData(isRefresh: Boolean) {
        val typeRange = RECORD_TYPE_ALL..RECORD_TYPE_OUTLAY
        // A null type or one outside 0..2, such as 3, returns without requesting data, and the
        // screen keeps its current state.
        if (recordType == null || recordType!! !in typeRange) return
        val pageSize = 10
        val liveData = mMyRedEnvelopeViewModel.redEnvelopeRecord(isRefresh, recordType!!, pageSize)
        liveData.observe(this, Observer { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    // Only a refresh may show the full-screen loading view; load more relies on
                    // the footer spinner.
                    if (isRefresh)
                        showLoading()
                }
                is ResultState.Success -> {
                    // Both spinners are finished because the observer does not track which gesture
                    // started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    when (val result = resultState.data) {
                        is RecordResponseBean -> {
                            val data = result.data
                            // A refresh that brings nothing clears the list and shows the empty
                            // view, while an empty later page just turns load more off.
                            if (data == null || data.isEmpty()) {
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, ArrayList())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            } else {
                                // Mapping can still produce an empty list from non-empty data, and
                                // that case is handled like an empty response.
                                val list = data.toRecordItemEntityList(true)
                                if (list.isNotEmpty()) {
                                    showContent()
                                    setListData(isRefresh, list)
                                } else {
                                    if (isRefresh) {
                                        showEmpty()
                                        setListData(true, ArrayList())
                                    } else {
                                        binding.smartRefreshLayout.setEnableLoadMore(false)
                                    }
                                }
                                // Runs after the branches above, so load more stays on only when a
                                // full page came back. With pageSize 10, a page of 7 records turns
                                // it off.
                                binding.smartRefreshLayout.setEnableLoadMore(data.sumOf { it.records?.size ?: 0 } >= pageSize)
                            }
                        }
                        else -> {
                            // Any other payload type is treated as an empty result.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load more keeps the list and only shows a toast.
                    if (isRefresh)
                        showError()
                    else
                        ToastUtils.showShort(resultState.message)
                }
            }
        })
    }

    /**
     * A refresh replaces the adapter contents, and a later page is appended to them.
     */
    private fun setListData(refresh: Boolean, redList: List<RecordAdapter.ItemEntity>) {
        if (refresh) {
            adapter.submitList(redList)
        } else {
            adapter.addAll(redList)
        }
    }

    private fun showLoading() {
        // Skipped during a pull-to-refresh so the list stays visible under the refresh spinner.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible with refresh enabled, so the user can pull again from the
     * empty state.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The retry button starts a fresh first-page load, which goes through the same observer flow.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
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

    companion object {

        /**
         * getData checks types against the range from ALL to OUTLAY, so these three values must
         * stay consecutive.
         */
        const val RECORD_TYPE_ALL = 0
        const val RECORD_TYPE_INCOME = 1
        const val RECORD_TYPE_OUTLAY = 2

        private const val KEY_RECORD_TYPE = "KEY_RECORD_TYPE"

        /**
         * Stores the type in the arguments bundle, where the lazy recordType reads it on first
         * use.
         */
        fun newInstance(recordType: Int) = RedEnvelopeRecordFragment().apply {
            arguments = bundleOf(KEY_RECORD_TYPE to recordType)
        }
    }
}
