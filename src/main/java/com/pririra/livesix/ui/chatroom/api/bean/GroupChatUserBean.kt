/*
 * Holds one group chat user's fields as Serializable data; only the three underscore-prefixed
 * flags are mutable, and they default to false.
 */
package com.pririra.livesix.ui.chatroom.api.bean

import java.io.Serializable

data class GroupChatUserBean(
    val avatar: String?,
    val groupChatRole: Int?,
    val groupChatRoleDesc: String?,
    val hasJoined: Boolean?,
    val nickName: String?,
    val userId: Long?,
    var _isSelected: Boolean? = false,
    var _isAddMember: Boolean? = false,
    var _isReduceMember: Boolean? = false,
): Serializable
