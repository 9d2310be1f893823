/*
 * Shows IndexOptionResponseBean.Series items as rows holding only a name, with BaseQuickAdapter
 * owning the item list and passing each item to onBindViewHolder.
 */
package com.pririra.livesix.ui.gallery.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryHomeSeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GalleryHeaderSeriesAdapter : BaseQuickAdapter<IndexOptionResponseBean.Series, GalleryHeaderSeriesAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.Series?) {
        // A null item leaves the recycled row's old text in place.
        item?.run {
            holder.binding.tvName.text = name
        }
    }

    /**
     * The default binding is inflated against parent without attaching it, so the parent's layout
     * params apply and RecyclerView adds the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemGalleryHomeSeriesBinding = ItemGalleryHomeSeriesBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
