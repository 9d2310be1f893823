/*
 * Shows the lottery draw and vote results for one picture period, with two period pickers: a
 * horizontal top strip and a drop-down list. The pickers stay in step. Arguments come from
 * newInstance and are read lazily. initView finds the period list for the argument year, picks the
 * period whose pictureId matches, marks it selected, hands the same list to both adapters and
 * scrolls the strip to it. A tap on an unselected period in either picker hides the drop-down,
 * moves the selection in both adapters, sets currentPictureId and requests details again.
 * getPictureDetail observes the view model result and switches between loading, content, empty and
 * error views.
 */
package com.pririra.livesix.ui.gallery.voterecord

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentVoteRecordBinding
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean
import com.pririra.livesix.ui.gallery.detail.PeriodAdapter
import com.pririra.livesix.ui.gallery.detail.PeriodTopAdapter
import com.pririra.livesix.ui.gallery.detail.VoteResultAdapter
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import kotlin.math.abs

class VoteRecordFragment: BaseFragment<FragmentVoteRecordBinding>() {

    private val year by lazy {
        // Gives -1 when the key is absent and null when the fragment has no arguments; newInstance
        // may store a null year here.
        arguments?.getInt(KEY_YEAR,    -1)
    }  // 年份 公历
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE,    1)
    }  // 区域id
    private val pictureId by lazy {
        arguments?.getLong(KEY_PICTURE_ID, -1)
    }  // 图库id

    private val pictureTypeId by lazy {
        arguments?.getLong(KEY_PICTURE_TYPE_ID, -1)
    } // 图库类型

    private val yearsResponseBean by lazy {
        arguments?.getSerializable(KEY_YEARS_BEAN)
    } // 年份及期数列表

    /**
     * Seeded from the pictureId argument in initView, possibly replaced by the first period's id,
     * and changed on every period tap; getPictureDetail force-unwraps it, so it must be set before
     * a request.
     */
    private var currentPictureId: Long? = null
    private var currentPictureTypeId: Long? = null

    // 获取绑定的VM
    private val viewModel: VoteRecordViewModel by viewModels()

    /** 投票结果 */
    private val voteResultAdapter = VoteResultAdapter()

    /** 顶部期列表 */
    private val periodTopAdapter = PeriodTopAdapter().apply {
        // Both adapters get the same list in initView, so a position from either picker indexes
        // the same period in the top strip.
        setOnItemClickListener { _, _, position ->
            val period = items[position]
            if (!period.isSelected) {
                binding.flPeriods.visibility = View.GONE
                updateChoosePeriodArrow()
                selectedPeriodTop(period.periodNumber)
                currentPictureId = period.pictureId
                selectedPeriod(period.periodNumber)
                topPeriodScrollToPosition(position, true)
                getPictureDetail()
            }
        }
    }

    /** 选择期列表 */
    private val periodAdapter = PeriodAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val period = items[position]
            if (!period.isSelected) {
                binding.flPeriods.visibility = View.GONE
                updateChoosePeriodArrow()
                selectedPeriod(period.periodNumber)
                currentPictureId = period.pictureId
                selectedPeriodTop(period.periodNumber)
                topPeriodScrollToPosition(position, true)
                getPictureDetail()
            }
        }
    }


    /** 定位到指定位置,下方也需要显示被选中的项 **/
    private fun topPeriodScrollToPosition(position: Int, isSmooth: Boolean) {
        // The cast throws if rvPeriodTop was given any other layout manager.
        val layoutManager = binding.rvPeriodTop.layoutManager as LinearLayoutManager
        // Returns -1 when no item is fully visible, so the forward branch below is taken for any
        // non-negative position.
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // 计算可见项的个数, 默认左右均为5
        val visibleCount = 5.coerceAtMost(periodTopAdapter.items.size)
        // Target is right of the first fully visible item: with first=2, position=12 and 5
        // visible, the gap 10 exceeds 5, so it jumps to 7 and then scrolls to 13 if that index
        // exists.
        if (firstVisibleItemPosition < position) {
            if (abs(firstVisibleItemPosition - position) > visibleCount) {
                // 距离较远时先跳到目标附近, 再滚动
                binding.rvPeriodTop.scrollToPosition(position - visibleCount)
            }
            // 多滚动一项, 让选中项的后一项也可见
            val scrollPosition = if (position + 1 < periodTopAdapter.items.size) {
                position + 1
            } else {
                position
            }
            if (isSmooth) {
                // 延迟后平滑滚动
                binding.rvPeriodTop.postDelayed({
                    binding.rvPeriodTop.smoothScrollToPosition(scrollPosition)
                }, 100)
            } else {
                binding.rvPeriodTop.scrollToPosition(scrollPosition)
            }
        } else {
            // Target is at or left of the first visible item: with first=20 and position=8, the
            // gap 12 exceeds 5, so it jumps to 13 and then scrolls back to 7.
            if (abs(firstVisibleItemPosition - position) > visibleCount) {
                binding.rvPeriodTop.scrollToPosition(visibleCount + position)
            }
            // 多滚动一项, 让选中项的前一项也可见
            val scrollPosition = if (position - 1> 0) {
                position - 1
            } else {
                position
            }
            if (isSmooth) {
                // 延迟后平滑滚动
                binding.rvPeriodTop.postDelayed({
                    binding.rvPeriodTop.smoothScrollToPosition(scrollPosition)
                }, 100)
            } else {
                binding.rvPeriodTop.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Flags are set on the Period objects in place, and the top strip holds the same objects, so
     * its rows only refresh once selectedPeriodTop notifies its own adapter. Every item with a
     * matching periodNumber ends up selected.
     */
    private fun selectedPeriod(periodNumber: Int) {
        periodAdapter.items.onEach {
            it.isSelected = it.periodNumber == periodNumber
        }
        // A full refresh is needed because the flags changed inside the existing items.
        periodAdapter.notifyDataSetChanged()
    }

    private fun selectedPeriodTop(periodNumber: Int) {
        periodTopAdapter.items.onEach {
            it.isSelected = it.periodNumber == periodNumber
        }
        periodTopAdapter.notifyDataSetChanged()
    }

    // 初始化View操作
    override fun initView() {
        // Toggles the drop-down and keeps the arrow icon matching its visibility.
        binding.llChoosePeriod.setOnClickListener {
            binding.flPeriods.visibility =
                if (binding.flPeriods.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateChoosePeriodArrow()
        }
        // A tap on the drop-down area outside a row closes it, since it can only be tapped while
        // visible.
        binding.flPeriods.setOnClickListener {
            binding.flPeriods.visibility =
                if (binding.flPeriods.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateChoosePeriodArrow()
        }
        // Two-column grid with spacing given in dp.
        binding.rvVoteResult.addItemDecoration(GridSpaceItemDecoration(2,
            25f.getDpInt(), 15f.getDpInt(), 15f.getDpInt(), 15f.getDpInt()))
        // Turning off item animation means a rebind after a selection change plays no change
        // animation.
        binding.rvVoteResult.itemAnimator = null
        binding.rvVoteResult.adapter = voteResultAdapter
        binding.rvPeriod.itemAnimator = null
        binding.rvPeriod.adapter = periodAdapter
        binding.rvPeriodTop.itemAnimator = null
        binding.rvPeriodTop.adapter = periodTopAdapter
        currentPictureId = pictureId
        currentPictureTypeId = pictureTypeId
        // If the argument is missing or of another type, the period pickers are not filled and
        // llPeriodList keeps its layout default.
        if (yearsResponseBean is YearsResponseBean) {
            val yearsBean = yearsResponseBean as YearsResponseBean // 转换
            // 取当前年份对应的期数列表, 多个匹配时以最后一个为准
            var currentYearPeriodList: List<YearsResponseBean.Year.Period>? = null
            val yearList = yearsBean.yearList
            if (yearList != null) {
                for (item in yearList) {
                    // When several years match, the last one's list wins.
                    if (year == item.year) {
                        currentYearPeriodList = item.periodList
                    }
                }
            }
            var currentIndex = -1 // 未找到时选择第一个
            // When several periods match, the last index wins.
            currentYearPeriodList?.forEachIndexed { index, period ->
                if (period.pictureId == currentPictureId) {
                    currentIndex = index
                }
            }
            // If the picture is not in this year's list, the first period is highlighted and its
            // pictureId replaces currentPictureId, so the request shows the highlighted period.
            if (currentIndex == -1) {
                currentIndex = 0
                if (!currentYearPeriodList.isNullOrEmpty()) {
                    currentPictureId = currentYearPeriodList.first().pictureId
                }
            }
            if (!currentYearPeriodList.isNullOrEmpty()) {
                binding.llPeriodList.visibility = View.VISIBLE
                currentYearPeriodList.forEachIndexed { index, period ->
                    // 选中当前期
                    period.isSelected = index == currentIndex
                }
                periodTopAdapter.submitList(currentYearPeriodList)
                // Posting waits until the strip has laid out the new list, so the scroll position
                // can be computed; the jump is not animated.
                binding.rvPeriodTop.post {
                    // 定位到指定位置
                    topPeriodScrollToPosition(currentIndex, false)
                }
                periodAdapter.submitList(currentYearPeriodList)
            } else {
                binding.llPeriodList.visibility = View.GONE
            }
        }
    }

    private fun updateChoosePeriodArrow() {
        if (binding.flPeriods.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_down)
        }
    }

    // 请求数据
    override fun initData() {
        // 获取图库详情
        getPictureDetail()
    }

    /**
     * Force-unwraps both ids; they are null only if the fragment has no arguments. Each call
     * starts a new request whose result is observed for the fragment's lifecycle.
     */
    private fun getPictureDetail() {
        // 请求接口
        viewModel.getVoteRecord(
            regionType = regionType!!,
            pictureId = currentPictureId!!
        ).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    // A success whose data is not a PictureDetailResponseBean is shown as the
                    // empty state.
                    val pictureDetailResponseBean = resultState.data as? PictureDetailResponseBean
                    if (pictureDetailResponseBean != null) {
                        showContent()
                        setMarkSixResult(pictureDetailResponseBean.lottery)
                        setVoteResult(pictureDetailResponseBean.lottery?.issueNum, pictureDetailResponseBean.voteResult)
                    } else {
                        showEmpty()
                    }
                }

                is ResultState.Fail -> {
                    // The retry view reloads the current period, and the toast shows the failure
                    // message.
                    showError()
                    ToastUtils.showShort(resultState.message)
                }
            }
        }
    }

    /**
     * The content view's visibility is left unchanged while loading.
     */
    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry calls initData, which asks again for the current currentPictureId.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.isVisible = false
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
    }

    private fun setMarkSixResult(lottery: PictureDetailResponseBean.Lottery?) {
        if (lottery == null) {
            binding.llMarkSixResult.isVisible = false
        } else {
            binding.llMarkSixResult.isVisible = true
            // The period text is formatted first and then placed inside the title, so setKeyWord
            // can mark that substring with color_E12D2D.
            val period = getString(R.string.lottery_results_of_picture_period, lottery.issueNum)
            val title = getString(R.string.lottery_results_of_picture, period)
            binding.tvResultTitle.setKeyWord(title, period, R.color.color_E12D2D)
            binding.ballRowView.setBallList(lottery.openCodeList)
            // The same draw numbers feed both the ball row and the option row of type sxwx.
            binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, lottery.openCodeList)
        }
    }

    private fun setVoteResult(issueNum: String?, voteResult: List<PictureDetailResponseBean.VoteResult>?) {
        // Only the vote list reaches the adapter; issueNum is not read.
        voteResultAdapter.submitList(voteResult)
    }

    // 监听数据更新
    override fun initObserver() {

    }


    companion object {
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_PICTURE_TYPE_ID = "KEY_PICTURE_TYPE_ID"
        private const val KEY_YEARS_BEAN = "KEY_YEARS_BEAN"
        /**
         * Packs every argument into the bundle that the lazy fields above read back under the same
         * keys.
         */
        fun newInstance(year: Int?, regionType: Int, pictureId: Long, pictureTypeId: Long, yearsBean: YearsResponseBean): VoteRecordFragment {
            return VoteRecordFragment().apply {
                arguments = bundleOf(
                    KEY_YEAR to year,
                    KEY_REGION_TYPE to regionType,
                    KEY_PICTURE_ID to pictureId,
                    KEY_PICTURE_TYPE_ID to pictureTypeId,
                    KEY_YEARS_BEAN to yearsBean
                )
            }
        }
    }
}
