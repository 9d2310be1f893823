/*
 * LiveEventBus event type carrying one intro string in auditIntro.
 */
package com.pririra.livesix.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnIntroAuditEvent(val auditIntro: String): LiveEvent {
}
