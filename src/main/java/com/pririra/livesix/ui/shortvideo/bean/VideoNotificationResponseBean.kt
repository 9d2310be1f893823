/*
 * Holds one page of notifications with its page number, page size and total count; all fields are
 * nullable.
 */
package com.pririra.livesix.ui.shortvideo.bean

/**
 * 描述:我的通知
 */
data class VideoNotificationResponseBean(
    val data: List<VideoNotification>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?,
) {
    /**
     * Only readStatus is var, so a notification's read state can change in place.
     */
    data class VideoNotification(
        val collectCount: Int?,
        val createTime: Long?,
        val desc: String?,
        val id: Long?,
        val likeCount: Int?,
        val nickName: String?,
        var readStatus: String?,
        val relateId: Long?,
        val type: Int?,
        val userAvatar: String?,
        val userId: Long?,
        val vid: Long?,
        val videoCover: String?,
        val workCount: Int?
    )
}
