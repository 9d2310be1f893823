package com.pririra.livesix.ui.live.api.bean

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import java.io.Serializable

/**
 * 历史消息模型
 */
data class HistoryMessagePageResponseBean(
    val count: Int,
    val data: List<LiveMessageModel>?,
    val page: Int,
    val pageSize: Int
) : Serializable
