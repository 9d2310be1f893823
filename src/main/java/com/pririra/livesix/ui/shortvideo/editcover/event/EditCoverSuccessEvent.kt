/*
 * Bus event carrying a cover's picture key and whether that cover is the default one.
 */
package com.pririra.livesix.ui.shortvideo.editcover.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class EditCoverSuccessEvent(
    val pictureKey: String,
    val isDefaultCover: Boolean,
) : LiveEvent
