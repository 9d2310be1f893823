// Stand-in for DanmakuRenderEngine's IDrawItemFactory (com.bytedance.danmaku, not served): makes the DrawItem for data
// of its draw type (registered with DanmakuController.registerDrawItemFactory).
package com.bytedance.danmaku.render.engine.render.draw

import com.bytedance.danmaku.render.engine.data.DanmakuData

interface IDrawItemFactory {
    fun getDrawType(): Int
    fun generateDrawItem(): DrawItem<out DanmakuData>
}
