/*
 * Event bus message for a follow action, carrying an isFromMyFollow flag.
 */
package com.pririra.livesix.ui.friend.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnFollowOtherEvent(val isFromMyFollow: Boolean) : LiveEvent
