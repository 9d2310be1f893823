/*
 * Renders the list of sort options for a sub-category, one row per SortTypeVOS. Each row shows the
 * option's name and mirrors its _isSelected flag in the row's view states.
 */
package com.pririra.livesix.ui.book.category.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBookCategorySortBinding
import com.pririra.livesix.ui.book.api.bean.NovelSubCategoryBean

class NovelSortAdapter : BaseQuickAdapter<NovelSubCategoryBean.SortTypeVOS, NovelSortAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemBookCategorySortBinding = ItemBookCategorySortBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: NovelSubCategoryBean.SortTypeVOS?) {
        holder.binding.tvSort.text = item?.name
        /**
         * The row counts as selected only when _isSelected is exactly true, so a null item or flag
         * shows as unselected.
         */
        val selected = item?._isSelected == true
        holder.binding.root.isSelected = selected
        holder.binding.tvSort.isSelected = selected
        /**
         * GONE rather than INVISIBLE, so an unselected row's line takes no layout space.
         */
        holder.binding.line.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
