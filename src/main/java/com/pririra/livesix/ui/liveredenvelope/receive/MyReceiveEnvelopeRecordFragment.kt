/*
 * Shows the received red envelopes as a paged list, loaded through
 * MyReceiveRedEnvelopeViewModel.receiveList in pages of 10. Pull-to-refresh replaces the list and
 * load-more appends to it. Each ResultState chooses which of the loading view, the retry or empty
 * view, or the list is visible. After a refresh that returns items, a countdown lowers the
 * remaining time of items whose status is 1 and redraws the list. Tapping an item that has a
 * receiveId opens RedEnvelopeAssistActivity for it.
 */
package com.pririra.livesix.ui.liveredenvelope.receive

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.assist.RedEnvelopeAssistActivity
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean
import com.pririra.livesix.ui.liveredenvelope.api.bean.MyReceiveResponseBean

class MyReceiveEnvelopeRecordFragment :
    BaseFragment<FragmentListBinding>() {

    private val viewModel by viewModels<MyReceiveRedEnvelopeViewModel>()
    //是否正在倒计时
    private var isCountDowning = false

    private val adapter =
        MyReceiveLiveRedEnvelopeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = items[position]
                // Items without a receiveId ignore the tap.
                item.receiveId?.let {
                    RedEnvelopeAssistActivity.open(requireContext(),it)
                }
            }
        }

    override fun initView() {

        with(binding) {
            // Load-more stays off until a successful page holds at least 10 items.
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener {
                getData(true)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                getData(false)
            }
            recyclerView.adapter = adapter

        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        // The same 10 is compared against the returned page size below to decide whether more
        // pages may exist.
        viewModel.receiveList(refresh, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // showLoading also skips the full-screen loader while the pull-to-refresh
                    // header is already showing.
                    if (refresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run whichever gesture started the request, so the active
                    // indicator stops.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page hides the list behind the retry view, while a failed
                    // later page only shows a toast and keeps the loaded items.
                    if (refresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    if (data is MyReceiveResponseBean) {
                        // On refresh a null or empty page clears the list and shows the empty
                        // state; on load-more it means there are no more pages.
                        if (data.data == null || data.data.isEmpty()) {
                            if (refresh) {
                                showEmpty()
                                setListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            showContent()
                            setListData(refresh, data.data)
                            // For example, a page of 10 keeps load-more on, while a page of 7
                            // turns it off.
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size >= 10)
                        }
                    } else {
                        // A payload of any other type is handled like an empty page.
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

    private fun setListData(isRefresh: Boolean, redList: List<ReceiveInfoResponseBean>) {
        if (isRefresh) {
            adapter.submitList(redList)
        } else {
            adapter.addAll(redList)
        }
        //倒计时
        if (isRefresh && redList.isNotEmpty()) {
            countDown()
        }
    }

    private fun countDown() {
        if (isCountDowning) {
            return
        }
        countdownTime(24 * 60 * 60, {
            isCountDowning = true
        }, {
            // Each tick subtracts 1000 ms from every item with status 1, treating null as 0, so
            // 5000 becomes 4000. The list is redrawn only if at least one item changed.
            var count = 0
            adapter.items.forEach {
                if (it.status == 1) {
                    it.expireDurationMillSeconds = (it.expireDurationMillSeconds ?: 0) - 1000
                    count++
                }
            }
            if (count > 0) {
                adapter.notifyDataSetChanged()
            }
        }, {
            isCountDowning = false
        })
    }

    private fun showLoading() {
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
        // The retry button reruns a full refresh.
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

    /**
     * No observers are registered here; every observation starts in getData.
     */
    override fun initObserver() {
    }

    companion object {
        fun newInstance(): MyReceiveEnvelopeRecordFragment {
            return MyReceiveEnvelopeRecordFragment()
        }

    }

}
