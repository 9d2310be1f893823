/*
 * Parameters listing ids that may each be null, plus live, topic, user.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class DeleteMessageParams(
    val ids: List<Long?>?,
    val liveId: Long?,
    val topic: String?,
    val userId: Long?
)
