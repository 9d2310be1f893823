/*
 * Parameters naming a user and live; banReason defaults to empty string.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class BanSpeakParams(
    val banReason: String? = "",
    val liveId: Long?,
    val userId: Long?
)
