/*
 * Binds gallery pictures into a two-column grid. Each cell's width is half the screen minus the
 * side padding and the gap between columns. Its height is scaled from the picture's own
 * proportions. The cell then loads the network image, with a placeholder shown while loading and
 * on error, and sets the picture name.
 */
package com.pririra.livesix.ui.gallery.twocolumn.region.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemGalleryPictureBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean

class GalleryPictureAdapter :
    BaseQuickAdapter<SearchPictureResponseBean.Picture, GalleryPictureAdapter.VH>() {

    class VH(
        parent: ViewGroup, val binding: ItemGalleryPictureBinding =
            ItemGalleryPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SearchPictureResponseBean.Picture?) {
        if (item == null) return
        /**
         * Column width is the screen width minus both side paddings and one gap, halved and
         * truncated; e.g. a 1080-px screen with 45-px spacings gives (1080 - 135) / 2 = 472.
         */
        val width = ((ScreenUtils.screenWidth - paddingHorizontal - paddingHorizontal - itemGap) / 2).toInt()
        holder.binding.ivImage.updateLayoutParams {
            // Height keeps the picture's aspect ratio; if either dimension is missing or zero, the
            // cell falls back to a square, which also avoids dividing by zero.
            height = if (item.height == null || item.height == 0 || item.width == null || item.width == 0) {
                width
            } else {
                // Multiplying before dividing keeps integer precision; e.g. width 472 with an
                // 800x1200 picture gives 472 * 1200 / 800 = 708.
                width * item.height!! / item.width!!
            }
        }
        holder.binding.ivImage.setNetImage(
            item.pictureUrl, placeholder = R.drawable.empty_large_2, errorHolder = R.drawable.empty_large_2
        )
        holder.binding.tvName.text = item.pictureName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    private val paddingHorizontal = getDp(15f)
    private val itemGap = getDp(15f)

}
