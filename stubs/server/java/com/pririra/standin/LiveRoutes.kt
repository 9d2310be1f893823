// Stand-in backend (see StandInServer.kt): live rooms (data/live_rooms.json; each room has its regionType). The
// lottery room of a region carries the latest draw and the next one; it is live from 15 minutes before the draw.
// Private fields of a room: _pwd (a private room's password), _anchorId, _admins (who may moderate its chat), _notice
// (the rolling announcement), _hongbao (its red packet), _muted and _blackRoom (who may not write). The room's chat (live_messages, _liveId the room) goes out
// to the room's topic through the broker as the backend pushes it; gifts, tasks and replays live here too (buying
// coins is WalletRoutes').
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import kotlin.random.Random

object LiveRoutes {
    private const val LIVE_BEFORE_DRAW = 15 * 60_000L
    private const val ONLINE_WINDOW = 2 * 60_000L
    private const val AI_FREE = 3
    private const val NEED_HELP = 2
    private const val MUTE_DAYS = 7

    /** The lottery rooms' live state last seen by the clock below: liveId to liveStatus. */
    private val lastStatus = HashMap<Long, Int>()

    init {
        // The backend's clock: a lottery room going live (15 minutes before its draw) or ending after it is pushed to
        // the room's topic as "start" / "end".
        java.util.Timer("standin-live-clock", true).schedule(object : java.util.TimerTask() {
            override fun run() = runCatching { tick() }.let { }
        }, 1_000L, 30_000L)
    }

    @Synchronized
    private fun tick() {
        if (StandInServer.broker == null) return
        store().list("live_rooms").filter { it.get("isLottery")?.asBoolean == true }.forEach { room ->
            val status = view(room, null).get("liveStatus").asInt
            val before = lastStatus.put(room.long("liveId")!!, status)
            if (before != null && before != status) StandInServer.publish(room.str("topic")!!, gson.toJson(
                message("normal", if (status == 1) "start" else "end", if (status == 1) "開獎直播開始" else "開獎直播已結束", room.str("topic"))))
        }
    }

    /** Users seen in a room by its heartbeat: liveId to userId to the last beat. */
    private val watching = HashMap<Long, HashMap<Long, Long>>()
    private val started = System.currentTimeMillis()

    val routes: Map<String, Handler> = mapOf(
        "GET sd/livestream/{}" to ::detail,
        "GET sd/livestream/share/{}" to ::share,
        "GET sd/livestream/metric/watching" to ::watching,
        "GET sd/livestream/user/rank" to ::rank,
        "GET sd/livestream/user/online" to ::online,
        "GET sd/livestream/follow" to { call -> follow(call, true) },
        "GET sd/livestream/unfollow" to { call -> follow(call, false) },
        "GET sd/livestream/privately/checkPwd" to ::checkPwd,
        "GET sd/livestream/message/history" to ::history,
        "GET sd/livestream/message/historyById" to ::historyById,
        "POST sd/livestream/sendMessage" to ::sendMessage,
        "POST sd/livestream/uploadImage" to ::uploadImage,
        "POST sd/livestream/uploadImages" to ::uploadImages,
        "POST sd/assistant/chat/inLive" to ::askAssistant,
        "POST sd/livestream/history/delete" to ::deleteMessages,
        "POST sd/livestream/history/deleteByUid" to ::deleteUserMessages,
        "POST sd/livestream/banUser" to ::banUser,
        "POST sd/livestream/banSpeak" to ::banSpeak,
        "POST sd/livestream/setTopNotice" to { call -> notice(call, "topNotice") },
        "POST sd/livestream/setRollingNotice" to { call -> notice(call, "rollingOnce") },
        "GET sd/livestream/liveTask/listv2" to ::tasks,
        "GET sd/livestream/liveTask/receive" to ::receiveTask,
        "GET sd/livestream/liveTask/complete" to ::completeTask,
        "GET sd/livestream/anchorContact" to ::anchorContact,
        "GET sd/livestream/giftList" to ::gifts,
        "GET sd/livestream/gift/preset" to { _ -> ok(StandInServer.store.list("gift_presets")) },
        "POST sd/livestream/gift/reward" to ::reward,
        "GET sd/livestream/user/info" to ::userInfo,
        "POST sd/redEnvelope/receive" to ::receiveRedPacket,
        "GET sd/livestream/playback/list" to ::playbacks,
        "GET sd/livestream/playback/{}" to ::playback,
    )

    private fun store() = StandInServer.store
    private fun room(id: Long?) = store().list("live_rooms").firstOrNull { it.long("liveId") == id }
    private fun liveId(call: Call) = call.param("liveId")?.toLongOrNull()
    private fun now() = System.currentTimeMillis()

