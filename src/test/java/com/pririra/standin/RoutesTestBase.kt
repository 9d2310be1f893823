package com.pririra.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pririra.livesix.utils.AesEncryption
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import java.io.File

/** Starts the stand-in server (no broker) for a routes test and calls it as the app does, opening its envelope. */
abstract class RoutesTestBase {
    protected var port = 0
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        port = StandInServer.start(0, File("stubs/server/data"), mqttPort = -1)
    }

    @After
    fun stopServer() = StandInServer.stop()

    /** [path] with a JSON [body] (POST) or none (GET), as [token]'s user from device [did]: {code, message, data}. */
    protected fun call(path: String, body: String? = null, token: String? = null, did: String = "Android:test",
                       raw: RequestBody? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:$port/$path").header("did", did)
            .apply { (raw ?: body?.toRequestBody("application/json".toMediaType()))?.let { post(it) } }
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val sign = envelope.get("data").takeIf { !it.isJsonNull }?.asJsonObject?.get("sign")?.asString
        if (sign != null) envelope.add("data", JsonParser.parseString(
            JsonParser.parseString(AesEncryption.decrypt(sign, "YOUR_SIGN_AES_KEY")).asJsonObject.get("real").asString))
        return envelope
    }

    /** A page or text the server answers outside the envelope (web pages' calls): status and text. */
    protected fun text(path: String): Pair<Int, String> =
        http.newCall(Request.Builder().url("http://127.0.0.1:$port/$path").build()).execute().use { it.code to it.body!!.string() }

    protected fun code(reply: JsonObject) = reply.get("code").asInt
    protected fun data(reply: JsonObject) = reply.getAsJsonObject("data")

    /** The demo user's token (data/users.json), or another account's by e-mail. */
    protected fun login(username: String = "demo@example.com", pwd: String = "demo1234", did: String = "Android:test"): String =
        data(call("sd/user/login", """{"username":"$username","pwd":"$pwd","verificationCode":""}""", did = did)).get("token").asString

    /** The code the SMS / e-mail gateway delivered last. */
    protected fun lastCode() = Regex("驗證碼 (\\d{6})").find(StandInServer.gateway.last())!!.groupValues[1]
}
