/*
 * Shows lottery draw trends as scrollable tables of colored cells, with one table layout per trend
 * type. refresh stores the chosen date, loads the first page through TrendViewModel and swaps
 * between content, empty and retry views; loadMore appends later pages for the same date. Each
 * page passes through prependIssueCells, is kept in mData, and is redrawn by updateTrendOption for
 * the current mTrendType. Table pairs (svLeft with svContent, svTop with svRight) copy each
 * other's scroll offsets; mCurrentScrollView and a delayed handler message stop the copied scroll
 * from echoing back.
 */
package com.pririra.livesix.ui.marksix.result

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisibleIN
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMarkSixTrendBinding
import com.pririra.livesix.ui.marksix.bean.ColorValue
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_ANIMAL
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_BALL_COLOR
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_ELEMENT
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_HEAD
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_NUMBER
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_SPECIAL
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean.TrendListBean.Companion.TREND_TYPE_TAIL
import com.pririra.livesix.ui.marksix.trend.TrendViewModel
import java.util.Calendar

class MarkSixTrendFragment : BaseFragment<FragmentMarkSixTrendBinding>() {

    /**
     * Falls back to 1 when the key is missing, but is null when no arguments were set, so every
     * use adds its own `?: 1`.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    /**
     * refresh calls this with true on Loading and false once it gets Fail or Success; loadMore
     * never calls it.
     */
    var onRefreshListener: (Boolean) -> Unit = {}

    /**
     * Rows in display order after prependIssueCells has added the issue (and special) cells;
     * submitList replaces them and addData appends to them.
     */
    private val mData = mutableListOf<TrendListResponseBean.TrendListBean>()

    private val mViewModel: TrendViewModel by viewModels()

    /**
     * Date for the query, set by updateDate; loadMore reuses it so later pages match the first.
     * Month and day start at 0 until refresh runs.
     */
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private var currentMonth = 0
    private var currentDay = 0

    /**
     * Remembered so that submitList and addData can redraw new data in the type the user last
     * chose.
     */
    private var mTrendType = TREND_TYPE_SPECIAL

    /**
     * The scroll view that is leading the current synced scroll, or null when none is. The partner
     * view's own scroll events are ignored while this is set, so its smoothScrollTo is not sent
     * back.
     */
    private var mCurrentScrollView: View? = null

