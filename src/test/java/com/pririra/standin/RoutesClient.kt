package com.pririra.standin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pririra.livesix.utils.AesEncryption
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Calls the stand-in server on [port] as the app does and opens its envelope: {code, message, data}. */
class RoutesClient(private val port: Int) {
    private val http = OkHttpClient()

    fun call(path: String, body: Any? = null, token: String? = null, request: RequestBody? = null): JsonObject {
        // A ready RequestBody wins over body; body is serialized to JSON only when no RequestBody
        // is given.
        val sent = request ?: body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }
        val builder = Request.Builder().url("http://127.0.0.1:$port/$path").apply { if (sent != null) post(sent) }
        if (token != null) builder.header("Authorization", "Bearer $token")
        val envelope = http.newCall(builder.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // A JSON null data is left as it is, and an object without sign is returned unchanged.
        envelope.get("data").takeIf { !it.isJsonNull }?.asJsonObject?.get("sign")?.asString?.let { sign ->
            val real = JsonParser.parseString(AesEncryption.decrypt(sign, "YOUR_SIGN_AES_KEY")).asJsonObject.get("real").asString
            envelope.add("data", JsonParser.parseString(real))
        }
        return envelope
    }

    /**
     * Any code other than 1 throws IllegalStateException naming the path and the whole envelope.
     */
    fun data(path: String, body: Any? = null, token: String? = null): JsonElement =
        call(path, body, token).also { check(it.get("code").asInt == 1) { "$path: $it" } }.get("data")

    fun login(username: String, pwd: String = "demo1234"): String =
        data("sd/user/login", mapOf("username" to username, "pwd" to pwd, "verificationCode" to "")).asJsonObject.get("token").asString
}
