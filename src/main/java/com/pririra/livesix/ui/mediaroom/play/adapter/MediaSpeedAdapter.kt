/*
 * Lists playback speeds as RecyclerView rows. Each holder's root view shows a Speed's text and its
 * selected state.
 */
package com.pririra.livesix.ui.mediaroom.play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaSpeedBinding
import java.io.Serializable

class MediaSpeedAdapter : BaseQuickAdapter<MediaSpeedAdapter.Speed, MediaSpeedAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Speed?) {
        // isSelected is a non-null Boolean, so only the item itself needs a null check; a null
        // item renders unselected with empty text.
        holder.binding.root.isSelected = item != null && item.isSelected
        holder.binding.root.text = item?.text
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemMediaSpeedBinding = ItemMediaSpeedBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds a numeric playback rate with long and short labels; isSelected is mutable so selection
     * can be moved between items and rebound, and Serializable lets a list travel in a Bundle.
     */
    data class Speed (
        val speed: Float,
        val text: String,
        val textShort: String,
        var isSelected: Boolean = false,
    ): Serializable
}
