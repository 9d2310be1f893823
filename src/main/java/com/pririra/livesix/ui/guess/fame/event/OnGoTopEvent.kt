/*
 * Bus event that carries a bet category id, which may be null.
 */
package com.pririra.livesix.ui.guess.fame.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGoTopEvent(val betCategoryId: String?) : LiveEvent