    /** Publishes [model] on [topic] as the backend does, when a broker runs. */
    fun push(call: Call, topic: String?, model: JsonObject) {
        if (topic.isNullOrEmpty() || StandInServer.broker == null) return
        StandInServer.publish(topic, gson.toJson(model).replace("{{base}}", call.base))
    }

    /** The sender of a message, in LiveMessageModel.User's shape. */
    fun sender(user: JsonObject, role: Int = 0): JsonObject = JsonObject().apply {
        addProperty("level", user.get("globalLevel")?.asInt ?: 1)
        addProperty("rootLevel", 1)
        addProperty("nickname", user.str("nickName"))
        addProperty("userId", user.long("userId"))
        addProperty("username", user.str("userName"))
        addProperty("avatar", user.str("avatar"))
        addProperty("role", role)
    }

    /** A LiveMessageModel: messageType and message {type, payload, ...more}. */
    fun message(messageType: String, type: String?, payload: String?, topic: String?, user: JsonObject? = null,
                more: JsonObject.() -> Unit = {}): JsonObject = JsonObject().apply {
        addProperty("messageId", nextMessageId())
        addProperty("messageType", messageType)
        add("message", JsonObject().apply { addProperty("type", type); addProperty("payload", payload); more() })
        addProperty("timestamp", now())
        addProperty("topic", topic)
        add("user", user)
    }

    @Synchronized
    private fun nextMessageId(): Long = maxOf(store().nextId("live_messages", "messageId"), store().nextId("chat_messages", "messageId"),
        lastId + 1).also { lastId = it }
    private var lastId = 0L

    private fun role(room: JsonObject, uid: Long?) = when (uid) {
        null -> 0
        room.long("_anchorId") -> 1
        in room.getAsJsonArray("_admins")?.map { it.asLong }.orEmpty() -> 2
        else -> 0
    }

    /** The room as the list and the detail give it: lottery rooms with the draws, the caller's follow. */
    fun view(room: JsonObject, user: JsonObject?): JsonObject = public(room).apply {
        if (room.get("isLottery")?.asBoolean == true) {
            val result = LotteryRoutes.result(room.get("regionType").asInt, room.long("liveId"))
            add("openResult", result)
            val next = result?.get("nextOpenTime")?.asLong
            addProperty("liveStatus", if (next != null && next - now() <= LIVE_BEFORE_DRAW) 1 else 0)
            addProperty("liveStartTime", next?.minus(LIVE_BEFORE_DRAW))
            addProperty("issueNum", result?.get("nextIssueNum")?.asString)
        }
        if (user != null) addProperty("followed", room.long("_anchorId") in FriendRoutes.follows(user))
        addProperty("topNotice", room.str("topNotice"))
        room.getAsJsonObject("_hongbao")?.let { add("hongbaoInfo", redPacket(room, it)) }
    }

    private fun longs(o: JsonObject, name: String) = o.getAsJsonArray(name)?.map { it.asLong }.orEmpty()

    private fun setLongs(o: JsonObject, name: String, values: Collection<Long>) =
        o.add(name, JsonArray().apply { values.distinct().forEach { add(it) } })

    /** LiveListService.liveList: name, regionType, page, pageSize, status. */
    fun list(call: Call): Reply {
        val region = call.int("regionType", 1)
        val name = call.param("name")?.trim().orEmpty()
        val status = call.param("status")?.toIntOrNull()
        val user = AccountRoutes.user(call)
        val rooms = store().list("live_rooms")
            .filter { it.get("regionType").asInt == region && (name.isEmpty() || it.str("liveName").orEmpty().contains(name)) }
            .map { view(it, user) }
            .filter { status == null || it.get("liveStatus")?.asInt == status }
            // The lottery room first (the list's header), then live, not started, ended.
            .sortedWith(compareBy({ it.get("isLottery")?.asBoolean != true }, { listOf(1, 0, 2).indexOf(it.get("liveStatus")?.asInt ?: 2) }))
        return ok(call.paged(rooms))
    }

    /** LiveService.liveDetail: a private room only with its password; a room that is gone answers 300004. */
    fun detail(call: Call): Reply {
        val room = room(call.path.substringAfterLast('/').toLongOrNull()) ?: return fail(300004, "直播已結束")
        if (room.get("privately")?.asBoolean == true && room.str("_pwd") != call.param("pwd")) return fail(300005, "房間密碼錯誤")
        return ok(view(room, AccountRoutes.user(call)))
    }

