/*
 * Shows playback records in the same item layout used for live streams, changed to look like
 * recorded videos. VH inflates that item binding, and onBindViewHolder fills it for each non-null
 * item. Recycled holders keep whatever state the last item left behind, so every bind sets the
 * play icon, live animation, status text, margins and duration label again.
 */
package com.pririra.livesix.playback.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.videoDuration
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemLiveListBinding
import com.pririra.livesix.playback.bean.PlaybackResponseBean
import com.pririra.livesix.ui.marksix.bean.toSpannableString

class PlaybackListAdapter : BaseQuickAdapter<PlaybackResponseBean, PlaybackListAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemLiveListBinding = ItemLiveListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PlaybackResponseBean?) {
        item?.let {
            holder.binding.ivLiveCover.setNetImage(
                it.cover,
                4f,
                placeholder = R.drawable.empty_large,
                errorHolder = R.drawable.empty_large
            )
            holder.binding.ivPlayIcon.setVisible(true)
            // Uses the coloured special name when the list has entries and falls back to the plain
            // liveName when it is null or empty.
            val liveName = it.liveNameSpecial.takeUnless { s -> s.isNullOrEmpty() }?.toSpannableString() ?: it.liveName
            holder.binding.tvLiveName.text = liveName
            holder.binding.lottieLiving.setVisible(false)
            // Besides hiding the view, this stops a live animation that a reused holder may still
            // be running.
            holder.binding.lottieLiving.pauseAnimation()
            holder.binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.playback_video)
            // Clears every margin on the status label. The cast expects the label's parent to be a
            // ConstraintLayout and throws otherwise.
            holder.binding.tvLiveStatus.layoutParams = (holder.binding.tvLiveStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
            // A null duration counts as 0, so a null, zero or negative duration hides the time
            // label and only positive values are formatted.
            if ((it.duration ?: 0L) > 0L) {
                holder.binding.tvVideoTime.text = it.duration?.videoDuration()
                holder.binding.tvVideoTime.setVisible(true)
            } else {
                holder.binding.tvVideoTime.setVisible(false)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
