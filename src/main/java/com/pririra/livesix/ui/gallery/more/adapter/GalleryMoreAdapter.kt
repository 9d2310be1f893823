/*
 * Shows a list of series entries, one inflated row each, where the series name is the only bound
 * field.
 */
package com.pririra.livesix.ui.gallery.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGallerySeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GalleryMoreAdapter : BaseQuickAdapter<IndexOptionResponseBean.Series, GalleryMoreAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.Series?) {
        // A null item skips binding, so a recycled row keeps the text it showed before.
        item?.let { holder.binding.tvName.text = item.name }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating with attachToRoot false, because RecyclerView attaches the
     * row view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemGallerySeriesBinding = ItemGallerySeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
