// Stand-in backend (see StandInServer.kt): one request, the replies, and the helpers every part's routes share.
package com.pririra.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    /** Relative to the app's base URL, without the leading slash: "sd/common/appconfig". */
    val path: String = exchange.requestURI.rawPath.trimStart('/')
    /** This server as the app reached it: data URLs are built from it, never from a fixed address. */
    val host: String = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}"
    val base = "http://$host/"
    val body: ByteArray = exchange.requestBody.readBytes()
    private val params: Map<String, String> = parse(exchange.requestURI.rawQuery) +
        (if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
            parse(String(body)) else emptyMap())

    /** The JSON body (an empty object when there is none). */
    val json: JsonObject by lazy {
        val text = String(body).trim()
        if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
    }

    /** The token the app sends after login (TokenManager: "Authorization: Bearer <token>"). */
    val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }

    /** A query or form value, else the JSON body's field. */
    fun param(name: String): String? = params[name] ?: json.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    /** [items] cut to the requested page, in the {count, page, pageSize, data} shape the app's list beans read. */
    fun paged(items: List<JsonElement>, defaultSize: Int = 10): JsonObject {
        val page = int("page", 1).coerceAtLeast(1)
        val size = int("pageSize", defaultSize).coerceAtLeast(1)
        return JsonObject().apply {
            addProperty("count", items.size)
            addProperty("page", page)
            addProperty("pageSize", size)
            add("data", gson.toJsonTree(items.drop((page - 1) * size).take(size)))
        }
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

sealed class Reply {
    /** The app's envelope: {code, message, data:{sign}}; code 1 is success. */
    class Envelope(val code: Int, val message: String, val data: Any?) : Reply()
    class Media(val file: File) : Reply()
    class Status(val status: Int, val text: String) : Reply()

    fun send(call: Call, signKey: String) {
        val (status, type, bytes) = when (this) {
            is Envelope -> {
                // Data files write "{{base}}" where a URL points at this server.
                val real = data?.let { gson.toJson(it).replace("{{base}}", call.base) }
                Triple(200, "application/json; charset=utf-8", Sign.envelope(code, message, real, signKey).toByteArray())
            }
            is Media -> Triple(200, com.pririra.standin.Media.type(file), file.readBytes())
            is Status -> Triple(status, "text/plain; charset=utf-8", text.toByteArray())
        }
        call.exchange.responseHeaders.add("Content-Type", type)
        call.exchange.sendResponseHeaders(status, bytes.size.toLong())
        call.exchange.responseBody.write(bytes)
    }
}

fun ok(data: Any? = null): Reply = Reply.Envelope(1, "success", data)

fun fail(code: Int, message: String): Reply = Reply.Envelope(code, message, null)

/** The app's "log in first" answer (ErrorCode.NOT_LOGIN). */
fun notLoggedIn(): Reply = fail(401, "請先登錄")
