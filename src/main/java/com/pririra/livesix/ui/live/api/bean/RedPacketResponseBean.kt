/*
 * Red packet claim reply; isNeedAssist holds only when status is 1, not null.
 */
package com.pririra.livesix.ui.live.api.bean

data class RedPacketResponseBean(
    val amount: Double?,
    val failReason: String?,
    val receiveId: Long?,
    val received: Boolean?,
    val unit: String?,
    val status: Int?
) {
    fun isNeedAssist() = status == 1
}
