/*
 * Shows a paged list of online users for a live session and switches between loading, error, empty
 * and content views. Each refresh or load-more request subscribes to a new LiveData from
 * OnlineViewModel.onlineList. Its Loading, Fail and Success states drive the SmartRefreshLayout,
 * the adapter and the visible view. On success, the total count is also passed to the parent
 * fragment when that parent is a RankOnlineDialogFragment. Load-more starts off and is turned on
 * only after a full page of 10 users arrives.
 */
package com.pririra.livesix.ui.live.online

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.live.api.bean.OnlineListResponseBean
import com.pririra.livesix.ui.live.rankonline.RankOnlineDialogFragment

class OnlineFragment : BaseFragment<FragmentListBinding>() {
    private val onlineViewModel by viewModels<OnlineViewModel>()
    /**
     * Gives -1 when the key is absent and null when there is no arguments bundle, so the fragment
     * should be built through newInstance.
     */
    private val liveId by lazy {
        arguments?.getInt(KEY_LIVE_ID, -1)
    }
    private val adapter = OnlineAdapter()

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        fun newInstance(liveId: Int): OnlineFragment {
            val fragment = OnlineFragment()
            fragment.arguments = bundleOf(KEY_LIVE_ID to liveId)
            return fragment
        }
    }

    override fun initView() {
        // Stays off until the first full page arrives, so an empty or short first page never
        // offers load-more.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.setAdapter(adapter)
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {
    }

    private fun getData(refresh: Boolean) {
        // The page size of 10 must match the size check below. Each call observes a separate
        // LiveData tied to this fragment's lifecycle.
        onlineViewModel.onlineList(refresh, liveId!!, 10).observe(this) {
            if (it is ResultState.Loading) {
                // Only a refresh shows the full-screen loader, and showLoading skips it while the
                // pull-to-refresh spinner is already showing.
                if (refresh) {
                    showLoading()
                }
            } else if (it is ResultState.Fail) {
                // Both finish calls run because this observer does not track which gesture started
                // the request.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // A failed refresh swaps the list for the retry view. A failed load-more keeps the
                // loaded rows and shows only a toast.
                if (refresh) {
                    showError()
                } else {
                    ToastUtils.showShort(it.message)
                }
            } else if (it is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (it.data is OnlineListResponseBean) {
                    (parentFragment as? RankOnlineDialogFragment?)?.updateOnlineCount(it.data.count)
                    if (!it.data.data.isNullOrEmpty()) {
                        showContent()
                        setListData(refresh, it.data.data)
                        // A full page means more may follow
                        binding.smartRefreshLayout.setEnableLoadMore(it.data.data.size >= 10)
                    } else {
                        // An empty load-more page keeps the existing rows and just stops further
                        // paging.
                        if (refresh) {
                            showEmpty()
                            setListData(true, listOf())
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                } else {
                    // A Success whose data is not an OnlineListResponseBean is handled like an
                    // empty result.
                    if (refresh) {
                        showEmpty()
                        setListData(true, listOf())
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the whole list, and any other call appends the page to the current rows.
     */
    private fun setListData(isRefresh: Boolean, list: List<OnlineListResponseBean.OnlineUser>) {
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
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
        // The refresh layout stays visible here so the user can pull down to try again from the
        // empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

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
}
