/*
 * Shows the pictures of a forum comment in a RecyclerView, loading each item's url into a single
 * ImageView per cell.
 */
package com.pririra.livesix.ui.forum.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemForumImgBinding
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

class ForumImageAdapter :
    BaseQuickAdapter<CommentShortVideoResponseBean.CommentBean.CommentPicBean, ForumImageAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CommentShortVideoResponseBean.CommentBean.CommentPicBean?
    ) {
        // A null item or a null url still goes through setNetImage, which gets the same small
        // empty drawable as both its placeholder and its error image.
        holder.binding.ivPicture.setNetImage(
            item?.url, placeholder = R.drawable.empty_small, errorHolder = R.drawable.empty_small
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation with attachToRoot set to false, so the
     * RecyclerView attaches the item view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemForumImgBinding = ItemForumImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
