/*
 * Binds stored search-history entries into a list, one text row per entry. The adapter adds no
 * click handling of its own, and a null item sets the row's text to null.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.database.entity.VideoSearchHistory
import com.pririra.livesix.databinding.ItemVideoSearchHistoryBinding

class HistoryAdapter : BaseQuickAdapter<VideoSearchHistory, HistoryAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: VideoSearchHistory?,
    ) {
        // The item layout's root is itself the text view, so the name is set directly on the
        // binding root.
        holder.binding.root.text = item?.name
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemVideoSearchHistoryBinding = ItemVideoSearchHistoryBinding.inflate(
            LayoutInflater.from(
                parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
