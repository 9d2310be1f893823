/*
 * Binds GroupChatUserBean rows for choosing group members, showing each user's avatar, nickname
 * and check mark. Users who have already joined are dimmed and always shown as checked. The check
 * mark of other users follows their _isSelected flag, which selectAllItems and deselectAllItems
 * rewrite for the whole list before redrawing it. The keyword field controls how nicknames are
 * highlighted when rows are bound.
 */
package com.pririra.livesix.ui.chatroom.groupchat.creategroupchat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatCreateUserBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import androidx.recyclerview.widget.RecyclerView

class GroupUsersAdapter : BaseQuickAdapter<GroupChatUserBean, GroupUsersAdapter.VH>() {
    /**
     * Read only at bind time, so changing it does not by itself redraw visible rows. An empty
     * value shows plain nicknames.
     */
    var keyword: String = ""

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        // Joined users get half alpha and a selected check whatever their _isSelected value, so
        // they look fixed in the list.
        if (item?.hasJoined == true) {
            holder.binding.llContent.alpha = 0.5f
            holder.binding.ivCheck.isSelected = true
        } else {
            holder.binding.llContent.alpha = 1f
            holder.binding.ivCheck.isSelected = item?._isSelected == true
        }
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )

        if (keyword.isNotEmpty()) {
            // Marks the keyword inside the nickname in the color_E12D2D colour.
            holder.binding.tvName.setKeyWordWithoutClick(
                item?.nickName,
                keyword,
                R.color.color_E12D2D
            )
        } else {
            holder.binding.tvName.text = item?.nickName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * 全选
     */
    fun selectAllItems() {
        // Also flags joined users, whose rows still render from hasJoined. Every row is redrawn
        // because any flag may have changed.
        items.forEach {
            it._isSelected = true
        }
        notifyDataSetChanged()
    }

    /**
     * 取消全选
     */
    fun deselectAllItems() {
        items.forEach {
            it._isSelected = false
        }
        notifyDataSetChanged()
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemGroupChatCreateUserBinding = ItemGroupChatCreateUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
