/*
 * Binds searchable group chat users to rows with an avatar, a name and a check mark, where the
 * check state and opacity come from the user's role and selection flag. The public keyword is read
 * only at bind time, so after changing it the caller must refresh the rows for the highlight to
 * change.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addadmin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatSearchUserBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean

class GroupChatAddAdminAdapter : BaseQuickAdapter<GroupChatUserBean, GroupChatAddAdminAdapter.VH>() {

    var keyword = ""

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        // Role values 99 and 90 both force the row to half opacity and a checked mark, whatever
        // _isSelected holds. Every other role shows full opacity and follows the selection flag.
        val isOwn = item?.groupChatRole == 99
        val isAdmin = item?.groupChatRole == 90
        if (isOwn || isAdmin) {
            holder.binding.llContent.alpha = 0.5f
            holder.binding.ivCheck.isSelected = true
        } else {
            // Both branches set alpha and selection on every bind, because a recycled row may
            // still carry the dimmed state of an earlier item.
            holder.binding.llContent.alpha = 1.0f
            holder.binding.ivCheck.isSelected = item?._isSelected == true
        }
        holder.binding.ivAvatar.setNetImage(item?.avatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        // With a non-empty keyword, the matching part of the nickname is highlighted using the
        // color_E12D2D resource. An empty keyword shows the plain name.
        if (keyword.isNotEmpty()) {
            holder.binding.tvName.setKeyWordWithoutClick(item?.nickName, keyword, R.color.color_E12D2D)
        } else {
            holder.binding.tvName.text = item?.nickName
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemGroupChatSearchUserBinding = ItemGroupChatSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