    companion object {
        /**
         * Message code for mScrollHandler that marks the end of a synced scroll.
         */
        private const val SCROLL_END = 153

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int) =
            MarkSixTrendFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
    }

    override fun initView() {
        // Load more stays off until a refresh returns a full page.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // The four listeners work in two pairs (svLeft with svContent, svTop with svRight), each
        // copying its scrollX and scrollY to its partner. Each event moves SCROLL_END back by 100
        // ms, so the lock ends 100 ms after the last event.
        binding.svLeft.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            if (mCurrentScrollView == binding.svContent)
                return@setOnScrollChangeListener
            mScrollHandler.removeMessages(SCROLL_END)
            mScrollHandler.sendEmptyMessageDelayed(SCROLL_END, 100)
            mCurrentScrollView = v
            binding.svContent.smoothScrollTo(scrollX, scrollY)
        }
        binding.svContent.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            if (mCurrentScrollView == binding.svLeft)
                return@setOnScrollChangeListener
            mScrollHandler.removeMessages(SCROLL_END)
            mScrollHandler.sendEmptyMessageDelayed(SCROLL_END, 100)
            mCurrentScrollView = v
            binding.svLeft.smoothScrollTo(scrollX, scrollY)
        }
        binding.svTop.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            if (mCurrentScrollView == binding.svRight)
                return@setOnScrollChangeListener
            mScrollHandler.removeMessages(SCROLL_END)
            mScrollHandler.sendEmptyMessageDelayed(SCROLL_END, 100)
            mCurrentScrollView = v
            binding.svRight.smoothScrollTo(scrollX, scrollY)
        }
        binding.svRight.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            if (mCurrentScrollView == binding.svTop)
                return@setOnScrollChangeListener
            mScrollHandler.removeMessages(SCROLL_END)
            mScrollHandler.sendEmptyMessageDelayed(SCROLL_END, 100)
            mCurrentScrollView = v
            binding.svTop.smoothScrollTo(scrollX, scrollY)
        }
    }

    /**
     * Created as a property initializer, so it exists before initView sets listeners that use it.
     * It only clears the scroll lock; returning true marks the message as handled.
     */
    private val mScrollHandler = Handler(Looper.getMainLooper()) {
        if (it.what == SCROLL_END) {
            mCurrentScrollView = null
        }
        true
    }

    /**
     * 更新开奖趋势
     *
     * @param lastCheckedId 上次选中的id
     * @param checkedId 当前选中的id
     */
    fun updateTrendOption(lastCheckedId: Int, checkedId: Int) {
        // A negative id means nothing is checked and is ignored.
        if (checkedId < 0) return
        mTrendType = checkedId
        // Used as the column count for the simple table: number, head and tail give 8, 6 and 11,
        // which match the title counts from getTrendTitle.
        val selectedColumn = changeTrendSelector(checkedId)
        val titleList = mutableListOf<ColorValue>()
        getTrendTitle(mTrendType).forEachIndexed { index, title ->
            val isSelected = (mTrendType == TREND_TYPE_SPECIAL || mTrendType == TREND_TYPE_NUMBER) && index == 1
            titleList.add(ColorValue(null, null, title, true, isSelected))
        }
        // Non-special types draw one title row and one body with the same column count. The
        // special type is split into a fixed two-column left part (issue, special) and a 49-column
        // right part.
        if (mTrendType != TREND_TYPE_SPECIAL) {
            binding.clOther.setVisibleIN(false)
            binding.clSimple.setVisibleIN(true)
            binding.trendViewTitle.submitData(titleList, selectedColumn)
            binding.trendViewContent.submitData(getTrendList(checkedId), selectedColumn)
        } else {
            binding.clSimple.setVisibleIN(false)
            binding.clOther.setVisibleIN(true)
            binding.trendViewTitleLeft.submitData(titleList.subList(0, 2), 2)
            binding.trendViewTitleRight.submitData(titleList.subList(2, titleList.size), titleList.size - 2)

            //准备左边的数据
            val leftList = mutableListOf<ColorValue>()
            mData.forEach {
                leftList.add(ColorValue(null, null, it.issue))
                // Zero-pads to two digits: 7 becomes "07", 23 stays "23".
                val num = if (it.value != null && it.value!! >= 10) it.value.toString() else "0${it.value}"
                leftList.add(ColorValue(it.color, "special", num, false, true))
            }
            binding.trendViewLeft.submitData(leftList, 2)
            binding.trendViewRight.submitData(getTrendList(checkedId), 49)
        }
        // Offsets move only when switching to or from the special layout, because the two layouts
        // use different scroll views. submitList and addData pass the same id twice and skip this.
        if (lastCheckedId >= 0
            && lastCheckedId != checkedId
            && (lastCheckedId == TREND_TYPE_SPECIAL || checkedId == TREND_TYPE_SPECIAL)
        ) {
            // A positive checkedId copies svContent's offset onto svOther; otherwise svOther's
            // offset is copied onto both svContent and svLeft.
            if (checkedId > 0) {
                binding.svOther.scrollTo(
                    binding.svContent.scrollX,
                    binding.svContent.scrollY
                )
            } else {
                binding.svContent.scrollTo(
                    binding.svOther.scrollX,
                    binding.svOther.scrollY
                )
                binding.svLeft.scrollTo(
                    binding.svOther.scrollX,
                    binding.svOther.scrollY
                )
            }
        }
    }

    private fun loadMore() {
        // Each call attaches a new observer to whatever loadData returns, using the date that
        // refresh stored.
        mViewModel.loadData(false, currentYear, currentMonth, currentDay, regionType ?: 1).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    // On failure load more stays enabled, so the user can pull again.
                    binding.refreshLayout.finishLoadMore()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishLoadMore()
                    val data = it.data
                    if (data is TrendListResponseBean) {
                        if (!data.data.isNullOrEmpty()) {
                            addData(data.data)
                            // A page shorter than pageSize is taken as the last one, so load more
                            // is turned off.
                            binding.refreshLayout.setEnableLoadMore(data.data.size >= mViewModel.pageSize)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    fun refresh(year: Int, month: Int, day: Int) {
        // The date is stored first so that loadMore pages use the same date.
        updateDate(year, month, day)
        mViewModel.loadData(true, year, month, day, regionType ?: 1)
            .observe(this@MarkSixTrendFragment) {
                when (it) {
                    is ResultState.Loading -> {
                        onRefreshListener(true)
                    }
                    is ResultState.Fail -> {
                        onRefreshListener(false)
                        // The retry button reruns refresh with the date that failed.
                        showError(year, month, day)
                    }
                    is ResultState.Success -> {
                        onRefreshListener(false)
                        val data = it.data
                        if (data is TrendListResponseBean) {
                            if (!data.data.isNullOrEmpty()) {
                                showContent()
                                submitList(data.data)
                                // A short first page turns load more off at once.
                                binding.refreshLayout.setEnableLoadMore(data.data.size >= mViewModel.pageSize)
                            } else {
                                showEmpty()
                            }
                        } else {
                            showEmpty()
                        }
                    }
                }
            }
    }

    private fun showError(year: Int, month: Int, day: Int) {
        // Error and empty states hide the list and turn off load more until a later refresh
        // succeeds.
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.visibility = View.GONE
        binding.retryViewContainer.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            refresh(year, month, day)
        }
    }

    private fun showEmpty() {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.visibility = View.GONE
        binding.retryViewContainer.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showContent() {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.visibility = View.VISIBLE
        binding.retryViewContainer.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun initObserver() {
    }

    /**
     * isCleanCurrentPage only resets the view model's historyCurrentPage to 1; the rows are
     * replaced either way.
     */
    fun submitList(data: MutableList<TrendListResponseBean.TrendListBean>, isCleanCurrentPage: Boolean = false) {
        if (isCleanCurrentPage)
            mViewModel.historyCurrentPage = 1
        val list = prependIssueCells(data)
        this.mData.clear()
        this.mData.addAll(list)
        updateTrendOption(mTrendType, mTrendType)
        binding.refreshLayout.setEnableLoadMore(data.size >= mViewModel.pageSize)
    }

    /**
     * Appends one loaded page and redraws the whole table for the current type.
     */
    private fun addData(data: MutableList<TrendListResponseBean.TrendListBean>) {
        val list = prependIssueCells(data)
        this.mData.addAll(list)
        updateTrendOption(mTrendType, mTrendType)
    }

    /**
     * Edits the given beans in place and returns the same list. Each category list gets the issue
     * cell at index 0. number gets the special cell and then the issue cell in front of it, so its
     * row reads issue, special, then its own cells. special is left as it is; the left table
     * supplies those two cells.
     */
    private fun prependIssueCells(it: MutableList<TrendListResponseBean.TrendListBean>): MutableList<TrendListResponseBean.TrendListBean> {
        it.forEach { item ->
            item.animal?.add(0, ColorValue(null, null, item.issue))
            item.ballColor?.add(0, ColorValue(null, null, item.issue))
            // Same two-digit padding as the left table: 5 gives "05".
            val num = if (item.value != null && item.value!! >= 10) item.value.toString() else "0${item.value}"
            item.number?.add(0, ColorValue(item.color, "special", num, false, true))
            item.number?.add(0, ColorValue(null, null, item.issue))
            item.head?.add(0, ColorValue(null, null, item.issue))
            item.tail?.add(0, ColorValue(null, null, item.issue))
            item.element?.add(0, ColorValue(null, null, item.issue))
        }
        return it
    }

    /**
     * 根据对应的类型获取趋势数据
     */
    private fun getTrendList(checkedId: Int) = mutableListOf<ColorValue>().also { list ->
        when (checkedId) {
            // Rows are joined one after another into one flat cell list; the table breaks it into
            // rows by the column count it is given. An id that matches no type gives an empty
            // list.
            TREND_TYPE_SPECIAL -> mData.forEach {
                it.special?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_ANIMAL -> mData.forEach {
                it.animal?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_BALL_COLOR -> mData.forEach {
                it.ballColor?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_NUMBER -> mData.forEach {
                it.number?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_HEAD -> mData.forEach {
                it.head?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_TAIL -> mData.forEach {
                it.tail?.let { it1 -> list.addAll(it1) }
            }
            TREND_TYPE_ELEMENT -> mData.forEach {
                it.element?.let { it1 -> list.addAll(it1) }
            }
        }
    }

    /**
     * 根据对应的类型获取表头: the issue column, then one title a column in the order of the row's
     * cells; the special and number types also title the special number that prependIssueCells puts first.
     */
    private fun getTrendTitle(checkedId: Int): List<String> {
        val issue = getString(R.string.trend_issue)
        val special = getString(R.string.special_mark)
        return when (checkedId) {
            // Two fixed titles plus 01 to 49, which gives 51. updateTrendOption puts the first 2
            // on the left and the other 49 on the right.
            TREND_TYPE_SPECIAL -> listOf(issue, special) + (1..49).map { if (it < 10) "0$it" else "$it" }
            TREND_TYPE_ANIMAL -> listOf(issue) + resources.getStringArray(R.array.trend_zodiac)
            TREND_TYPE_BALL_COLOR -> listOf(issue) + resources.getStringArray(R.array.trend_ball_color)
            TREND_TYPE_NUMBER -> listOf(issue, special) + (1..6).map { getString(R.string.trend_normal_code, it) }
            // Heads 0 to 4 give five columns after the issue column, and tails 0 to 9 give ten.
            TREND_TYPE_HEAD -> listOf(issue) + (0..4).map { getString(R.string.trend_head, it) }
            TREND_TYPE_TAIL -> listOf(issue) + (0..9).map { getString(R.string.tail_code_count, "$it") }
            else -> listOf(issue) + resources.getStringArray(R.array.trend_element)
        }
    }

    /**
     * The number of columns for each trend type's table. For the special type only the 1 is used
     * here; the special layout passes its own counts of 2 and 49.
     */
    private fun changeTrendSelector(checkedId: Int) = when (checkedId) {
        TREND_TYPE_SPECIAL -> 1
        TREND_TYPE_ANIMAL -> 13
        TREND_TYPE_BALL_COLOR -> 4
        TREND_TYPE_NUMBER -> 8
        TREND_TYPE_HEAD -> 6
        TREND_TYPE_TAIL -> 11
        TREND_TYPE_ELEMENT -> 6
        else -> 1
    }

    /**
     * Only stores the date. Nothing reloads until refresh or loadMore runs.
     */
    fun updateDate(year: Int, month: Int, day: Int) {
        currentYear = year
        currentMonth = month
        currentDay = day
    }
}
