/*
 * Works the same way as BetTypeAdapter but uses the ItemBetTypeFloatBinding layout. Each bet
 * type's name is shown, and the entry whose isDefault is 1 is drawn selected.
 */
package com.pririra.livesix.ui.guess.fame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBetTypeFloatBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean

class BetTypeFloatAdapter :
    BaseQuickAdapter<IndexConfigResponseBean.BetCategoryTab.BetType, BetTypeFloatAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemBetTypeFloatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates with attachToParent set to false, since RecyclerView adds the holder's view
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            parent,
            ItemBetTypeFloatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int,
        item: IndexConfigResponseBean.BetCategoryTab.BetType?) {
        holder.binding.tvCategory.visibility = View.VISIBLE
        holder.binding.tvCategory.text = item?.betTypeName
        // A null item or any isDefault other than 1 leaves the row unselected. This also clears a
        // selection left on a recycled row.
        holder.binding.tvCategory.isSelected = item?.isDefault == 1
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
