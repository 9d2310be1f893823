/*
 * Event type for LiveEventBus whose only payload is a SmartRefreshLayout RefreshState value for
 * the gallery list.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.scwang.smart.refresh.layout.constant.RefreshState

class OnGalleryRefreshStateChangedEvent(val refreshState: RefreshState) : LiveEvent
