/*
 * Request parameters pairing a nullable integer status with a nullable user id.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class BlockParams(
    val status: Int?,
    val userId: Long?
)
