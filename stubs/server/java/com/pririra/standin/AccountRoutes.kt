// Stand-in backend (see StandInServer.kt): accounts. Users come from data/users.json (private fields: _pwd, the
// password's SHA-256; _email, _phone, _countryCode). Codes go out through the gateway and only the code sent passes;
// a login hands out a token that later calls send (Authorization: Bearer) and records the device it came from
// (the app's "did" header; data/devices.json holds devices logged in elsewhere). WeChat sign-in: data/wechat.json
// is what WeChat's OAuth answers for the codes its app hands back; a user bound to WeChat has _unionId.
package com.pririra.standin

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.WeakHashMap

object AccountRoutes {
    private class Code(val value: String, val codeType: Int, val expires: Long)

    /** What a run of the server keeps besides its store, begun anew with each store (each start). */
    private class State {
        /** Sent codes by "email:<address>" / "phone:<number>"; codeType 0 for e-mail, else the app's codeType. */
        val codes = HashMap<String, Code>()
        val tokens = HashMap<String, Long>()
        /** By token: the device (the app's "did" header) it was handed to, as a DevicesListResponseBean.Device. */
        val devices = HashMap<String, JsonObject>()
        var deviceSeq = 1000L
        /** Phones whose WeChat bind code passed, by unionId. */
        val boundPhones = HashMap<String, String>()
        /** Phones that passed the captcha page since their last code. */
        val captchaPassed = HashSet<String>()
        /** The captcha page's questions by id: their answers. */
        val challenges = HashMap<String, Int>()
    }
    private val states = WeakHashMap<Store, State>()
    private val state: State get() = synchronized(states) { states.getOrPut(StandInServer.store) { State() } }
    private val codes get() = state.codes
    private val tokens get() = state.tokens
    private val devices get() = state.devices
    private val boundPhones get() = state.boundPhones
    private val captchaPassed get() = state.captchaPassed
    private val challenges get() = state.challenges
    private val random = SecureRandom()
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private const val REGISTER = 1
    private const val LOGIN = 2
    private const val RESET = 3
    private const val WX_BIND = 4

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

    /** The app's AccountResponseBean of [user], with a new token when [login] (recording [call]'s device). */
    private fun account(user: JsonObject, login: Boolean, call: Call? = null): JsonObject = public(user).apply {
        if (login) addProperty("token", UUID.randomUUID().toString().replace("-", "").also {
            tokens[it] = user.long("userId")!!
            call?.let { c -> devices[it] = device(c, user) }
        })
    }

    private fun device(call: Call, user: JsonObject) = JsonObject().apply {
        val now = System.currentTimeMillis()
        val did = call.header("did") ?: "Android:unknown"
        addProperty("id", ++state.deviceSeq)
        addProperty("userId", user.long("userId"))
        addProperty("deviceId", did)
        addProperty("deviceType", call.header("platform") ?: "A")
        addProperty("deviceModel", call.header("deviceModel") ?: "Android")
        addProperty("osVer", call.header("osVer"))
        addProperty("ipAddress", call.exchange.remoteAddress.address.hostAddress)
        addProperty("ipArea", "本機")
        addProperty("status", 1)
        listOf("createTime", "loginTime", "updateTime").forEach { f -> addProperty(f, now) }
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
        if (codeType == WX_BIND && known) return fail(100041, "手機號已註冊，請直接登錄")
        if (codeType != REGISTER && codeType != WX_BIND && !known) return fail(100006, "手機號未註冊")
        // A new code while the last one still holds asks for the captcha page first (captcha.html).
        val last = codes["phone:$phone"]
        if (last != null && System.currentTimeMillis() < last.expires && !captchaPassed.remove(phone))
            return fail(100044, "請先完成安全驗證")
        send("phone:$phone", codeType, "${call.param("countryCode").orEmpty()} $phone")
        return ok(mapOf("success" to true))
    }

    fun checkPhoneCode(call: Call): Reply {
        val phone = call.param("phone")?.trim().orEmpty()
        val codeType = call.int("codeType", 0)
        if (!matches("phone:$phone", codeType, call.param("verificationCode")?.trim())) return fail(100003, "驗證碼錯誤")
        if (codeType == WX_BIND) call.param("unionId")?.let { boundPhones[it] = phone }
        return ok(mapOf("success" to true))
    }

