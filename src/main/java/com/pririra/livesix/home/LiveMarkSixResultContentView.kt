/*
 * A FrameLayout that shows one lottery result bean. setContent stores the bean, fills the inflated
 * binding's title, ball rows and next-issue text, and points the more link at the history screen
 * for the given regionType. A null bean is accepted, with each text field falling back to an empty
 * string and each list to null.
 */
package com.pririra.livesix.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewLiveResultContentBinding
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.ui.marksix.view.BallOptionRowView

class LiveMarkSixResultContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var bean: HomeLotteryResultResponseBean.LotteryResultBean? = null
    /**
     * Inflating with this as parent attaches the layout directly to this FrameLayout.
     */
    private val binding = ViewLiveResultContentBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(regionType: Int, bean: HomeLotteryResultResponseBean.LotteryResultBean?) {
        this.bean = bean
        // The issue number is placed into the issue_number format, and the same number is passed
        // as the keyword with color_E12D2D.
        binding.tvResultTitle.setKeyWord(
            context.getString(R.string.issue_number, bean?.issueNum ?: ""), bean?.issueNum ?: "",
            R.color.color_E12D2D
        )
        binding.ballRowView.setBallList(bean?.openCodeList)
        binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, bean?.openCodeList)
        // Joins the formatted next-issue prefix, nextOpenTime as yyyy/MM/dd HH:mm:ss, a space and
        // nextWeekDay. Any missing part becomes an empty string.
        binding.tvNextIssue.text = context.getString(
            R.string.issue_number_with_end_blank,
            bean?.nextIssueNum ?: ""
        ) + (bean?.nextOpenTime?.getFormatDate("yyyy/MM/dd HH:mm:ss")
            ?: "") + " " + (bean?.nextWeekDay ?: "")
        // The listener is replaced on each call, so it opens history for the regionType from the
        // latest setContent.
        binding.tvMore.setOnClickListener {
            HomeResultHistoryActivity.open(context, regionType)
        }
    }
}
