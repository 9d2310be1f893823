package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The live-room rules the app rests on: the private room's password, paying for gifts, the chat reaching the room. */
class LiveRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = 0))
    }

    @After
    fun stop() {
        api.close()
        StandInServer.stop()
    }

    @Test
    fun privateRoomOpensOnlyWithItsPassword() {
        assertEquals(300005, api.call("sd/livestream/privately/checkPwd?liveId=4&pwd=1234").get("code").asInt)
        assertEquals(300005, api.call("sd/livestream/4").get("code").asInt)
        assertTrue(api.data("sd/livestream/privately/checkPwd?liveId=4&pwd=8888").asBoolean)
        assertEquals(4, api.data("sd/livestream/4?pwd=8888").asJsonObject.get("liveId").asInt)
    }

    @Test
    fun aGiftCostsCoinsAndIsRefusedWhenTheyAreShort() {
        val token = api.login("demo@example.com")
        fun coins() = api.data("sd/livestream/user/info?v=2&liveId=2", token = token).asJsonObject.get("coinBalance").asInt
        val before = coins()
        api.data("sd/livestream/gift/reward", mapOf("giftId" to 2, "giftCount" to 3, "liveId" to 2), token)
        assertEquals(before - 30, coins())
        assertEquals(400002, api.call("sd/livestream/gift/reward", mapOf("giftId" to 5, "giftCount" to 10, "liveId" to 2), token).get("code").asInt)
        assertEquals(before - 30, coins())
        val rank = api.data("sd/livestream/user/rank?liveId=2", token = token).asJsonObject
        assertEquals(10001, rank.getAsJsonArray("data")[0].asJsonObject.get("userId").asInt)
    }

    @Test
    fun aMessageGoesToTheRoomsTopicAndStaysInItsHistory() {
        val token = api.login("fong@example.com")
        val room = api.listen("prod_live/2")
        assertEquals(401, api.call("sd/livestream/sendMessage", mapOf("liveId" to 2, "payload" to "你好", "type" to "text")).get("code").asInt)
        api.data("sd/livestream/sendMessage", mapOf("liveId" to 2, "payload" to "今晚開咩？", "type" to "text"), token)
        val (topic, pushed) = api.next(room)!!
        assertEquals("prod_live/2", topic)
        assertEquals("今晚開咩？", pushed.getAsJsonObject("message").get("payload").asString)
        val newest = api.data("sd/livestream/message/historyById?liveId=2&page=0&pageSize=50&direction=0").asJsonObject
            .getAsJsonArray("data")[0].asJsonObject
        assertEquals(pushed.get("messageId"), newest.get("messageId"))
    }

    @Test
    fun onlyTheRoomsAdminsModerateAndAMutedUserCannotWrite() {
        val admin = api.login("demo@example.com")
        val member = api.login("ming@example.com")
        assertEquals(300013, api.call("sd/livestream/banSpeak", mapOf("liveId" to 2, "userId" to 10003), member).get("code").asInt)
        api.data("sd/livestream/banSpeak", mapOf("liveId" to 2, "userId" to 10002), admin)
        assertEquals(300007, api.call("sd/livestream/sendMessage", mapOf("liveId" to 2, "payload" to "喂", "type" to "text"), member).get("code").asInt)
    }

    @Test
    fun aRedPacketIsGrabbedOnceAUser() {
        val token = api.login("demo@example.com")
        val info = api.data("sd/livestream/2").asJsonObject.getAsJsonObject("hongbaoInfo")
        val body = mapOf("id" to info.get("id").asInt, "activeTime" to info.get("activeTime").asLong, "counts" to info.get("counts").asInt,
            "endTime" to info.get("endTime").asLong, "liveId" to 2, "sign" to info.get("sign").asString)
        assertTrue(api.data("sd/redEnvelope/receive?v=2", body, token).asJsonObject.get("received").asBoolean)
        assertEquals(false, api.data("sd/redEnvelope/receive?v=2", body, token).asJsonObject.get("received").asBoolean)
        assertEquals(500002, api.call("sd/redEnvelope/receive?v=2", body + ("sign" to "x"), token).get("code").asInt)
    }
}
