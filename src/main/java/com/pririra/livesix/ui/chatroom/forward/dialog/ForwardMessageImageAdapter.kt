/*
 * Binds a list of message pictures for the forward preview. Each row loads the picture's thumbnail
 * into its image view, and the avatar placeholder covers both loading and failure.
 */
package com.pririra.livesix.ui.chatroom.forward.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemForwardMessageImagesBinding
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel

class ForwardMessageImageAdapter :
    BaseQuickAdapter<LiveMessageIntrinsicModel.Picture, ForwardMessageImageAdapter.VH>() {

    /**
     * A null item gives a null URL, so only the placeholder appears.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveMessageIntrinsicModel.Picture?) {
        holder.binding.ivImage.setNetImage(
            url = item?.thumb,
            isCircle = false,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with the parent for layout params but not attached to it;
     * RecyclerView attaches it itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemForwardMessageImagesBinding = ItemForwardMessageImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)
}
