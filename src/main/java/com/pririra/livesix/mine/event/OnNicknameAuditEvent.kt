/*
 * LiveEventBus event type carrying one nickname string in auditNickName.
 */
package com.pririra.livesix.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnNicknameAuditEvent(val auditNickName: String): LiveEvent {
}
