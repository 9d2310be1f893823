/*
 * Shows the sub-category entries of a film filter response as selectable items, binding each
 * entry's name and selected flag to the item view. Like the plain-text filter adapter, it keeps
 * selection in the entries themselves. getSelectedFilter returns the whole entry rather than only
 * its name.
 */
package com.pririra.livesix.ui.mediaroom.library.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaFliterBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmFlitersResponseBean

class MediaFilterSubCategoryAdapter :
    BaseQuickAdapter<FilmFlitersResponseBean.CategoryVOS.SubCategoryVOS, MediaFilterSubCategoryAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FilmFlitersResponseBean.CategoryVOS.SubCategoryVOS?
    ) {
        holder.binding.root.text = item?.name
        // Comparing with true makes both a null item and an unset flag render as unselected.
        holder.binding.root.isSelected = item?.isSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun getSelectedFilter(): FilmFlitersResponseBean.CategoryVOS.SubCategoryVOS? {
        // Entries whose flag is false or null are skipped; returns the first flagged entry in list
        // order, or null when none is flagged.
        return items.firstOrNull { it.isSelected == true }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMediaFliterBinding = ItemMediaFliterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
