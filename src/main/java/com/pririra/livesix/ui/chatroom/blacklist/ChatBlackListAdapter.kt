/*
 * Binds each blocked user to an ItemChatBlackListBinding row that shows a round avatar and the
 * nickname. Each row is held by a VH, which inflates its own binding. onCreateViewHolder only
 * builds a VH, and onBindViewHolder fills it. Tapping the avatar opens that user's
 * ProfileActivity, while ChatBlackListActivity registers the unblock button's listener.
 */
package com.pririra.livesix.ui.chatroom.blacklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatBlackListBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatBlackListResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class ChatBlackListAdapter : BaseQuickAdapter<ChatBlackListResponseBean.BlackFriend, ChatBlackListAdapter.VH>() {
    /**
     * Inflates the row with the parent's context and attachToParent set to false, since
     * RecyclerView attaches the view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemChatBlackListBinding = ItemChatBlackListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    init {
        addOnItemChildClickListener(R.id.ivAvatar) { adapter, view, position ->
            val item = items[position]
            // Entries without a userId do not open a profile.
            if (item.userId != null) {
                ProfileActivity.open(context, item.userId)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatBlackListResponseBean.BlackFriend?) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvName.text = item?.nickName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
