/*
 * Binds recommended pictures into list cells that load the picture from its URL and show its type
 * name. Each view holder inflates its own binding against the parent without attaching it, and the
 * adapter base supplies the item and context.
 */
package com.pririra.livesix.ui.gallery.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemRecommendPictureBinding
import com.pririra.livesix.ui.gallery.api.bean.RecommendPictureResponseBean

class PictureRecommendAdapter : BaseQuickAdapter<RecommendPictureResponseBean.Picture, PictureRecommendAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemRecommendPictureBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            parent,
            ItemRecommendPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RecommendPictureResponseBean.Picture?
    ) {
        // Center-crop is turned off, and one empty drawable from the common module serves as both
        // the loading placeholder and the error image.
        holder.binding.image.setNetImage(
            item?.pictureUrl,
            isCenterCrop = false,
            errorHolder = R.drawable.empty_large_2,
            placeholder = R.drawable.empty_large_2
        )

        // A null item sets the text to null, which clears the name on a reused cell.
        holder.binding.tvName.text = item?.pictureTypeName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
