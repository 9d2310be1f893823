/*
 * Shows a paged list of history results for one region. The list sits in a RecyclerView inside a
 * refresh layout and switches between the list, an empty view and a retry view. A host calls
 * refresh with a date, which stores the date and asks the view model for the list with true.
 * Scrolling to the bottom triggers loadMore, which asks with false and the stored date, then
 * appends the results. Load more stays enabled only while a returned list holds at least the view
 * model's pageSize items. setResultList lets the host push data in directly.
 */
package com.pririra.livesix.ui.marksix.result.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMarkSixResultListBinding
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.view.HistoryOptionView
import java.util.Calendar

class MarkSixResultListFragment : BaseFragment<FragmentMarkSixResultListBinding>() {

    private val viewModel: MarkSixResultListViewModel by viewModels()

    /**
     * Takes the value 1 when the key is absent and null when there are no arguments. Callers fall
     * back to 1 in that case.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    private val isForHistory by lazy {
        // Is null when there are no arguments. The adapter treats that as false.
        arguments?.getBoolean(KEY_IS_FOR_HISTORY)
    }
    /**
     * Holds the date that loadMore sends. Month and day stay 0 until updateDate or refresh sets
     * them.
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private var currentMonth = 0
    private var currentDay = 0

    private val resultAdapter by lazy {
        MarkSixResultAdapter(isForHistory ?: false)
    }

    /**
     * Receives true on Loading, and false once a refresh succeeds or fails. loadMore never calls
     * it.
     */
    var onRefreshListener: (refresh: Boolean) -> Unit = {}

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_IS_FOR_HISTORY = "KEY_IS_FOR_HISTORY"

        fun newInstance(
            regionType: Int,
            isForHistory: Boolean = false
        ) = MarkSixResultListFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_IS_FOR_HISTORY to isForHistory
            )
        }
    }

    override fun initData() {}

    override fun initObserver() {}

    override fun initView() {
        binding.rvResult.adapter = resultAdapter
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun loadMore() {
        // Only the detached state is checked here, not isAdded.
        if (isDetached) return

        // Each call registers a new observer with this fragment as the lifecycle owner. Loading
        // states are ignored on this path.
        viewModel.getHistoryList(false,currentYear,currentMonth,currentDay, regionType ?: 1).observe(this) {
            when(it) {
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    val historyList = it.data as? HistoryListResponseBean
                    if (!historyList?.data.isNullOrEmpty()) {
                        resultAdapter.addAll(historyList!!.data)
                        // With a pageSize of 20, a page of 20 keeps load more on, while a page of
                        // 12 turns it off.
                        binding.smartRefreshLayout.setEnableLoadMore(historyList.data.size >= viewModel.pageSize)
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
                else -> {}
            }
        }
    }

    fun refresh(currentYear: Int, currentMonth: Int, currentDay: Int) {
        // The date is stored before the detach check, so a later loadMore uses it even if this
        // call returns early.
        updateDate(currentYear, currentMonth, currentDay)
        if (isDetached) return
        viewModel.getHistoryList(true,currentYear,currentMonth,currentDay, regionType ?: 1).observe(this) {
            when(it) {
                is ResultState.Fail -> {
                    onRefreshListener(false)
                    // The retry button re-runs refresh with the same date that failed.
                    showError(currentYear, currentMonth, currentDay)
                }
                is ResultState.Success -> {
                    onRefreshListener(false)
                    val listResponseBean = it.data as? HistoryListResponseBean
                    if (!listResponseBean?.data.isNullOrEmpty()) {
                        showContent()
                        resultAdapter.submitList(listResponseBean!!.data)
                        binding.smartRefreshLayout.setEnableLoadMore(listResponseBean.data.size >= viewModel.pageSize)
                    } else {
                        showEmpty()
                        // An empty list is still submitted so old rows are cleared. If the cast
                        // gave null, the adapter keeps its previous rows behind the empty view.
                        if (listResponseBean != null) {
                            resultAdapter.submitList(listResponseBean.data)
                        }
                    }
                }
                is ResultState.Loading -> {
                    onRefreshListener(true)
                }
            }
        }
    }

    private fun showError(year: Int, month: Int, day: Int) {
        binding.smartRefreshLayout.finishLoadMore()
        // Load more stays disabled until a successful refresh or setResultList turns it back on.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.rvResult.visibility = View.GONE
        binding.retryViewContainer.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            refresh(year, month, day)
        }
    }

    private fun showEmpty() {
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.rvResult.visibility = View.GONE
        binding.retryViewContainer.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showContent() {
        binding.smartRefreshLayout.finishLoadMore()
        // The load-more flag is left untouched here. Each caller sets it separately.
        binding.rvResult.visibility = View.VISIBLE
        binding.retryViewContainer.visibility = View.GONE
    }

    fun updateDate(currentYear: Int, currentMonth: Int, currentDay: Int) {
        this.currentYear = currentYear
        this.currentMonth = currentMonth
        this.currentDay = currentDay
    }

    fun updateHistoryOption(selectedOption: HistoryOptionView.SelectedOption) {
        resultAdapter.selectedOption = selectedOption
    }

    fun setResultList(data: List<HistoryListResponseBean.HistoryListBean>?, isEnableLoadMore: Boolean) {
        // isAdded is also checked because the method touches the binding.
        if (isDetached || !isAdded) {
            return
        }
        // Sets the view model's page counter back to 1 at the same time as the list is replaced.
        viewModel.historyCurrentPage = 1
        binding.smartRefreshLayout.setEnableLoadMore(isEnableLoadMore)
        resultAdapter.submitList(data)
        if (!data.isNullOrEmpty()) {
            showContent()
        } else {
            showEmpty()
        }
    }
}
