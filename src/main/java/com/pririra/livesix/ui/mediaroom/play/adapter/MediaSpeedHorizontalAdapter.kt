/*
 * Shows the same Speed items as MediaSpeedAdapter in a horizontal row layout, marking the selected
 * speed with a background image as well as the selected state. A selection change takes effect
 * only after the Speed's isSelected is set and the row is rebound.
 */
package com.pririra.livesix.ui.mediaroom.play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMediaSpeedHorizontalBinding
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedAdapter.Speed

class MediaSpeedHorizontalAdapter : BaseQuickAdapter<Speed, MediaSpeedHorizontalAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Speed?) {
        holder.binding.root.isSelected = item != null && item.isSelected
        // The background is set in both branches because holders are recycled; a row once bound to
        // a selected speed would otherwise keep bg_speed when rebound to an unselected one.
        if (holder.binding.root.isSelected) {
            holder.binding.root.setBackgroundResource(R.mipmap.bg_speed)
        } else {
            holder.binding.root.background = null
        }
        // Uses the long text label; textShort is not read by either speed adapter.
        holder.binding.root.text = item?.text
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemMediaSpeedHorizontalBinding = ItemMediaSpeedHorizontalBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
