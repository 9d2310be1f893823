/*
 * Binds bet types into rows that show the type name and a selection marker.
 */
package com.pririra.livesix.ui.guess.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBetTypeRankBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean.BetCategoryTab.BetType

class BetTypeRankAdapter : BaseQuickAdapter<BetType, BetTypeRankAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BetType?) {
        holder.binding.tvName.text = item?.betTypeName
        // The selected look comes only from isDefault equal to 1; a null item or any other value
        // shows the row unselected, and the marker is INVISIBLE rather than GONE so the row keeps
        // its layout.
        val selected = (item?.isDefault == 1)
        holder.binding.tvName.isSelected = selected
        holder.binding.viewSelected.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each holder inflates its own binding from the parent's context without attaching it, so
     * callers pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBetTypeRankBinding = ItemBetTypeRankBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
