/*
 * Supplies a new DanmakuParser on every call, so callers never share one.
 */
package com.pririra.livesix.ui.live

import com.pririra.livesix.ui.live.chatroom.parser.DanmakuParser

internal object DanmakuParserProvider : () -> DanmakuParser {
    override fun invoke() = DanmakuParser()
}
