/*
 * Binds recharge packages into list rows, each showing either a fixed package (coin amount,
 * diamond icon, formatted selling price) or the custom entry. The custom entry has two looks: a
 * placeholder when customCoinAmount is exactly "0", and the entered amount otherwise. The row
 * root's selected state mirrors the item's isSelected flag.
 */
package com.pririra.livesix.ui.live.reward.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemRechargeMoneyBinding
import com.pririra.livesix.ui.live.api.bean.PackageListResponseBean

class RechargeMoneyAdapter :
    BaseQuickAdapter<PackageListResponseBean.Package, RechargeMoneyAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemRechargeMoneyBinding =
            ItemRechargeMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PackageListResponseBean.Package?
    ) {
        // A null item leaves the recycled row showing whatever it last held.
        item?.let {
            holder.binding.root.isSelected = it.isSelected
            // Every branch sets its own text size, colour and icon visibility, because a recycled
            // row may still carry the other branch's values, such as 16sp from a placeholder.
            if (it.isCustom) {
                holder.binding.ivDiamond.isVisible = false
                // The test is on the exact string "0", so "00" takes the amount branch.
                if (it.customCoinAmount == "0") {
                    holder.binding.tvCount.setText(R.string.other_count)
                    holder.binding.tvCount.setTextSize(16f)
                    holder.binding.tvMoney.setText(R.string.recharge_limit_low)
                    holder.binding.tvMoney.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_878796
                        )
                    )
                } else {
                    holder.binding.tvCount.setText(it.customCoinAmount)
                    holder.binding.tvCount.setTextSize(20f)
                    holder.binding.tvMoney.setText(R.string.change_count)
                    holder.binding.tvMoney.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_EFAD19
                        )
                    )
                }
            } else {
                holder.binding.tvCount.setText(it.coinAmount.toString())
                holder.binding.tvCount.setTextSize(20f)
                holder.binding.ivDiamond.isVisible = true
                // The price goes through formatMoney and is then placed into the money_unit_text
                // format.
                holder.binding.tvMoney.setText(
                    context.getString(
                        R.string.money_unit_text,
                        it.sellingPrice.formatMoney()
                    )
                )
                holder.binding.tvMoney.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_878796
                    )
                )
            }
        }
    }

}
