// Stand-in backend (see StandInServer.kt): the image and media files the data names ({{base}}media/<name>), from
// data/media.
package com.pririra.standin

import java.io.File

object Media {
    private val types = mapOf("png" to "image/png", "mp4" to "video/mp4", "m3u8" to "application/vnd.apple.mpegurl",
        "html" to "text/html; charset=utf-8")

    fun type(file: File) = types[file.extension] ?: "application/octet-stream"

    fun serve(call: Call): Reply {
        val dir = File(StandInServer.store.dir, "media").canonicalFile
        val file = File(dir, call.path.removePrefix("media/")).canonicalFile
        return if (file.isFile && file.path.startsWith(dir.path + File.separator)) Reply.Media(file)
        else Reply.Status(404, "no media: ${call.path}")
    }
}
