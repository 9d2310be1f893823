/*
 * Binds a list of group chat user beans to member rows, where each row shows either an avatar and
 * nickname or one of two action entries chosen by flags on the bean. The quick-adapter base calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill it.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatMemberBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean

class GroupInfoUsersAdapter : BaseQuickAdapter<GroupChatUserBean, GroupInfoUsersAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        // The add flag is tested before the reduce flag, so a bean with both flags set renders as
        // the add entry. A null item fails both tests and takes the avatar branch with a null
        // avatar and a null name.
        if (item?._isAddMember == true) {
            holder.binding.ivAvatar.setImageResource(R.drawable.icon_add_group)
            holder.binding.tvName.setText(R.string.group_chat_add_member)
        } else if (item?._isReduceMember == true) {
            holder.binding.ivAvatar.setImageResource(R.drawable.icon_group_reduce_member)
            holder.binding.tvName.setText(R.string.group_chat_reduce_member)
        } else {
            holder.binding.ivAvatar.setNetImage(item?.avatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
            holder.binding.tvName.text = item?.nickName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemGroupChatMemberBinding = ItemGroupChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
