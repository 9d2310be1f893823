/*
 * Holds the details of one envelope, including its amount, counts, status, user fields and a
 * nested list of receive records. Every field is nullable and read-only, so readers must handle
 * values the response leaves out.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class EnvelopeDetailResponseBean(
    //金额
    val amount: Double?,
    //用户头像
    val avatar: String?,
    val counts: Int?,
    val countsReceived: Int?,
    val failReason: String?,
    //用户昵称
    val nickName: String?,
    //领取的id
    val receiveId: Long?,
    val receiveList: List<ReceivedBean>?,
    val received: Boolean?,
    val settleType: Int?,
    val status: Int?,
    val totalDuration: Long?,
    //用户id
    val uid: Long?,
    val unit: String?
) {
    /**
     * One entry of receiveList, with its own amount, unit and settle type.
     */
    data class ReceivedBean(
        //金额
        val amount: Double?,
        //是否是手气最佳
        val mostLucky: Boolean?,
        val ownerAvatar: String?,
        val ownerNickname: String?,
        val ownerUid: Long?,
        val receiveTime: Long?,
        val settleType: Int?,
        val unit: String?
    )

}
