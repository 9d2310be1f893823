/*
 * Shows the user's help records as a paged list, with pull-to-refresh and load-more driven by the
 * smart refresh layout. getData asks MyHelpRedEnvelopeViewModel for one page and observes the
 * result. That result picks the loading, empty, error or content view and decides whether more
 * pages may load. setListData either replaces or appends adapter items, and a non-empty refresh
 * starts a countdown that lowers the expiry of items whose status is 1. The isCountDowning flag is
 * shared between countDown and its timer callbacks so that a new timer is not started while one is
 * running.
 */
package com.pririra.livesix.ui.liveredenvelope.help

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
import com.pririra.livesix.ui.liveredenvelope.api.bean.MyHelpResponseBean

class MyHelpEnvelopeRecordFragment : BaseFragment<FragmentListBinding>() {

    private val viewModel: MyHelpRedEnvelopeViewModel by viewModels()
    private val adapter = MyHelpLiveRedEnvelopeAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val receiveId = items[position].receiveId
            if (receiveId != null) {
                RedEnvelopeAssistActivity.open(requireContext(), receiveId)
            }
        }
    }

    override fun initView() {
        // Load-more stays off until a page shows that a full page came back.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {}

    private fun getData(isRefresh: Boolean) {
        val pageSize = 10
        // Each call observes the LiveData returned for this request, and isRefresh is captured so
        // the callback knows whether to replace or append.
        viewModel.myHelpList(isRefresh, pageSize).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    // A load-more request keeps the list on screen and shows no loading view.
                    if (isRefresh) showLoading()
                }

                is ResultState.Success -> {
                    // Both indicators are finished whichever gesture started the request, so
                    // neither keeps spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    if (resultState.data is MyHelpResponseBean) {
                        val data = resultState.data.data
                        if (data.isNullOrEmpty()) {
                            // An empty first page clears the list and shows the empty view, while
                            // an empty later page only means there are no more pages.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            showContent()
                            setListData(isRefresh, data)
                            // With pageSize 10, a page of 10 items keeps load-more on and a page
                            // of 7 turns it off, so an exact multiple needs one more empty request
                            // before it stops.
                            binding.smartRefreshLayout.setEnableLoadMore(data.size >= pageSize)
                        }
                    } else {
                        // A success whose data is not a MyHelpResponseBean is handled like an
                        // empty page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // A failed refresh replaces the list with the retry view, while a failed
                    // load-more keeps the list and only shows a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(resultState.message)
                    }
                }
            }
        }
    }

    fun setListData(refresh: Boolean, redList: List<ReceiveInfoResponseBean>) {
        if (refresh) {
            adapter.submitList(redList)
        } else {
            adapter.addAll(redList)
        }
        // Appended pages need no new timer because each tick walks the current adapter.items.
        if (refresh && redList.isNotEmpty()) {
            // 刷新或第一次加载数据，开启定时器
            countDown()
        }
    }
    private var isCountDowning = false

    private fun countDown() {
        // The flag is set in start and cleared in end, so repeated refreshes don't stack timers.
        if (isCountDowning) return
        countdownTime(
            time = 24 * 60 * 60,
            start = { isCountDowning = true },
            next = {
                var count = 0
                for (it in adapter.items) {
                    // A missing expiry counts as 0, so after one tick a null value becomes -1000.
                    if (it.status == 1) {
                        count++
                        it.expireDurationMillSeconds = (it.expireDurationMillSeconds ?: 0L) - 1000
                    }
                }
                if (count > 0) {
                    // The whole list is redrawn only when at least one item was changed.
                    adapter.notifyDataSetChanged()
                }
            },
            end = {
                isCountDowning = false
            })
    }

    fun showLoading() {
        // If the pull-to-refresh header is already animating, the full-screen loading view is
        // skipped.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Refresh stays on so the user can pull down from the empty view to try again.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button starts a fresh first-page request.
        binding.retryView.setOnClickRetryButtonListener { getData(true) }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): MyHelpEnvelopeRecordFragment {
            return MyHelpEnvelopeRecordFragment()
        }
    }
}
