/*
 * LiveEventBus event carrying the new intro text, posted after a successful save.
 */
package com.pririra.livesix.mine.intro

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChangeUserIntroEvent(val intro: String) : LiveEvent {

}
