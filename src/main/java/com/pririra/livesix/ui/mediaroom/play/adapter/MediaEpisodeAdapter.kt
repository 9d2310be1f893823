/*
 * Shows a film's episodes as RecyclerView rows, one ItemMediaEpisodeBinding per holder. Each row's
 * root view displays the episode name and takes its selected state from the item's isSelected
 * flag.
 */
package com.pririra.livesix.ui.mediaroom.play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMediaEpisodeBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean

class MediaEpisodeAdapter :
    BaseQuickAdapter<FilmDetailResponseBean.Line.Episode, MediaEpisodeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: FilmDetailResponseBean.Line.Episode?) {
        // A null item and a flag that is not exactly true both fail the comparison, so the row is
        // drawn unselected instead of throwing.
        holder.binding.root.isSelected = item?.isSelected == true
        holder.binding.root.text = item?.episodeName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against parent without attaching, because RecyclerView attaches the
     * holder's view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMediaEpisodeBinding = ItemMediaEpisodeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
