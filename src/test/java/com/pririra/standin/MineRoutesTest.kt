package com.pririra.standin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the activity centre, invitations, red-envelope help, customer service and feedback. */
class MineRoutesTest : RoutesTestBase() {
    private fun coins(token: String) = data(call("sd/user", token = token)).get("coinBalance").asInt

    @Test
    fun signInOnceADayAndATaskPaysOnlyWhenDoneAndOnce() {
        val token = login()
        assertEquals(600002, code(call("sd/userTask/getAward?taskId=1", token = token)))
        assertEquals(5, data(call("sd/userTask/signIn", token = token)).get("coinReward").asInt)
        assertEquals(600004, code(call("sd/userTask/signIn", token = token)))
        assertEquals(0, data(call("sd/userTask/info", token = token)).get("signInDay").asInt)
        assertEquals(1, code(call("sd/userTask/getAward?taskId=1", token = token)))
        assertEquals(600003, code(call("sd/userTask/getAward?taskId=1", token = token)))
        assertEquals(130, coins(token))
        // logged out: the tasks are all still to do, the week shows without balances
        assertTrue(call("sd/userTask/todayTask").getAsJsonArray("data").all { it.asJsonObject.get("taskStatus").asInt == 0 })
        assertTrue(data(call("sd/userTask/info")).let { it.has("signAwards") && !it.has("balance") })
    }

    @Test
    fun aFeedbackEarnsItsMedalOnTheWall() {
        val token = login()
        assertEquals(700010, code(call("sd/user/feedback", """{"content":" ","picList":[],"type":1}""", token)))
        assertEquals(700013, code(call("sd/user/feedback", """{"content":"好","picList":["a","b","c","d"],"type":1}""", token)))
        assertEquals(1, code(call("sd/user/feedback", """{"content":"開獎很準時","picList":[],"type":3}""", token)))
        assertEquals(1, code(call("sd/userTask/getAward?taskId=5", token = token)))
        val wall = data(call("sd/userTask/getMedalWall?page=1&pageSize=21", token = token))
        assertEquals("熱心用戶", wall.getAsJsonArray("data")[0].asJsonObject.get("medalName").asString)
    }

    @Test
    fun aFriendParsingTheHelpTokenHelpsOnceAndTheLastHelpPaysTheOwner() {
        val owner = login()
        val token = data(call("sd/redEnvelope/share/help?receiveId=1", token = owner)).get("shareToken").asString
        val parse = """{"shareToken":"$token"}"""
        assertEquals(100017, code(call("sd/common/parseClipboardToken", parse)))
        assertEquals(500102, code(call("sd/common/parseClipboardToken", parse, owner)))
        call("sd/user/verificationCode/send?email=friend@example.com")
        val friend = data(call("sd/user/signup", """{"email":"friend@example.com","pwd":"secret1","verificationCode":"${lastCode()}"}"""))
            .get("token").asString
        assertEquals(2, data(call("sd/common/parseClipboardToken", parse, friend)).get("typeCode").asInt)
        assertEquals(500103, code(call("sd/common/parseClipboardToken", parse, friend)))
        assertEquals(1, data(call("sd/redEnvelope/myHelp?page=1&pageSize=10", token = friend)).get("count").asInt)
        call("sd/user/verificationCode/send?email=friend2@example.com")
        val friend2 = data(call("sd/user/signup", """{"email":"friend2@example.com","pwd":"secret1","verificationCode":"${lastCode()}"}"""))
            .get("token").asString
        call("sd/common/parseClipboardToken", parse, friend2)
        val info = data(call("sd/redEnvelope/receive/info?receiveId=1", token = owner))
        assertEquals(2, info.get("status").asInt)
        assertEquals(24.3, data(call("sd/user", token = owner)).get("accountBalance").asDouble, 0.001)
        assertEquals(500104, code(call("sd/redEnvelope/share/help?receiveId=1", token = owner)))
    }

    @Test
    fun aSignUpWithAnInviteCodeRewardsTheInviter() {
        val inviter = login()
        val code = data(call("sd/promotion/invite", token = inviter)).get("code").asString
        call("sd/user/verificationCode/send?email=new@example.com")
        assertEquals(100019, code(call("sd/user/signup", """{"email":"new@example.com","pwd":"secret1","verificationCode":"${lastCode()}","inviteCode":"NOPE"}""")))
        assertEquals(1, code(call("sd/user/signup", """{"email":"new@example.com","pwd":"secret1","verificationCode":"${lastCode()}","inviteCode":"$code"}""")))
        assertEquals(1, data(call("sd/promotion/invite", token = inviter)).getAsJsonObject("userInviteReward").get("invite").asInt)
        assertEquals(17.5, data(call("sd/user", token = inviter)).get("accountBalance").asDouble, 0.001)
    }

    @Test
    fun aMessageToCustomerServiceStaysInTheHistoryAndReadingClearsTheUnread() {
        val token = login()
        val history = "sd/css/message/history?page=1&pageSize=20"
        val topic = data(call(history, token = token)).get("topic").asString
        assertEquals(700002, code(call("sd/css/sendMessage", """{"payload":" ","topic":"$topic","type":"text"}""", token)))
        assertEquals(700001, code(call("sd/css/sendMessage", """{"payload":"hi","topic":"prod_css/customer/1","type":"text"}""", token)))
        assertEquals(1, code(call("sd/css/sendMessage", """{"payload":"請問怎樣提現？","topic":"$topic","type":"text"}""", token)))
        val latest = data(call(history, token = token)).getAsJsonObject("messageList").getAsJsonArray("data")[0].asJsonObject
        assertEquals("請問怎樣提現？", latest.getAsJsonObject("message").get("payload").asString)
        val unread = { data(call("sd/notify/unread/v2", token = token)).getAsJsonObject("cssMessageInfo").get("unreadCount").asInt }
        assertEquals(1, unread())
        call("sd/css/message/read", """{"messageId":${latest.get("messageId").asLong}}""", token)
        assertEquals(0, unread())
        assertTrue(data(call("sd/notify/list?page=1&pageSize=10", token = token)).get("count").asInt >= 2)
    }
}
