/*
 * Shows each series as a card in the picker. The view holder inflates the item layout once, and
 * binding copies the series name and its isSelected flag into that card. The adapter only displays
 * isSelected and never changes it.
 */
package com.pririra.livesix.ui.gallery.publish.series

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGalleryChooseSeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

internal class ChooseSeriesAdapter :
        BaseQuickAdapter<IndexOptionResponseBean.Series, ChooseSeriesAdapter.VH>() {

    class VH(
            parent: ViewGroup,
            val binding: ItemGalleryChooseSeriesBinding = ItemGalleryChooseSeriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: IndexOptionResponseBean.Series?
    ) {
        holder.binding.tvName.setText(item?.name)
        /**
         * A null item counts as unselected. The same flag sets the text's selected state and the
         * card color below, so the two always agree.
         */
        holder.binding.tvName.isSelected = item?.isSelected ?: false
        holder.binding.root.setCardBackgroundColor(if (item?.isSelected == true) Color.parseColor("#E4E7F2") else Color.parseColor("#f5f5f5"))
    }


}