    /** The captcha page's question: "id|question" (GET captcha/challenge); the answer stays here. */

    fun captchaChallenge(call: Call): Reply {
        val a = random.nextInt(9) + 1
        val b = random.nextInt(9) + 1
        val id = UUID.randomUUID().toString()
        challenges[id] = a + b
        return Reply.Status(200, "$id|$a + $b = ?")
    }

    /** GET captcha/verify (id, answer, countryCode, phone, codeType): a right answer sends the code, as the app expects. */
    fun captchaVerify(call: Call): Reply {
        val expected = challenges.remove(call.param("id").orEmpty())
        if (expected == null || call.param("answer")?.trim()?.toIntOrNull() != expected) return Reply.Status(400, "答案錯誤，請重試")
        call.param("phone")?.trim()?.let { captchaPassed.add(it) }
        val sent = sendPhoneCode(call) as Reply.Envelope
        return if (sent.code == 1) Reply.Status(200, "驗證通過") else Reply.Status(400, sent.message)
    }

    /** AccountLoginParams: username is the e-mail (with pwd) or the phone (with verificationCode). */
    fun login(call: Call): Reply {
        val username = call.param("username")?.trim().orEmpty()
        val code = call.param("verificationCode")?.trim().orEmpty()
        if (code.isNotEmpty()) {
            val user = byPhone(username) ?: return fail(100006, "手機號未註冊")
            if (!matches("phone:$username", LOGIN, code)) return fail(100003, "驗證碼錯誤")
            codes.remove("phone:$username")
            return ok(account(user, true, call))
        }
        val user = byEmail(username) ?: byPhone(username) ?: users().firstOrNull { it.str("userName") == username }
        if (user == null || user.str("_pwd") != hash(call.param("pwd").orEmpty())) return fail(100001, "帳號或密碼錯誤")
        return ok(account(user, true, call))
    }

    /** What signup and its precheck both check: a free e-mail or phone and the code sent to it. */
    private fun checkSignup(call: Call): Reply? {
        val email = call.param("email")?.trim().orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        val code = call.param("verificationCode")?.trim()
        if (call.param("pwd").isNullOrEmpty()) return fail(100007, "請輸入密碼")
        call.param("inviteCode")?.trim()?.takeIf { it.isNotEmpty() }?.let { code ->
            if (users().none { MineRoutes.inviteCode(it).equals(code, ignoreCase = true) }) return fail(100019, "邀請碼不存在")
        }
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

    /** A new user with the app's AccountResponseBean fields, kept in the store. */
    private fun create(userName: String, nickName: String?, pwd: String, email: String, phone: String, countryCode: String): JsonObject {
        val id = StandInServer.store.nextId("users", "userId")
        val user = JsonObject().apply {
            addProperty("userId", id)
            addProperty("userName", userName)
            addProperty("nickName", nickName?.ifEmpty { null } ?: "用戶$id")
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
            addProperty("_pwd", hash(pwd))
            if (email.isNotEmpty()) addProperty("_email", email)
            if (phone.isNotEmpty()) {
                addProperty("_phone", phone)
                addProperty("_countryCode", countryCode)
            }
        }
        users().add(user)
        return user
    }

    fun precheck(call: Call): Reply = checkSignup(call) ?: ok("")

    /** AccountRegisterParams: e-mail or countryCode + phone, pwd, verificationCode, nickName, inviteCode, autoLogin. */
    fun signup(call: Call): Reply {
        checkSignup(call)?.let { return it }
        val email = call.param("email")?.trim().orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        codes.remove(if (email.isNotEmpty()) "email:${email.lowercase()}" else "phone:$phone")
        val user = create(email.ifEmpty { phone }, call.param("nickName"), call.param("pwd")!!, email, phone,
            call.param("countryCode").orEmpty())
        call.param("inviteCode")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("_invitedBy", it); MineRoutes.invitedBy(it) }
        return ok(account(user, call.param("autoLogin") != "false", call))
    }

    fun userInfo(call: Call): Reply = user(call)?.let { ok(account(it, false)) } ?: notLoggedIn()

    fun logout(call: Call): Reply {
        call.token?.let { tokens.remove(it); devices.remove(it) }
        return ok("")
    }

