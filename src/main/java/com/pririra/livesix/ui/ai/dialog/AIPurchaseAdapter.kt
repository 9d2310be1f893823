/*
 * Shows each purchase plan as a row inflated from the panel item layout. VH inflates the binding
 * once per holder, and onBindViewHolder fills it from the Plan for that position.
 */
package com.pririra.livesix.ui.ai.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemAiPurchasePanelBinding
import com.pririra.livesix.ui.ai.api.bean.AIPurchasePanelResponseBean

class AIPurchaseAdapter: BaseQuickAdapter<AIPurchasePanelResponseBean.Plan, AIPurchaseAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AIPurchasePanelResponseBean.Plan?
    ) {
        // A null item skips binding, so a recycled row keeps showing whatever it was last bound
        // to.
        item?.let {
            // The plan's isSelected flag drives the row's selected state, so state-based
            // backgrounds follow it; rows only pick up a changed flag when they are rebound.
            holder.binding.root.isSelected = it.isSelected
            holder.binding.tvCount.text = it.planName
            holder.binding.tvMoney.text = context.getString(R.string.money_unit_text,it.sellingPrice.formatMoney())
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAiPurchasePanelBinding = ItemAiPurchasePanelBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ): RecyclerView.ViewHolder(binding.root)


}
