/*
 * Binds one draw result per row: a title built from the issue number, the formatted open date, and
 * up to five ball rows whose visibility follows selectedOption. Each bind works out the ball order
 * once, either as delivered or with the first six numbers sorted, and hands that same list to
 * every visible row. Changing selectedOption rebinds all rows.
 */
package com.pririra.livesix.ui.marksix.result.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMarkSixResultBinding
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.marksix.view.HistoryOptionView

/**
 * isForHistory picks the title string, the colour passed to setKeyWord and the text size, and it
 * stays fixed for the adapter instance.
 */
class MarkSixResultAdapter(private val isForHistory: Boolean = false) :
    BaseQuickAdapter<HistoryListResponseBean.HistoryListBean, MarkSixResultAdapter.VH>() {

    /**
     * Only the setter calls notifyDataSetChanged, so a new option object must be assigned for the
     * rebind to happen; changing fields of the current object does not trigger it.
     */
    var selectedOption = HistoryOptionView.SelectedOption()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The binding is inflated without attaching to parent, so RecyclerView adds the root view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMarkSixResultBinding = ItemMarkSixResultBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HistoryListResponseBean.HistoryListBean?) {
        item?.let { data ->
            if (!data.issueNum.isNullOrEmpty()) {
                if (isForHistory) {
                    val text = context.getString(R.string.issue_number, data.issueNum)
                    holder.binding.tvResultTitle.setKeyWord(text, data.issueNum, R.color.color_E12D2D)
                    holder.binding.tvResultTitle.textSize = 17f
                } else {
                    val text = context.getString(R.string.lottery_results_of_period, data.issueNum)
                    holder.binding.tvResultTitle.setKeyWord(text, data.issueNum, R.color.color_2E4590)
                    holder.binding.tvResultTitle.textSize = 13f
                }
            } else {
                holder.binding.tvResultTitle.text = ""
            }

            // A null openTime sets the text to null, which a TextView shows as empty.
            holder.binding.tvResultDate.text = data.openTime?.getFormatDate("yyyy年MM月dd日")

            var openCodeList = if (selectedOption.isSortByDefault) {
                data.openCodeList
            } else {
                // For a list such as 12, 3, 45, 7, 30, 1, 22 the result is 1, 3, 7, 12, 30, 45,
                // 22. Fewer than seven entries or a non-numeric num throws, and the catch falls
                // back to the unsorted list. A null list stays null, and null nums sort first.
                try {
                    // sort the first six numbers, keep the seventh one last
                    data.openCodeList?.subList(0, 6)?.sortedBy { it.num?.toInt() }?.toMutableList().apply {
                        this?.add(data.openCodeList!![6])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    data.openCodeList
                }
            }

            // Each row is toggled on its own, and a hidden row skips setList, so its contents are
            // refreshed only while it is shown.
            if (selectedOption.isShowPmtm) {
                holder.binding.ballRowView.visibility = VISIBLE
                holder.binding.ballRowView.setBallList(openCodeList)
            } else {
                holder.binding.ballRowView.visibility = GONE
            }
            // The divider line is shown and hidden together with its row.
            if (selectedOption.isShowSxwx) {
                holder.binding.ballOptionRowViewSxwx.visibility = VISIBLE
                holder.binding.lineSxwx.visibility = VISIBLE
                holder.binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, openCodeList)
            } else {
                holder.binding.ballOptionRowViewSxwx.visibility = GONE
                holder.binding.lineSxwx.visibility = GONE
            }
            if (selectedOption.isShowBsdx) {
                holder.binding.ballOptionRowViewBsdx.visibility = VISIBLE
                holder.binding.lineBsdx.visibility = VISIBLE
                holder.binding.ballOptionRowViewBsdx.setList(BallOptionRowView.TYPE.bsdx, openCodeList)
            } else {
                holder.binding.ballOptionRowViewBsdx.visibility = GONE
                holder.binding.lineBsdx.visibility = GONE
            }
            if (selectedOption.isShowDshds) {
                holder.binding.ballOptionRowViewDshds.visibility = VISIBLE
                holder.binding.lineDshds.visibility = VISIBLE
                holder.binding.ballOptionRowViewDshds.setList(BallOptionRowView.TYPE.dshds, openCodeList)
            } else {
                holder.binding.ballOptionRowViewDshds.visibility = GONE
                holder.binding.lineDshds.visibility = GONE
            }
            if (selectedOption.isShowJqyszhds) {
                holder.binding.ballOptionRowViewJqyszhds.visibility = VISIBLE
                holder.binding.lineJqyszhds.visibility = VISIBLE
                holder.binding.ballOptionRowViewJqyszhds.setList(BallOptionRowView.TYPE.jqyszhds, openCodeList)
            } else {
                holder.binding.ballOptionRowViewJqyszhds.visibility = GONE
                holder.binding.lineJqyszhds.visibility = GONE
            }
        }
    }
}
