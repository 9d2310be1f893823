/*
 * Shows one record type's diamond records as a paged, pull-to-refresh list with month headers. The
 * type comes from the fragment arguments set by newInstance and is checked before any request.
 * getData asks MyDiamondViewModel for one page and observes the returned LiveData. Each result
 * switches the screen among loading, error, empty and content. setListData then flattens the
 * record groups into header and record items for RecordAdapter, replacing the list on the first
 * page and appending on later pages.
 */
package com.pririra.livesix.ui.wallet.diamond.records

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.wallet.adapter.RecordAdapter
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean
import com.pririra.livesix.ui.wallet.diamond.MyDiamondViewModel

class MyDiamondRecordFragment : BaseFragment<FragmentListBinding>() {
    private val mDiamondViewModel by viewModels<MyDiamondViewModel>()


    /**
     * Null when the fragment was not built through newInstance. getData then does nothing.
     */
    private val recordType by lazy {
        arguments?.getInt(KEY_RECORD_TYPE)
    }

    private val adapter = RecordAdapter(true, false)

    override fun initView() {
        // Load-more starts off and is only turned on after a page returns at least pageSize
        // records.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.adapter = adapter
    }


    override fun initData() {
        getData(true)
    }

    override fun initObserver() {
    }

    private fun getData(firstPage: Boolean) {
        // Only the three type constants in the companion are accepted. Any other value skips the
        // request silently.
        if (recordType == null || recordType !in RECORD_TYPE_ALL..RECORD_TYPE_OUTLAY) return
        val pageSize = 20
        // Each call gets its own LiveData and observes it with the fragment as owner, so every
        // refresh or load-more adds a new observer.
        val data = mDiamondViewModel.diamondRecord(firstPage, recordType!!, pageSize)
        data.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (firstPage) {
                        // Only first-page loads use the full-screen loader. Later pages rely on
                        // the load-more footer.
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page swaps the list for a retry view. A failed later page
                    // keeps the loaded items and only shows the message.
                    if (firstPage) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is RecordResponseBean) {
                        // Paging counts the records inside all groups, not the number of groups.
                        // Groups holding 8 and 12 records give 20, which equals pageSize, so
                        // load-more stays on. A total of 12 turns it off.
                        val recordSize = getRecordListSize(it.data.data)
                        if (it.data.data.isNullOrEmpty() || recordSize == 0) {
                            // 空
                            if (firstPage) {
                                showEmpty()
                                // Clears items left from an earlier refresh so the empty view is
                                // not shown over stale rows.
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            // 有数据
                            showContent()
                            setListData(firstPage, it.data.data)
                            binding.smartRefreshLayout.setEnableLoadMore(recordSize >= pageSize)
                        }
                    } else {
                        // 空
                        if (firstPage) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }


    /**
     * Groups whose records list is null count as zero.
     */
    private fun getRecordListSize(data: List<RecordResponseBean.RecordBean>?): Int {
        return if (!data.isNullOrEmpty()) {
            var size = 0
            data.forEach { bean ->
                size += bean.records?.size ?: 0
            }
            size
        } else 0
    }


    private fun setListData(
        firstPage: Boolean,
        data: List<RecordResponseBean.RecordBean>,
    ) {
        val mutableList = mutableListOf<RecordAdapter.ItemEntity>()
        val dateList = adapter.items
        // Read before the new items are added. On a later page each group's first record is compared
        // with the last item already in the adapter, so a month header is not repeated across pages.
        val oldRecordDate = if (firstPage) null else dateList.lastOrNull()?.date

        data.forEach { recordData ->
            recordData.records?.forEachIndexed { index, recordBean ->
                val newRecordDate = recordBean.createTime?.getFormatDate("yyyy-MM")
                // The first record of each group is compared with the date read from the adapter
                // before this page. It is not compared with the previous group's last record. On
                // the first page that date is null, so the first record always gets a header.
                if (index == 0) {
                    // 第一条 与列表最后一条比较日期
                    if (oldRecordDate != newRecordDate) {
                        mutableList.add(
                            RecordAdapter.ItemEntity(recordBean, false, false, newRecordDate, RecordAdapter.ItemEntity.DATE_TYPE)
                        )
                    }
                } else {
                    // Inside a group, a header is added whenever the month differs from the record
                    // just before it.
                    if (newRecordDate != recordData.records[index - 1].createTime?.getFormatDate("yyyy-MM")) {
                        mutableList.add(
                            RecordAdapter.ItemEntity(recordBean, false, false, newRecordDate, RecordAdapter.ItemEntity.DATE_TYPE)
                        )
                    }
                }
                // Every record yields one RECORD_TYPE item. It carries its month so the next page
                // can read it back as oldRecordDate.
                mutableList.add(
                    RecordAdapter.ItemEntity(recordBean, false, false, newRecordDate, RecordAdapter.ItemEntity.RECORD_TYPE)
                )
            }
        }

        if (firstPage) {
            // The first page replaces the whole list. Later pages append, which keeps the header
            // comparison above consistent with the adapter's last item.
            adapter.submitList(mutableList)
        } else {
            adapter.addAll(mutableList)
        }
    }


    private fun showLoading() {
        // During a pull-to-refresh the refresh header already shows progress, so the list stays
        // visible.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // Unlike the error state, the empty state keeps the refresh layout visible with refresh
        // enabled so the user can pull to reload.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }


    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button restarts from the first page.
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

        private const val KEY_RECORD_TYPE = "KEY_RECORD_TYPE"

        const val RECORD_TYPE_ALL = 0
        const val RECORD_TYPE_INCOME = 1
        const val RECORD_TYPE_OUTLAY = 2

        /**
         * Stores the type in the arguments so it is read back through recordType when the fragment
         * is recreated.
         */
        fun newInstance(recordType: Int): MyDiamondRecordFragment =
            MyDiamondRecordFragment().apply {
                arguments = bundleOf(KEY_RECORD_TYPE to recordType)
            }
    }

}
