/*
 * Binds IndexOptionResponseBean.YearColor items to rows showing an image and a name, with
 * BaseQuickAdapter holding the item list. Each view holder inflates its own
 * ItemGalleryHeaderBinding when it is built, and binding writes the item's getImageResId() and
 * name into that stored binding.
 */
package com.pririra.livesix.ui.gallery.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryHeaderBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GalleryHeaderAdapter : BaseQuickAdapter<IndexOptionResponseBean.YearColor, GalleryHeaderAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.YearColor?) {
        // A null item skips binding entirely, so a recycled row keeps its previous image and text.
        item?.run {
            holder.binding.ivImage.setImageResource(getImageResId())
            holder.binding.tvName.text = name
        }
    }

    class VH(parent: ViewGroup, val binding: ItemGalleryHeaderBinding = ItemGalleryHeaderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
