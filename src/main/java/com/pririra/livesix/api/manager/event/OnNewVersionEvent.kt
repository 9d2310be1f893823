package com.pririra.livesix.api.manager.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * desc 升级提示
 */
class OnNewVersionEvent(newVersion: Boolean) : LiveEvent {

    /** 是否有新版本 */
    val newVersion = newVersion
}
