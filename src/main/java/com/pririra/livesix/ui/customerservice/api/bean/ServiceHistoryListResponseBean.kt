/*
 * Holds a topic and a paged message list with count, page and pageSize values, plus nullable
 * LiveMessageModel entries.
 */
package com.pririra.livesix.ui.customerservice.api.bean

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

data class ServiceHistoryListResponseBean(
    val messageList: MessageList?,
    val topic: String?
) {
    data class MessageList(
        val count: Int,
        val data: List<LiveMessageModel>?,
        val page: Int,
        val pageSize: Int
    )
}
