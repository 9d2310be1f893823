// Stand-in for DanmakuRenderEngine's TextData (com.bytedance.danmaku, not served): a text item; colour and size (px)
// fall back to the config's text settings when not given.
package com.bytedance.danmaku.render.engine.render.draw.text

import com.bytedance.danmaku.render.engine.data.DanmakuData

class TextData : DanmakuData() {
    var text: String? = null
    var textColor: Int? = null
    var textSize: Float? = null

    override var drawType: Int = DRAW_TYPE_TEXT

    companion object {
        const val DRAW_TYPE_TEXT = 1
    }
}
