package com.pririra.livesix.ui.live.chatroom.parser.cache

import android.graphics.Bitmap
import android.util.LruCache

/**
 * 消息解析用的角标/表情位图缓存：按字节计算大小，最多占用可用内存的 1/16，最久未用的先移除。
 */
object BitmapCache {

    private val cache = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 16).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
    ) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /**
     * A recycled bitmap is dropped and reported as missing, so the caller builds a new one.
     */
    fun getBitmap(key: String): Bitmap? {
        val bitmap = cache.get(key) ?: return null
        if (bitmap.isRecycled) {
            cache.remove(key)
            return null
        }
        return bitmap
    }

    fun putBitmap(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
