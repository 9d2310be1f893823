/*
 * Lists the images picked for sending in a chat, with one row per SendImageItem, and loads each
 * item's path into the row's image view through setNetImage.
 */
package com.pririra.livesix.ui.chatroom.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemSendMessageImageBinding

class ChatSendImageAdapter : BaseQuickAdapter<ChatSendImageAdapter.SendImageItem, ChatSendImageAdapter.VH>() {
    /**
     * When the item is null, the url passed to setNetImage is null.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SendImageItem?) {
        holder.binding.ivImage.setNetImage(url = item?.path)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    data class SendImageItem(val path:String,val width: Int, val height: Int)
    /**
     * The binding is inflated with attachToRoot false, because RecyclerView adds the row view to
     * the parent itself.
     */
    class VH(parent: ViewGroup,val binding: ItemSendMessageImageBinding =
                 ItemSendMessageImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
