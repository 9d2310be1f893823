/*
 * Holds a fixed string as an in-memory OkHttp response body; the companion wraps it in a synthetic
 * 502 HTTP/1.1 response for a given request, so callers get a Response instead of an exception.
 */
package com.f.l.y.base

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

class ErrorResponseBody(private val content: String, private val mediaType: MediaType? = "text/plain".toMediaType()) : ResponseBody() {

    override fun contentLength() = content.length.toLong()

    /**
     * Each call returns a fresh Buffer holding the content, so every read starts from the
     * beginning.
     */
    override fun source(): BufferedSource = Buffer().apply { writeUtf8(content) }

    override fun contentType() = mediaType

    companion object {
        fun createErrorResponse(request: Request): Response {
            return Response.Builder()
                .request(request)
                .message("ErrorResponseBody unknown host")
                .protocol(Protocol.HTTP_1_1)
                .code(502) // 服务器代理问题
                .body(ErrorResponseBody("ErrorResponseBody unknown error"))
                .build()
        }
    }

}
