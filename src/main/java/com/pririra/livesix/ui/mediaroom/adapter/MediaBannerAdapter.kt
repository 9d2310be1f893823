/*
 * Binds banner entries to a RecyclerView row. Each holder inflates its own view binding. Each bind
 * then loads the picture, shows or hides three text views depending on whether their text is
 * empty, and makes a tap open the player screen with the entry's film id. Holders are reused, so
 * every bind sets both visibility states explicitly.
 */
package com.pririra.livesix.ui.mediaroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMediaBannerBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaBannerBean
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import androidx.recyclerview.widget.RecyclerView

class MediaBannerAdapter : BaseQuickAdapter<MediaBannerBean, MediaBannerAdapter.VH>() {

    /**
     * The binding is inflated as a default constructor argument with attachToParent false, so the
     * RecyclerView attaches the row itself and callers only pass the parent.
     */
    class VH(parent: ViewGroup,
             val binding: ItemMediaBannerBinding = ItemMediaBannerBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaBannerBean?) {
        holder.binding.run {
            image.setNetImage(item?.pictureUrl,
                placeholder = R.drawable.icon_placeholder_dark_media_banner,
                errorHolder = R.drawable.icon_placeholder_dark_media_banner)
            // The title, label and actor names follow the same rule. Null or empty text hides the
            // view with GONE, which also frees its space; otherwise the view is shown and filled.
            // Setting VISIBLE again matters because a recycled holder may still be hidden from an
            // earlier item.
            if (item?.title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item?.title
            }
            if (item?.typeName.isNullOrEmpty()) {
                tvLabel.visibility = View.GONE
            } else {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = item?.typeName
            }
            if (item?.actorNames.isNullOrEmpty()) {
                tvDes.visibility = View.GONE
            } else {
                tvDes.visibility = View.VISIBLE
                tvDes.text = item?.actorNames
            }
            // Each bind replaces the listener, so a recycled row opens the film of its current
            // item. A null item or null filmId makes the tap do nothing.
            root.setOnClickListener {
                item?.filmId?.let { it1 -> MediaPlayActivity.open(root.context, it1) }
            }
        }
    }
}
