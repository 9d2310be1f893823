/*
 * Fills RecyclerView rows with MediaCategoryBean sub-categories through BaseQuickAdapter and marks
 * which one is selected. onCreateViewHolder builds a VH whose binding is inflated once per holder.
 * onBindViewHolder then resets the name, the divider and the selection state on every bind, so
 * recycled rows carry nothing over from earlier items.
 */
package com.pririra.livesix.ui.mediaroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaSubcategorySelectableBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaCategoryBean

class MediaSelectableSubCategoryAdapter:
    BaseQuickAdapter<MediaCategoryBean, MediaSelectableSubCategoryAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaCategoryBean?) {
        holder.binding.tvName.text = item?.name
        holder.binding.viewLine.visibility = if(item?.isMore==true) View.VISIBLE else View.GONE
        // isMore rows show the divider but are forced unselected, with the indicator hidden. Other
        // rows copy isSelected onto the indicator, the container and the label so all three switch
        // together; the value is false when the item or its flag is null.
        if(item?.isMore==true){
            holder.binding.viewSelected.visibility = View.GONE
            holder.binding.llContent.isSelected = false
            holder.binding.tvName.isSelected = false
        }else{
            holder.binding.viewSelected.visibility = View.VISIBLE
            holder.binding.viewSelected.isSelected = item?.isSelected?:false
            holder.binding.llContent.isSelected = item?.isSelected?:false
            holder.binding.tvName.isSelected = item?.isSelected?:false
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


    class VH(parent: ViewGroup, val binding: ItemMediaSubcategorySelectableBinding = ItemMediaSubcategorySelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
