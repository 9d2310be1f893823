package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 修改群公告
 */
class OnChangeGroupNoticeEvent(
    val topic: String,
    val notice: String
) : LiveEvent
