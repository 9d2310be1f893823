package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 修改群头像
 */
class OnChangeGroupIconEvent(
    val topic: String,
    val localPath: String
) : LiveEvent
