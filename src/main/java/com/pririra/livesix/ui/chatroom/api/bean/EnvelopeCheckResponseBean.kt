/*
 * Holds a read-only, nullable Long id and Int status pair.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class EnvelopeCheckResponseBean(
    val hongBaoId: Long?,
    val status: Int?
)
