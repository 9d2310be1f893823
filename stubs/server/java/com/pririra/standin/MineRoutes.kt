// Stand-in backend (see StandInServer.kt): what the Mine tab reaches besides the wallet: the activity centre (sign-in,
// tasks and medals: data/tasks.json, data/sign_in.json), invitations and QR codes (data/invite.json), customer
// service (data/css_messages.json; messages go out on the user's service topic), feedback, followed live rooms, live
// red envelopes waiting for friends' help (data/red_envelope_receives.json) and the black room (data/bans.json).
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.WeakHashMap

object MineRoutes {
    private val store get() = StandInServer.store
    private fun zone() = ZoneId.of(store.doc("settings").get("zone").asString)
    private fun today() = LocalDate.now(zone())
    private fun now() = System.currentTimeMillis()
    private fun stamp() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** Pushes an in-app notification to [user] on their notify topic, and keeps it in their notification list. */
    fun notify(user: JsonObject, title: String, text: String, uri: String?) {
        val uid = user.long("userId")!!
        val item = JsonObject().apply {
            addProperty("id", store.nextId("notifications"))
            addProperty("userId", uid)
            addProperty("type", 1)
            addProperty("title", title)
            addProperty("message", text)
            addProperty("createTime", now())
            add("relationUrl", gson.toJsonTree(mapOf("android" to uri, "ios" to null)))
        }
        store.list("notifications").add(item)
        val payload = mapOf("messageId" to item.long("id"), "messageType" to "notify", "timestamp" to now(),
            "topic" to "prod_notify/customer/$uid", "message" to mapOf("type" to "text", "title" to title, "content" to text, "payload" to text,
                "param" to listOfNotNull(uri?.let { mapOf("type" to 2, "platform" to 1, "uri" to it) })))
        StandInServer.broker?.let { StandInServer.publish("prod_notify/customer/$uid", gson.toJson(payload)) }
    }

    // ---- activity centre: sign-in, tasks, medals ----

    /** Sign-ins by user: the last day and the run of days up to it. */
    private class SignIn(val day: LocalDate, val streak: Int)

    /** What a run of the server keeps besides its store, begun anew with each store (each start). */
    private class State {
        val signIns = HashMap<Long, SignIn>()
        /** Claimed tasks: "user:task" (medal and earn tasks) or "user:task:day" (today's and daily ones). */
        val claimed = HashSet<String>()
        /** Calendar reminders added (actionType 1 tasks): "user:task". */
        val reminded = HashSet<String>()
    }
    private val states = WeakHashMap<Store, State>()
    private val state: State get() = synchronized(states) { states.getOrPut(store) { State() } }
    private val signIns get() = state.signIns
    private val claimed get() = state.claimed
    private val reminded get() = state.reminded

    private fun signDoc() = store.doc("sign_in")
    private fun awards() = signDoc().getAsJsonArray("awards").map { it.asInt }

    private fun signedToday(uid: Long) = signIns[uid]?.day == today()

    /** The day index (0-based) of the run's last sign-in in the current cycle, -1 when the run is broken or complete. */
    private fun signInDay(uid: Long): Int {
        val s = signIns[uid] ?: return -1
        if (s.day.isBefore(today().minusDays(1))) return -1
        val index = (s.streak - 1) % awards().size
        return if (s.day != today() && index == awards().size - 1) -1 else index
    }

    private fun claimKey(uid: Long, task: JsonObject) = "$uid:${task.long("taskId")}" +
        if (task.get("taskType").asInt <= 1) ":${today()}" else ""

    /** How far [uid] is with [task]: from what this server saw (progressKey) or the seed's _progress. */
    private fun progress(uid: Long, task: JsonObject): Int = when (task.str("progressKey")) {
        "signIn" -> if (signedToday(uid)) 1 else 0
        "invite" -> invited(uid).size
        "feedback" -> store.list("feedback").count { it.long("userId") == uid }
        "reminder" -> if ("$uid:${task.long("taskId")}" in reminded) 1 else 0
        else -> task.getAsJsonObject("_progress")?.get(uid.toString())?.asInt ?: 0
    }

