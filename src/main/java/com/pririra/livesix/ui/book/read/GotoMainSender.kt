/*
 * Posts a new OnGotoMainEvent on the LiveEventBus channel keyed by that event class.
 */
package com.pririra.livesix.ui.book.read

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.ui.main.event.OnGotoMainEvent

private object GotoMainSender : () -> Unit {
    override fun invoke() {
        LiveEventBus.get(OnGotoMainEvent::class.java).post(OnGotoMainEvent())
    }
}
