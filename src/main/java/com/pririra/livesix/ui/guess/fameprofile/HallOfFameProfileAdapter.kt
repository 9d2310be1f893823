/*
 * Binds each RecordListResponseBean.Record into one item_hall_of_fame_profile row. Each
 * visibility, text and selection state is set on both branches of its condition, so a recycled row
 * never keeps values from the record it showed before. Rows with needPay 1 show a price block and
 * a placeholder result line. Other rows show the bracketed content and a result line whose marker
 * and colour depend on status.
 */
package com.pririra.livesix.ui.guess.fameprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHallOfFameProfileBinding
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean
import androidx.recyclerview.widget.RecyclerView

class HallOfFameProfileAdapter : BaseQuickAdapter<RecordListResponseBean.Record, HallOfFameProfileAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RecordListResponseBean.Record?
    ) {
        // Only an isLock of exactly 1 shows the lock; a null record or any other value hides it.
        holder.binding.ivLock.visibility = when {
            item?.isLock == 1 -> View.VISIBLE
            else -> View.GONE
        }
        holder.binding.tvTime.text = item?.createTime?.getFormatDate("yyyy-MM-dd HH:mm")

        // A null period becomes an empty string inside the formatted resource text.
        holder.binding.tvPeriod.text = context.getString(R.string.issue_number_without_blank, "${item?.lotteryPeriod ?: ""}")

        val price = item?.price

        // The tag shows only for a positive price, so both 0 and null hide it.
        if (price == null || price <= 0) {
            holder.binding.tvTagPrice.visibility = View.GONE
        } else {
            holder.binding.tvTagPrice.visibility = View.VISIBLE
            holder.binding.tvTagPrice.text = "¥${price.formatMoney()}"
        }

        // Paid rows swap the plain content for the purchase description and price, and the result
        // line always gets the placeholder text here.
        if (item?.needPay == 1) {
            holder.binding.tvContent.visibility = View.GONE
            holder.binding.llPrice.visibility = View.VISIBLE
            holder.binding.tvBuyDes.text = item.content
            holder.binding.tvPrice.text = "¥${item.price.formatMoney()}"
            holder.binding.tvOpen.setKeyWord("開：-?- -對?-", "-對?-", R.color.color_41B245)

        } else {
            holder.binding.tvContent.visibility = View.VISIBLE
            holder.binding.llPrice.visibility = View.GONE
            holder.binding.tvContent.text = item?.contentWithBrackets
            // Status 2 marks the result wrong with the red colour and status 1 marks it a hit with
            // the green colour. Any other status, or null, falls back to the placeholder.
            when(item?.status) {
                2 -> holder.binding.tvOpen.setKeyWord("開：-${item.openContent}- -錯-", "-錯-", R.color.color_E12D2D)
                1 -> {
                    // A hit count of 3 gives -對3-, while null or 0 gives -對-. The same string is
                    // passed as the keyword, so it always matches the text built around it.
                    val dui = if ((item.codeHitCount ?: 0) != 0) "-對${item.codeHitCount}-" else "-對-"
                    holder.binding.tvOpen.setKeyWord("開：-${item.openContent}- $dui", dui, R.color.color_41B245)
                }
                else -> holder.binding.tvOpen.setKeyWord("開：-?- -對?-", "-對?-", R.color.color_41B245)
            }
        }
        if (item?.remark.isNullOrEmpty()) {
            holder.binding.tvRemark.visibility = View.GONE
        } else {
            holder.binding.tvRemark.visibility = View.VISIBLE
            holder.binding.tvRemark.text = item?.remark
        }

        // The icon and its label share one selected flag so they change together; only a value of
        // 1 selects them.
        holder.binding.ivSubscribe.isSelected = item?.isSubscribe == 1
        holder.binding.tvSubscribe.isSelected = item?.isSubscribe == 1
        holder.binding.ivStatistics.isSelected = item?.isStatistics == 1
        holder.binding.tvStatistics.isSelected = item?.isStatistics == 1
        // Reads back the flag set just above to choose the label text.
        if (holder.binding.tvStatistics.isSelected) {
            holder.binding.tvStatistics.setText(R.string.added)
        } else {
            holder.binding.tvStatistics.setText(R.string.statistics)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating from the parent with attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemHallOfFameProfileBinding = ItemHallOfFameProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
