/*
 * Renders a transaction history as one flat list where date header rows and record rows are
 * interleaved, each ItemEntity choosing its layout through itemType. Record rows look at their
 * neighbours in items to decide whether they open or close a group under a date header, and they
 * round their card corners to match, so the records between two headers form one rounded block.
 * Each record shows its description, time, amount and a status line whose colour follows
 * orderStatus. When the adapter is built for red envelopes, tapping a USDT recharge record opens
 * UsdtPayActivity for its order number.
 */
package com.pririra.livesix.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemRedEnvelopeBinding
import com.pririra.livesix.databinding.ItemRedEnvelopeDateBinding
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean
import com.pririra.livesix.ui.wallet.api.isIncome
import com.pririra.livesix.ui.wallet.usdt.UsdtPayActivity

/**
 * isRedEnvelope controls both the click handling and which balance string a record shows when it
 * has no status description.
 */
class RecordAdapter(
    private val isShowBalance: Boolean,
    private val isRedEnvelope: Boolean
) : BaseMultiItemAdapter<RecordAdapter.ItemEntity>() {

    /**
     * Computed once from getDpInt(10f) at construction and applied to the outer corners of each
     * record group.
     */
    val cornerRadius = getDpInt(10f)

    class RecordVH(val binding: ItemRedEnvelopeBinding) : RecyclerView.ViewHolder(binding.root)

    class DateVH(val binding: ItemRedEnvelopeDateBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // Clicks do nothing unless the adapter was built for red envelopes. In that case, only
        // record rows open the USDT payment screen, and only when the record has isUsdt true,
        // passes isRechargeOrder and has a non-empty orderNo. Date headers are ignored.
        setOnItemClickListener { _, _, position ->
            if (isRedEnvelope) {
                items[position].let {
                    if (it.itemType==ItemEntity.RECORD_TYPE) {
                        it.record?.let {
                            // isUsdt is nullable, so comparing it with true treats null the same
                            // as false.
                            if (it.isUsdt==true && it.isRechargeOrder()) {
                                it.orderNo?.let {no->
                                    if (no.isNotEmpty()) {
                                        UsdtPayActivity.open(context, no)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Registers one listener per item type. The chained onItemViewType returns each entry's
        // own itemType, so every ItemEntity must carry RECORD_TYPE or DATE_TYPE to be bound.
        addItemType(
            ItemEntity.RECORD_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RecordVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecordVH {
                    return RecordVH(
                        ItemRedEnvelopeBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // Rows with no item or no record are left untouched, so a recycled holder keeps
                // what it showed before.
                override fun onBind(holder: RecordVH, position: Int, item: ItemEntity?) {
                    item?.let {
                        it.record?.let {info ->
                            //当item的位置时首位，或者item位置-1的position的item的类型是日期类型
                            val previousItem = if (position > 0) items[position - 1] else null
                            // A record starts a group when it is at index 0 or follows a date row.
                            // previousItem is null at index 0, so the lookup never reads index -1.
                            val isFirstItem = position == 0 || previousItem?.itemType == ItemEntity.DATE_TYPE
                            //当item的位置事末尾，或者item位置+1的position的item的类型是日期类型
                            val nextItem = if (position < items.size - 1) items[position + 1] else null
                            // The mirror rule marks the end of a group: the last index, or a date
                            // row right after. Example: for [date, record, record, date, record],
                            // index 1 is first only, index 2 is last only, and index 4 is both.
                            val isLastItem = position == items.size - 1 || nextItem?.itemType == ItemEntity.DATE_TYPE
                            // All four corners are set on every bind, zeros included, because
                            // holders are reused and a radius from an earlier position would
                            // otherwise remain. A lone record gets four rounded corners, a group
                            // top gets the top two, a group bottom gets the bottom two, and middle
                            // rows get none.
                            if (isFirstItem && isLastItem) {
                                holder.binding.root.delegate.cornerRadius_TL = cornerRadius//左上角圆角
                                holder.binding.root.delegate.cornerRadius_TR = cornerRadius//右上角圆角
                                holder.binding.root.delegate.cornerRadius_BL = cornerRadius//左下角圆角
                                holder.binding.root.delegate.cornerRadius_BR = cornerRadius//右下角圆角
                            } else if (isFirstItem) {
                                holder.binding.root.delegate.cornerRadius_TL = cornerRadius//左上角圆角
                                holder.binding.root.delegate.cornerRadius_TR = cornerRadius//右上角圆角
                                holder.binding.root.delegate.cornerRadius_BL = 0//左下角圆角
                                holder.binding.root.delegate.cornerRadius_BR = 0//右下角圆角
                            } else if (isLastItem) {
                                holder.binding.root.delegate.cornerRadius_TL = 0//左上角圆角
                                holder.binding.root.delegate.cornerRadius_TR = 0//右上角圆角
                                holder.binding.root.delegate.cornerRadius_BL = cornerRadius//左下角圆角
                                holder.binding.root.delegate.cornerRadius_BR = cornerRadius//右下角圆角
                            } else {
                                holder.binding.root.delegate.cornerRadius_TL = 0//左上角圆角
                                holder.binding.root.delegate.cornerRadius_TR = 0//右上角圆角
                                holder.binding.root.delegate.cornerRadius_BL = 0//左下角圆角
                                holder.binding.root.delegate.cornerRadius_BR = 0//右下角圆角
                            }
                            // The divider follows the entity's isLastRecord flag, which is set by
                            // whoever builds the list, not by the position check used for corners.
                            holder.binding.line.isVisible = !item.isLastRecord
                            holder.binding.tvTitle.text = info.description
                            // A null createTime sets empty text instead of leaving a recycled
                            // row's old time.
                            holder.binding.tvTime.text =
                                info.createTime?.getFormatDate("yyyy-MM-dd HH:mm:ss") ?: ""
                            // The amount is shown through formatMoney. Its colour is color_E12D2D
                            // when isIncome() is true and color_4B4B55 otherwise.
                            holder.binding.tvMoney.text = info.amount.formatMoney()
                            holder.binding.tvMoney.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (info.isIncome()) R.color.color_E12D2D else R.color.color_4B4B55
                                )
                            )
                            // Only the status line colour depends on orderStatus. Reviewing,
                            // success and not-paid states share color_2E4590, failed or cancelled
                            // states use color_CF2A2A, and any other value, null included, falls
                            // back to color_878796.
                            when (info.orderStatus) {
                                RecordResponseBean.RecordBean.Record.STATE_REVIEWING,
                                RecordResponseBean.RecordBean.Record.STATE_WITHDRAW_SUCCESS,
                                RecordResponseBean.RecordBean.Record.STATE_REVIEW_SUCCESS -> {
                                    holder.binding.tvDes.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_2E4590
                                        )
                                    )
                                }

                                RecordResponseBean.RecordBean.Record.STATE_RECHARGE_REVIEWING,
                                RecordResponseBean.RecordBean.Record.STATE_RECHARGE_PAY_SUCCESS -> {
                                    holder.binding.tvDes.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_2E4590
                                        )
                                    )
                                }

                                RecordResponseBean.RecordBean.Record.STATE_RECHARGE_NOT_PAY -> {
                                    holder.binding.tvDes.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_2E4590
                                        )
                                    )
                                }

                                RecordResponseBean.RecordBean.Record.STATE_WITHDRAW_FAIL,
                                RecordResponseBean.RecordBean.Record.STATE_REVIEW_FAIL,
                                RecordResponseBean.RecordBean.Record.STATE_RECHARGE_PAY_CANCEL,
                                RecordResponseBean.RecordBean.Record.STATE_RECHARGE_PAY_FAIL, -> {
                                    holder.binding.tvDes.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_CF2A2A
                                        )
                                    )
                                }

                                else -> {
                                    holder.binding.tvDes.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_878796
                                        )
                                    )
                                }
                            }
                            // With no status description, the status line shows the balance
                            // instead, in grey, replacing whatever colour the when block chose. A
                            // non-empty description keeps that status colour.
                            if (info.orderStatusDescription.isNullOrEmpty()) {
                                //orderStatusDescription为空
                                holder.binding.tvDes
                                    .setTextColor(ContextCompat.getColor(context, R.color.color_878796))
                                // Both balance texts are filled with the formatted balance and
                                // differ only by resource: balance_yuan for red-envelope lists and
                                // balance_no_yuan otherwise.
                                if (isRedEnvelope){
                                    holder.binding.tvDes.text =
                                        context.getString(R.string.balance_yuan, info.balance.formatMoney())
                                }else {
                                    holder.binding.tvDes.text = context.getString(
                                        R.string.balance_no_yuan,
                                        info.balance.formatMoney()
                                    )
                                }
                            } else {
                                //orderStatusDescription有值
                                holder.binding.tvDes.text = info.orderStatusDescription
                            }
                        }
                    }
                }
            }).addItemType(
            ItemEntity.DATE_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, DateVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DateVH {
                    return DateVH(
                        ItemRedEnvelopeDateBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                // Date headers only show the entity's date; a null item or date sets null text,
                // which clears the view.
                override fun onBind(holder: DateVH, position: Int, item: ItemEntity?) {
                    holder.binding.tvDate.text = item?.date
                }
            }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * One list row. Record rows read record and isLastRecord, date rows read date, and itemType
     * decides which registered listener binds the row.
     */
    data class ItemEntity(
        val record: RecordResponseBean.RecordBean.Record?,
        val isFirstRecord: Boolean = false,
        val isLastRecord: Boolean = false,
        val date: String?,
        val itemType: Int
    ) {
        companion object {
            /**
             * These are the values returned by onItemViewType; they only need to differ from each
             * other and match the types registered in init.
             */
            const val RECORD_TYPE = 0
            const val DATE_TYPE = 1
        }
    }
}
