/*
 * Shows one region's fans in a paged, pull-to-refresh list and lets the user remove a fan after
 * confirming in a dialog. initData starts a refresh, and getData asks the view model for a page.
 * Its observer switches the screen between loading, content, empty and error states and replaces
 * or appends adapter rows. Load-more is turned on only after a full page of 20 comes back. delFans
 * drops the confirmed row once the server call succeeds, and the screen shows the empty state when
 * no rows are left.
 */
package com.pririra.livesix.ui.guess.subscribe.myfans

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.FansResponseBean
import com.pririra.livesix.ui.guess.subscribe.FansAdapter

class MyFansFragment : BaseFragment<FragmentListBinding>() {

    /**
     * Null when the fragment has no arguments, which makes getData throw on its forced unwrap, so
     * create it through newInstance; 1 when a bundle exists without the key.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    private val viewModel by viewModels<MyFansViewModel>()
    private val adapter = FansAdapter(true).apply {
        addOnItemChildClickListener(R.id.tvCancel) { _, _, position ->
            CommonDialog.getInstance(getString(R.string.dialog_title_revemo_fans)).apply {
                setOnClickCallback {
                    // Only a true callback deletes; the row item is read at confirm time and
                    // handed on so delFans can find it again by identity.
                    if (it) delFans(items[position], position)
                }
            }.show(childFragmentManager, CommonDialog::class.java.canonicalName)
        }
    }

    override fun initView() {
        // Stays off until a response shows there may be another page.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // Keeps the current top and bottom margins and clears the side margins.
        binding.recyclerView.layoutParams = (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, topMargin, 0, bottomMargin)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        val pageSize = 20
        // isRefresh and the page size are passed straight through to the view model; the same flag
        // decides below whether rows are replaced or appended.
        viewModel.myFans(isRefresh, regionType!!, pageSize).observe(this){ result ->
            when (result) {
                is ResultState.Loading -> if(isRefresh) showLoading()
                is ResultState.Success -> {
                    // Both indicators are finished, since either a pull or a load-more may have
                    // started this request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A payload of any other type is handled exactly like an empty page.
                    if (result.data is FansResponseBean) {
                        val fans = result.data.data
                        if (!fans.isNullOrEmpty()) {
                            showContent()
                            setListData(isRefresh, fans)
                            // For example, 20 rows keep load-more on, while 13 rows mark the last
                            // page and turn it off.
                            binding.smartRefreshLayout.setEnableLoadMore(fans.size >= pageSize)
                        } else {
                            if (isRefresh) {
                                showEmpty()
                                // Clears the rows left from any earlier load.
                                setListData(true, arrayListOf())
                            } else {
                                //没有更多数据了
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            //没有更多数据了
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view; a failed load-more
                    // keeps the rows and only shows a toast.
                    if (isRefresh) showError() else ToastUtils.showShort(result.message)
                }
            }

        }
    }

    /**
     * @param refresh 是否刷新
     *
     */
    private fun setListData(refresh: Boolean, list: List<FansResponseBean.MyFansBean>) {
        // submitList replaces the whole list, and addAll appends to it.
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // A pull already shows its own indicator, so the full-screen loader appears only for the
        // first load or a retry.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // Unlike the error state, the list stays visible with refresh on, so the user can pull to
        // try again.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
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
    private fun delFans(item: FansResponseBean.MyFansBean, position: Int) {
        // The loader sits over the list without hiding it or the retry view.
        viewModel.delFans(item.id).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> binding.loading.visibility = View.VISIBLE
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.removed_success))
                    binding.loading.visibility = View.GONE
                    // Looks up the row's current index, since earlier removals may have shifted it.
                    val index = adapter.items.indexOf(item)
                    if (index >= 0) adapter.removeAt(index)
                    // Removing the last row switches to the empty state.
                    if (adapter.items.isEmpty()) showEmpty()
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(result.message)
                }
            }
        }
    }
    override fun initObserver() {
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Saves the region in the arguments, where the lazy regionType reads it.
         */
        fun newInstance(regionType: Int): MyFansFragment {
            return MyFansFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }
}
