/*
 * Parameters naming a user and live; topic defaults to empty string.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class BanUserParams(
    val userId: Long?,
    val liveId: Long?,
    val topic: String? = ""
)
