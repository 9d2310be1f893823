/*
 * Binds bet types into a vertical list and draws the item whose isDefault equals 1 as selected. A
 * selected row shows its marker view, hides its divider line and puts its name text in the
 * selected state. Each holder inflates its own row binding.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBetTypeVerticalBinding
import com.pririra.livesix.ui.guess.api.bean.BetType

class LeftListAdapter : BaseQuickAdapter<BetType, LeftListAdapter.VH>() {

    override fun onBindViewHolder(holder: LeftListAdapter.VH, position: Int, item: BetType?) {
        holder.binding.apply {
            // A null item counts as unselected, so it shows the line and no marker.
            val selected = item?.isDefault == 1
            viewSelected.visibility = if (selected) View.VISIBLE else View.GONE
            viewLine.visibility = if (!selected) View.VISIBLE else View.GONE
            tvName.text = item?.betTypeName
            tvName.isSelected = item?.isDefault == 1
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default binding inflates from the parent's context without attaching, because
     * RecyclerView attaches the row itself.
     */
    class VH(
        parent: ViewGroup, val binding: ItemBetTypeVerticalBinding = ItemBetTypeVerticalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
