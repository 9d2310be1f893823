// Stand-in backend (see StandInServer.kt): the parts of what the app uploads (multipart/form-data: several images at
// once, covers, video files); the files are kept by Media.keep.
package com.pririra.standin

object Uploads {
    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    /** The parts of a multipart/form-data body (empty for any other body). */
    fun parts(call: Call): List<Part> {
        val type = call.exchange.requestHeaders.getFirst("Content-Type") ?: return emptyList()
        val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyList() }
        val body = String(call.body, Charsets.ISO_8859_1)
        return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "").ifEmpty { return@mapNotNull null }
            val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            Part(name, fileName, data.toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** Every file part of an upload call kept; their URLs in order. */
    fun keepAll(call: Call): List<String> = parts(call).filter { it.fileName != null && it.bytes.isNotEmpty() }
        .map { Media.keep(it.bytes, it.fileName!!.ifEmpty { "upload.png" }) }
}
