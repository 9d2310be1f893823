/*
 * Lays out search result pictures in two columns: each cell holds a network image and the picture
 * name. Cell width comes from the screen width. Cell height comes from the picture's own width and
 * height when both are known and non-zero.
 */
package com.pririra.livesix.ui.gallery.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemGalleryImageBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean

class GalleryImageAdapter : BaseQuickAdapter<SearchPictureResponseBean.Picture, GalleryImageAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    private val paddingHorizontal = 15f.dp
    private val itemGap = 15f.dp

    override fun onBindViewHolder(holder: VH, position: Int, item: SearchPictureResponseBean.Picture?) {
        item?.run {
            // Screen width less two side paddings and one middle gap, halved and truncated. For
            // example, with each 15dp value at 45px on a 1080px screen: (1080 - 45 - 45 - 45) / 2
            // = 472.5, stored as 472.
            val itemWidth = (ScreenUtils.screenWidth - paddingHorizontal - paddingHorizontal - itemGap).div(2).toInt()
            holder.binding.ivImage.updateLayoutParams {
                // scale the height to the picture's aspect ratio when its size is known
                height = itemWidth.let {
                    // A null or zero dimension falls back to a square cell. Otherwise integer math
                    // multiplies before dividing, so 472 * 600 / 800 gives 354 instead of losing
                    // precision.
                    if (this@run.height == 0 || this@run.width == 0 || this@run.width == null || this@run.height == null)
                        it
                    else it * this@run.height!! / this@run.width!!
                }
            }
            holder.binding.ivImage.setNetImage(pictureUrl, placeholder = R.drawable.empty_large_2, errorHolder = R.drawable.empty_large_2)
            holder.binding.tvName.text = pictureName
        }
    }

    class VH(parent: ViewGroup, val binding: ItemGalleryImageBinding = ItemGalleryImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
