// Stand-in backend (see StandInServer.kt): accounts. Users come from data/users.json (private fields: _pwd, the
// password's SHA-256; _email, _phone, _countryCode). Codes go out through the gateway and only the code sent passes;
// a login hands out a token that later calls send (Authorization: Bearer).
package com.pririra.standin

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

object AccountRoutes {
    private class Code(val value: String, val codeType: Int, val expires: Long)

    /** Sent codes by "email:<address>" / "phone:<number>"; codeType 0 for e-mail, else the app's codeType. */
    private val codes = HashMap<String, Code>()
    private val tokens = HashMap<String, Long>()
    private val random = SecureRandom()
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private const val REGISTER = 1
    private const val LOGIN = 2

    /** The user the call's token belongs to, or null. */
    fun user(call: Call): JsonObject? = call.token?.let { tokens[it] }?.let { id -> byId(id) }

    fun byId(id: Long): JsonObject? = users().firstOrNull { it.long("userId") == id }

    private fun users() = StandInServer.store.list("users")

    private fun byEmail(email: String) = users().firstOrNull { it.str("_email").equals(email, ignoreCase = true) }
    private fun byPhone(phone: String) = users().firstOrNull { it.str("_phone") == phone }

    private fun hash(pwd: String) =
        MessageDigest.getInstance("SHA-256").digest(pwd.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun send(key: String, codeType: Int, to: String) {
        val code = "%06d".format(random.nextInt(1_000_000))
        val minutes = StandInServer.store.doc("settings").get("codeMinutes").asLong
        codes[key] = Code(code, codeType, System.currentTimeMillis() + minutes * 60_000)
        StandInServer.deliver(to, "驗證碼 $code ($minutes 分鐘內有效)")
    }

    private fun matches(key: String, codeType: Int, value: String?): Boolean {
        val code = codes[key] ?: return false
        return code.codeType == codeType && code.value == value && System.currentTimeMillis() < code.expires
    }

    /** The app's AccountResponseBean of [user], with a new token when [login]. */
    private fun account(user: JsonObject, login: Boolean): JsonObject = public(user).apply {
        if (login) addProperty("token", UUID.randomUUID().toString().replace("-", "").also {
            tokens[it] = user.long("userId")!!
        })
    }

    fun sendEmailCode(call: Call): Reply {
        val email = call.param("email")?.trim().orEmpty()
        if (!emailPattern.matches(email)) return fail(100002, "郵箱格式不正確")
        send("email:${email.lowercase()}", 0, email)
        return ok("")
    }

    fun checkEmailCode(call: Call): Reply {
        val email = call.param("email")?.trim().orEmpty().lowercase()
        return if (matches("email:$email", 0, call.param("verificationCode")?.trim())) ok("") else fail(100003, "驗證碼錯誤")
    }

    fun sendPhoneCode(call: Call): Reply {
        val phone = call.param("phone")?.trim().orEmpty()
        val codeType = call.int("codeType", 0)
        if (!phone.matches(Regex("\\d{6,15}"))) return fail(100004, "手機號格式不正確")
        val known = byPhone(phone) != null
        if (codeType == REGISTER && known) return fail(100005, "手機號已註冊")
        if (codeType != REGISTER && !known) return fail(100006, "手機號未註冊")
        send("phone:$phone", codeType, "${call.param("countryCode").orEmpty()} $phone")
        return ok(mapOf("success" to true))
    }

    fun checkPhoneCode(call: Call): Reply {
        val phone = call.param("phone")?.trim().orEmpty()
        return if (matches("phone:$phone", call.int("codeType", 0), call.param("verificationCode")?.trim()))
            ok(mapOf("success" to true)) else fail(100003, "驗證碼錯誤")
    }

    /** AccountLoginParams: username is the e-mail (with pwd) or the phone (with verificationCode). */
    fun login(call: Call): Reply {
        val username = call.param("username")?.trim().orEmpty()
        val code = call.param("verificationCode")?.trim().orEmpty()
        if (code.isNotEmpty()) {
            val user = byPhone(username) ?: return fail(100006, "手機號未註冊")
            if (!matches("phone:$username", LOGIN, code)) return fail(100003, "驗證碼錯誤")
            codes.remove("phone:$username")
            return ok(account(user, true))
        }
        val user = byEmail(username) ?: byPhone(username) ?: users().firstOrNull { it.str("userName") == username }
        if (user == null || user.str("_pwd") != hash(call.param("pwd").orEmpty())) return fail(100001, "帳號或密碼錯誤")
        return ok(account(user, true))
    }

    /** What signup and its precheck both check: a free e-mail or phone and the code sent to it. */
    private fun checkSignup(call: Call): Reply? {
        val email = call.param("email")?.trim().orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        val code = call.param("verificationCode")?.trim()
        if (call.param("pwd").isNullOrEmpty()) return fail(100007, "請輸入密碼")
        if (email.isNotEmpty()) {
            if (byEmail(email) != null) return fail(100008, "郵箱已註冊")
            if (!matches("email:${email.lowercase()}", 0, code)) return fail(100003, "驗證碼錯誤")
        } else {
            if (phone.isEmpty()) return fail(100004, "手機號格式不正確")
            if (byPhone(phone) != null) return fail(100005, "手機號已註冊")
            if (!matches("phone:$phone", REGISTER, code)) return fail(100003, "驗證碼錯誤")
        }
        return null
    }

    fun precheck(call: Call): Reply = checkSignup(call) ?: ok("")

    /** AccountRegisterParams: e-mail or countryCode + phone, pwd, verificationCode, nickName, inviteCode, autoLogin. */
    fun signup(call: Call): Reply {
        checkSignup(call)?.let { return it }
        val email = call.param("email")?.trim().orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        codes.remove(if (email.isNotEmpty()) "email:${email.lowercase()}" else "phone:$phone")
        val id = StandInServer.store.nextId("users", "userId")
        val user = JsonObject().apply {
            addProperty("userId", id)
            addProperty("userName", email.ifEmpty { phone })
            addProperty("nickName", call.param("nickName")?.ifEmpty { null } ?: "用戶$id")
            addProperty("avatar", "{{base}}media/avatar.png")
            addProperty("accountBalance", 0.0)
            addProperty("coinBalance", 0)
            addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            addProperty("globalLevel", 1)
            addProperty("lvlPicUrl", "{{base}}media/level.png")
            addProperty("globalExpValue", 0)
            addProperty("nextLvlExpValue", 100)
            listOf("followCount", "fansCount", "thumbUpCount", "betCounts").forEach { addProperty(it, 0) }
            addProperty("intro", "")
            listOf("audioSwitch", "pushSwitch", "vibrateSwitch").forEach { addProperty(it, true) }
            addProperty("_pwd", hash(call.param("pwd")!!))
            if (email.isNotEmpty()) addProperty("_email", email)
            if (phone.isNotEmpty()) {
                addProperty("_phone", phone)
                addProperty("_countryCode", call.param("countryCode").orEmpty())
            }
            call.param("inviteCode")?.takeIf { it.isNotEmpty() }?.let { addProperty("_invitedBy", it) }
        }
        users().add(user)
        return ok(account(user, call.param("autoLogin") != "false"))
    }

    fun userInfo(call: Call): Reply = user(call)?.let { ok(account(it, false)) } ?: notLoggedIn()

    fun logout(call: Call): Reply {
        call.token?.let { tokens.remove(it) }
        return ok("")
    }
}
