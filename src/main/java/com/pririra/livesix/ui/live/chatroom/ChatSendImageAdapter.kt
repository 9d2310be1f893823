/*
 * Shows a list of image URL strings in the send-message area. Items are held by BaseQuickAdapter:
 * onCreateViewHolder inflates one item binding per holder, and onBindViewHolder loads each URL
 * into its ImageView.
 */
package com.pririra.livesix.ui.live.chatroom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemSendMessageImageBinding

/**
 * 发送消息中的图片adapter
 */
class ChatSendImageAdapter : BaseQuickAdapter<String, ChatSendImageAdapter.VH>() {
    /**
     * The default binding inflates with the parent's context and attachToParent set to false,
     * because RecyclerView attaches item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSendMessageImageBinding = ItemSendMessageImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        /**
         * item can be null and is passed straight to setNetImage.
         */
        holder.binding.ivImage.setNetImage(url = item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
