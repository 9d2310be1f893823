/*
 * Shows friend rows, one avatar and nickname per ChatFriend, and opens that friend's profile when
 * a row is tapped. The click listener is registered once in init and looks up the tapped item by
 * position. onCreateViewHolder makes a VH that inflates its own binding, and onBindViewHolder
 * fills it.
 */
package com.pririra.livesix.ui.chatroom.friend.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatMyfriendBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatFriendsResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class ChatFriendsAdapter :
    BaseQuickAdapter<ChatFriendsResponseBean.ChatFriend, ChatFriendsAdapter.VH>() {

    init {

        setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            // Rows with a null userId do nothing on tap, since the profile screen is opened with
            // that id.
            item.userId?.let {
                ProfileActivity.open(context, it)
            }
        }
    }

    /**
     * The binding defaults to an inflation against parent without attaching, so RecyclerView adds
     * the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChatMyfriendBinding = ItemChatMyfriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatFriendsResponseBean.ChatFriend?) {
        /**
         * A null item passes a null URL and clears the name; the same placeholder drawable is used
         * while loading and on error.
         */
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
