/*
 * Binds each collected picture to an item view. Each row shows the title, the creation time
 * formatted as year-month-day with 24-hour time, and a network image that uses the same
 * placeholder while loading and on error. View holders inflate their own binding from the parent,
 * so onCreateViewHolder only passes the parent along.
 */
package com.pririra.livesix.ui.gallery.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemCollectPictureBinding
import com.pririra.livesix.ui.gallery.api.bean.CollectListResponseBean

class CollectionListAdapter : BaseQuickAdapter<CollectListResponseBean.Collection, CollectionListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CollectListResponseBean.Collection?) {
        // A null item sets nothing, so the holder keeps whatever it last displayed.
        if (item != null) {
            holder.binding.tvTitle.text = item.title
            holder.binding.tvContent.text = item.createTime?.getFormatDate("yyyy-MM-dd HH:mm:ss")
            holder.binding.ivImage.setNetImage(item.pictureUrl, placeholder = R.drawable.empty_large_2, errorHolder =  R.drawable.empty_large_2)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default binding is inflated with attachToRoot false, leaving the RecyclerView to attach
     * the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCollectPictureBinding = ItemCollectPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
