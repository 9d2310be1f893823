/*
 * Serves the combined span draw type to the danmaku engine and hands out a new SpanDanmakuDrawItem
 * for each request.
 */
package com.pririra.livesix.play.danma

import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.IDrawItemFactory

/**
 *
 * @Description:     SpanDanmakuFactory 生成组合弹幕的绘制项
 */
class SpanDanmakuFactory : IDrawItemFactory{
    override fun generateDrawItem(): DrawItem<out DanmakuData> {
       return SpanDanmakuDrawItem()
    }

    override fun getDrawType(): Int {
        return SpanDanmakuData.DRAW_TYPE_SPAN
    }
}
