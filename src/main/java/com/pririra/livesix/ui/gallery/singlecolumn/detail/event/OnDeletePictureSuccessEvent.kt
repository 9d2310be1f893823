/*
 * Event type for LiveEventBus that carries the possibly null id of a deleted picture.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnDeletePictureSuccessEvent(val pictureId: Long?) : LiveEvent
