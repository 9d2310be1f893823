/*
 * Binds each collected media item to an ItemCollectPictureBinding row that shows the cover image,
 * the title and the formatted update time. onCreateViewHolder builds a VH, which inflates its own
 * binding from the parent, and onBindViewHolder fills that binding from the item at each position.
 * The item can be null, and then every field gets null.
 */
package com.pririra.livesix.ui.mediaroom.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemCollectPictureBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListCollectResponseBean

class MediaCollectionListAdapter :
    BaseQuickAdapter<MediaListCollectResponseBean.MediaItemCollectBean, MediaCollectionListAdapter.VH>() {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * when the row is laid out.
     */
    class VH(parent: ViewGroup, val binding: ItemCollectPictureBinding = ItemCollectPictureBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MediaListCollectResponseBean.MediaItemCollectBean?
    ) {
        /**
         * The same drawable is used while the cover loads and when it fails.
         */
        holder.binding.ivImage.setNetImage(
            item?.coverUrl,
            placeholder = R.drawable.empty_large_2,
            errorHolder = R.drawable.empty_large_2
        )
        holder.binding.tvTitle.text = item?.title
        /**
         * When updateTime is null the text is set to null, so a reused row does not keep the
         * previous item's date.
         */
        holder.binding.tvContent.text =
            item?.updateTime?.getFormatDate("yyyy-MM-dd HH:mm:ss")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
