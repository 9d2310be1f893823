package com.pririra.livesix.start

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.ByteBuffer

/**
 * The phone's decoder (MediaMetadataRetriever) for a video file, as a phone reads it: its length and size from the
 * MP4's own header (mvhd, the video track's tkhd), and a frame: the picture its media data holds (a recording of the
 * camera stand-in holds the picture before the camera), else a plain frame of the video's size. A file that is no
 * MP4 answers as Robolectric's retriever does.
 */
@Implements(MediaMetadataRetriever::class)
class ShadowPhoneMediaMetadataRetriever : ShadowMediaMetadataRetriever() {
    private class Video(var duration: Long = 0, var width: Int = 0, var height: Int = 0, var data: ByteArray = ByteArray(0))

    private var video: Video? = null

    @Implementation
    override fun setDataSource(path: String?) {
        video = path?.let { File(it) }?.takeIf { it.isFile }?.let { runCatching { read(ByteBuffer.wrap(it.readBytes())) }.getOrNull() }
        super.setDataSource(path)
    }

    @Implementation
    override fun extractMetadata(keyCode: Int): String? {
        val v = video ?: return super.extractMetadata(keyCode)
        return when (keyCode) {
            MediaMetadataRetriever.METADATA_KEY_DURATION -> v.duration.toString()
            MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO -> if (v.width > 0) "yes" else null
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH -> v.width.takeIf { it > 0 }?.toString()
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT -> v.height.takeIf { it > 0 }?.toString()
            else -> super.extractMetadata(keyCode)
        }
    }

    @Implementation
    override fun getFrameAtTime(timeUs: Long, option: Int): Bitmap? {
        val v = video?.takeIf { it.width > 0 && it.height > 0 } ?: return super.getFrameAtTime(timeUs, option)
        return BitmapFactory.decodeByteArray(v.data, 0, v.data.size)
            ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    }

    /** The MP4's boxes (none: no MP4): mvhd's duration (timescale units), a tkhd's size (16.16), mdat's data. */
    private fun read(media: ByteBuffer, from: Int = 0, to: Int = media.limit(), into: Video = Video()): Video? {
        var at = from
        var boxes = 0
        while (to - at >= 8) {
            val size = media.getInt(at).toLong() and 0xffffffffL
            val type = String(media.array(), at + 4, 4, Charsets.ISO_8859_1)
            if (size < 8 || size > to - at) break
            val body = at + 8
            val end = (at + size).toInt()
            val version = if (end > body) media.get(body).toInt() else 0
            when (type) {
                "moov", "trak" -> read(media, body, end, into)
                "mvhd" -> {
                    val p = body + 4 + if (version == 1) 16 else 8
                    val timescale = media.getInt(p).toLong()
                    val duration = if (version == 1) media.getLong(p + 4) else media.getInt(p + 4).toLong() and 0xffffffffL
                    if (timescale > 0) into.duration = duration * 1000 / timescale
                }
                "tkhd" -> if (into.width == 0) {
                    val p = body + 4 + if (version == 1) 84 else 72
                    into.width = media.getInt(p) ushr 16
                    into.height = media.getInt(p + 4) ushr 16
                }
                "mdat" -> into.data = media.array().copyOfRange(body, end)
            }
            boxes++
            at = end
        }
        return into.takeIf { from > 0 || (boxes > 0 && at == to) }
    }
}
