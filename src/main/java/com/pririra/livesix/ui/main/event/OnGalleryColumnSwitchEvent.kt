/*
 * A LiveEventBus event that carries whether the gallery uses a single column.
 */
package com.pririra.livesix.ui.main.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGalleryColumnSwitchEvent(val isSingleColumn: Boolean): LiveEvent
