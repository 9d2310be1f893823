/*
 * Binds IndexOptionResponseBean.Series options to rows built from the
 * ItemGalleryLiveOptionTopBinding layout. It shows each option's name and its selected state, the
 * same way as SeriesMoreAdapter but with a different row layout.
 */
package com.pririra.livesix.ui.live.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryLiveOptionTopBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class SeriesTopAdapter : BaseQuickAdapter<IndexOptionResponseBean.Series, SeriesTopAdapter.VH>() {


    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: IndexOptionResponseBean.Series?
    ) {
        val binding = holder.binding
        // Resetting the selected state and the text on each bind clears leftovers from recycled
        // holders. The check `== true` treats a null item as not selected.
        binding.tvPeriod.isSelected = item?.isSelected == true
        binding.tvPeriod.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The view holder inflates its own binding from parent.context without attaching it. Only the
     * parent is needed to create one.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGalleryLiveOptionTopBinding = ItemGalleryLiveOptionTopBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
