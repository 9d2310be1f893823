/*
 * Binds each hall-of-fame record to one row. A row shows avatar, name, expert badge, lock, time,
 * combo, accuracy, a price-or-content block, and thumb-up, subscribe and statistics states. Each
 * flag is an Int where only 1 counts as true, and a null item takes the false or empty path for
 * every field. Every visibility and selection is set on both branches, so a recycled holder never
 * keeps state from an earlier record.
 */
package com.pririra.livesix.ui.guess.fame

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHallOfFameBinding
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean

/**
 * isShowLatestLabel only matters for rows that need no payment: it lets the latest period show the
 * tvLeast label and a red period text.
 */
class HallOfFameAdapter(private val isShowLatestLabel: Boolean = false) :
    BaseQuickAdapter<RecordListResponseBean.Record, HallOfFameAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecordListResponseBean.Record?) {
        holder.binding.ivAvatar.setNetImage(
            item?.userAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvName.text = item?.userNickname
        // Level 1 shows only the certified badge and 2 shows only the top badge. Any other value,
        // or a null item, hides both.
        when (item?.expertLevel) {
            1 -> {
                holder.binding.tvCertifiedExpert.visibility = View.VISIBLE
                holder.binding.tvTopExpert.visibility = View.GONE
            }
            2 -> {
                holder.binding.tvCertifiedExpert.visibility = View.GONE
                holder.binding.tvTopExpert.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.tvCertifiedExpert.visibility = View.GONE
                holder.binding.tvTopExpert.visibility = View.GONE
            }
        }

        holder.binding.ivLock.visibility = if (item?.isLock == 1) View.VISIBLE else View.GONE
        holder.binding.tvTime.text = item?.createTime?.getFormatDate("yyyy-MM-dd HH:mm")

        holder.binding.tvBetRecord.text = item?.betRecord

        holder.binding.tvCurrentCombo.text = if (item?.currentCombo.isNullOrEmpty()) {
            "-"
        } else {
            item?.currentCombo
        }
        // Falls back to the fixed default color when the value is empty, or when parseColor throws
        // on a string it cannot parse.
        holder.binding.tvCurrentCombo.setTextColor(
            if (item?.currentComboColor.isNullOrEmpty()) {
                Color.parseColor("#1E232D")
            } else {
                try {
                    Color.parseColor(item?.currentComboColor)
                } catch (e: Exception) {
                    Color.parseColor("#1E232D")
                }
            }
        )

        holder.binding.tvAccuracyRate.text = item?.accuracyRate

        // Only a non-null price above zero counts, so 0 or null hides the tag price further down.
        val hasPrice = item?.price?.let { it > 0 } == true
        val lotteryPeriod = item?.lotteryPeriod?.toString() ?: ""
        // A null period never counts as latest. For example, lotteryPeriod 125 with
        // lastLotteryPeriod 125 is latest, but 124 with 125 is not.
        val isLatest = item?.lotteryPeriod != null && item.lotteryPeriod == item.lastLotteryPeriod
        val content = item?.content ?: ""
        // Paid rows hide period, label, tag and content and show one price block instead. The
        // block combines period and content in a single issue string.
        if (item?.needPay == 1) {
            holder.binding.tvPeriod.visibility = View.GONE
            holder.binding.tvLeast.visibility = View.GONE
            holder.binding.tvTagPrice.visibility = View.GONE
            holder.binding.tvContent.visibility = View.GONE
            holder.binding.llPrice.visibility = View.VISIBLE
            holder.binding.tvBuyDes.text =
                context.getString(R.string.issue_number_with_content, lotteryPeriod, content)
            holder.binding.tvPrice.text = "¥" + item?.price.formatMoney()
        } else {
            // tvTagPrice is set visible here, but the hasPrice check below decides its final
            // state.
            holder.binding.tvPeriod.visibility = View.VISIBLE
            holder.binding.tvTagPrice.visibility = View.VISIBLE
            holder.binding.tvContent.visibility = View.VISIBLE
            holder.binding.llPrice.visibility = View.GONE
            holder.binding.tvLeast.visibility = if (isShowLatestLabel && isLatest) View.VISIBLE else View.GONE
            holder.binding.tvPeriod.text = context.getString(R.string.issue_number_without_blank, lotteryPeriod)
            holder.binding.tvPeriod.setTextColor(
                if (isShowLatestLabel && isLatest) Color.parseColor("#E12D2D") else Color.parseColor("#4B4B55")
            )
            if (hasPrice) {
                holder.binding.tvTagPrice.visibility = View.VISIBLE
                holder.binding.tvTagPrice.text = "¥" + item?.price.formatMoney()
            } else {
                holder.binding.tvTagPrice.visibility = View.GONE
            }
            holder.binding.tvContent.text = item?.contentWithBrackets
        }

        val isThumbUp = item?.isThumbUp == 1
        holder.binding.ivThumbUp.isSelected = isThumbUp
        holder.binding.tvThumbUp.isSelected = isThumbUp
        // A null count is treated as 0, so the row shows the thumbUp label instead of a number.
        if ((item?.thumbUpCount ?: 0) > 0) {
            holder.binding.tvThumbUp.text = "${item?.thumbUpCount}"
        } else {
            holder.binding.tvThumbUp.setText(R.string.thumbUp)
        }

        val isSubscribe = item?.isSubscribe == 1
        holder.binding.ivSubscribe.isSelected = isSubscribe
        holder.binding.tvSubscribe.isSelected = isSubscribe

        val isStatistics = item?.isStatistics == 1
        holder.binding.ivStatistics.isSelected = isStatistics
        holder.binding.tvStatistics.isSelected = isStatistics
        // Reads back the selection just set, so the text follows isStatistics: added when it is 1,
        // statistics otherwise.
        if (holder.binding.tvStatistics.isSelected) {
            holder.binding.tvStatistics.setText(R.string.added)
        } else {
            holder.binding.tvStatistics.setText(R.string.statistics)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHallOfFameBinding = ItemHallOfFameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
