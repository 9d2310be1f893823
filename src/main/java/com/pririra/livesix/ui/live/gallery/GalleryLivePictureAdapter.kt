/*
 * Shows picture results in a two-column grid, sizing each image view's height from the picture's
 * reported width and height before loading its URL and showing its name. The view holder inflates
 * its binding in its default constructor argument, so onCreateViewHolder only passes the parent.
 * Column width is recomputed from the screen width on every bind.
 */
package com.pririra.livesix.ui.live.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemGalleryPictureBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchMultiSeriesResponseBean

class GalleryLivePictureAdapter :
    BaseQuickAdapter<SearchMultiSeriesResponseBean.PictureBean, GalleryLivePictureAdapter.VH>() {
    private val paddingHorizontal = 15f.dp
    private val itemGap = 15f.dp

    class VH(
        parent: ViewGroup,
        val binding: ItemGalleryPictureBinding = ItemGalleryPictureBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SearchMultiSeriesResponseBean.PictureBean?) {
        /**
         * A null item returns at once and leaves the holder showing whatever it was last bound to.
         */
        if (null == item) return
        // Two columns: screen width minus both side paddings and the gap between them
        val w = ((ScreenUtils.screenWidth - paddingHorizontal - paddingHorizontal - itemGap) / 2).toInt()
        val ivImage = holder.binding.ivImage
        val layoutParams = ivImage.layoutParams
        /**
         * Height starts at the column width, so a picture with a missing or zero dimension gets a
         * square slot.
         */
        var height = w
        val itemHeight = item.height
        val itemWidth = item.width
        if (itemHeight != null &&
            itemHeight != 0 &&
            itemWidth != null &&
            itemWidth != 0
        ) {
            // Keeps the picture's aspect ratio in integer math, multiplying before dividing: a
            // column width of 165 with a 300-wide, 600-high picture gives 165 * 600 / 300 = 330.
            height = height * itemHeight / itemWidth
        }
        layoutParams.height = height
        /**
         * Assigning the params back, not just changing their height, makes the view lay itself out
         * again with the new height.
         */
        ivImage.layoutParams = layoutParams

        /**
         * The same drawable is used while loading and on failure.
         */
        ivImage.setNetImage(
            item.pictureUrl,
            placeholder = R.drawable.empty_large_2,
            errorHolder = R.drawable.empty_large_2
        )
        holder.binding.tvName.text = item.pictureName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
