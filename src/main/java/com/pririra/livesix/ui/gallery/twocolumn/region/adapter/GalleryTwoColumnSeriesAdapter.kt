/*
 * Shows series entries as rows that display only each series' name, using a row layout inflated
 * per holder. A null item leaves whatever text the recycled row already had.
 */
package com.pririra.livesix.ui.gallery.twocolumn.region.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryTwoColumnSeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GalleryTwoColumnSeriesAdapter :
    BaseQuickAdapter<IndexOptionResponseBean.Series, GalleryTwoColumnSeriesAdapter.VH>() {

    /**
     * The binding defaults to a fresh inflation into the parent without attaching, so creating a
     * holder needs only the parent.
     */
    class VH(
        parent: ViewGroup, val binding: ItemGalleryTwoColumnSeriesBinding =
            ItemGalleryTwoColumnSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.Series?) {
        item?.let { holder.binding.tvName.text = it.name }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

}
