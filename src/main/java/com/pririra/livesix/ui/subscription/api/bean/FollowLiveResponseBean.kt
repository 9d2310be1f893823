/*
 * Models one page of followed live entries: a nullable entry list plus nullable page, pageSize and
 * count.
 */
package com.pririra.livesix.ui.subscription.api.bean

data class FollowLiveResponseBean(
    val data: List<NotificationBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?
) {
    /**
     * Only anchor is mutable, and every other field is read-only.
     */
    data class NotificationBean(
        var anchor: String?,
        val cover: String?,
        val id: Long?,
        val liveId: Int?,
        val liveName: String?,
        val liveRoomId: Int?,
        val liveStartTime: Long?,
        val liveStatus: Int?,
        val privately: Boolean?,
        val regionType: Int?,
        val regionTypeDesc: String?,
        val userId: Int?
    )
}
