/*
 * Holds a group chat's name, icon, notice, flags, role value, user count and member list; only
 * groupChatNotice can be reassigned.
 */
package com.pririra.livesix.ui.chatroom.api.bean

import java.io.Serializable

data class GroupChatInfoBean(
    val chatBanned: Boolean?,
    val groupChatIcon: String?,
    val groupChatName: String?,
    var groupChatNotice: String?,
    val groupChatRole: Int?,
    val topic: String?,
    val userCount: Long?,
    val userList: List<GroupChatUserBean>?,
    val isTop: Boolean?,
    val mute: Boolean?
) : Serializable
