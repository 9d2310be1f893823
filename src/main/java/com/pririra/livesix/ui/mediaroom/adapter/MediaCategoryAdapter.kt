/*
 * Binds category entries to a RecyclerView row. It loads each entry's icon from its URL, showing
 * the same image while loading and on error, and sets the entry's name. The holder's constructor
 * inflates the binding itself, so onCreateViewHolder only passes the parent.
 */
package com.pririra.livesix.ui.mediaroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMediaCategoryBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaCategoryBean

class MediaCategoryAdapter : BaseQuickAdapter<MediaCategoryBean, MediaCategoryAdapter.VH>() {

    class VH(parent: ViewGroup,
             val binding: ItemMediaCategoryBinding = ItemMediaCategoryBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaCategoryBean?) {
        holder.binding.run {
            ivIcon.setNetImage(item?.iconUrl,
                placeholder = R.mipmap.icon_placeholder_dark_media_menu,
                errorHolder = R.mipmap.icon_placeholder_dark_media_menu)
            // A null item sets null text, which clears any name left over from a recycled holder.
            tvName.text = item?.name
        }
    }
}
