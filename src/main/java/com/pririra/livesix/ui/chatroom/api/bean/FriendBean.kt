/*
 * Holds one friend entry with nullable fields; only _isSelected is mutable, and it defaults to
 * false.
 */
package com.pririra.livesix.ui.chatroom.api.bean

import java.io.Serializable

data class FriendBean(
    val avatar: String?,
    val letter: String?,
    val nickName: String?,
    val sendSuccess: Boolean?,
    val userId: Long?,
    var _isSelected: Boolean? = false
) : Serializable
