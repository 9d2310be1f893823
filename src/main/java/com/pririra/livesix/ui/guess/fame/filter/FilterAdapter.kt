/*
 * Shows each bet filter as a titled row. The row holds a nested list of options and, below it, an
 * optional list of sub-options for the selected option. Selection is kept in the shared
 * FilterOption beans. A tap marks only the tapped option as selected, rebuilds the sub-option list
 * and redraws the options. Binding rebuilds the sub-option list from whichever option is already
 * selected.
 */
package com.pririra.livesix.ui.guess.fame.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemFameFilterBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean

class FilterAdapter : BaseQuickAdapter<IndexConfigResponseBean.BetFilter, FilterAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: IndexConfigResponseBean.BetFilter?) {
        holder.binding.tvTitle.text = item?.filterName

        // A new option adapter is made on every bind. Click state therefore lives in the beans,
        // not in the adapter, and survives rebinding and recycling.
        val filterOptionAdapter = FilterOptionsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                items.forEachIndexed { index, filterBean ->
                    filterBean.isSelected = index == position
                }
                setMoreOptions(holder, items[position])
                notifyDataSetChanged()
            }
        }
        filterOptionAdapter.submitList(item?.filterOptions)
        // If several options are flagged as selected, each one in turn replaces the sub-option
        // list, so the last one wins.
        filterOptionAdapter.items.forEach {
            if (it.isSelected) {
                setMoreOptions(holder, it)
            }
        }
        holder.binding.rvOptions.adapter = filterOptionAdapter
    }

    private fun setMoreOptions(holder: VH, optionBean: IndexConfigResponseBean.BetFilter.FilterOption) {
        holder.binding.rvMoreOptions.itemAnimator = null
        // A null sub-option list counts as empty and hides the sub-option row.
        if (optionBean.filterOptions.isNullOrEmpty()) {
            holder.binding.rvMoreOptions.visibility = View.GONE
        } else {
            holder.binding.rvMoreOptions.visibility = View.VISIBLE
            val filterMoreOptionsAdapter = FilterMoreOptionsAdapter()
            filterMoreOptionsAdapter.submitList(optionBean.filterOptions)
            holder.binding.rvMoreOptions.adapter = filterMoreOptionsAdapter
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFameFilterBinding = ItemFameFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
