// Stand-in backend (see StandInServer.kt): what the app uploads (multipart/form-data image and video parts). The files
// are kept in a temporary folder for the server's run and served at {{base}}media/upload/<name>.
package com.pririra.standin

import java.io.File
import java.nio.file.Files
import java.util.UUID

object Uploads {
    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    private val dir: File by lazy { Files.createTempDirectory("standin-upload").toFile().apply { deleteOnExit() } }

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

    /** Keeps [part]'s bytes (as [name], else a new name) and returns their URL ({{base}} is filled in when the reply goes out). */
    fun keep(part: Part, name: String? = null): String {
        if (name != null) return "{{base}}media/upload/$name".also { File(dir, name).writeBytes(part.bytes) }
        val ext = part.fileName?.substringAfterLast('.', "")?.takeIf { it.length in 2..4 && it.all(Char::isLetterOrDigit) }
            ?: if (part.bytes.take(4) == listOf<Byte>(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())) "png" else "jpg"
        val name = UUID.randomUUID().toString().replace("-", "") + "." + ext.lowercase()
        File(dir, name).writeBytes(part.bytes)
        return "{{base}}media/upload/$name"
    }

    /** The uploaded file of [name], or null. */
    fun file(name: String): File? = File(dir, name).takeIf { it.isFile && it.parentFile == dir && !name.contains('/') }

    /** An upload call's files kept: every file part, or a reply telling the app none came. */
    fun keepAll(call: Call): List<String> = parts(call).filter { it.fileName != null && it.bytes.isNotEmpty() }.map { keep(it) }
}
