// Stand-in for DanmakuRenderEngine's DanmakuConfig (com.bytedance.danmaku, not served): the settings the engine reads
// each frame. scroll: lines (count, height, gap, top margin) and the time an item takes to cross the view; text: the
// default size (px) and colour; common.playSpeed (percent) is kept for timed data, which the stand-in does not play
// (it shows added items at once).
package com.bytedance.danmaku.render.engine.control

import android.graphics.Color

class DanmakuConfig {
    val common = CommonConfig()
    val text = TextConfig()
    val scroll = ScrollConfig()

    class CommonConfig {
        var playSpeed: Int = 100
    }

    class TextConfig {
        var size: Float = 42f
        var color: Int = Color.WHITE
    }

    inner class ScrollConfig {
        /** A line's height; unless set, the text size's line height. */
        var lineHeight: Float = 0f
            get() = if (field > 0f) field else text.size * 1.25f
        var lineMargin: Float = 18f
        var lineCount: Int = 4
        var marginTop: Float = 0f
        var moveTime: Long = 8000L
        var itemMargin: Float = 24f
    }
}
