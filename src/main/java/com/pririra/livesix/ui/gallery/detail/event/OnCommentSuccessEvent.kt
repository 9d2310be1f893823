/*
 * Bus event carrying a newly posted comment and its picture's id.
 */
package com.pririra.livesix.ui.gallery.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean

class OnCommentSuccessEvent(val pictureId: Long, val bean: CommentListV2ResponseBean.Comment) : LiveEvent
