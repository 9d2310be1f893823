/*
 * Shows a list of IndexOptionResponseBean.Series options as rows, with the same row layout for
 * every item. Each row shows the series name, and its text view is marked selected when the item
 * is flagged selected.
 */
package com.pririra.livesix.ui.live.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryLiveOptionBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class SeriesMoreAdapter : BaseQuickAdapter<IndexOptionResponseBean.Series, SeriesMoreAdapter.VH>() {


    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: IndexOptionResponseBean.Series?
    ) {
        val binding = holder.binding
        // Both properties are set on every bind so that a recycled row never keeps an old
        // selection. A null item, or one not flagged true, gives an unselected row, and a null
        // name clears the text.
        binding.tvPeriod.isSelected = item?.isSelected == true
        binding.tvPeriod.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * By default the binding inflates from the parent's context with attachToParent false, because
     * RecyclerView adds the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGalleryLiveOptionBinding = ItemGalleryLiveOptionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
