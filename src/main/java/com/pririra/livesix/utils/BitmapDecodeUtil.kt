package com.pririra.livesix.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * 微信分享缩略图
 */
object BitmapDecodeUtil {

    /**
     * 微信缩略图不能超过 32KB（SDK 超过 64KB 直接拒绝发送）
     */
    private const val WX_THUMB_MAX_BYTES = 32 * 1024

    /**
     * PNG bytes of [bmp], halved in size until they fit the WeChat thumbnail limit. With
     * [needRecycle] the source bitmap is recycled afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        var current = bmp
        var bytes = current.toPngBytes()
        while (bytes.size > WX_THUMB_MAX_BYTES && current.width > 1 && current.height > 1) {
            val scaled = Bitmap.createScaledBitmap(current, current.width / 2, current.height / 2, true)
            if (current !== bmp) current.recycle()
            current = scaled
            bytes = current.toPngBytes()
        }
        if (current !== bmp) current.recycle()
        if (needRecycle) bmp.recycle()
        return bytes
    }

    private fun Bitmap.toPngBytes(): ByteArray =
        ByteArrayOutputStream().use {
            compress(Bitmap.CompressFormat.PNG, 100, it)
            it.toByteArray()
        }
}
