// Stand-in backend (see StandInServer.kt): the image and media files the data names ({{base}}media/<name>), from
// data/media, and the files the app uploads ({{base}}media/upload/<name>, kept for the run in a temporary folder).
package com.pririra.standin

import java.io.File
import java.nio.file.Files
import java.util.UUID
import javax.imageio.ImageIO

object Media {
    private val types = mapOf("png" to "image/png", "mp4" to "video/mp4", "m3u8" to "application/vnd.apple.mpegurl",
        "html" to "text/html; charset=utf-8", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "webp" to "image/webp", "gif" to "image/gif", "json" to "application/json")

    fun type(file: File) = types[file.extension] ?: "application/octet-stream"

    private val uploads: File by lazy { Files.createTempDirectory("standin-uploads").toFile().canonicalFile }

    /** Keeps an uploaded file and returns its URL's data form ("{{base}}media/upload/<name>"). */
    fun keep(bytes: ByteArray, fileName: String): String {
        val name = UUID.randomUUID().toString().replace("-", "") + "." + fileName.substringAfterLast('.', "png").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "png" }
        File(uploads, name).writeBytes(bytes)
        return "{{base}}media/upload/$name"
    }

    /** The width and height of the picture a media URL ({{base}}media/<name>, .../media/upload/<name>) names; null when it is none. */
    fun size(url: String): Pair<Int, Int>? {
        val path = url.substringAfter("/media/", "").ifEmpty { url.substringAfter("{{base}}media/", "") }.substringBefore('?')
        val dir = if (path.startsWith("upload/")) uploads else File(StandInServer.store.dir, "media").canonicalFile
        val file = File(dir, path.removePrefix("upload/")).canonicalFile
        if (path.isEmpty() || !file.isFile || !file.path.startsWith(dir.path + File.separator)) return null
        return ImageIO.createImageInputStream(file)?.use { input ->
            ImageIO.getImageReaders(input).asSequence().firstOrNull()?.let { reader ->
                try { reader.input = input; reader.getWidth(0) to reader.getHeight(0) } finally { reader.dispose() }
            }
        }
    }

    fun serve(call: Call): Reply {
        val dir = if (call.path.startsWith("media/upload/")) uploads else File(StandInServer.store.dir, "media").canonicalFile
        val file = File(dir, call.path.removePrefix("media/").removePrefix("upload/")).canonicalFile
        return if (file.isFile && file.path.startsWith(dir.path + File.separator)) Reply.Media(file)
        else Reply.Status(404, "no media: ${call.path}")
    }
}
