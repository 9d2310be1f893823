package com.pririra.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pririra.livesix.utils.AesEncryption
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The stand-in server's rules the app rests on: its envelope, the password check, the delivered code. */
class StandInServerTest {
    private var port = 0
    private val http = OkHttpClient()

    @Before
    fun start() {
        port = StandInServer.start(0, File("stubs/server/data"), mqttPort = -1)
    }

    @After
    fun stop() = StandInServer.stop()

    /** Calls [path] and opens the envelope as GsonResponseBodyConverter does: {code, message, data}. */
    private fun call(path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:$port/$path")
            .apply { if (body != null) post(body.toString().toRequestBody("application/json".toMediaType())) }
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val sign = envelope.get("data").takeIf { !it.isJsonNull }?.asJsonObject?.get("sign")?.asString
        if (sign != null) {
            val signBean = JsonParser.parseString(AesEncryption.decrypt(sign, "YOUR_SIGN_AES_KEY")).asJsonObject
            assertEquals("Funny", signBean.get("time").asString)
            envelope.add("data", JsonParser.parseString(signBean.get("real").asString))
        }
        return envelope
    }

    private fun login(username: String, pwd: String = "", code: String = "") =
        call("sd/user/login", JsonObject().apply {
            addProperty("username", username); addProperty("pwd", pwd); addProperty("verificationCode", code)
        })

    @Test
    fun envelopeOpensWithTheAppsKeyToDataThatPointsAtThisServer() {
        val config = call("sd/common/appconfig")
        assertEquals(1, config.get("code").asInt)
        val banner = config.getAsJsonObject("data").getAsJsonArray("topBanner")[0].asJsonObject
        assertEquals("http://127.0.0.1:$port/media/top_banner.png", banner.get("bannerUrl").asString)
    }

    @Test
    fun wrongPasswordFailsAndTheRightOneGivesATokenForLaterCalls() {
        val wrong = login("demo@example.com", "wrong")
        assertNotEquals(1, wrong.get("code").asInt)
        assertTrue(wrong.get("data").isJsonNull)
        val token = login("demo@example.com", "demo1234").getAsJsonObject("data").get("token").asString
        assertEquals(10001, call("sd/user", token = token).getAsJsonObject("data").get("userId").asInt)
        assertEquals(401, call("sd/user").get("code").asInt)
    }

    @Test
    fun onlyTheCodeTheGatewayDeliveredLogsInAndOnlyOnce() {
        call("sd/user/verificationCode/send/phone?codeType=2&countryCode=%2B853&phone=61234567")
        val code = Regex("驗證碼 (\\d{6})").find(StandInServer.gateway.last())!!.groupValues[1]
        val other = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertNotEquals(1, login("61234567", code = other).get("code").asInt)
        assertEquals(1, login("61234567", code = code).get("code").asInt)
        assertNotEquals(1, login("61234567", code = code).get("code").asInt)
    }
}
