/*
 * Binds trade records to list rows and groups them by month: a row shows its yyyy-MM header only
 * when it is first or its month differs from the item just before it, so headers merge only
 * neighbouring items of the same month. The isBuy flag, fixed at construction, decides the sign
 * and colour of the amount on every row. Tapping a row opens FameProfileActivity, but only when
 * regionType, betType and betUid are all non-null.
 */
package com.pririra.livesix.ui.guess.record

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFameRecordBinding
import com.pririra.livesix.ui.guess.api.bean.FameRecordResponseBean
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity

/**
 * 功能描述：交易记录 Adapter
 */
class FameRecordAdapter(private val isBuy: Boolean) :
    BaseQuickAdapter<FameRecordResponseBean.Record, FameRecordAdapter.VH>() {

    init {
        // The index reads the adapter's current items at tap time; rows lacking any of the three
        // ids do nothing when tapped.
        setOnItemClickListener { _, _, i ->
            items[i].let {
                if (it.regionType != null && it.betType != null && it.betUid != null)
                    FameProfileActivity.open(
                        context,
                        it.regionType!!,
                        it.betType!!,
                        it.betUid!!
                    )
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FameRecordResponseBean.Record?) {
        // The first row always gets a header, since there is no earlier item to compare with.
        if (position == 0) {
            holder.binding.tvDate.isVisible = true
            holder.binding.tvDate.text = item?.createTime?.getFormatDate("yyyy-MM")
        } else {
            val lastItem = items[position - 1]
            val lastDate = lastItem.createTime?.getFormatDate("yyyy-MM")
            val date = item?.createTime?.getFormatDate("yyyy-MM")
            // For example, if items 3 and 4 both format to the same yyyy-MM, item 4 hides its
            // header; two null createTime values also compare equal, so the header is hidden.
            if (lastDate == date) {
                // Both branches set visibility explicitly because view holders are recycled and
                // would otherwise keep the previous row's state; isGone also removes the header's
                // space.
                holder.binding.tvDate.isGone = true
            } else {
                holder.binding.tvDate.isVisible = true
                holder.binding.tvDate.text = item?.createTime?.getFormatDate("yyyy-MM")
            }
        }
        holder.binding.tvDate.text = item?.createTime?.getFormatDate("yyyy-MM")
        holder.binding.ivAvatar.setNetImage(
            item?.userAvatar,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
            isCircle = true
        )
        holder.binding.tvTime.text = item?.createTime?.getFormatDate("yyyy/MM/dd HH:mm:ss")
        holder.binding.tvNickname.text = item?.userNickname
        // A null lotteryPeriod is passed as an empty string, so the issue text still formats.
        val content = holder.binding.tvContent.context.getString(
            R.string.issue_number_without_blank,
            item?.lotteryPeriod?.toString() ?: ""
        )
        holder.binding.tvContent.text = "${item?.betTypeName ?: ""}($content)"
        // Bought rows show a minus sign in color_1E232D; sold rows show a plus sign in
        // color_cd2d30.
        if (isBuy) {
            holder.binding.tvMoney.text = "-${(item?.price).formatMoney()}元"
            holder.binding.tvMoney.setTextColor(
                ContextCompat.getColor(
                    holder.binding.tvMoney.context,
                    R.color.color_1E232D
                )
            )
        } else {
            holder.binding.tvMoney.text = "+${(item?.price).formatMoney()}元"
            holder.binding.tvMoney.setTextColor(
                ContextCompat.getColor(
                    holder.binding.tvMoney.context,
                    R.color.color_cd2d30
                )
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFameRecordBinding = ItemFameRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
