// Stand-in for DanmakuRenderEngine's BitmapData (com.bytedance.danmaku, not served): a picture item, drawn at width x
// height px.
package com.bytedance.danmaku.render.engine.render.draw.bitmap

import android.graphics.Bitmap
import com.bytedance.danmaku.render.engine.data.DanmakuData

class BitmapData : DanmakuData() {
    var bitmap: Bitmap? = null
    var width: Int = 0
    var height: Int = 0

    override var drawType: Int = DRAW_TYPE_BITMAP

    companion object {
        const val DRAW_TYPE_BITMAP = 2
    }
}
