package com.pririra.livesix.ui.guess.challenge.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/** 发布帖子成功 */
class OnPublishPostSuccessEvent : LiveEvent