    /** The app's UserTasksBean of [task] for [uid]: status 0 to do, 1 to claim, 2 claimed. */
    private fun taskOf(uid: Long, task: JsonObject): JsonObject = public(task).apply {
        remove("progressKey")
        val target = task.get("taskTarget").asInt
        val done = progress(uid, task).coerceAtMost(target)
        val status = when {
            claimKey(uid, task) in claimed -> 2
            done >= target -> 1
            else -> 0
        }
        addProperty("taskProgress", done)
        addProperty("taskStatus", status)
        addProperty("taskBtnText", listOf("去完成", "領取", "已領取")[status])
    }

    /** A logged-out caller (uid 0) sees every task still to do: the app sends them to log in. */
    private fun tasks(call: Call, type: Int): Reply {
        val uid = AccountRoutes.user(call)?.long("userId") ?: 0L
        return ok(store.list("tasks").filter { it.get("taskType").asInt == type }.map { taskOf(uid, it) })
    }

    fun todayTask(call: Call) = tasks(call, 0)
    fun dailyTask(call: Call) = tasks(call, 1)
    fun medalTask(call: Call) = tasks(call, 2)
    fun earnTask(call: Call) = tasks(call, 3)

    /** ActiveService.getAward (taskId): a finished task's reward, once; a calendar task is finished by the reminder it asks for. */
    fun getAward(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val task = store.list("tasks").firstOrNull { it.long("taskId") == call.param("taskId")?.toLongOrNull() }
            ?: return fail(600001, "任務不存在")
        if (task.get("actionType")?.asInt == 1) reminded.add("$uid:${task.long("taskId")}")
        when (taskOf(uid, task).get("taskStatus").asInt) {
            0 -> return fail(600002, "任務尚未完成")
            2 -> return fail(600003, "獎勵已領取")
        }
        claimed.add(claimKey(uid, task))
        val title = if (task.get("rewardType").asInt == 1) {
            val amount = task.get("balanceReward").asDouble
            WalletRoutes.change(user, amount, "任務獎勵：${task.str("taskName")}", "任務")
            "獲得 ${"%.2f".format(amount)} 元"
        } else {
            val coins = task.get("coinReward").asLong
            WalletRoutes.changeCoins(user, coins, "任務獎勵：${task.str("taskName")}", "任務")
            "獲得 $coins 流幣"
        }
        return ok(mapOf("iconUrl" to (task.str("medalIcon") ?: task.str("taskIcon")),
            "title" to (task.str("medalName")?.let { "獲得勳章「$it」" } ?: title), "act" to taskOf(uid, task)))
    }

    private fun medalsOf(uid: Long): List<JsonObject> = store.list("tasks")
        .filter { it.str("medalName") != null && "$uid:${it.long("taskId")}" in claimed }
        .map { JsonObject().apply { addProperty("medalIcon", it.str("medalIcon")); addProperty("medalName", it.str("medalName")) } }

    /** ActiveService.userTaskInfo: level, balances, sign-in week and task counts; logged out, the sign-in week and rule only. */
    fun userTaskInfo(call: Call): Reply {
        val user = AccountRoutes.user(call)
        val uid = user?.long("userId") ?: 0L
        val all = store.list("tasks").map { taskOf(uid, it) }
        return ok(JsonObject().apply {
            if (user != null) {
                addProperty("balance", user.long("coinBalance") ?: 0)
                addProperty("currentBalance", user.get("accountBalance")?.asDouble ?: 0.0)
                listOf("globalExpValue", "globalLevel", "lvlPicUrl", "nextLvlExpValue").forEach { add(it, user.get(it)) }
                addProperty("nextLvlPicUrl", user.str("lvlPicUrl"))
            }
            addProperty("doingTaskCount", all.count { it.get("taskStatus").asInt == 0 })
            addProperty("unclaimedTaskCount", all.count { it.get("taskStatus").asInt == 1 })
            addProperty("medalCount", medalsOf(uid).size)
            addProperty("isSignIn", signedToday(uid))
            addProperty("signInDay", signInDay(uid))
            addProperty("signInRule", signDoc().str("rule"))
            add("signAwards", gson.toJsonTree(awards().mapIndexed { i, a -> mapOf("award" to a, "dayIndex" to i) }))
        })
    }