    /** LiveService.enterLiveCheckPwd. */
    fun checkPwd(call: Call): Reply {
        val room = room(liveId(call)) ?: return fail(300004, "直播間不存在")
        if (call.param("pwd").isNullOrEmpty()) return fail(300006, "請輸入密碼")
        return if (room.str("_pwd") == call.param("pwd")) ok(true) else fail(300005, "房間密碼錯誤")
    }

    /** LiveService.shareLiveRoom: the room's link, carrying the sharer as the invite. */
    fun share(call: Call): Reply {
        val room = room(call.path.substringAfterLast('/').toLongOrNull()) ?: return fail(300004, "直播間不存在")
        val token = "${room.long("liveId")}-${call.param("userId") ?: 0}"
        return ok(mapOf("url" to "{{base}}live/${room.long("liveId")}?regionType=${room.get("regionType").asInt}&shareToken=$token",
            "shareToken" to token))
    }

    /** LiveService.liveWatching: the heartbeat; a logged-in caller counts as online for two minutes. */
    fun watching(call: Call): Reply {
        val room = room(liveId(call)) ?: return fail(300004, "直播已結束")
        AccountRoutes.user(call)?.long("userId")?.let { uid ->
            synchronized(watching) { watching.getOrPut(room.long("liveId")!!) { HashMap() }[uid] = now() }
        }
        return ok(room.str("popularityValueStr") ?: "0")
    }

    /** LiveService.rankList: the room's gift contributions (live_gifts) summed by user, the caller's own rank. */
    fun rank(call: Call): Reply {
        val id = liveId(call) ?: return fail(300004, "直播間不存在")
        val ranks = store().list("live_gifts").filter { it.long("liveId") == id }
            .groupBy { it.long("userId")!! }.mapValues { (_, g) -> g.sumOf { it.get("expValue").asInt } }
            .entries.sortedByDescending { it.value }.mapIndexedNotNull { i, (uid, exp) ->
                AccountRoutes.byId(uid)?.let { rankBean(it, i + 1, exp) }
            }
        val me = AccountRoutes.user(call)
        val mine = me?.let { u -> ranks.firstOrNull { it.long("userId") == u.long("userId") } }
        val above = mine?.let { m -> ranks.getOrNull(m.get("rank").asInt - 2) }
        return ok(call.paged(ranks).apply {
            add("curUserRank", mine ?: me?.let { rankBean(it, 0, 0) })
            addProperty("firstRank", mine?.get("rank")?.asInt == 1)
            addProperty("loggedIn", me != null)
            addProperty("topped", mine != null)
            addProperty("needExp", if (above != null) above.get("expValue").asInt - mine.get("expValue").asInt + 1
                else if (mine == null) (ranks.lastOrNull()?.get("expValue")?.asInt ?: 0) + 1 else 0)
        })
    }

    private fun rankBean(user: JsonObject, rank: Int, exp: Int) = JsonObject().apply {
        addProperty("avatar", user.str("avatar")); addProperty("rank", rank); addProperty("expValue", exp)
        addProperty("level", user.get("globalLevel")?.asInt); addProperty("rootLevel", 1)
        addProperty("levelName", "LV${user.get("globalLevel")?.asInt ?: 1}")
        addProperty("nickName", user.str("nickName")); addProperty("userId", user.long("userId"))
        addProperty("userName", user.str("userName"))
    }

    /** LiveService.onlineList: who beat in the last two minutes, the biggest givers first. */
    fun online(call: Call): Reply {
        val id = liveId(call) ?: return fail(300004, "直播間不存在")
        val seen = synchronized(watching) { watching[id]?.filterValues { now() - it < ONLINE_WINDOW }?.keys.orEmpty().toList() }
        val exp = store().list("live_gifts").filter { it.long("liveId") == id }.groupBy { it.long("userId") }
            .mapValues { (_, g) -> g.sumOf { it.get("expValue").asLong } }
        val users = seen.mapNotNull { AccountRoutes.byId(it) }.sortedByDescending { exp[it.long("userId")] ?: 0 }
            .mapIndexed { i, u ->
                rankBean(u, i + 1, (exp[u.long("userId")] ?: 0).toInt()).apply {
                    addProperty("ico", u.str("lvlPicUrl")); addProperty("rootLevelIco", u.str("lvlPicUrl"))
                    addProperty("rootLevelName", "LV${u.get("globalLevel")?.asInt ?: 1}")
                }
            }
        return ok(call.paged(users))
    }