    private fun Call.header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** Texts with contact details or links go to a person for review (data/review_words.json). */
    private fun needsReview(text: String) =
        StandInServer.store.list("review_words").any { text.contains(it.str("word")!!, ignoreCase = true) }

    private fun nicknameTaken(nickName: String, except: JsonObject? = null) =
        users().any { it !== except && it.str("nickName") == nickName }

    /** AccountApiService.postResetPassword: e-mail or phone, the code sent for the reset, the new pwd; logs in. */
    fun resetPassword(call: Call): Reply {
        val email = call.param("email")?.trim().orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        val pwd = call.param("pwd").orEmpty()
        val key = if (email.isNotEmpty()) "email:${email.lowercase()}" else "phone:$phone"
        val user = (if (email.isNotEmpty()) byEmail(email) else byPhone(phone))
            ?: return if (email.isNotEmpty()) fail(100009, "郵箱未註冊") else fail(100006, "手機號未註冊")
        if (!matches(key, if (email.isNotEmpty()) 0 else RESET, call.param("verificationCode")?.trim())) return fail(100003, "驗證碼錯誤")
        if (pwd.length < 6) return fail(100010, "密碼至少 6 位")
        codes.remove(key)
        user.addProperty("_pwd", hash(pwd))
        return ok(account(user, true, call))
    }

