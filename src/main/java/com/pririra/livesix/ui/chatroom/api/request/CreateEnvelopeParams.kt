/*
 * Envelope creation parameters, where amount and counts are strings and the type fields are
 * integers.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class CreateEnvelopeParams(
    val amount: String?,
    val channelSig: String?,
    val channelType: Int?,
    val counts: String?,
    val name: String?,
    val publishType: Int?,
    val settleType: Int?
)
