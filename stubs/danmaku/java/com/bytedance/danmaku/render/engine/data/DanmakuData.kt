// Stand-in for DanmakuRenderEngine's DanmakuData (com.bytedance.danmaku, not served): one danmaku item's data. drawType
// picks the DrawItem that draws it (the engine's own text and bitmap items, or a registered IDrawItemFactory).
// layerType is kept; the stand-in has one layer, where every item scrolls from right to left.
package com.bytedance.danmaku.render.engine.data

open class DanmakuData {
    open var drawType: Int = 0
    var layerType: Int = 1001
}
