/*
 * Bus event carrying a chosen picture's region type, id and type id.
 */
package com.pririra.livesix.ui.gallery.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChoosePictureEvent(
    val regionType: Int,
    val pictureId: Long,
    val pictureTypeId: Long,
) : LiveEvent
