/*
 * Shows a film's playback lines as RecyclerView rows through the same pattern as the episode list.
 * Each holder's root view displays lineName and mirrors the line's isSelected flag.
 */
package com.pririra.livesix.ui.mediaroom.play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaLineBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean

class MediaLineAdapter :
    BaseQuickAdapter<FilmDetailResponseBean.Line, MediaLineAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: FilmDetailResponseBean.Line?) {
        // Comparing with true treats a null item or null flag as unselected; selection therefore
        // changes only when the item's flag changes and the row is rebound.
        holder.binding.root.isSelected = item?.isSelected == true
        holder.binding.root.text = item?.lineName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Passing false for attach matters here, since RecyclerView adds the returned view to parent
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMediaLineBinding = ItemMediaLineBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
