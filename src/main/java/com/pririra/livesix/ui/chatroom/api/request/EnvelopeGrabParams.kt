/*
 * Immutable value holder of ten nullable fields; none has a default, so callers pass every one.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class EnvelopeGrabParams(
    val activeTime: Long?,
    val channelId: Int?,
    val channelType: Int?,
    val counts: Int?,
    val cover: String?,
    val endTime: Long?,
    val id: Long?,
    val name: String?,
    val settleType: Int?,
    val sign: String?
)
