/*
 * Lists preset amounts as selectable cells. Each RechargeRmbBean holds an amount and a mutable
 * selection flag that GiftDialog changes in place before refreshing. Binding copies the flag onto
 * the cell root's selected state so the layout can style it.
 */
package com.pririra.livesix.ui.guess.profile.giftdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemRechargeRmbBinding

class RechargeRmbAdapter :
    BaseQuickAdapter<RechargeRmbAdapter.RechargeRmbBean, RechargeRmbAdapter.VH>() {

    data class RechargeRmbBean(
        val amount: Int,
        var isSelected: Boolean = false,
    )

    class VH(
        parent: ViewGroup,
        val binding: ItemRechargeRmbBinding = ItemRechargeRmbBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RechargeRmbBean?) {
        /**
         * A null item shows as unselected with the text "null", since toString on a null Int
         * yields "null".
         */
        holder.binding.root.isSelected = item?.isSelected ?: false
        holder.binding.tvMoney.text = item?.amount.toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
