/*
 * Bus event carrying a forum post id, its thumb-up flag and count.
 */
package com.pririra.livesix.ui.forum.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnForumThumbChangeEvent(val id: Long?, val isThumbUp: Int?, val thumbsUpCount: Int?) : LiveEvent
