/*
 * Fills RecyclerView rows with MediaCategoryBean sub-categories, showing only the name plus a
 * divider for isMore items, and keeps no selection state.
 */
package com.pririra.livesix.ui.mediaroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaSubcategoryBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaCategoryBean

class MediaSubCategoryAdapter:
    BaseQuickAdapter<MediaCategoryBean, MediaSubCategoryAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaCategoryBean?) {
        // Set on every bind because holders are recycled. A null item or a null isMore gives GONE,
        // since null == true is false, and a null name clears the text.
        holder.binding.viewLine.visibility=if(item?.isMore==true) View.VISIBLE else View.GONE
        holder.binding.tvName.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }


    class VH(parent: ViewGroup, val binding: ItemMediaSubcategoryBinding = ItemMediaSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
