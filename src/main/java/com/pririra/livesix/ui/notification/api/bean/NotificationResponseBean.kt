package com.pririra.livesix.ui.notification.api.bean

import com.pririra.livesix.R

/**
 * 描述:系统通知
 */
data class NotificationResponseBean(
    val data: List<NotificationBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?,
) {
    /**
     * readStatus is "1" once read and is changed in place by [read].
     */
    data class NotificationBean(
        val id: Long?,
        val type: Int?,
        val title: String?,
        val message: String?,
        val createTime: Long?,
        var readStatus: String?,
        val relationUrl: RelationUrl?,
    ) {
        val isUnRead: Boolean
            get() = readStatus != "1"

        fun read() {
            readStatus = "1"
        }

        /**
         * 1 a live or draw notice, 2 an invitation, anything else the general icon.
         */
        fun getTypeIconResId(): Int = when (type) {
            1 -> R.mipmap.icon_notify_live
            2 -> R.mipmap.icon_notify_invite
            else -> R.mipmap.icon_notify_other
        }
    }

    data class RelationUrl(
        val android: String?,
    )
}
