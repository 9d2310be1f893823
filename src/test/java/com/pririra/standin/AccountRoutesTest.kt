package com.pririra.standin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Account rules of the stand-in server the account, profile and settings jobs rest on. */
class AccountRoutesTest : RoutesTestBase() {

    @Test
    fun weChatSignUpBindsAVerifiedPhoneAndThenLogsInDirectly() {
        val first = data(call("sd/user/login/third", """{"code":"wx-auth-new","type":1}"""))
        assertEquals(1, first.get("loginResult").asInt)
        val unionId = first.getAsJsonObject("thirdUserVO").get("unionid").asString
        val sign = """{"unionId":"$unionId","phone":"66554433","pwd":"secret1","nickName":"阿明","avatar":""}"""
        assertNotEquals(1, code(call("sd/user/pwd/set", sign)))
        assertEquals(100041, code(call("sd/user/verificationCode/send/phone?codeType=4&countryCode=%2B853&phone=61234567&unionId=$unionId")))
        call("sd/user/verificationCode/send/phone?codeType=4&countryCode=%2B853&phone=66554433&unionId=$unionId")
        assertEquals(1, code(call("sd/user/verificationCode/check/phone?codeType=4&countryCode=%2B853&phone=66554433&verificationCode=${lastCode()}&unionId=$unionId")))
        assertTrue(data(call("sd/user/pwd/set", sign)).get("token").asString.isNotEmpty())
        val again = data(call("sd/user/login/third", """{"code":"wx-auth-new","type":1}"""))
        assertEquals(0, again.get("loginResult").asInt)
        assertEquals("阿明", again.getAsJsonObject("loginVO").get("nickName").asString)
        assertEquals(1, data(call("sd/user/login/third", """{"code":"wx-auth-taken","type":1}""")).get("nickNameStatus").asInt)
    }

    @Test
    fun aSecondCodeWhileOneHoldsWaitsForTheCaptchaWhichThenSendsIt() {
        val send = "sd/user/verificationCode/send/phone?codeType=2&countryCode=%2B853&phone=61234567"
        assertEquals(1, code(call(send)))
        assertEquals(100044, code(call(send)))
        val (id, question) = text("captcha/challenge").second.split("|")
        val answer = Regex("(\\d+) \\+ (\\d+)").find(question)!!.groupValues.let { it[1].toInt() + it[2].toInt() }
        val verify = "captcha/verify?id=$id&countryCode=%2B853&phone=61234567&codeType=2&answer="
        assertEquals(400, text(verify + (answer + 1)).first)
        val (id2, question2) = text("captcha/challenge").second.split("|")
        val answer2 = Regex("(\\d+) \\+ (\\d+)").find(question2)!!.groupValues.let { it[1].toInt() + it[2].toInt() }
        assertEquals(200, text("captcha/verify?id=$id2&countryCode=%2B853&phone=61234567&codeType=2&answer=$answer2").first)
        assertEquals(1, code(call("sd/user/login", """{"username":"61234567","pwd":"","verificationCode":"${lastCode()}"}""")))
    }

    @Test
    fun resetPasswordNeedsTheResetCodeAndReplacesTheOldPassword() {
        call("sd/user/verificationCode/send/phone?codeType=3&countryCode=%2B853&phone=61234567")
        val code = lastCode()
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(100003, code(call("sd/user/pwd/reset", """{"phone":"61234567","pwd":"newpass1","verificationCode":"$wrong"}""")))
        assertEquals(100010, code(call("sd/user/pwd/reset", """{"phone":"61234567","pwd":"123","verificationCode":"$code"}""")))
        assertEquals(1, code(call("sd/user/pwd/reset", """{"phone":"61234567","pwd":"newpass1","verificationCode":"$code"}""")))
        assertEquals(100001, code(call("sd/user/login", """{"username":"demo@example.com","pwd":"demo1234","verificationCode":""}""")))
        login(pwd = "newpass1")
    }

    @Test
    fun aNicknameOrIntroWithContactDetailsWaitsForReviewAndAPlainOneIsKept() {
        val token = login()
        assertEquals(100080, code(call("sd/user/modify", """{"nickName":"加我微信 abc"}""", token)))
        assertEquals("示範用戶", data(call("sd/user", token = token)).get("nickName").asString)
        assertEquals(100012, code(call("sd/user/modify", """{"nickName":"澳門開獎主播"}""", token)))
        assertEquals("六記", data(call("sd/user/modify", """{"nickName":"六記"}""", token)).get("nickName").asString)
        assertEquals(100081, code(call("sd/user/updateIntro", """{"intro":"http://example.com"}""", token)))
        assertEquals(100014, code(call("sd/user/updateIntro", """{"intro":"${"長".repeat(101)}"}""", token)))
        assertEquals(1, code(call("sd/user/updateIntro", """{"intro":"每晚看開獎"}""", token)))
        assertEquals("每晚看開獎", data(call("sd/user", token = token)).get("intro").asString)
    }

    @Test
    fun loggingOutAnotherDeviceEndsItsTokenButNotOnesOwn() {
        val here = login(did = "Android:here")
        val there = login(did = "Android:there")
        val devices = data(call("sd/user/devices?page=1&pageSize=10", token = here, did = "Android:here")).getAsJsonArray("data")
            .map { it.asJsonObject }
        assertTrue(devices.single { it.get("deviceId").asString == "Android:here" }.get("currentDevice").asBoolean)
        val row = { did: String -> devices.single { it.get("deviceId").asString == did }.get("id").asLong }
        assertEquals(100051, code(call("sd/user/device/logout", """{"deviceId":"${row("Android:here")}"}""", here, "Android:here")))
        assertEquals(1, code(call("sd/user/device/logout", """{"deviceId":"${row("Android:there")}"}""", here, "Android:here")))
        assertEquals(401, code(call("sd/user", token = there, did = "Android:there")))
        assertEquals(1, code(call("sd/user", token = here, did = "Android:here")))
    }

    @Test
    fun aClosedAccountCanNoLongerLogIn() {
        val token = login()
        assertEquals(1, code(call("sd/user/signdown", token = token)))
        assertEquals(401, code(call("sd/user", token = token)))
        assertFalse(code(call("sd/user/login", """{"username":"demo@example.com","pwd":"demo1234","verificationCode":""}""")) == 1)
    }
}