    /** AccountApiService.postUpdateUserInfo: avatar and/or nickName; a nickname needing review waits (100080). */
    fun modify(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        call.param("avatar")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("avatar", it) }
        val nickName = call.param("nickName")?.trim().orEmpty()
        if (nickName.isNotEmpty() && nickName != user.str("nickName")) {
            if (nickName.length > 20) return fail(100011, "暱稱不能超過 20 個字")
            if (nicknameTaken(nickName, user)) return fail(100012, "暱稱已被使用")
            if (needsReview(nickName)) {
                user.addProperty("auditNickName", nickName)
                return fail(100080, "暱稱已提交審核，通過後生效")
            }
            user.addProperty("nickName", nickName)
            user.add("auditNickName", null)
        }
        return ok(account(user, false))
    }

    /** AccountApiService.updateIntro: at most 100 characters; one needing review waits (100081). */
    fun updateIntro(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        val intro = call.param("intro")?.trim().orEmpty()
        if (intro.isEmpty()) return fail(100013, "簡介不能為空")
        if (intro.length > 100) return fail(100014, "簡介不能超過 100 個字")
        if (needsReview(intro)) {
            user.addProperty("auditIntro", intro)
            return fail(100081, "簡介已提交審核，通過後生效")
        }
        user.addProperty("intro", intro)
        user.add("auditIntro", null)
        return ok(true)
    }

    /** AccountApiService.updateSwitch: the switches sent (null ones stay). */
    fun updateSwitch(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        listOf("audioSwitch", "pushSwitch", "vibrateSwitch").forEach { name ->
            call.json.get(name)?.takeIf { !it.isJsonNull }?.let { user.addProperty(name, it.asBoolean) }
        }
        return ok(account(user, false))
    }

    fun refreshToken(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        call.token?.let { tokens.remove(it); devices.remove(it) }
        return ok(account(user, true, call))
    }

    /** AccountApiService.getSignDown: the account goes, with every token it holds. */
    fun signDown(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        val id = user.long("userId")
        tokens.filterValues { it == id }.keys.forEach { tokens.remove(it); devices.remove(it) }
        users().remove(user)
        return ok("")
    }

    /** AccountApiService.loginThird (type 1 WeChat): 0 and a login for a bound account, else 1 and WeChat's profile. */
    fun loginThird(call: Call): Reply {
        val wx = StandInServer.store.list("wechat").firstOrNull { it.str("code") == call.param("code") }
            ?: return fail(100040, "微信授權失敗，請重試")
        val unionId = wx.str("unionid")!!
        users().firstOrNull { it.str("_unionId") == unionId }?.let {
            return ok(mapOf("loginResult" to 0, "loginVO" to account(it, true, call), "nickNameStatus" to 0, "thirdUserVO" to null))
        }
        return ok(mapOf("loginResult" to 1, "loginVO" to null,
            "nickNameStatus" to if (nicknameTaken(wx.str("nickname").orEmpty())) 1 else 0,
            "thirdUserVO" to mapOf("headimgurl" to wx.str("headimgurl"), "nickname" to wx.str("nickname"), "unionid" to unionId)))
    }

    fun nicknameCheck(call: Call): Reply {
        val nickName = call.param("nickName")?.trim().orEmpty()
        if (nickName.isEmpty()) return fail(100015, "請輸入暱稱")
        if (nickName.length > 20) return fail(100011, "暱稱不能超過 20 個字")
        return if (nicknameTaken(nickName)) fail(100012, "暱稱已被使用") else ok(true)
    }

    /** AccountApiService.pwdSet: finishes a WeChat sign-up on the phone whose bind code passed; logs in. */
    fun pwdSet(call: Call): Reply {
        val unionId = call.param("unionId").orEmpty()
        val phone = call.param("phone")?.trim().orEmpty()
        val pwd = call.param("pwd").orEmpty()
        val nickName = call.param("nickName")?.trim().orEmpty()
        if (boundPhones[unionId] != phone || phone.isEmpty()) return fail(100003, "請先驗證手機號")
        if (byPhone(phone) != null) return fail(100041, "手機號已註冊，請直接登錄")
        if (users().any { it.str("_unionId") == unionId }) return fail(100042, "該微信已綁定帳號")
        if (pwd.length < 6) return fail(100010, "密碼至少 6 位")
        if (nicknameTaken(nickName)) return fail(100012, "暱稱已被使用")
        boundPhones.remove(unionId)
        codes.remove("phone:$phone")
        val user = create(phone, nickName, pwd, "", phone, "")
        user.addProperty("_unionId", unionId)
        call.param("avatar")?.takeIf { it.isNotEmpty() }?.let { user.addProperty("avatar", it) }
        return ok(account(user, call.param("autoLogin") != "false", call))
    }

    /** The devices [user] is logged in on: this server's logins, then data/devices.json's; the caller's own marked. */
    private fun devicesOf(user: JsonObject, call: Call): List<JsonObject> {
        val uid = user.long("userId")
        val mine = call.header("did")
        return (devices.values + StandInServer.store.list("devices")).filter { it.long("userId") == uid && it.long("status") == 1L }
            .distinctBy { it.str("deviceId") }
            .map { public(it).apply { addProperty("currentDevice", it.str("deviceId") == mine) } }
    }

    /** DeviceService.devices (page, pageSize). */
    fun devicesList(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        return ok(call.paged(devicesOf(user, call)))
    }

    /** DeviceService.deviceLogout (deviceId: the row's id, as the app sends it): not the caller's own device; its tokens stop working. */
    fun deviceLogout(call: Call): Reply {
        val user = user(call) ?: return notLoggedIn()
        val row = call.param("deviceId").orEmpty()
        val deviceId = devicesOf(user, call).firstOrNull { it.long("id").toString() == row }?.str("deviceId")
            ?: return fail(100050, "設備不存在")
        if (deviceId == call.header("did")) return fail(100051, "不能登出當前設備")
        val uid = user.long("userId")
        devices.filter { it.value.str("deviceId") == deviceId && it.value.long("userId") == uid }.keys
            .forEach { tokens.remove(it); devices.remove(it) }
        StandInServer.store.list("devices").filter { it.str("deviceId") == deviceId && it.long("userId") == uid }.forEach {
            it.addProperty("status", 0)
            it.addProperty("logoutTime", System.currentTimeMillis())
        }
        return ok(true)
    }

    val routes: Map<String, Handler> = mapOf(
        "POST sd/user/pwd/reset" to ::resetPassword,
        "POST sd/user/modify" to ::modify,
        "POST sd/user/updateIntro" to ::updateIntro,
        "POST sd/user/updateSwitch" to ::updateSwitch,
        "GET sd/user/token/refresh" to ::refreshToken,
        "GET sd/user/signdown" to ::signDown,
        "POST sd/user/login/third" to ::loginThird,
        "POST sd/user/nickname/check" to ::nicknameCheck,
        "POST sd/user/pwd/set" to ::pwdSet,
        "GET sd/user/devices" to ::devicesList,
        "POST sd/user/device/logout" to ::deviceLogout,
        "GET captcha/challenge" to ::captchaChallenge,
        "GET captcha/verify" to ::captchaVerify,
    )
}
