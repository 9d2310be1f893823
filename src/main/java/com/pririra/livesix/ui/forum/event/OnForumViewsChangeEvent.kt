/*
 * Bus event carrying a forum post id and its updated views count.
 */
package com.pririra.livesix.ui.forum.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnForumViewsChangeEvent(val id: Long?, val viewsCount: Int?) : LiveEvent
