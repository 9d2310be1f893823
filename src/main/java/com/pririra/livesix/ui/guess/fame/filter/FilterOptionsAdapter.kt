/*
 * Lists a filter's options as plain labels and highlights each option whose isSelected flag is
 * set, using the label's selected state. Selection itself is changed by FilterAdapter's click
 * listener, which then redraws this list.
 */
package com.pririra.livesix.ui.guess.fame.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemFilterBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean

class FilterOptionsAdapter :
    BaseQuickAdapter<IndexConfigResponseBean.BetFilter.FilterOption, FilterOptionsAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: IndexConfigResponseBean.BetFilter.FilterOption?) {
        holder.binding.tvCategory.text = item?.name
        // A null item or a null flag counts as not selected.
        holder.binding.tvCategory.isSelected = item?.isSelected == true
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFilterBinding = ItemFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