    /** LiveService.followLive / unFollowLive: following a room follows its anchor (the subscriptions list shows it). */
    fun follow(call: Call, follow: Boolean): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val room = room(liveId(call)) ?: return fail(300004, "直播間不存在")
        val anchor = AccountRoutes.byId(room.long("_anchorId") ?: 0) ?: return fail(300020, "主播不存在")
        if (anchor.long("userId") == user.long("userId")) return fail(100011, "不能關注自己")
        FriendRoutes.setFollow(user, anchor, follow)
        return ok(true)
    }

    private fun roomMessages(id: Long) = store().list("live_messages").filter { it.long("_liveId") == id }

    /** LiveService.messageHistory: the room's last 50 messages, oldest first. */
    fun history(call: Call): Reply {
        val id = liveId(call) ?: return fail(300004, "直播間不存在")
        return ok(roomMessages(id).takeLast(50).map { public(it) })
    }

    /**
     * LiveService.messageHistoryById: newest first; with msgId, the pageSize messages before it (direction 1, the
     * app's paging back) or after it (direction 0), else the page asked for.
     */
    fun historyById(call: Call): Reply {
        val id = liveId(call) ?: return fail(300004, "直播間不存在")
        val msgId = call.param("msgId")?.toLongOrNull()
        val all = roomMessages(id).sortedByDescending { it.long("messageId") }.map { public(it) }
        if (msgId == null) return ok(call.paged(all, 50))
        val size = call.int("pageSize", 50)
        val items = if (call.int("direction", 1) != 0) all.filter { it.long("messageId")!! < msgId }.take(size)
            else all.filter { it.long("messageId")!! > msgId }.takeLast(size)
        return ok(JsonObject().apply {
            addProperty("count", items.size); addProperty("page", 1); addProperty("pageSize", size)
            add("data", gson.toJsonTree(items))
        })
    }

    /** Muted (_muted: userId to until, MUTE_DAYS) or in the black room. */
    private fun isBanned(room: JsonObject, uid: Long) =
        (room.obj("_muted")?.get(uid.toString())?.asLong ?: 0) > now() || uid in longs(room, "_blackRoom")

    /** LiveService.sendMessage: text, image, richText (pictures), greet or ai; kept and pushed to the room's topic. */
    fun sendMessage(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val room = room(liveId(call)) ?: return fail(300004, "直播已結束")
        val type = call.param("type")?.ifEmpty { null } ?: "text"
        val payload = call.param("payload")?.trim().orEmpty()
        val pictures = call.stringList("pictures")
        if (type == "ai") return ask(call, room, user, payload, pictures)
        if (type != "greet" && isBanned(room, uid)) return fail(300007, "你已被禁言")
        when (type) {
            "text" -> if (payload.isEmpty()) return fail(300008, "消息內容不能為空")
            "image" -> if (call.param("link").isNullOrEmpty()) return fail(300008, "圖片不能為空")
            "richText" -> if (pictures.isEmpty() && payload.isEmpty()) return fail(300008, "消息內容不能為空")
            "greet" -> {}
            else -> return fail(300009, "不支持的消息類型")
        }
        if (payload.length > 500) return fail(300010, "消息內容過長")
        val model = message("normal", type, if (type == "greet") "${user.str("nickName")} 進入直播間" else payload,
            room.str("topic"), sender(user, role(room, uid))) {
            addProperty("link", call.param("link"))
            if (type == "image") ChatRoutes.image(this, call.param("link"))
            if (pictures.isNotEmpty()) add("pictures", gson.toJsonTree(pictures.map { ChatRoutes.picture(it) }))
        }
        call.param("atUserId")?.toLongOrNull()?.takeIf { it > 0 }?.let { AccountRoutes.byId(it) }?.let { model.add("atUser", sender(it)) }
        if (type != "greet") store().list("live_messages").add(model.deepCopy().apply { addProperty("_liveId", room.long("liveId")) })
        push(call, room.str("topic"), model)
        return ok(true)
    }

    /**
     * An AI question: AI_FREE a day free (the user's _aiDay, _aiAsked), then the bought uses (_aiTimes, which an AI
     * purchase adds to); none left answers 800002. The answer is pushed to the room as "assistant".
     */
    private fun ask(call: Call, room: JsonObject, user: JsonObject, question: String, pictures: List<String>): Reply {
        if (room.get("aiEnable")?.asBoolean != true) return fail(800001, "本直播間未開啟 AI 助手")
        if (question.isEmpty() && pictures.isEmpty()) return fail(300008, "請輸入問題")
        val today = java.time.LocalDate.now(java.time.ZoneId.of(store().doc("settings").str("zone"))).toString()
        if (user.str("_aiDay") != today) { user.addProperty("_aiDay", today); user.addProperty("_aiAsked", 0) }
        val asked = user.get("_aiAsked").asInt
        val bought = user.get("_aiTimes")?.asInt ?: 0
        if (asked >= AI_FREE && bought <= 0) return fail(800002, "今日免費次數已用完，請購買 AI 次數")
        if (asked >= AI_FREE) user.addProperty("_aiTimes", bought - 1) else user.addProperty("_aiAsked", asked + 1)
        val answer = store().list("assistant_answers").firstOrNull { a ->
            a.getAsJsonArray("keywords").any { question.contains(it.asString) }
        }?.str("answer") ?: "已收到你的問題「${question.take(30)}」。開獎結果以官方公佈為準，請理性參與。"
        val model = message("assistant", "text", answer, room.str("topic"), JsonObject().apply {
            addProperty("nickname", "AI 助手"); addProperty("userId", 0); addProperty("role", 3)
        }) { addProperty("title", question) }
        model.add("toUser", sender(user))
        push(call, room.str("topic"), model)
        // sendMessage answers a plain true; the direct AI path its SuccessResponseBean
        return if (call.path.endsWith("sendMessage")) ok(true) else ok(mapOf("success" to true))
    }

    /** LiveService.sendAiMessage (the direct AI path): content, liveId, pictureList. */
    fun askAssistant(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val room = room(liveId(call)) ?: return fail(300004, "直播已結束")
        return ask(call, room, user, call.param("content")?.trim().orEmpty(),
            call.stringList("pictureList"))
    }

    /** LiveService.postUploadImg: one image part; its URL. */
    fun uploadImage(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        return Uploads.keepAll(call).firstOrNull()?.let { ok(it) } ?: fail(300011, "請選擇圖片")
    }

    /** LiveService.postUploadImgMultiple: every "image" part; their URLs in order. */
    fun uploadImages(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        val urls = Uploads.keepAll(call)
        return if (urls.isEmpty()) fail(300011, "請選擇圖片") else if (urls.size > 9) fail(300012, "最多上傳 9 張圖片") else ok(urls)
    }

    /** The caller when they may moderate the room of the body's liveId, else the failure. */
    private fun admin(call: Call): Pair<JsonObject?, Reply?> {
        val user = AccountRoutes.user(call) ?: return null to notLoggedIn()
        val room = room(liveId(call)) ?: return null to fail(300004, "直播間不存在")
        if (role(room, user.long("userId")) == 0) return null to fail(300013, "無權限操作")
        return room to null
    }

    /** LiveService.deleteMessage: ids; the room hears delMessage with the ids. */
    fun deleteMessages(call: Call): Reply {
        val (room, error) = admin(call); error?.let { return it }
        val ids = call.longList("ids")
        if (ids.isEmpty()) return fail(300014, "請選擇消息")
        store().list("live_messages").removeIf { it.long("_liveId") == room!!.long("liveId") && it.long("messageId") in ids }
        push(call, room!!.str("topic"), message("delMessage", null, ids.joinToString(",", "[", "]"), room.str("topic")))
        return ok(true)
    }

    /** LiveService.deleteMessageByUid: all of userId's messages; the room hears delUserMessage with the id. */
    fun deleteUserMessages(call: Call): Reply {
        val (room, error) = admin(call); error?.let { return it }
        val uid = call.param("userId")?.toLongOrNull() ?: return fail(300015, "用戶不存在")
        store().list("live_messages").removeIf { it.long("_liveId") == room!!.long("liveId") && it.obj("user")?.long("userId") == uid }
        push(call, room!!.str("topic"), message("delUserMessage", null, uid.toString(), room.str("topic")))
        return ok(true)
    }

    /** LiveService.banUser: the black room, the user's messages go too. */
    fun banUser(call: Call): Reply {
        val (room, error) = admin(call); error?.let { return it }
        val uid = call.param("userId")?.toLongOrNull()?.takeIf { AccountRoutes.byId(it) != null } ?: return fail(300015, "用戶不存在")
        if (role(room!!, uid) != 0) return fail(300013, "無權限操作")
        setLongs(room, "_blackRoom", longs(room, "_blackRoom") + uid)
        record(uid, 2, "封號處理", "永久", null)
        return deleteUserMessages(call)
    }

    /** A ban goes on the black room's public list (bans: banType 1 muted, 2 banned; status 1 in force). */
    private fun record(uid: Long, type: Int, desc: String, time: String, days: Int?) {
        val user = AccountRoutes.byId(uid) ?: return
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val bans = store().list("bans")
        bans.add(JsonObject().apply {
            addProperty("id", store().nextId("bans")); addProperty("userId", uid); addProperty("userNickname", user.str("nickName"))
            addProperty("avatar", user.str("avatar")); addProperty("banCount", bans.count { it.long("userId") == uid } + 1)
            addProperty("banDesc", desc); addProperty("banTime", time); addProperty("banType", type)
            addProperty("reason", "違反直播間規則"); addProperty("reasonType", 1); addProperty("status", 1)
            addProperty("createTime", format.format(java.util.Date())); addProperty("updateTime", format.format(java.util.Date()))
            addProperty("liftTime", days?.let { format.format(java.util.Date(now() + it * 86_400_000L)) })
        })
    }

    /** LiveService.banSpeak: muted in the room. */
    fun banSpeak(call: Call): Reply {
        val (room, error) = admin(call); error?.let { return it }
        val uid = call.param("userId")?.toLongOrNull()?.takeIf { AccountRoutes.byId(it) != null } ?: return fail(300015, "用戶不存在")
        if (role(room!!, uid) != 0) return fail(300013, "無權限操作")
        (room.obj("_muted") ?: JsonObject().also { room.add("_muted", it) }).addProperty(uid.toString(), now() + MUTE_DAYS * 86_400_000L)
        record(uid, 1, "禁言處理", "${MUTE_DAYS}天", MUTE_DAYS)
        return ok(mapOf("banType" to "speak"))
    }

    /** LiveService.setTopNotice / setRollingNotice: liveAdmin topNotice or rollingOnce with the content. */
    fun notice(call: Call, type: String): Reply {
        val (room, error) = admin(call); error?.let { return it }
        val content = call.param("content")?.trim().orEmpty().ifEmpty { return fail(300008, "內容不能為空") }
        if (type == "topNotice") room!!.addProperty("topNotice", content) else room!!.addProperty("_notice", content)
        push(call, room.str("topic"), message("liveAdmin", type, content, room.str("topic")))
        return ok(mapOf("success" to true))
    }

    /** The caller's task processes (live_task_processes: _userId, liveTaskId, liveId, status, received). */
    private fun processes(uid: Long) = store().list("live_task_processes").filter { it.long("_userId") == uid }

    private fun taskBean(task: JsonObject, process: JsonObject?) = public(task).apply {
        addProperty("liveTaskProcessId", process?.long("liveTaskProcessId"))
        addProperty("liveTaskProcessStatus", process?.get("status")?.asInt ?: 0)
        addProperty("currentValue", process?.get("currentValue")?.asInt ?: 0)
    }

    /** LiveService.liveTaskList: today's tasks with the caller's state (0 to take, 1 running, 2 to collect, 3 done). */
    fun tasks(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val mine = processes(user.long("userId")!!)
        return ok(store().list("live_tasks").map { task -> taskBean(task, mine.lastOrNull { it.long("liveTaskId") == task.long("liveTaskId") }) })
    }

    /** LiveService.receiveTask: takes a task once; a watch task runs from now. */
    fun receiveTask(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val task = store().list("live_tasks").firstOrNull { it.long("liveTaskId") == call.param("liveTaskId")?.toLongOrNull() }
            ?: return fail(300016, "任務不存在")
        if (processes(uid).any { it.long("liveTaskId") == task.long("liveTaskId") }) return fail(300017, "任務已領取")
        val process = JsonObject().apply {
            addProperty("liveTaskProcessId", store().nextId("live_task_processes", "liveTaskProcessId"))
            addProperty("_userId", uid); addProperty("liveTaskId", task.long("liveTaskId"))
            addProperty("liveId", liveId(call)); addProperty("status", 1); addProperty("currentValue", 0)
            addProperty("received", now())
        }
        store().list("live_task_processes").add(process)
        return ok(taskBean(task, process))
    }

    /** LiveService.completeTask: a watch task after its minutes, another when its count is met; the reward goes in. */
    fun completeTask(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val process = processes(user.long("userId")!!).firstOrNull { it.long("liveTaskProcessId") == call.param("liveTaskProcessId")?.toLongOrNull() }
            ?: return fail(300016, "任務不存在")
        val task = store().list("live_tasks").first { it.long("liveTaskId") == process.long("liveTaskId") }
        if (process.get("status").asInt == 3) return fail(300018, "獎勵已領取")
        val need = task.get("conditionValue").asInt
        val done = if (task.get("liveTaskType").asInt == 1) now() - process.get("received").asLong >= need * 60_000L
            else process.get("currentValue").asInt >= need
        if (!done) return fail(300019, "任務未完成")
        process.addProperty("status", 3)
        WalletRoutes.changeCoins(user, task.get("rewardCoin").asLong, "直播任務：${task.str("title")}", "直播任務")
        return ok(taskBean(task, process))
    }

    /** Counts a gift toward the caller's running gift tasks (type 2). */
    private fun countGift(uid: Long) = processes(uid).filter { it.get("status").asInt == 1 }.forEach { p ->
        val task = store().list("live_tasks").first { it.long("liveTaskId") == p.long("liveTaskId") }
        if (task.get("liveTaskType").asInt == 2) {
            p.addProperty("currentValue", p.get("currentValue").asInt + 1)
            if (p.get("currentValue").asInt >= task.get("conditionValue").asInt) p.addProperty("status", 2)
        }
    }

    /** LiveService.anchorContact: the room's anchor and whether the caller follows them (0 no, 1 yes, 2 both ways). */
    fun anchorContact(call: Call): Reply {
        val room = room(liveId(call)) ?: return fail(300004, "直播間不存在")
        val anchor = AccountRoutes.byId(room.long("_anchorId") ?: 0) ?: return fail(300020, "主播不存在")
        return ok(mapOf("avatar" to anchor.str("avatar"), "nickName" to anchor.str("nickName"), "uid" to anchor.long("userId"),
            "notice" to anchor.str("intro"), "followStatus" to (AccountRoutes.user(call)?.let { FriendRoutes.status(it, anchor) } ?: 0)))
    }

    /** LiveService.giftList / giftListV2 (giftType). */
    fun gifts(call: Call): Reply {
        val type = call.param("giftType")?.toIntOrNull()
        val gifts = store().list("gifts").filter { type == null || it.get("giftType")?.asInt == type }.map { public(it) }
        return ok(call.paged(gifts, 100))
    }

    /** LiveService.postGiftReward: coins from the giver (400002 when short), experience, rank, the room sees it. */
    fun reward(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val room = room(liveId(call)) ?: return fail(300004, "直播已結束")
        val gift = store().list("gifts").firstOrNull { it.long("giftId") == call.param("giftId")?.toLongOrNull() }
            ?: return fail(400001, "禮物不存在")
        val count = call.int("giftCount", 1)
        if (count !in 1..10000) return fail(400003, "禮物數量應為 1-10000")
        val cost = gift.get("sellingPrice").asInt * count
        val coins = user.get("coinBalance")?.asInt ?: 0
        if (coins < cost) return fail(400002, "金幣不足，請充值")
        WalletRoutes.changeCoins(user, -cost.toLong(), "送出 ${gift.str("giftName")} x$count", "禮物打賞")
        val exp = gift.get("expValue").asInt * count
        user.addProperty("globalExpValue", (user.get("globalExpValue")?.asInt ?: 0) + exp)
        store().list("live_gifts").add(JsonObject().apply {
            addProperty("liveId", room.long("liveId")); addProperty("userId", user.long("userId")); addProperty("expValue", exp)
        })
        countGift(user.long("userId")!!)
        push(call, room.str("topic"), message("normal", "gift", "送出 ${gift.str("giftName")} x$count", room.str("topic"),
            sender(user, role(room, user.long("userId")))) {
            addProperty("giftId", gift.long("giftId").toString()); addProperty("giftNum", count)
            addProperty("name", gift.str("giftName")); addProperty("icon", gift.str("giftUrl"))
        })
        return ok(true)
    }

    /** LiveService.liveUserInfo: the caller's coins and level in the room. */
    fun userInfo(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val room = room(liveId(call))
        val level = user.get("globalLevel")?.asInt ?: 1
        val exp = user.get("globalExpValue")?.asInt ?: 0
        val next = user.get("nextLvlExpValue")?.asInt ?: 100
        return ok(JsonObject().apply {
            addProperty("accountBalance", "%.2f".format(user.get("accountBalance")?.asDouble ?: 0.0))
            addProperty("avatar", user.str("avatar")); addProperty("coinBalance", user.get("coinBalance")?.asInt ?: 0)
            addProperty("createTime", user.str("createTime")); addProperty("curIsHighestLevel", false)
            addProperty("curLevelExp", exp); addProperty("expValue", exp); addProperty("expPercentage", exp * 100.0 / next)
            addProperty("level", level); addProperty("levelName", "LV$level"); addProperty("needExp", (next - exp).coerceAtLeast(0))
            addProperty("nextLevel", level + 1); addProperty("nextLevelExp", next); addProperty("nextLevelName", "LV${level + 1}")
            addProperty("nextLevelTips", "再獲得 ${(next - exp).coerceAtLeast(0)} 經驗升級")
            addProperty("nickName", user.str("nickName")); addProperty("userId", user.long("userId"))
            addProperty("userName", user.str("userName")); addProperty("rootLevel", 1); addProperty("nextRootLevel", 1)
            addProperty("levelCenter", "{{base}}media/level.html")
            addProperty("role", room?.let { role(it, user.long("userId")) } ?: 0)
        })
    }

    fun sign(vararg parts: Any?): String = MessageDigest.getInstance("SHA-256")
        .digest((parts.joinToString("|") + "|" + store().doc("settings").str("signKey")).toByteArray())
        .joinToString("") { "%02x".format(it) }

    /** A room's red packet as the app gets it: open from the server's start for a day, signed. */
    private fun redPacket(room: JsonObject, packet: JsonObject) = JsonObject().apply {
        val id = packet.long("id"); val end = started + 86_400_000L; val counts = packet.get("counts").asInt
        addProperty("id", id); addProperty("activeTime", started); addProperty("endTime", end); addProperty("counts", counts)
        addProperty("sign", sign(id, started, end, counts, room.long("liveId"))); addProperty("icon", packet.str("icon"))
    }

    /**
     * RedPacketService.postReceiveRedPacket: once a user, while open and not all taken, with the packet's sign. The
     * share waits in a receipt (red_envelope_receives) until NEED_HELP friends help open it (the assist pages).
     */
    fun receiveRedPacket(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val room = room(liveId(call)) ?: return fail(300004, "直播間不存在")
        val packet = room.getAsJsonObject("_hongbao")?.takeIf { it.long("id") == call.param("id")?.toLongOrNull() }
            ?: return fail(500001, "紅包不存在")
        val info = redPacket(room, packet)
        if (call.param("sign") != info.str("sign")) return fail(500002, "紅包校驗失敗")
        val uid = user.long("userId")!!
        val taken = packet.getAsJsonArray("_taken") ?: JsonArray().also { packet.add("_taken", it) }
        fun answer(amount: Double?, reason: String?, status: Int, receiveId: Long? = null) = ok(mapOf("amount" to amount,
            "failReason" to reason, "receiveId" to receiveId, "received" to (amount != null), "unit" to packet.str("unit"), "status" to status))
        if (now() !in info.get("activeTime").asLong..info.get("endTime").asLong) return answer(null, "紅包已過期", 2)
        taken.map { it.asJsonObject }.firstOrNull { it.long("userId") == uid }?.let { return answer(null, "你已領取過該紅包", 3) }
        if (taken.size() >= packet.get("counts").asInt) return answer(null, "手慢了，紅包已搶完", 4)
        val left = packet.get("amount").asInt - taken.sumOf { it.asJsonObject.get("amount").asInt }
        val rest = packet.get("counts").asInt - taken.size()
        val amount = if (rest == 1) left else Random.nextInt(1, maxOf(2, left * 2 / rest))
        taken.add(JsonObject().apply { addProperty("userId", uid); addProperty("amount", amount) })
        val receiveId = store().nextId("red_envelope_receives", "receiveId")
        store().list("red_envelope_receives").add(JsonObject().apply {
            addProperty("receiveId", receiveId); addProperty("ownerUid", uid); addProperty("liveId", room.long("liveId"))
            addProperty("amount", amount); addProperty("unit", packet.str("unit")); addProperty("needHelp", NEED_HELP)
            addProperty("createTime", now()); addProperty("expireTime", now() + 86_400_000L); add("_helpers", JsonArray())
        })
        return answer(amount.toDouble(), null, 1, receiveId)
    }

    /** PlaybackService.playbackList: the room's replays, newest first. */
    fun playbacks(call: Call): Reply {
        val id = liveId(call)
        return ok(call.paged(store().list("playbacks").filter { id == null || it.long("liveRoomId") == id }
            .sortedByDescending { it.str("openTime") }.map { public(it) }))
    }

    /** PlaybackService.playbackDetail. */
    fun playback(call: Call): Reply = store().list("playbacks")
        .firstOrNull { it.long("playbackId") == call.path.substringAfterLast('/').toLongOrNull() }
        ?.let { ok(public(it)) } ?: fail(300021, "回放不存在")
}

/** The object field [name], or null when it is missing or null. */
fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/** The body's array field [name] without its nulls (empty when it is missing or null). */
fun Call.longList(name: String): List<Long> =
    json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { !it.isJsonNull }?.map { it.asLong }.orEmpty()

fun Call.stringList(name: String): List<String> =
    json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { !it.isJsonNull }?.map { it.asString }.orEmpty()
