/*
 * Binds comment pictures into a RecyclerView list, one image per item. Each VH inflates its own
 * ItemBeautyPictureBinding from the parent's context. onBindViewHolder then loads the image with
 * setNetImageWithThumbnail, passing the item's originalUrl and url and the same placeholder
 * drawable for both drawable arguments.
 */
package com.pririra.livesix.ui.shortvideo.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImageWithThumbnail
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBeautyPictureBinding
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

class BeautyPictureBannerAdapter : BaseQuickAdapter<CommentShortVideoResponseBean.CommentBean.CommentPicBean, BeautyPictureBannerAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CommentShortVideoResponseBean.CommentBean.CommentPicBean?) {
        // A null item skips binding, so a reused holder keeps whatever image it showed before.
        if (item != null) {
            holder.binding.image.setNetImageWithThumbnail(item.originalUrl,
                item.url,
                R.drawable.icon_placeholder_beauty,
                R.drawable.icon_placeholder_beauty
            )
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated in a default constructor argument with attachToRoot false, because
     * RecyclerView attaches the holder's root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBeautyPictureBinding = ItemBeautyPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
