/*
 * Binds group chat users into selectable rows for a remove-member list. A row is dimmed and shown
 * unchecked when the user has role 99 or is the logged-in user; any other row mirrors the bean's
 * _isSelected flag. When isShowRoleCount is set, a section header shows on the first row and
 * wherever the role group differs from the previous item. Roles 99 and 90 form one group and all
 * other roles form the other. Callers set keyword, adminCount and userCount before binding to
 * control name highlighting and the counts in the headers.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removemember

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatRemoveMemberBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.utils.UserInfoManager

class GroupRemoveMemberAdapter(
    private val isShowRoleCount: Boolean,
) :
    BaseQuickAdapter<GroupChatUserBean, GroupRemoveMemberAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemGroupChatRemoveMemberBinding = ItemGroupChatRemoveMemberBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false,
        ),
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * When non-empty, matches of this text in each nickname are highlighted with
     * R.color.color_E12D2D.
     */
    var keyword = ""
    /**
     * Appended to the owner/admin header as " (n)"; null or 0 adds nothing.
     */
    var adminCount: Int? = null
    /**
     * Appended to the members header in the same way; null or 0 adds nothing.
     */
    var userCount: Int? = null
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        // Roles are compared as raw ints. A null item, or any role other than 99 or 90, counts as
        // a member.
        val isOwner = item?.groupChatRole == 99
        val isAdmin = item?.groupChatRole == 90
        val isMember = !(isOwner || isAdmin)
        if (isOwner) {
            holder.binding.llContent.alpha = 0.5f
            holder.binding.ivCheck.isSelected = false
        } else {
            if (UserInfoManager.isLogin()) {
                // The logged-in user's own row is never shown checked. Their id is converted with
                // toLong so it compares with the bean's userId.
                if (item?.userId == UserInfoManager.getUserInfo()?.userId?.toLong()) {
                    holder.binding.llContent.alpha = 0.5f
                    holder.binding.ivCheck.isSelected = false
                } else {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.ivCheck.isSelected = item?._isSelected == true
                }
            } else {
                holder.binding.llContent.alpha = 1f
                holder.binding.ivCheck.isSelected = item?._isSelected == true
            }
        }
        // The header text is set on every row, even when hidden. For example, a member row with
        // userCount 12 gets the members string plus " (12)".
        holder.binding.tvRoleCount.text = if (isMember) {
            holder.binding.tvRoleCount.context.getString(
                R.string.group_chat_members_short,
            ) + if (userCount == null || userCount == 0) "" else " (${userCount})"
        } else {
            holder.binding.tvRoleCount.context.getString(
                R.string.group_owner_or_admin,
            )  + if (adminCount == null || adminCount == 0) "" else " (${adminCount})"
        }
        if (isShowRoleCount) {
            if (position == 0){
                holder.binding.tvRoleCount.isVisible = true
            }else{
                // This compares against the previous entry in items. Headers appear once per group
                // only if the list is already ordered by role group.
                val lastBean = items[position - 1]
                holder.binding.tvRoleCount.isVisible = !isSameRole(
                    lastBean.groupChatRole,
                    item?.groupChatRole
                )
            }
        } else {
            holder.binding.tvRoleCount.isVisible = false
        }
        if(isMember){
            holder.binding.tvRole.isVisible = false
        }else{
            // Owner and admin rows show their role description only when it is non-empty.
            holder.binding.tvRole.isVisible = !item?.groupChatRoleDesc.isNullOrEmpty()
            holder.binding.tvRole.text = item?.groupChatRoleDesc ?: ""
        }
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            errorHolder = R.drawable.ic_avatar_placeholder,
            placeholder = R.drawable.ic_avatar_placeholder
        )
        if (keyword.isNotEmpty()) {
            holder.binding.tvName.setKeyWordWithoutClick(item?.nickName, keyword, R.color.color_E12D2D)
        } else {
            holder.binding.tvName.text = item?.nickName
        }
    }

    // Owner (99) and admin (90) share one section header, as do all plain members
    private fun isSameRole(role1: Int?, role2: Int?): Boolean {
        // For example, roles 5 and null give true here. Roles 99 and 90 give true in the next
        // checks. Roles 90 and 5 fall through to the equality check and give false.
        if (role1 != 99 && role1 != 90 && role2 != 99 && role2 != 90) {
            return true
        }
        if (role1 == 99 && role2 == 90) {
            return true
        }
        if (role1 == 90 && role2 == 99) {
            return true
        }
        return role1 == role2
    }

    /**
     * VH inflates its own binding into the parent by default, without attaching it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
