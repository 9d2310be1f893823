package com.pririra.livesix.ui.guess.challenges.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 挑战成功
 */
class OnChallengeSuccessEvent: LiveEvent
