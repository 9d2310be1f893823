/*
 * Holds an ordered list of child danmaku pieces that are drawn together as one item under the span
 * draw type.
 */
package com.pririra.livesix.play.danma

import com.bytedance.danmaku.render.engine.data.DanmakuData

/**
 *
 * @Description:     SpanDanmakuData 由多段文字、图片弹幕组合而成的弹幕数据
 */
class SpanDanmakuData : DanmakuData() {
    companion object {
        const val DRAW_TYPE_SPAN = 2004
    }

    var danmaData: MutableList<DanmakuData>? = null

    override var drawType: Int = DRAW_TYPE_SPAN
}
