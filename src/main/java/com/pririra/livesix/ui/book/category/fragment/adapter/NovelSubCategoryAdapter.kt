/*
 * Renders the sub-category tabs, one per SubCategoryVOS item. The adapter builds each VH with its
 * own inflated binding. Binding shows the tab's name and marks the tab selected from the item's
 * _isSelected flag.
 */
package com.pririra.livesix.ui.book.category.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBookSubCategoryBinding
import com.pririra.livesix.ui.book.api.bean.NovelSubCategoryBean

class NovelSubCategoryAdapter :
    BaseQuickAdapter<NovelSubCategoryBean.SubCategoryVOS, NovelSubCategoryAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemBookSubCategoryBinding = ItemBookSubCategoryBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: NovelSubCategoryBean.SubCategoryVOS?
    ) {
        holder.binding.tvTab.text = item?.name
        /**
         * Both a null item and a null flag give false, so a recycled holder is always reset and
         * never keeps a previous row's selected state.
         */
        holder.binding.tvTab.isSelected = item?._isSelected == true
    }
}
