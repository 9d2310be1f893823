package com.pririra.livesix.ui.notification.api.bean

/**
 * Every field is nullable; a null flag counts as nothing unread.
 */
data class NotificationUnReadV2ResponseBean(
    val sysUnread: Boolean?,
    val videoMsgUnread: Boolean?,
    val hasGroupUnread: Boolean?,
    val chatUnreadCount: Int?,
    val cssMessageInfo: CssMessageInfo?,
) {
    /**
     * Customer-service messages.
     */
    data class CssMessageInfo(
        val unreadCount: Int?,
    )
}