    /** ActiveService.userTaskSignIn: once a day; a run of days climbs the week's awards. */
    fun signIn(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        if (signedToday(uid)) return fail(600004, "今日已簽到")
        val index = signInDay(uid) + 1
        signIns[uid] = SignIn(today(), if (index == 0) 1 else signIns[uid]!!.streak + 1)
        val coins = awards()[index]
        WalletRoutes.changeCoins(user, coins.toLong(), "每日簽到", "簽到")
        return ok(mapOf("coinReward" to coins, "title" to "簽到成功，第 ${index + 1} 天"))
    }

    /** ActiveService.getMedalWall (page, pageSize). */
    fun medalWall(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(medalsOf(user.long("userId")!!), 21))
    }

    // ---- invitations and QR codes ----

    /** [user]'s invite code. */
    fun inviteCode(user: JsonObject): String = "LS" + (user.long("userId")!! * 7 + 100000).toString(36).uppercase()

    private fun invited(uid: Long): List<JsonObject> {
        val code = AccountRoutes.byId(uid)?.let { inviteCode(it) } ?: return emptyList()
        return store.list("users").filter { it.str("_invitedBy").equals(code, ignoreCase = true) }
    }

    /** A sign-up with [code]: its owner gets the invite reward in the wallet. */
    fun invitedBy(code: String) {
        val inviter = store.list("users").firstOrNull { inviteCode(it).equals(code, ignoreCase = true) } ?: return
        val reward = store.doc("invite").get("rewardAmount").asDouble
        WalletRoutes.change(inviter, reward, "邀請新用戶獎勵", "邀請")
        notify(inviter, "邀請成功", "好友已通過你的邀請碼註冊，獎勵 ${"%.2f".format(reward)} 元已到帳", null)
    }

    private fun downloadUrl(code: String?) = store.list("share").first { it.get("type").asInt == 3 }.str("url")!! +
        (code?.let { "&inviteCode=$it" } ?: "")

    /** InviteService.inviteInfo: the reward steps and download link; the code and reward only for a logged-in user. */
    fun inviteInfo(call: Call): Reply {
        val doc = store.doc("invite")
        val user = AccountRoutes.user(call)
        val code = user?.let { inviteCode(it) }
        val count = user?.let { invited(it.long("userId")!!).size } ?: 0
        val steps = doc.getAsJsonArray("steps").map { it.asJsonObject }
        val reached = steps.lastOrNull { it.get("invite").asInt <= count }
        return ok(JsonObject().apply {
            add("inviteRewardSteps", gson.toJsonTree(steps))
            add("inviteShow", doc.getAsJsonObject("show").deepCopy().apply {
                addProperty("downloadUrl", downloadUrl(code))
                addProperty("downloadUrlShow", downloadUrl(code).substringBefore('?'))
            })
            add("userInviteReward", if (user == null) null else gson.toJsonTree(mapOf("name" to (reached?.str("name") ?: "尚未邀請"),
                "desc" to "已邀請 $count 人", "invite" to count, "reward" to (reached?.get("reward")?.asInt ?: 0))))
            addProperty("code", code)
        })
    }

    /** InviteService.inviteCodeInfo: the new-user red envelope: its share token, rule page and what was earned. */
    fun inviteCodeInfo(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val doc = store.doc("invite")
        val code = inviteCode(user)
        val token = store.list("share_tokens").firstOrNull { it.long("ownerId") == user.long("userId") && it.get("typeCode").asInt == 3 }
            ?.str("token") ?: MainRoutes.issueToken(3, user, downloadUrl(code), doc.str("newUserText"))
        val reward = doc.get("rewardAmount").asDouble
        return ok(mapOf("ancCode" to "【六合彩直播】${doc.str("newUserText")} 複製口令打開App：$token", "ancRuleUrl" to doc.str("ruleUrl"),
            "balance" to (user.get("accountBalance")?.asDouble ?: 0.0), "rewardAmount" to reward,
            "totalReward" to invited(user.long("userId")!!).size * reward, "code" to code))
    }

    /** QRCodeService.myQrCode: the download link with the caller's invite code. */
    fun myQrCode(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("qrContent" to downloadUrl(inviteCode(user))))
    }

    /** QRCodeService.scanResult (token: the scanned text): type 1 a text to show, type 2 a link to open. */
    fun scanResult(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        val text = call.param("token")?.trim().orEmpty()
        if (text.isEmpty()) return fail(100034, "二維碼內容為空")
        Regex("CZ0001[A-Za-z0-9]+").find(text)?.value?.let { token ->
            store.list("share_tokens").firstOrNull { it.str("token") == token }?.let {
                return ok(mapOf("type" to 2, "shareLink" to it.str("shareLink"), "content" to it.str("content")))
            }
        }
        Regex("inviteCode=([A-Za-z0-9]+)").find(text)?.groupValues?.get(1)?.let { code ->
            store.list("users").firstOrNull { inviteCode(it).equals(code, ignoreCase = true) }?.let {
                return ok(mapOf("type" to 1, "shareLink" to null, "content" to "「${it.str("nickName")}」邀請你加入六合彩直播，邀請碼 $code"))
            }
        }
        if (text.startsWith("http://") || text.startsWith("https://") || text.startsWith("livesix://"))
            return ok(mapOf("type" to 2, "shareLink" to text, "content" to null))
        return ok(mapOf("type" to 1, "shareLink" to null, "content" to "無法識別的二維碼：$text"))
    }

    // ---- customer service ----

    private fun serviceTopic(uid: Long) = "prod_css/customer/$uid"
    private val agent get() = store.doc("css_agent")

    private fun serviceMessage(uid: Long, fromUser: JsonObject?, type: String, payload: String?, link: String?) = JsonObject().apply {
        addProperty("messageId", store.nextId("css_messages", "messageId"))
        addProperty("messageType", "normal")
        addProperty("timestamp", now())
        addProperty("topic", serviceTopic(uid))
        addProperty("_userId", uid)
        add("message", gson.toJsonTree(mapOf("type" to type, "payload" to payload, "link" to link, "thumb" to link)))
        add("user", if (fromUser == null) agent.getAsJsonObject("user").deepCopy() else gson.toJsonTree(mapOf("nickname" to fromUser.str("nickName"),
            "userId" to uid, "avatar" to fromUser.str("avatar"), "role" to 0)))
    }

    /** ChatServiceService.messageHistory (page, pageSize): newest first, with the caller's service topic. */
    fun serviceHistory(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val messages = store.list("css_messages").filter { it.long("_userId") == uid }
            .sortedByDescending { it.long("messageId") }.map { public(it) }
        return ok(mapOf("messageList" to call.paged(messages, 20), "topic" to serviceTopic(uid)))
    }

    /** ChatServiceService.enterOnlineService: the agent greets on the caller's topic. */
    fun serviceEnter(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val greet = public(serviceMessage(uid, null, "greet", agent.str("greet"), null))
        StandInServer.broker?.let { StandInServer.publish(serviceTopic(uid), gson.toJson(greet)) }
        return ok(mapOf("success" to true))
    }

    /** ChatServiceService.sendMessage (link, payload, topic, type text|image): kept and sent out on the topic. */
    fun serviceSend(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        if (call.param("topic") != serviceTopic(uid)) return fail(700001, "會話不存在")
        val type = call.param("type")
        val payload = call.param("payload")?.trim()
        val link = call.param("link")?.trim()
        when {
            type == "text" && payload.isNullOrEmpty() -> return fail(700002, "消息不能為空")
            type == "text" && payload!!.length > 500 -> return fail(700003, "消息不能超過 500 字")
            type == "image" && link.isNullOrEmpty() -> return fail(700004, "圖片不能為空")
            type != "text" && type != "image" -> return fail(700005, "不支持的消息類型")
        }
        val message = serviceMessage(uid, user, type!!, payload, link)
        store.list("css_messages").add(message)
        StandInServer.broker?.let { StandInServer.publish(serviceTopic(uid), gson.toJson(public(message))) }
        return ok(true)
    }

    /** ChatServiceService.readMessage (messageId): the agent's messages up to it are read. */
    fun serviceRead(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val id = call.param("messageId")?.toLongOrNull() ?: return fail(700006, "消息不存在")
        store.list("css_messages").filter { it.long("_userId") == uid && it.long("messageId")!! <= id }
            .forEach { it.addProperty("_read", true) }
        return ok(mapOf("success" to true))
    }

    /** The agent's messages [user] has not read (for the unread badges). */
    fun serviceUnread(user: JsonObject): Int = store.list("css_messages")
        .count { it.long("_userId") == user.long("userId") && it.getAsJsonObject("user").get("role").asInt != 0 && it.get("_read")?.asBoolean != true }

    // ---- feedback ----

    /** FeedbackService.feedback (content, picList, type 1 feature, 2 optimisation, 3 other). */
    fun feedback(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val content = call.param("content")?.trim().orEmpty()
        val type = call.param("type")?.toIntOrNull()
        val pictures = call.json.get("picList")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        if (content.isEmpty()) return fail(700010, "請填寫反饋內容")
        if (content.length > 500) return fail(700011, "反饋內容不能超過 500 字")
        if (type !in 1..3) return fail(700012, "請選擇反饋類型")
        if (pictures.size() > 3) return fail(700013, "最多上傳 3 張圖片")
        val item = JsonObject().apply {
            addProperty("id", store.nextId("feedback").toString())
            addProperty("userId", user.long("userId").toString())
            addProperty("type", type)
            addProperty("content", content)
            add("_picList", pictures)
            addProperty("createTime", stamp())
            addProperty("updateTime", stamp())
        }
        store.list("feedback").add(item)
        notify(user, "反饋已收到", "感謝你的反饋，我們會盡快處理。", null)
        return ok(public(item))
    }

    // ---- followed live rooms ----

    /** SubscriptionService.getFollowLiveList (page, pageSize): the rooms of the anchors the caller follows, live first. */
    fun followLive(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val follows = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()
        val anchors = store.list("users").filter { it.long("userId") in follows }.associateBy { it.str("nickName") }
        val rooms = store.list("live_rooms").filter { it.str("anchor") in anchors }
            .sortedBy { if (it.get("liveStatus").asInt == 1) 0 else 1 }
            .map { room ->
                JsonObject().apply {
                    listOf("anchor", "cover", "liveId", "liveName", "liveStartTime", "liveStatus", "privately", "regionType")
                        .forEach { add(it, room.get(it)) }
                    addProperty("id", room.long("liveId"))
                    addProperty("liveRoomId", room.long("liveId"))
                    addProperty("regionTypeDesc", if (room.get("regionType").asInt == 2) "香港" else "澳門")
                    addProperty("userId", anchors[room.str("anchor")]!!.long("userId"))
                }
            }
        return ok(call.paged(rooms))
    }

    // ---- live red envelopes waiting for help ----

    /** The receives (live red envelopes grabbed that friends help open); a seed's _hours sets its expiry from the start. */
    private fun receives(): MutableList<JsonObject> = store.list("red_envelope_receives").onEach {
        if (it.long("expireTime") == null) {
            it.addProperty("createTime", now())
            it.addProperty("expireTime", now() + (it.get("_hours")?.asLong ?: 24) * 3_600_000)
        }
    }

    private fun helpers(r: JsonObject) = r.getAsJsonArray("_helpers") ?: JsonArray().also { r.add("_helpers", it) }

    /** The app's ReceiveInfoResponseBean of [r] as [viewer] sees it: status 1 helping, 2 arrived, 9 expired. */
    private fun receiveOf(r: JsonObject, viewer: JsonObject?): JsonObject {
        val owner = AccountRoutes.byId(r.long("ownerUid")!!)
        val helps = helpers(r).map { it.asJsonObject }
        val need = r.get("needHelp").asInt
        val success = helps.size >= need
        val expired = !success && now() > r.long("expireTime")!!
        return JsonObject().apply {
            listOf("receiveId", "liveId", "amount", "unit", "needHelp", "expireTime", "ownerUid").forEach { add(it, r.get(it)) }
            addProperty("ownerNickname", owner?.str("nickName"))
            addProperty("ownerAvatar", owner?.str("avatar"))
            addProperty("hadHelp", helps.size)
            addProperty("shortHelp", (need - helps.size).coerceAtLeast(0))
            addProperty("helpSuccess", success)
            addProperty("received", success)
            addProperty("expired", expired)
            addProperty("status", if (success) 2 else if (expired) 9 else 1)
            addProperty("failReason", if (expired) "助力人數不足，紅包已過期" else null)
            addProperty("expireDurationMillSeconds", (r.long("expireTime")!! - now()).coerceAtLeast(0))
            addProperty("currentHelp", helps.any { it.long("userId") == viewer?.long("userId") })
            add("helpList", gson.toJsonTree(helps.map { h ->
                val u = AccountRoutes.byId(h.long("userId")!!)
                mapOf("userId" to h.long("userId"), "helpTime" to h.long("helpTime"), "nickname" to u?.str("nickName"), "avatar" to u?.str("avatar"))
            }))
        }
    }

    /** [user] helps receive [receiveId] (from a parsed help token): null when it counted, else the reason. */
    fun help(receiveId: Long, user: JsonObject): Reply? {
        val r = receives().firstOrNull { it.long("receiveId") == receiveId } ?: return fail(500101, "紅包不存在")
        val info = receiveOf(r, user)
        if (r.long("ownerUid") == user.long("userId")) return fail(500102, "不能為自己助力")
        if (info.get("currentHelp").asBoolean) return fail(500103, "你已為TA助力過")
        if (info.get("status").asInt != 1) return fail(500104, "紅包助力已結束")
        helpers(r).add(gson.toJsonTree(mapOf("userId" to user.long("userId"), "helpTime" to now())))
        if (helpers(r).size() >= r.get("needHelp").asInt) AccountRoutes.byId(r.long("ownerUid")!!)?.let { owner ->
            val amount = r.get("amount").asDouble
            if (r.str("unit") == "元") WalletRoutes.change(owner, amount, "直播紅包助力到帳", "紅包")
            else WalletRoutes.changeCoins(owner, amount.toLong(), "直播紅包助力到帳", "紅包")
            notify(owner, "紅包已到帳", "好友助力成功，${r.get("amount").asDouble} ${r.str("unit")}紅包已到帳", null)
        }
        return null
    }

    /** RedEnvelopeService.receiveInfo (receiveId). */
    fun receiveInfo(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val r = receives().firstOrNull { it.long("receiveId") == call.param("receiveId")?.toLongOrNull() }
            ?: return fail(500101, "紅包不存在")
        return ok(receiveOf(r, user))
    }

    /** The link to the live rooms of a room's region (MainActivity's live tab, tab2 mo or hk). */
    private fun roomLink(id: Long) = "livesix://home?tab=live&tab2=" +
        if (store.list("live_rooms").firstOrNull { it.long("liveId") == id }?.get("regionType")?.asInt == 2) "hk" else "mo"

    /** RedEnvelopeService.shareRedEnvelope (receiveId): the owner's help token while it still needs help. */
    fun shareHelp(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val r = receives().firstOrNull { it.long("receiveId") == call.param("receiveId")?.toLongOrNull() }
            ?: return fail(500101, "紅包不存在")
        if (r.long("ownerUid") != user.long("userId")) return fail(500105, "只能分享自己的紅包")
        if (receiveOf(r, user).get("status").asInt != 1) return fail(500104, "紅包助力已結束")
        val token = MainRoutes.issueToken(2, user, roomLink(r.long("liveId")!!), "助力成功，去看直播", r.long("receiveId"))
        return ok(mapOf("shareToken" to "【六合彩直播】${user.str("nickName")}邀請你助力領紅包，複製口令打開App：$token"))
    }

    /** LiveRedEnvelopeService.myReceiveList (page, pageSize). */
    fun myReceive(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(receives().filter { it.long("ownerUid") == user.long("userId") }
            .sortedByDescending { it.long("createTime") }.map { receiveOf(it, user) }))
    }

    /** LiveRedEnvelopeService.myHelpList (page, pageSize). */
    fun myHelp(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(receives().filter { r -> helpers(r).any { it.asJsonObject.long("userId") == user.long("userId") } }
            .sortedByDescending { it.long("createTime") }.map { receiveOf(it, user) }))
    }

    // ---- black room ----

    private fun bans() = store.list("bans").sortedByDescending { it.str("createTime") }

    /** BlackRoomService.banList (page, pageSize): everyone's bans, with the caller's latest one. */
    fun banList(call: Call): Reply {
        val uid = AccountRoutes.user(call)?.long("userId")
        return ok(call.paged(bans().map { public(it) }).apply {
            add("myRecord", bans().firstOrNull { it.long("userId") == uid }?.let { public(it) })
        })
    }

    /** BlackRoomService.userRecord (page, pageSize, uid): one user's bans. */
    fun userRecord(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = call.param("uid")?.toLongOrNull() ?: return fail(100035, "用戶不存在")
        return ok(call.paged(bans().filter { it.long("userId") == uid }.map { public(it) }))
    }

    val routes: Map<String, Handler> = mapOf(
        "GET sd/userTask/earnTask" to ::earnTask,
        "GET sd/userTask/dailyTask" to ::dailyTask,
        "GET sd/userTask/medalTask" to ::medalTask,
        "GET sd/userTask/todayTask" to ::todayTask,
        "GET sd/userTask/getAward" to ::getAward,
        "GET sd/userTask/info" to ::userTaskInfo,
        "GET sd/userTask/signIn" to ::signIn,
        "GET sd/userTask/getMedalWall" to ::medalWall,
        "GET sd/promotion/invite" to ::inviteInfo,
        "GET sd/promotion/inviteCode" to ::inviteCodeInfo,
        "GET sd/promotion/myQrCode" to ::myQrCode,
        "GET sd/common/scanResult" to ::scanResult,
        "GET sd/css/enter" to ::serviceEnter,
        "GET sd/css/message/history" to ::serviceHistory,
        "POST sd/css/sendMessage" to ::serviceSend,
        "POST sd/css/uploadImage" to MainRoutes::uploadImage,
        "POST sd/css/message/read" to ::serviceRead,
        "POST sd/user/feedback" to ::feedback,
        "GET sd/user/follow/live" to ::followLive,
        "GET sd/redEnvelope/receive/info" to ::receiveInfo,
        "GET sd/redEnvelope/share/help" to ::shareHelp,
        "GET sd/redEnvelope/myReceive" to ::myReceive,
        "GET sd/redEnvelope/myHelp" to ::myHelp,
        "GET sd/ban/banList" to ::banList,
        "GET sd/ban/userRecord" to ::userRecord,
    )
}
