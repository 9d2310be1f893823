/*
 * Holds a response record with owner details, help counts, expiry values and a nested list of
 * helper entries, and every field is nullable.
 */
package com.pririra.livesix.ui.assist.api.bean

/**
 * Only expireDurationMillSeconds is var, so it alone can be reassigned after construction.
 */
data class ReceiveInfoResponseBean(
    val amount: Double?,
    val currentHelp: Boolean?,
    var expireDurationMillSeconds:Long?,
    val expireTime: Long?,
    val expired: Boolean?,
    val failReason: String?,
    val hadHelp: Int?,
    val helpList: List<HelpList?>?,
    val helpSuccess: Boolean?,
    val liveId: Long?,
    val needHelp: Int?,
    val ownerAvatar: String?,
    val ownerNickname: String?,
    val ownerUid: Long?,
    val receiveId: Long?,
    val received: Boolean?,
    val shortHelp: Int?,
    val status: Int?,
    val unit: String?
) {
    /**
     * Both helpList and its elements may be null.
     */
    data class HelpList(
        val avatar: String?,
        val helpTime: Long?,
        val nickname: String?,
        val userId: Long?
    )
}
