/*
 * Binds the comment screen's image strip, where each item is a file path or an empty string
 * marking the add slot. An empty item shows the placeholder icon with its delete button hidden.
 * Any other item loads the path as an image with rounded corners and shows the delete button.
 */
package com.pririra.livesix.ui.gallery.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemCommentImgBinding

/**
 * 图片选择Adapter
 * @param placeholder 默认的图标
 * */
class CommentImageAdapter(val placeholder: Int = R.mipmap.icon_choose_max_9) :
    BaseQuickAdapter<String, CommentImageAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemCommentImgBinding = ItemCommentImgBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if (item.isNullOrEmpty()) {
            holder.binding.ivImg.setImageResource(placeholder)
            // INVISIBLE rather than GONE, so the delete button keeps its layout space and the add
            // slot lines up with the image items.
            holder.binding.ivDelete.visibility = View.INVISIBLE
        } else {
            holder.binding.ivImg.setNetImage(roundedCorner = 4f, url = item)
            holder.binding.ivDelete.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
