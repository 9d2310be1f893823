/*
 * Fills list rows with a group chat member's round avatar and nickname. BaseQuickAdapter calls
 * onCreateViewHolder, which inflates a fresh row binding for each new holder. It then calls
 * onBindViewHolder to fill that binding from the item at the given position.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removeadmin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatRemoveAdminBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean

class GroupRemoveAdminAdapter :
    BaseQuickAdapter<GroupChatUserBean, GroupRemoveAdminAdapter.VH>() {
    /**
     * The default binding inflates the row into parent without attaching it, as RecyclerView
     * requires, so binds need no view lookups.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGroupChatRemoveAdminBinding = ItemGroupChatRemoveAdminBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        /**
         * A null item sets the text to null, clearing any name a recycled row still showed.
         */
        holder.binding.tvName.text = item?.nickName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
