/*
 * Binds the rows of a group member list, sorting each member into a role group by code: 99 is
 * owner, 90 is admin, and anything else, including null, is a general member. When isShowRoleCount
 * is set, a section header showing the group label and an optional count appears on a row only
 * where the role group differs from the previous row's. Headers therefore group correctly only if
 * the list is ordered with owner and admin rows together and general rows together. The adminCount
 * and userCount values are read at bind time, so they should be set before the rows are bound. A
 * non-empty keyword makes the name show highlighted matches.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.member

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWordWithoutClick
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGroupChatInfoMemberBinding
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean

class GroupMemberAdapter(private val isShowRoleCount: Boolean) :
    BaseQuickAdapter<GroupChatUserBean, GroupMemberAdapter.VH>() {

    //管理员个数
    var adminCount: Int? = null

    //成员个数
    var userCount: Int? = null

    /**
     * An empty keyword makes rows show the plain nickname with no highlighting.
     */
    var keyword: String = ""

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupChatUserBean?) {
        val isOwner = item?.groupChatRole == 99
        val isAdmin = item?.groupChatRole == 90
        //普通成员
        val isGeneralUser = !isOwner && !isAdmin

        holder.binding.let {
            // The count suffix is added only for a non-null, non-zero value: userCount 12 gives
            // the members label plus " (12)", while 0 or null gives the label alone; owner and
            // admin rows share one label and adminCount.
            it.tvRoleCount.text = if (isGeneralUser) {
                "${holder.binding.tvRoleCount.context.getString(R.string.group_chat_members_short)}${if (userCount != null && userCount != 0) " ($userCount)" else ""}"
            } else {
                "${holder.binding.tvRoleCount.context.getString(R.string.group_owner_or_admin)}${if (adminCount != null && adminCount != 0) " ($adminCount)" else ""}"
            }
            if (isShowRoleCount) {
                if (position == 0) {
                    it.tvRoleCount.visibility = View.VISIBLE
                } else {
                    // Each row compares itself with the row above: for roles 99, 90, 0, 0 the
                    // header shows on rows 0 and 2 only.
                    val previousItem = items[position - 1]
                    it.tvRoleCount.visibility = if (!isSameRole(previousItem.groupChatRole, item?.groupChatRole)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            } else {
                it.tvRoleCount.visibility = View.GONE
            }


            //群主或管理员才展示职务（name）
            if (isGeneralUser) {
                it.tvRole.visibility = View.GONE
            } else {
                // For an owner or admin, the title line is hidden when the role description is
                // null or empty.
                it.tvRole.visibility =
                    if (item?.groupChatRoleDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.tvRole.text = item?.groupChatRoleDesc ?: ""
            }
            it.ivAvatar.setNetImage(
                item?.avatar,
                isCircle = true,
                errorHolder = R.drawable.ic_avatar_placeholder,
                placeholder = R.drawable.ic_avatar_placeholder
            )

            if (keyword.isNotEmpty()) {
                it.tvName.setKeyWordWithoutClick(
                    item?.nickName,
                    keyword,
                    R.color.color_E12D2D
                )
            } else {
                it.tvName.text = item?.nickName
            }
        }

    }

    // Owner and admin count as the same group, as do all general members
    private fun isSameRole(role: Int?, otherRole: Int?): Boolean {
        // When neither role is 99 or 90, both are general members, so two null roles also count as
        // the same.
        if (role != 99 && role != 90 && otherRole != 99 && otherRole != 90) return true
        return when {
            role == 99 && otherRole == 90 -> true
            role == 90 && otherRole == 99 -> true
            // Two equal codes match; a general member next to an owner or admin falls through to
            // false, which starts a new header.
            role == otherRole -> true
            else -> false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * The binding is inflated from the parent's context without being attached, and its root
     * becomes the holder's item view.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGroupChatInfoMemberBinding = ItemGroupChatInfoMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
