// Stand-in for DanmakuRenderEngine's DanmakuController (com.bytedance.danmaku, not served): the scrolling engine of a
// DanmakuView. addFakeData queues an item; each frame, while started, queued items enter at the right edge on the
// first line with room, every item moves left so it crosses the view in scroll.moveTime, and items gone past the left
// edge are recycled. stop() freezes, clear() drops everything.
package com.bytedance.danmaku.render.engine.control

import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.DrawItem
import com.bytedance.danmaku.render.engine.render.draw.IDrawItemFactory
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapData
import com.bytedance.danmaku.render.engine.render.draw.bitmap.BitmapDrawItem
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import com.bytedance.danmaku.render.engine.render.draw.text.TextDrawItem

/**
 * Puts every item in the scrolling lines whatever its layerType and shows added items at once; the
 * full engine also has top and bottom layers and plays set data by its time at
 * config.common.playSpeed.
 */
class DanmakuController(private val view: View) {
    val config = DanmakuConfig()

    private val factories = mutableMapOf<Int, IDrawItemFactory>()
    private val pending = ArrayDeque<DanmakuData>()
    private val items = mutableListOf<Pair<Int, DrawItem<*>>>()   // line, item
    private var started = false
    private var lastFrame = 0L

    fun registerDrawItemFactory(factory: IDrawItemFactory) {
        factories[factory.getDrawType()] = factory
    }

    fun start() {
        started = true
        lastFrame = 0L
        view.postInvalidateOnAnimation()
    }

    fun stop() {
        started = false
    }

    fun clear() {
        pending.clear()
        items.forEach { it.second.recycle() }
        items.clear()
        view.postInvalidateOnAnimation()
    }

    fun addFakeData(data: DanmakuData) {
        if (pending.size >= MAX_PENDING) pending.removeFirst()
        pending.addLast(data)
        if (started) view.postInvalidateOnAnimation()
    }

    private fun newItem(data: DanmakuData): DrawItem<*>? {
        val item: DrawItem<*> = factories[data.drawType]?.generateDrawItem() ?: when (data) {
            is TextData -> TextDrawItem()
            is BitmapData -> BitmapDrawItem()
            else -> return null
        }
        @Suppress("UNCHECKED_CAST")
        (item as DrawItem<DanmakuData>).bindData(data)
        item.measure(config)
        return item
    }

    /** The first line whose last item has left room at the right edge, or -1. */
    private fun freeLine(width: Int): Int {
        for (line in 0 until config.scroll.lineCount) {
            val last = items.lastOrNull { it.first == line }?.second
            if (last == null || last.x + last.width + config.scroll.itemMargin <= width) return line
        }
        return -1
    }

    internal fun draw(canvas: Canvas) {
        val width = view.width
        if (width == 0) return
        val now = SystemClock.uptimeMillis()
        val elapsed = if (started && lastFrame != 0L) now - lastFrame else 0L
        lastFrame = if (started) now else 0L
        val scroll = config.scroll
        if (elapsed > 0) {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next().second
                item.x -= (width + item.width) * elapsed / scroll.moveTime.coerceAtLeast(1L).toFloat()
                if (item.x + item.width < 0) {
                    item.recycle()
                    iterator.remove()
                }
            }
        }
        if (started) {
            while (pending.isNotEmpty()) {
                val line = freeLine(width)
                if (line < 0) break
                val item = newItem(pending.removeFirst()) ?: continue
                item.x = width.toFloat()
                items.add(line to item)
            }
        }
        for ((line, item) in items) {
            item.y = scroll.marginTop + line * (scroll.lineHeight + scroll.lineMargin) + (scroll.lineHeight - item.height) / 2
            item.draw(canvas, config)
        }
        if (started && (items.isNotEmpty() || pending.isNotEmpty())) view.postInvalidateOnAnimation()
    }

    private companion object {
        const val MAX_PENDING = 100
    }
}
