/*
 * Event type for LiveEventBus that carries a picture's nullable id and its new comment-enabled
 * flag.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnEnablePictureCommentSuccessEvent(val pictureId: Long?, val enable: Boolean) : LiveEvent
