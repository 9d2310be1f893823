/*
 * Bus event carrying a forum post id and its new comment count.
 */
package com.pririra.livesix.ui.forum.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnForumCommentChangeEvent(val id: Long?, val commentCount: Int?) : LiveEvent
