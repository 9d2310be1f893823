/*
 * Event bus message for an unfollow action, carrying an isFromMyFollow flag.
 */
package com.pririra.livesix.ui.friend.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnUnFollowOtherEvent(val isFromMyFollow: Boolean) : LiveEvent
