package com.pririra.livesix.ui.wallet.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemRechargeRmbBinding
import com.pririra.livesix.ui.wallet.api.bean.PackageListResponseBean

/**
 * Binds package items into ItemRechargeRmb views. The root's selected state mirrors each item's
 * isSelected flag. Custom items show no unit, and display either a custom label or the amount
 * entered for them. Fixed packages show their amount with a USDT or yuan unit, chosen by the
 * isUSDT flag given at construction.
 */
class WalletRechargeMoneyAdapter(val isUSDT: Boolean) :
    BaseQuickAdapter<PackageListResponseBean.Package, WalletRechargeMoneyAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PackageListResponseBean.Package?) {
        if (item != null) {
            holder.binding.root.isSelected = item.isSelected
            // Each branch sets both the unit visibility and the text size because holders are
            // reused, so a value left from an earlier item would otherwise remain.
            if (item.isCustom) {
                holder.binding.tvUnit.visibility = View.GONE
                // This is an exact string comparison: only "0" shows the label, while "0.0" would
                // be displayed as an amount.
                if (item.customAmount == "0") {
                    holder.binding.tvMoney.setText(R.string.custom)
                    holder.binding.tvMoney.textSize = 16F
                } else {
                    holder.binding.tvMoney.text = item.customAmount
                    holder.binding.tvMoney.textSize = 20F
                }
            } else {
                holder.binding.tvUnit.visibility = View.VISIBLE
                if (isUSDT) {
                    holder.binding.tvUnit.setText(R.string.usdt)
                } else {
                    holder.binding.tvUnit.setText(R.string.yuan)
                }
                holder.binding.tvMoney.textSize = 20F
                holder.binding.tvMoney.text = item.amount.toString()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated through a default parameter with attachToRoot false, so the
     * RecyclerView itself attaches the view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRechargeRmbBinding = ItemRechargeRmbBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
