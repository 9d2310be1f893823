/*
 * Shows a pull-to-refresh list of bet records for one region type and, optionally, one user.
 * Records are loaded through MyBetRecordViewModel and shown by MyBetRecordAdapter. Each getData
 * call swaps the observed LiveData, and each ResultState it emits decides which is visible: the
 * loading view, the retry or empty view, or the refresh layout. Arguments must come from
 * newInstance before regionType is read.
 */
package com.pririra.livesix.ui.guess.mybetrecord

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.guess.api.bean.MyBetRecordList
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity

class MyBetRecordFragment : BaseFragment<FragmentListBinding>(){

    /**
     * Null only when the fragment has no arguments bundle, and getData and the click handler
     * dereference it with !!, so arguments are required.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * A userId passed as null to newInstance is stored as a null entry, which getLong reads back
     * as the default 0, and getData turns 0 back into null.
     */
    private val userId by lazy { arguments?.getLong(KEY_USER_ID, 0L) }
    private val viewModel: MyBetRecordViewModel by viewModels()
    /**
     * Holds the LiveData from the last getData call so the next call can detach it first;
     * otherwise each refresh or retry would add another observer and handle the results more than
     * once.
     */
    private var recordLiveData: LiveData<*>? = null

    private val adapter = MyBetRecordAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val list = items[position]
            // Only records with a non-null betTypeCode open FameProfileActivity; taps on the other
            // records do nothing.
            val betTypeCode = list.betTypeCode
            if(betTypeCode != null) {
                FameProfileActivity.open(requireContext(), regionType!!, betTypeCode, userId)
            }
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData() }
        // Clears the left and right margins and keeps the top and bottom margins from the layout.
        binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(
                0,
                topMargin,
                0,
                bottomMargin
            )
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData()
    }

    override fun initObserver() {
    }

    private fun getData() {
        // A user id of 0 means "no specific user"
        val userId = if (userId != null && userId == 0L) {
            null
        } else {
            userId
        }

        recordLiveData?.removeObservers(this)
        val liveData = viewModel.myBetRecordList(regionType!!, userId)
        recordLiveData = liveData
        liveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.showShort(it.message)
                    showError()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    // Entries that are not MyBetRecordList are dropped. For example, three entries
                    // with one of another type show two rows. Data that is not a list shows the
                    // empty state.
                    if (it.data is List<*>) {
                        val list: List<MyBetRecordList> = it.data.mapNotNull { it1 ->
                            it1 as? MyBetRecordList
                        }
                        setListData(list)
                        if (list.isEmpty())
                            showEmpty()
                        else
                            showContent()
                    } else {
                        showEmpty()
                    }
                }
            }
        }

    }

    private fun setListData(list: List<MyBetRecordList>) {
        adapter.submitList(list)
        // Moves back to the top so a refreshed list does not keep the old scroll offset.
        binding.recyclerView.scrollToPosition(0)
    }

    private fun showLoading() {
        // During a pull-to-refresh, the layout's own indicator already shows progress, so the list
        // is not swapped for the full loading view.
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The empty state keeps the refresh layout visible and enabled so the user can pull to
        // reload. The error state hides it and wires the retry button to getData instead.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener { getData() }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * userId defaults to null, which means records are requested without a specific user.
         */
        fun newInstance(regionType: Int, userId: Long? = null): MyBetRecordFragment =
            MyBetRecordFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_USER_ID to userId
                )
            }

    }

}
