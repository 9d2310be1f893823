/*
 * LiveEventBus event type with no payload; receivers learn only that it was posted.
 */
package com.pririra.livesix.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnPermanentConfigChangedEvent: LiveEvent {
}
