/*
 * Shows the accounts the user follows for one region type, fetched through
 * MyFocusViewModel.myFocus in pages of 20. Pull-to-refresh reloads the first page, and load-more
 * appends the next one. Each fetch returns a LiveData whose result switches the screen between
 * loading, retry, empty and content states. Tapping an item's cancel view opens a CommonDialog; on
 * confirmation, unSubscribeUser removes that item and posts OnUnSubscribeUserEvent. An
 * OnUnSubscribeRecordEvent from the bus triggers a full reload.
 */
package com.pririra.livesix.ui.guess.subscribe.myfocus

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.FansResponseBean
import com.pririra.livesix.ui.guess.subscribe.FansAdapter
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeRecordEvent
import com.pririra.livesix.ui.guess.subscribe.event.OnUnSubscribeUserEvent

class MyFocusFragment : BaseFragment<FragmentListBinding>() {

    /**
     * Read once, on first access. Falls back to 1 when the bundle lacks the key, and is null only
     * when arguments itself is null.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val viewModel by viewModels<MyFocusViewModel>()
    private val adapter = FansAdapter(false)
        .apply {
            // The item is looked up by position only when the user confirms the dialog.
            // unFollowUser later finds it again by identity.
            addOnItemChildClickListener(R.id.tvCancel) { adapter, view, position ->
                CommonDialog.getInstance(getString(R.string.dialog_title_cancel_subscribes))
                    .apply {
                        setOnClickCallback { result ->
                            if (result) {
                                unFollowUser(items[position], position)
                            }
                        }
                    }
                    .show(childFragmentManager, CommonDialog::class.java.canonicalName)
            }
        }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun newInstance(regionType: Int) =
            MyFocusFragment()
                .apply {
                    arguments = bundleOf(KEY_REGION_TYPE to regionType)
                }

    }

    override fun initView() {
        // Load-more stays off until a successful page of at least 20 items turns it on in getData.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // Clears the left and right margins while keeping the existing top and bottom ones.
        binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0,topMargin,0,bottomMargin)
        }

        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Reloads from the first page whenever another screen posts an unsubscribe record event.
        LiveEventBus.get(OnUnSubscribeRecordEvent::class.java).observe(this){
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Each call observes a fresh LiveData. The page size of 20 passed here must match the size
        // check in the success branch.
        viewModel.myFocus(isRefresh, regionType!!, 20).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The full-screen loader is only for refreshes, and showLoading skips it if
                    // the pull-to-refresh header is already spinning.
                    if (isRefresh) showLoading()
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page swaps to the retry view. A failed later page keeps the
                    // list and only shows a toast.
                    if (isRefresh) showError() else ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val dataBean: FansResponseBean? =
                        it.data?.takeIf { it is FansResponseBean } as FansResponseBean?
                    if (dataBean?.data.isNullOrEmpty()) {
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page just means there are no more pages.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, mutableListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        showContent()
                        setListData(isRefresh, dataBean!!.data!!)
                        // Example: a page of 20 items keeps load-more on, while a page of 13 turns
                        // it off as the last page.
                        binding.smartRefreshLayout.setEnableLoadMore(dataBean.data!!.size >= 20)
                    }
                }
            }

        }
    }

    private fun setListData(isRefresh: Boolean, data: List<FansResponseBean.MyFansBean>) {
        // A refresh replaces the whole list, while load-more appends to it.
        if (isRefresh) {
            adapter.submitList(data)
        } else {
            adapter.addAll(data)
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
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Refresh stays enabled so the user can pull down again from the empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again on each error, and retrying reloads the first page.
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


    private fun unFollowUser(item: FansResponseBean.MyFansBean, position: Int) {
        viewModel.unSubscribeUser(item.id).observe(this){
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {//请求失败
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {//请求成功
                    ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    binding.loading.visibility = View.GONE
                    // Searches by reference instead of reusing the tapped position, so the removal
                    // hits the same object even if the list changed in between. If the item is
                    // gone, nothing is removed.
                    val index = adapter.items.indexOfFirst { bean -> bean === item }
                    if (index != -1) {
                        adapter.removeAt(index)
                    }
                    if (adapter.items.isEmpty()) {
                        showEmpty()
                    }
                    // Carries the region type with the event so listeners can tell which list
                    // changed.
                    LiveEventBus.get(OnUnSubscribeUserEvent::class.java).post(OnUnSubscribeUserEvent(regionType))
                }
            }
        }
    }

}
