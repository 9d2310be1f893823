/*
 * Binds recent-friend beans into fixed-width tiles, choosing the icon and label from flags on each
 * bean. Each bind first forces the tile width, then checks _isMore, _isAI and _isAddGroupChat in
 * that order, so the first true flag wins. Only when none is set does it load the bean's network
 * avatar and nickname.
 */
package com.pririra.livesix.ui.chatroom.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemChatFriendBinding
import com.pririra.livesix.ui.chatroom.api.bean.ChatRecentFriendBean

class ChatHomeFriendsAdapter :
    BaseQuickAdapter<ChatRecentFriendBean, ChatHomeFriendsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatRecentFriendBean?) {
        // Each item takes a fifth of the screen width
        holder.binding.root.run {
            val lp = layoutParams
            // On a screen 1080 px wide this gives 216 px; toInt truncates, so 1081 px also gives
            // 216.
            lp.width = (ScreenUtils.screenWidth / 5f).toInt()
            layoutParams = lp
        }

        // Padding is set in every branch because a recycled holder keeps the padding of its
        // previous item; only the AI icon is shown without padding.
        if (item?._isMore == true) {
            val dpInt = getDpInt(7f)
            holder.binding.ivAvatar.setPadding(dpInt, dpInt, dpInt, dpInt)
            holder.binding.ivAvatar.setImageResource(R.drawable.icon_friend_more)
            holder.binding.tvName.setText(R.string.more_friend)
        } else if (item?._isAI == true) {
            holder.binding.ivAvatar.setPadding(0, 0, 0, 0)
            holder.binding.ivAvatar.setImageResource(R.drawable.icon_ai_avatar)
            holder.binding.tvName.setText(R.string.ai_assistant)
        } else if (item?._isAddGroupChat == true) {
            val dpInt = getDpInt(7f)
            holder.binding.ivAvatar.setPadding(dpInt, dpInt, dpInt, dpInt)
            holder.binding.ivAvatar.setImageResource(R.drawable.icon_add_group)
            holder.binding.tvName.setText(R.string.create_chat_group)
        } else {
            val dpInt = getDpInt(7f)
            holder.binding.ivAvatar.setPadding(dpInt, dpInt, dpInt, dpInt)
            holder.binding.ivAvatar.setNetImage(
                item?.avatar,
                isCircle = true,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder
            )
            holder.binding.tvName.setText(item?.nickName)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false so RecyclerView attaches the root itself;
     * its default lets callers pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChatFriendBinding = ItemChatFriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
