/*
 * Binds picture page entries into a row of tabs, each showing its formatted page code and a
 * selected state read from the entry. Each view holder inflates its binding against the parent
 * without attaching it; the adapter base supplies the item and context.
 */
package com.pririra.livesix.ui.gallery.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemPicturePageTabBinding
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean

class PicturePageTabAdapter : BaseQuickAdapter<PictureDetailResponseBean.Page, PicturePageTabAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemPicturePageTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            parent,
            ItemPicturePageTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PictureDetailResponseBean.Page?
    ) {
        // A missing item or page code is formatted as an empty string instead of failing.
        holder.binding.tvName.text = context.getString(R.string.page_code, item?.pageCode ?: "")
        // Only an exact true selects the tab, so a null item or null flag counts as unselected.
        holder.binding.tvName.isSelected = item?.isSelected == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Pairs a tab label with a mutable selection flag.
     */
    data class PicturePageTab(val name: String, var isSelected: Boolean)
}
