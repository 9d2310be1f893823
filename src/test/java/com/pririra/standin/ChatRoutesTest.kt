package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.math.BigDecimal

/** The chat rules the app rests on: who may write to whom, a message reaching the receiver, red envelopes adding up. */
class ChatRoutesTest {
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
    fun aPrivateMessageReachesTheReceiverAndCountsAsUnread() {
        val me = api.login("demo@example.com")
        val friend = api.login("ming@example.com")
        val own = api.listen("prod_chat/friend/10002")
        val topic = api.data("sd/user/isCanChat?uid=10002", token = me).asJsonObject.get("topic").asString
        assertEquals(100065, api.call("sd/chat/message/send", mapOf("clientId" to "c0", "payload" to " ", "topic" to topic, "type" to "text"), me).get("code").asInt)
        val sent = api.data("sd/chat/message/send", mapOf("clientId" to "c1", "payload" to "九點半見", "topic" to topic, "type" to "text"), me).asJsonObject
        assertEquals("c1", sent.get("clientId").asString)
        assertEquals(sent.get("messageId"), api.next(own)!!.second.get("messageId"))
        fun session() = api.data("sd/chat/message/list", token = friend).asJsonObject.getAsJsonArray("messageList")
            .map { it.asJsonObject }.first { it.get("topic").asString == topic }
        val session = session()
        assertEquals("九點半見", session.getAsJsonObject("lastMessage").getAsJsonObject("message").get("payload").asString)
        assertEquals(2, session.getAsJsonObject("lastMessage").get("unreadCount").asInt)
        api.data("sd/chat/message/readReport", mapOf("messageId" to sent.get("messageId").asLong, "topic" to topic), friend)
        assertEquals(0, session().getAsJsonObject("lastMessage").get("unreadCount").asInt)
    }

    @Test
    fun strangersMustUnlockAndFollowingBothWaysMakesFriends() {
        val token = api.login("ming@example.com")
        assertEquals(100059, api.call("sd/user/isCanChat?uid=10003", token = token).get("code").asInt)
        api.data("sd/user/follow", mapOf("follow" to 1, "userId" to 10002), api.login("fong@example.com"))
        api.data("sd/user/follow", mapOf("follow" to 1, "userId" to 10003), token)
        assertTrue(api.data("sd/user/isCanChat?uid=10003", token = token).asJsonObject.get("isCanChat").asBoolean)
        assertTrue(api.data("sd/user/myFriends", token = token).asJsonObject.getAsJsonArray("data").any { it.asJsonObject.get("userId").asInt == 10003 })
    }

    @Test
    fun anEnvelopeIsPaidAtOnceAndItsGrabsAddUpToItsAmount() {
        val owner = api.login("demo@example.com")
        fun cash(token: String) = api.data("sd/user", token = token).asJsonObject.get("accountBalance").asBigDecimal
        val before = cash(owner)
        val body = mapOf("amount" to "5.00", "channelSig" to "prod_chat/group/1", "channelType" to 2, "counts" to "2", "publishType" to 2, "settleType" to 0)
        assertEquals(410004, api.call("sd/hongbao/create", body + ("amount" to "999"), owner).get("code").asInt)
        api.data("sd/hongbao/create", body, owner)
        assertEquals(0, (before - BigDecimal("5.00")).compareTo(cash(owner)))
        val id = api.data("sd/groupChat/message/history?topic=prod_chat/group/1&lastMessageTime=0&limit=1", token = owner)
            .asJsonArray[0].asJsonObject.getAsJsonObject("message").get("id").asLong
        val grabs = listOf("ming@example.com", "fong@example.com").map { api.login(it) }
            .map { api.data("sd/hongbao/grab", mapOf("id" to id), it).asJsonObject.get("amount").asBigDecimal }
        assertEquals(0, BigDecimal("5.00").compareTo(grabs.reduce(BigDecimal::add)))
        assertEquals(3, api.data("sd/hongbao/checkHongBao?hongBaoId=$id", token = owner).asJsonObject.get("status").asInt)
    }

    @Test
    fun aKickedMemberHearsItAndLeavesTheGroup() {
        val owner = api.login("demo@example.com")
        val group = api.listen("prod_chat/group/1")
        assertEquals(100079, api.call("sd/groupChat/user/remove", mapOf("topic" to "prod_chat/group/1", "userIdList" to listOf(10001)),
            api.login("ming@example.com")).get("code").asInt)
        api.data("sd/groupChat/user/remove", mapOf("topic" to "prod_chat/group/1", "userIdList" to listOf(10003)), owner)
        val kick = api.next(group)!!.second
        assertEquals("kickOut", kick.getAsJsonObject("message").get("type").asString)
        assertEquals(10003, kick.getAsJsonObject("toUser").get("userId").asInt)
        assertEquals(100078, api.call("sd/groupChat/info?topic=prod_chat/group/1", token = api.login("fong@example.com")).get("code").asInt)
    }
}
