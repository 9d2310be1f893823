/*
 * Shows a flat list of FriendBean as avatar-and-name rows. ForwardFriendListAdapter builds one of
 * these inside its recent-friends row and reads its items on click. Each VH inflates its own
 * binding from the parent it is given.
 */
package com.pririra.livesix.ui.chatroom.forward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemForwardChatFriendBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean

class ForwardRecentFriendsAdapter : BaseQuickAdapter<FriendBean, ForwardRecentFriendsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: FriendBean?) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
            isCircle = true
        )
        // A null item leaves the name text null.
        holder.binding.tvName.text = item?.nickName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The default binding parameter inflates from the parent's context without attaching, so
     * RecyclerView can add the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemForwardChatFriendBinding = ItemForwardChatFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
