// Stand-in backend (see StandInServer.kt): private and group chat. The chat tab's home: the system entries
// (data/chat_system.json; type 1 notifications, 2 video messages, 3 customer service), recent friends and the caller's
// sessions. Messages (chat_messages) belong to a topic: prod_chat/private/<lower uid>_<higher uid> between two users,
// prod_chat/group/<n> for a group (group_chats: _owner, _admins, _members, _banned). A sent message goes to the
// conversation's topic and to the other members' own topics (prod_chat/friend/<uid>) through the broker. Per user:
// chat_settings (_userId, topic: isTop, mute, hiddenBefore, readId), the users' _blocked and _chatPaid.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

object ChatRoutes {
    private const val OWNER = 99
    private const val ADMIN = 90
    private const val HONGBAO_HOURS = 24L

    val routes: Map<String, Handler> = mapOf(
        "GET sd/chat/message/multi/friends" to ::multiFriends,
        "POST sd/chat/message/delete" to ::deleteMessage,
        "POST sd/chat/message/setTop" to { call -> setting(call, "isTop", "setTop") },
        "POST sd/chat/message/mute" to { call -> setting(call, "mute", "mute") },
        "GET sd/chat/message/detail/history" to ::history,
        "GET sd/groupChat/message/history" to ::history,
        "POST sd/chat/message/send" to { call -> send(call, false) },
        "POST sd/groupChat/message/send" to { call -> send(call, true) },
        "POST sd/chat/message/send/multi" to ::sendMulti,
        "GET sd/user/isCanChat" to ::isCanChat,
        "GET sd/chat/userConfigs" to ::userConfigs,
        "POST sd/chat/message/invisible" to ::deleteSession,
        "GET sd/user/myFriends" to ::myFriends,
        "POST sd/chat/message/readReport" to ::readReport,
        "POST sd/groupChat/message/readReport" to ::readReport,
        "POST sd/chat/block" to ::block,
        "GET sd/chat/report" to ::report,
        "GET sd/chat/blockedList" to ::blockedList,
        "GET sd/chat/pay" to ::pay,
        "GET sd/groupChat/info" to ::groupInfo,
        "GET sd/groupChat/user/select" to ::selectUsers,
        "POST sd/groupChat/create" to ::createGroup,
        "POST sd/groupChat/update" to ::updateGroup,
        "POST sd/groupChat/user/add" to ::addMembers,
        "POST sd/groupChat/user/remove" to ::removeMembers,
        "POST sd/groupChat/exit" to ::exitGroup,
        "POST sd/groupChat/dissolve" to ::dissolveGroup,
        "POST sd/groupChat/admin/add" to { call -> admins(call, true) },
        "POST sd/groupChat/admin/remove" to { call -> admins(call, false) },
        "GET sd/groupChat/user/page" to ::members,
        "POST sd/groupChat/user/ban" to ::banMember,
        "POST sd/groupChat/message/manage/delete" to ::manageDelete,
        "POST sd/groupChat/message/manage/deleteAll" to ::manageDeleteAll,
        "POST sd/hongbao/create" to ::createHongBao,
        "POST sd/hongbao/grab" to ::grabHongBao,
        "GET sd/hongbao/info" to ::hongBaoInfo,
        "GET sd/hongbao/checkHongBao" to ::checkHongBao,
    )

    private fun store() = StandInServer.store
    private fun now() = System.currentTimeMillis()
    private fun uid(user: JsonObject) = user.long("userId")!!
    private fun longs(o: JsonObject, name: String) = o.getAsJsonArray(name)?.map { it.asLong }.orEmpty()
    private fun setLongs(o: JsonObject, name: String, values: Collection<Long>) =
        o.add(name, JsonArray().apply { values.distinct().forEach { add(it) } })

    fun privateTopic(a: Long, b: Long) = "prod_chat/private/${minOf(a, b)}_${maxOf(a, b)}"
    private fun friendTopic(uid: Long) = "prod_chat/friend/$uid"
    private fun privatePair(topic: String?) = topic?.takeIf { it.startsWith("prod_chat/private/") }
        ?.substringAfterLast('/')?.split('_')?.mapNotNull { it.toLongOrNull() }?.takeIf { it.size == 2 }
    private fun group(topic: String?) = store().list("group_chats").firstOrNull { it.str("topic") == topic && it.get("_dissolved") == null }

    /** Who belongs to [topic]: the two of a private topic, a group's members. */
    private fun members(topic: String?): List<Long> = privatePair(topic) ?: group(topic)?.let { longs(it, "_members") }.orEmpty()

    private fun settings(uid: Long, topic: String): JsonObject = store().list("chat_settings")
        .firstOrNull { it.long("_userId") == uid && it.str("topic") == topic }
        ?: JsonObject().apply { addProperty("_userId", uid); addProperty("topic", topic) }.also { store().list("chat_settings").add(it) }

    private fun messages(topic: String) = store().list("chat_messages").filter { it.str("topic") == topic }

    private fun groupRole(group: JsonObject, uid: Long) = when (uid) {
        group.long("_owner") -> OWNER
        in longs(group, "_admins") -> ADMIN
        else -> 0
    }

    private fun brief(user: JsonObject) = JsonObject().apply {
        addProperty("avatar", user.str("avatar")); addProperty("nickName", user.str("nickName")); addProperty("userId", user.long("userId"))
    }

    /** GroupChatInfoBean for [uid]. */
    private fun groupBean(group: JsonObject, uid: Long): JsonObject = public(group).apply {
        val s = settings(uid, group.str("topic")!!)
        addProperty("groupChatRole", groupRole(group, uid))
        addProperty("userCount", longs(group, "_members").size)
        add("userList", gson.toJsonTree(longs(group, "_members").sortedByDescending { groupRole(group, it) }.take(15)
            .mapNotNull { AccountRoutes.byId(it) }.map { memberBean(group, it) }))
        addProperty("isTop", s.get("isTop")?.asBoolean ?: false)
        addProperty("mute", s.get("mute")?.asBoolean ?: false)
    }

    private fun memberBean(group: JsonObject?, user: JsonObject) = brief(user).apply {
        val role = group?.let { groupRole(it, uid(user)) } ?: 0
        addProperty("groupChatRole", role)
        addProperty("groupChatRoleDesc", when (role) { OWNER -> "群主"; ADMIN -> "管理員"; else -> "" })
        addProperty("hasJoined", group != null && uid(user) in longs(group, "_members"))
    }

    /** A chat message from [user] on [topic] (toUser for a private one, groupChatInfo for a group). */
    private fun chatMessage(messageType: String, type: String?, payload: String?, topic: String, user: JsonObject?,
                            more: JsonObject.() -> Unit = {}): JsonObject =
        LiveRoutes.message(messageType, type, payload, topic, user?.let { LiveRoutes.sender(it) }, more).apply {
            val pair = privatePair(topic)
            if (pair != null && user != null) AccountRoutes.byId(pair.firstOrNull { it != uid(user) } ?: uid(user))
                ?.let { add("toUser", LiveRoutes.sender(it)) }
            group(topic)?.let { g -> add("groupChatInfo", JsonObject().apply {
                addProperty("topic", topic); addProperty("groupChatName", g.str("groupChatName")); addProperty("groupChatIcon", g.str("groupChatIcon"))
            }) }
        }

    /** Keeps [model] (unless [keep] is false) and pushes it to its topic and to every other member's own topic. */
    private fun deliver(call: Call, model: JsonObject, except: Long?, keep: Boolean = true, to: List<Long>? = null) {
        val topic = model.str("topic")!!
        if (keep) store().list("chat_messages").add(model)
        LiveRoutes.push(call, topic, model)
        (to ?: members(topic)).filter { it != except }.forEach { LiveRoutes.push(call, friendTopic(it), model) }
    }

    /** Why [me] may not write to [other] (100059: pay to unlock), or null. */
    private fun cannotChat(me: JsonObject, other: JsonObject): Reply? {
        if (uid(other) in longs(me, "_blocked")) return fail(100061, "你已將對方拉黑")
        if (uid(me) in longs(other, "_blocked")) return fail(100062, "對方已將你拉黑")
        val anchor = store().list("live_rooms").any { it.long("_anchorId") == uid(me) || it.long("_anchorId") == uid(other) }
        if (anchor || FriendRoutes.status(me, other) == 2 || me.get("_chatPaid")?.asBoolean == true) return null
        return fail(100059, "互相關注或解鎖後才能私聊")
    }

    /** ChatRoomService.systemList: the entries, the recent friends, group chats on. */
    fun systemList(call: Call): Reply {
        val user = AccountRoutes.user(call)
        val items = store().list("chat_system").map { item ->
            public(item).apply {
                addProperty("hasUnread", user != null && item.get("type").asInt == 1 && NotifyRoutes.hasUnread(user))
            }
        }
        val friends = user?.let { FriendRoutes.friends(it).map(::brief) }.orEmpty()
        return ok(mapOf("friends" to friends, "systemMsgItems" to items, "groupChatSwitch" to true))
    }

    /** ChatRoomService.sessionList: the caller's conversations, pinned first, then the latest. */
    fun sessionList(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = uid(me)
        val topics = store().list("chat_messages").mapNotNull { it.str("topic") }.filter { uid in members(it) }.toMutableSet()
        store().list("group_chats").filter { it.get("_dissolved") == null && uid in longs(it, "_members") }.forEach { topics.add(it.str("topic")!!) }
        val sessions = topics.mapNotNull { topic ->
            val s = settings(uid, topic)
            val list = messages(topic).filter { it.get("timestamp").asLong > (s.long("hiddenBefore") ?: 0) }
            val g = group(topic)
            if (list.isEmpty() && g == null) return@mapNotNull null
            val last = list.lastOrNull()?.let { public(it) }?.apply {
                addProperty("unreadCount", list.count { m -> m.long("messageId")!! > (s.long("readId") ?: 0) &&
                    m.obj("user")?.long("userId") != uid })
            }
            val other = privatePair(topic)?.firstOrNull { it != uid }?.let { AccountRoutes.byId(it) }
            JsonObject().apply {
                addProperty("friendAvatar", other?.str("avatar") ?: g?.str("groupChatIcon"))
                addProperty("friendNickName", other?.str("nickName") ?: g?.str("groupChatName"))
                addProperty("friendUid", other?.long("userId") ?: g?.long("groupChatId")); addProperty("topic", topic)
                add("lastMessage", last); add("groupChatInfo", g?.let { groupBean(it, uid) })
                addProperty("isTop", s.get("isTop")?.asBoolean ?: false); addProperty("mute", s.get("mute")?.asBoolean ?: false)
            }
        }.sortedWith(compareBy({ !it.get("isTop").asBoolean }, { -(it.obj("lastMessage")?.long("timestamp") ?: 0) }))
        return ok(mapOf("messageList" to sessions, "unreadTotal" to sessions.sumOf {
            it.obj("lastMessage")?.get("unreadCount")?.asInt ?: 0 }))
    }

    /** ChatRoomService.multiFriends: recent chat partners and the friends (keyword on the nickname), with letters. */
    fun multiFriends(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val keyword = call.param("keyword")?.trim().orEmpty()
        val friends = FriendRoutes.friends(me).filter { keyword.isEmpty() || it.str("nickName").orEmpty().contains(keyword) }
            .map { brief(it).apply { addProperty("letter", it.str("nickName")?.take(1)?.uppercase() ?: "#"); addProperty("sendSuccess", false) } }
        val recent = if (keyword.isNotEmpty()) emptyList() else store().list("chat_messages").reversed()
            .mapNotNull { m -> privatePair(m.str("topic"))?.takeIf { uid(me) in it }?.first { it != uid(me) } }.distinct().take(5)
            .mapNotNull { AccountRoutes.byId(it) }.map { brief(it).apply { addProperty("letter", ""); addProperty("sendSuccess", false) } }
        return ok(mapOf("recentFriends" to recent, "friends" to call.paged(friends)))
    }

    /** ChatRoomService.myFriends: both-ways friends (status 2). */
    fun myFriends(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(FriendRoutes.friends(me).map { brief(it).apply { addProperty("status", 2); addProperty("userName", it.str("userName")) } }))
    }

    /** ChatRoomService.isCanChat: the conversation with uid, or 100059 when it must be unlocked. */
    fun isCanChat(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val other = call.param("uid")?.toLongOrNull()?.let { AccountRoutes.byId(it) } ?: return fail(100010, "用戶不存在")
        if (uid(other) == uid(me)) return fail(100063, "不能和自己聊天")
        val blocked = cannotChat(me, other)
        if (blocked != null && (blocked as Reply.Envelope).code == 100059) return blocked
        val topic = privateTopic(uid(me), uid(other))
        val s = settings(uid(me), topic)
        return ok(mapOf("avatar" to other.str("avatar"), "nickName" to other.str("nickName"), "uid" to uid(other), "topic" to topic,
            "isBlock" to (uid(other) in longs(me, "_blocked")), "isBeBlocked" to (uid(me) in longs(other, "_blocked")),
            "isCanChat" to (blocked == null), "isTop" to (s.get("isTop")?.asBoolean ?: false), "mute" to (s.get("mute")?.asBoolean ?: false)))
    }

    /** ChatRoomService.pay: unlocks private chat for appconfig's chatPayAmount from the account balance. */
    fun pay(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        if (me.get("_chatPaid")?.asBoolean == true) return ok(true)
        val price = store().doc("appconfig").str("chatPayAmount")?.toDoubleOrNull() ?: 0.0
        val balance = me.get("accountBalance")?.asDouble ?: 0.0
        if (balance + 1e-9 < price) return fail(410004, "餘額不足，請先充值")
        WalletRoutes.change(me, -price, "解鎖私聊", "私聊")
        me.addProperty("_chatPaid", true)
        return ok(true)
    }

    /** ChatRoomService.chatHistory / groupChatHistory: before lastMessageTime (0: the latest), newest first. */
    fun history(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic").orEmpty()
        if (uid(me) !in members(topic)) return fail(100064, "會話不存在")
        val before = call.param("lastMessageTime")?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
        val hidden = settings(uid(me), topic).long("hiddenBefore") ?: 0
        val list = messages(topic).filter { it.get("timestamp").asLong in (hidden + 1) until before }
            .sortedByDescending { it.get("timestamp").asLong }.take(call.int("limit", 100)).map { public(it) }
        return ok(list)
    }

    /** A picture's link with its thumb (the same file) and their sizes as the file has them, as a rich-text picture and
     *  an image message carry them; no sizes when the link names no picture the server keeps. */
    fun picture(url: String): Map<String, Any> = mapOf("link" to url, "thumb" to url) + (Media.size(url)?.let { (w, h) ->
        mapOf("linkWidth" to w, "linkHeight" to h, "thumbWidth" to w, "thumbHeight" to h) } ?: emptyMap())

    /** Puts the thumb and sizes of an image message's [link] beside it in [message]. */
    fun image(message: JsonObject, link: String?) = link?.let { gson.toJsonTree(picture(it)).asJsonObject.entrySet().forEach { (k, v) -> message.add(k, v) } }

    private fun pictures(urls: List<String>) = gson.toJsonTree(urls.map { picture(it) })

    /** Checks a message's content: null when it may go, else the failure. */
    private fun checkContent(type: String, payload: String, link: String?, pictures: List<String>): Reply? = when {
        type == "text" && payload.isEmpty() -> fail(100065, "消息內容不能為空")
        type == "image" && link.isNullOrEmpty() -> fail(100065, "圖片不能為空")
        type == "richText" && payload.isEmpty() && pictures.isEmpty() -> fail(100065, "消息內容不能為空")
        type !in listOf("text", "image", "richText") -> fail(100066, "不支持的消息類型")
        pictures.size > 6 -> fail(100067, "最多發送 6 張圖片")
        payload.length > 1000 -> fail(100068, "消息內容過長")
        else -> null
    }

    /** ChatRoomService.sendChatMessage / sendGroupChatMessage: the kept message with its id and the app's clientId. */
    fun send(call: Call, isGroup: Boolean): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic")?.ifEmpty { null }
            ?: call.param("userId")?.toLongOrNull()?.let { privateTopic(uid(me), it) } ?: return fail(100064, "會話不存在")
        if (uid(me) !in members(topic)) return fail(100064, if (isGroup) "你不在該群聊中" else "會話不存在")
        if (isGroup) {
            val g = group(topic)!!
            if (uid(me) in longs(g, "_banned")) return fail(100069, "你已被禁言")
            if (g.get("chatBanned")?.asBoolean == true && groupRole(g, uid(me)) == 0) return fail(100070, "全員禁言中")
        } else {
            val other = AccountRoutes.byId(privatePair(topic)!!.first { it != uid(me) })!!
            cannotChat(me, other)?.let { return it }
        }
        val type = call.param("type")?.ifEmpty { null } ?: "text"
        val payload = call.param("payload")?.trim().orEmpty()
        val pics = call.stringList("pictures")
        checkContent(type, payload, call.param("link"), pics)?.let { return it }
        val model = chatMessage("normal", type, payload.ifEmpty { null }, topic, me) {
            addProperty("link", call.param("link"))
            if (type == "image") image(this, call.param("link"))
            if (pics.isNotEmpty()) add("pictures", pictures(pics))
        }
        model.addProperty("clientId", call.param("clientId"))
        call.param("atUserId")?.toLongOrNull()?.let { AccountRoutes.byId(it) }?.let { model.add("atUser", LiveRoutes.sender(it)) }
        deliver(call, model, uid(me))
        settings(uid(me), topic).addProperty("readId", model.long("messageId"))
        return ok(public(model))
    }

    /** ChatRoomService.sendMulti: one message (new, or forwarded by messageId) to each friend of toUserIds / all. */
    fun sendMulti(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val source = call.param("messageId")?.toLongOrNull()?.let { id ->
            store().list("chat_messages").firstOrNull { it.long("messageId") == id && uid(me) in members(it.str("topic")) }
                ?: return fail(100071, "消息不存在")
        }?.getAsJsonObject("message")
        val type = source?.str("type") ?: call.param("type")?.ifEmpty { null } ?: "text"
        val payload = source?.str("payload") ?: call.param("payload")?.trim().orEmpty()
        val link = source?.str("link") ?: call.param("link")
        val pics = source?.getAsJsonArray("pictures")?.map { it.asJsonObject.str("link")!! }
            ?: call.stringList("pictures")
        checkContent(type, payload, link, pics)?.let { return it }
        val to = if (call.param("sendAll") == "true") FriendRoutes.friends(me).map { uid(it) }
            else call.longList("toUserIds")
        if (to.isEmpty()) return fail(100072, "請選擇好友")
        var last: JsonObject? = null
        for (id in to) {
            val other = AccountRoutes.byId(id) ?: return fail(100010, "用戶不存在")
            cannotChat(me, other)?.let { return it }
            val model = chatMessage("normal", type, payload.ifEmpty { null }, privateTopic(uid(me), id), me) {
                addProperty("link", link)
                if (type == "image") image(this, link)
                if (pics.isNotEmpty()) add("pictures", pictures(pics))
            }
            model.addProperty("clientId", call.param("clientId"))
            deliver(call, model, uid(me))
            last = model
        }
        return ok(mapOf("chatMsgVO" to last?.let { public(it) }))
    }

    /** ChatRoomService.deleteMessage: the caller's own messages of the topic; the topic hears delMessage. */
    fun deleteMessage(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic").orEmpty()
        val ids = call.longList("ids")
        val mine = messages(topic).filter { it.long("messageId") in ids }
        if (mine.isEmpty()) return fail(100071, "消息不存在")
        if (mine.any { it.obj("user")?.long("userId") != uid(me) }) return fail(100073, "只能刪除自己的消息")
        store().list("chat_messages").removeAll(mine.toSet())
        deliver(call, chatMessage("delMessage", null, ids.joinToString(",", "[", "]"), topic, me), null, keep = false)
        return ok(mapOf("success" to true))
    }

    /** setTop / mute of a session for the caller. */
    fun setting(call: Call, field: String, param: String): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic").orEmpty()
        if (uid(me) !in members(topic)) return fail(100064, "會話不存在")
        settings(uid(me), topic).addProperty(field, call.param(param) == "true")
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.chatUserConfigs: the caller's muted topics. */
    fun userConfigs(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val muted = store().list("chat_settings").filter { it.long("_userId") == uid(me) && it.get("mute")?.asBoolean == true }
            .mapNotNull { it.str("topic") }
        return ok(mapOf("mutedTopics" to muted.filter { !it.startsWith("prod_chat/group/") },
            "mutedGroupTopics" to muted.filter { it.startsWith("prod_chat/group/") }))
    }

    /** ChatRoomService.deleteSession: hidden for the caller until a newer message. */
    fun deleteSession(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic")?.ifEmpty { null } ?: return fail(100064, "會話不存在")
        settings(uid(me), topic).addProperty("hiddenBefore", now())
        return ok(mapOf("success" to true))
    }

    /** readReport: the caller has read the topic up to messageId; the sender's read receipt. */
    fun readReport(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("topic").orEmpty()
        if (uid(me) !in members(topic)) return fail(100064, "會話不存在")
        val id = call.param("messageId")?.toLongOrNull() ?: messages(topic).lastOrNull()?.long("messageId") ?: 0
        val s = settings(uid(me), topic)
        if (id > (s.long("readId") ?: 0)) s.addProperty("readId", id)
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.block: status 1 blocks userId, 0 unblocks. */
    fun block(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val other = call.param("userId")?.toLongOrNull()?.let { AccountRoutes.byId(it) } ?: return fail(100010, "用戶不存在")
        if (uid(other) == uid(me)) return fail(100074, "不能拉黑自己")
        val list = longs(me, "_blocked").toMutableList()
        if (call.param("status") == "1") list.add(uid(other)) else list.remove(uid(other))
        setLongs(me, "_blocked", list)
        return ok(true)
    }

    /** ChatRoomService.report: kept for the operators (chat_reports). */
    fun report(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val type = call.param("reportType")?.toIntOrNull() ?: return fail(100075, "請選擇舉報類型")
        val other = call.param("userId")?.toLongOrNull()?.let { AccountRoutes.byId(it) } ?: return fail(100010, "用戶不存在")
        store().list("chat_reports").add(JsonObject().apply {
            addProperty("_userId", uid(me)); addProperty("userId", uid(other)); addProperty("reportType", type); addProperty("time", now())
        })
        return ok(true)
    }

    /** ChatRoomService.blockedList. */
    fun blockedList(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(longs(me, "_blocked").mapNotNull { AccountRoutes.byId(it) }
            .map { brief(it).apply { addProperty("userName", it.str("userName")) } }))
    }

    /** The group of the call's topic when the caller is in it, else the failure. */
    private fun myGroup(call: Call, me: JsonObject, minRole: Int = 0): Pair<JsonObject?, Reply?> {
        val g = group(call.param("topic")) ?: return null to fail(100077, "群聊不存在或已解散")
        if (uid(me) !in longs(g, "_members")) return null to fail(100078, "你不在該群聊中")
        if (groupRole(g, uid(me)) < minRole) return null to fail(100079, "無權限操作")
        return g to null
    }

    /** ChatRoomService.groupChatInfo. */
    fun groupInfo(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me); error?.let { return it }
        return ok(groupBean(g!!, uid(me)))
    }

    /** ChatRoomService.groupChatSelectUser: the caller's friends to pick (hasJoined for the topic's members). */
    fun selectUsers(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val g = group(call.param("topic"))
        val keyword = call.param("keyword")?.trim().orEmpty()
        val friends = FriendRoutes.friends(me).filter { keyword.isEmpty() || it.str("nickName").orEmpty().contains(keyword) }
        return ok(call.paged(friends.map { memberBean(g, it) }, 20).apply {
            addProperty("userCount", friends.size); addProperty("adminCount", 0)
        })
    }

    /** The user ids of a GroupChatCreateWithAllUserParams: all friends but banUserIdList, else userIdList. */
    private fun picked(call: Call, me: JsonObject): List<Long> {
        val friends = FriendRoutes.friends(me).map { uid(it) }
        val ids = if (call.param("allUser") == "true") friends - call.longList("banUserIdList").toSet()
            else call.longList("userIdList")
        return ids.distinct()
    }

    private fun system(call: Call, g: JsonObject, text: String, by: JsonObject?, type: String = "system", messageType: String = "normal",
                       toUser: JsonObject? = null) {
        val model = chatMessage(messageType, type, text, g.str("topic")!!, by)
        toUser?.let { model.add("toUser", LiveRoutes.sender(it)) }
        deliver(call, model, null)
    }

    /** ChatRoomService.groupChatCreate: the caller owns a group with the picked friends. */
    fun createGroup(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val ids = picked(call, me).filter { it != uid(me) }
        if (ids.isEmpty()) return fail(100080, "請選擇群成員")
        val friends = FriendRoutes.friends(me).map { uid(it) }
        if (ids.any { it !in friends }) return fail(100081, "只能邀請好友入群")
        val id = store().nextId("group_chats", "groupChatId")
        val names = (listOf(me) + ids.mapNotNull { AccountRoutes.byId(it) }).take(3).joinToString("、") { it.str("nickName").orEmpty() }
        val g = JsonObject().apply {
            addProperty("groupChatId", id); addProperty("topic", "prod_chat/group/$id"); addProperty("groupChatName", names)
            addProperty("groupChatIcon", "{{base}}media/group.png"); addProperty("groupChatNotice", ""); addProperty("chatBanned", false)
            addProperty("_owner", uid(me)); setLongs(this, "_members", listOf(uid(me)) + ids)
        }
        store().list("group_chats").add(g)
        system(call, g, "${me.str("nickName")} 創建了群聊", me)
        return ok(groupBean(g, uid(me)))
    }

    /** ChatRoomService.groupChatUpdate: name, icon, notice (owner and admins), ban all (owner and admins). */
    fun updateGroup(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me, ADMIN); error?.let { return it }
        call.param("groupChatName")?.let { name ->
            if (name.isBlank()) return fail(100082, "群名稱不能為空")
            if (name.length > 30) return fail(100083, "群名稱不能超過 30 個字")
            g!!.addProperty("groupChatName", name.trim())
        }
        call.param("groupChatIcon")?.takeIf { it.isNotEmpty() }?.let { g!!.addProperty("groupChatIcon", it) }
        call.param("groupChatNotice")?.let { notice ->
            if (notice.isBlank()) return fail(100084, "群公告不能為空")
            g!!.addProperty("groupChatNotice", notice.trim())
            system(call, g, "群公告：${notice.trim()}", me)
        }
        call.param("chatBanned")?.let { g!!.addProperty("chatBanned", it == "true") }
        return ok(groupBean(g!!, uid(me)))
    }

    /** ChatRoomService.groupChatAddMember: friends of the caller join. */
    fun addMembers(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me); error?.let { return it }
        val ids = picked(call, me).filter { it !in longs(g!!, "_members") }
        if (ids.isEmpty()) return fail(100080, "請選擇群成員")
        val friends = FriendRoutes.friends(me).map { uid(it) }
        if (ids.any { it !in friends }) return fail(100081, "只能邀請好友入群")
        setLongs(g!!, "_members", longs(g, "_members") + ids)
        system(call, g, "${me.str("nickName")} 邀請 ${ids.mapNotNull { AccountRoutes.byId(it)?.str("nickName") }.joinToString("、")} 加入了群聊", me)
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.groupChatRemoveMember: owner removes anyone, admins remove members; each hears kickOut. */
    fun removeMembers(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me, ADMIN); error?.let { return it }
        val ids = call.longList("userIdList").filter { it in longs(g!!, "_members") }
        if (ids.isEmpty()) return fail(100080, "請選擇群成員")
        if (ids.any { groupRole(g!!, it) >= groupRole(g, uid(me)) }) return fail(100079, "無權限操作")
        val before = longs(g!!, "_members")
        for (id in ids) {
            val user = AccountRoutes.byId(id) ?: continue
            system(call, g, "${user.str("nickName")} 被移出群聊", me, "kickOut", "groupChat", user)
        }
        setLongs(g, "_members", before - ids.toSet())
        setLongs(g, "_admins", longs(g, "_admins") - ids.toSet())
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.exitGroupChat: members and admins leave; the owner dissolves instead. */
    fun exitGroup(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me); error?.let { return it }
        if (groupRole(g!!, uid(me)) == OWNER) return fail(100085, "群主不能退出群聊，請解散群聊")
        system(call, g, "${me.str("nickName")} 退出了群聊", me, "exit", "groupChat")
        setLongs(g, "_members", longs(g, "_members") - uid(me))
        setLongs(g, "_admins", longs(g, "_admins") - uid(me))
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.dissolveGroupChat: the owner only; everyone hears dissolve. */
    fun dissolveGroup(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me, OWNER); error?.let { return it }
        system(call, g!!, "群聊已解散", me, "dissolve", "groupChat")
        g.addProperty("_dissolved", now())
        return ok(mapOf("success" to true))
    }

    /** ChatRoomService.groupChatAddAdmin / groupChatRemoveAdmin: the owner only. */
    fun admins(call: Call, add: Boolean): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me, OWNER); error?.let { return it }
        val ids = call.longList("userIdList").filter { it in longs(g!!, "_members") && it != uid(me) }
        if (ids.isEmpty()) return fail(100080, "請選擇群成員")
        setLongs(g!!, "_admins", if (add) longs(g, "_admins") + ids else longs(g, "_admins") - ids.toSet())
        return if (add) ok(mapOf("success" to true)) else ok(groupBean(g, uid(me)))
    }

    /** ChatRoomService.groupChatUserList: members (onlyAdmin 1: the admins, whom the owner may remove), by keyword, owner and admins first. */
    fun members(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val (g, error) = myGroup(call, me); error?.let { return it }
        val keyword = call.param("keyword")?.trim().orEmpty()
        val all = longs(g!!, "_members").mapNotNull { AccountRoutes.byId(it) }
        val list = all.filter { (call.int("onlyAdmin", 0) == 0 || groupRole(g, uid(it)) == ADMIN) && (keyword.isEmpty() || it.str("nickName").orEmpty().contains(keyword)) }
            .sortedByDescending { groupRole(g, uid(it)) }.map { memberBean(g, it) }
        return ok(call.paged(list, 20).apply {
            addProperty("userCount", all.size); addProperty("adminCount", all.count { groupRole(g, uid(it)) == ADMIN })
        })
    }

    /** A group admin's act on a member below them (with [self], on herself too): the group, the member, or the failure. */
    private fun manage(call: Call, self: Boolean = false): Triple<JsonObject?, JsonObject?, Reply?> {
        val me = AccountRoutes.user(call) ?: return Triple(null, null, notLoggedIn())
        val (g, error) = myGroup(call, me, ADMIN); error?.let { return Triple(null, null, it) }
        val target = call.param("userId")?.toLongOrNull()?.takeIf { it in longs(g!!, "_members") }?.let { AccountRoutes.byId(it) }
            ?: return Triple(null, null, fail(100010, "用戶不存在"))
        if (!(self && uid(target) == uid(me)) && groupRole(g!!, uid(target)) >= groupRole(g, uid(me))) return Triple(null, null, fail(100079, "無權限操作"))
        return Triple(g, target, null)
    }

    /** ChatRoomService.groupBanUser: mutes the member (again: lifts it); a system message says so. */
    fun banMember(call: Call): Reply {
        val (g, target, error) = manage(call); error?.let { return it }
        val banned = uid(target!!) in longs(g!!, "_banned")
        setLongs(g, "_banned", if (banned) longs(g, "_banned") - uid(target) else longs(g, "_banned") + uid(target))
        val model = chatMessage("normal", "system", "${target.str("nickName")} ${if (banned) "已解除禁言" else "已被禁言"}", g.str("topic")!!, null)
        deliver(call, model, null)
        return ok(public(model))
    }

    /** ChatRoomService.groupDeleteMessage: one message of a member, or the caller's own; the group hears delMessage. */
    fun manageDelete(call: Call): Reply {
        val (g, target, error) = manage(call, self = true); error?.let { return it }
        val id = call.param("messageId")?.toLongOrNull()
        val message = messages(g!!.str("topic")!!).firstOrNull { it.long("messageId") == id && it.obj("user")?.long("userId") == uid(target!!) }
            ?: return fail(100071, "消息不存在")
        store().list("chat_messages").remove(message)
        val model = chatMessage("delMessage", null, "[$id]", g.str("topic")!!, null)
        deliver(call, model, null, keep = false)
        return ok(public(model))
    }

    /** ChatRoomService.groupDeleteAllMessage: all of a member's messages; the group hears delUserMessage. */
    fun manageDeleteAll(call: Call): Reply {
        val (g, target, error) = manage(call); error?.let { return it }
        val topic = g!!.str("topic")!!
        store().list("chat_messages").removeIf { it.str("topic") == topic && it.obj("user")?.long("userId") == uid(target!!) }
        val model = chatMessage("delUserMessage", null, uid(target!!).toString(), topic, null)
        deliver(call, model, null, keep = false)
        return ok(public(model))
    }

    private fun hongbao(id: Long?) = store().list("hongbaos").firstOrNull { it.long("id") == id }

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.DOWN)

    /**
     * ChatRoomService.createEnvelope: amount (the total), counts, settleType 1 coins / 0 cash, publishType 2 lucky /
     * 1 fixed, channelSig the topic; paid from the sender at once (410004 when short), then sent into the chat.
     */
    fun createHongBao(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val topic = call.param("channelSig").orEmpty()
        if (uid(me) !in members(topic)) return fail(100064, "會話不存在")
        privatePair(topic)?.first { it != uid(me) }?.let { AccountRoutes.byId(it) }?.let { cannotChat(me, it)?.let { no -> return no } }
        group(topic)?.let { if (uid(me) in longs(it, "_banned")) return fail(100069, "你已被禁言") }
        val counts = call.param("counts")?.toIntOrNull()?.takeIf { it > 0 } ?: return fail(100086, "請輸入正確的紅包個數")
        val coins = call.param("settleType") == "1"
        val amount = call.param("amount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return fail(100087, "請輸入正確的金額")
        if (coins && amount.stripTrailingZeros().scale() > 0) return fail(100087, "金幣數須為整數")
        val unit = if (coins) BigDecimal.ONE else BigDecimal("0.01")
        if (amount < unit.multiply(counts.toBigDecimal())) return fail(100088, "每個紅包至少 ${unit.toPlainString()}")
        if (counts > 100) return fail(100089, "紅包個數不能超過 100")
        if (coins) {
            val have = me.get("coinBalance")?.asInt ?: 0
            if (have < amount.toInt()) return fail(500019, "金幣不足，請先充值")
            WalletRoutes.changeCoins(me, -amount.toLong(), "發出金幣紅包", "紅包")
        } else {
            val have = (me.get("accountBalance")?.asDouble ?: 0.0).toBigDecimal()
            if (have < amount) return fail(410004, "餘額不足，請先充值")
            WalletRoutes.change(me, -amount.toDouble(), "發出紅包", "紅包")
        }
        val id = store().nextId("hongbaos")
        val name = call.param("name")?.trim()?.ifEmpty { null } ?: "恭喜發財，大吉大利"
        val active = now()
        val h = JsonObject().apply {
            addProperty("id", id); addProperty("topic", topic); addProperty("uid", uid(me)); addProperty("amount", amount.toPlainString())
            addProperty("counts", counts); addProperty("settleType", if (coins) 1 else 0); addProperty("publishType", call.int("publishType", 1))
            addProperty("name", name); addProperty("activeTime", active); addProperty("endTime", active + HONGBAO_HOURS * 3_600_000)
            add("receiveList", JsonArray())
        }
        store().list("hongbaos").add(h)
        val model = chatMessage("hongbao", null, name, topic, me) {
            addProperty("id", id); addProperty("name", name); addProperty("activeTime", active); addProperty("endTime", h.get("endTime").asLong)
            addProperty("counts", counts); addProperty("channelType", call.int("channelType", 1)); addProperty("channelId", id)
            addProperty("settleType", if (coins) 1 else 0); addProperty("cover", "{{base}}media/red_envelope.png")
            addProperty("sign", LiveRoutes.sign(id, active, h.get("endTime").asLong, counts, topic)); addProperty("publisherNickname", me.str("nickName"))
            addProperty("publisherId", uid(me))
        }
        deliver(call, model, uid(me))
        return ok(mapOf("success" to true))
    }

    /** The state of an envelope for [uid]: 1 open, 2 received, 3 all taken, 4 expired. */
    private fun state(h: JsonObject, uid: Long): Int {
        val list = h.getAsJsonArray("receiveList").map { it.asJsonObject }
        return when {
            list.any { it.long("ownerUid") == uid } -> 2
            list.size >= h.get("counts").asInt -> 3
            now() > h.get("endTime").asLong -> 4
            else -> 1
        }
    }

    private fun detail(h: JsonObject, me: JsonObject, failReason: String? = null): JsonObject {
        val sender = AccountRoutes.byId(h.long("uid")!!)
        val list = h.getAsJsonArray("receiveList").map { it.asJsonObject }
        val luckiest = if (list.size == h.get("counts").asInt && h.get("publishType").asInt == 2) list.maxByOrNull { it.get("amount").asDouble } else null
        val mine = list.firstOrNull { it.long("ownerUid") == uid(me) }
        return JsonObject().apply {
            addProperty("amount", mine?.get("amount")?.asDouble); addProperty("avatar", sender?.str("avatar"))
            addProperty("counts", h.get("counts").asInt); addProperty("countsReceived", list.size)
            addProperty("failReason", failReason); addProperty("nickName", sender?.str("nickName"))
            addProperty("receiveId", mine?.let { h.long("id") }); addProperty("received", mine != null)
            addProperty("settleType", h.get("settleType").asInt); addProperty("status", state(h, uid(me)))
            addProperty("totalDuration", list.maxOfOrNull { it.get("receiveTime").asLong }?.minus(h.get("activeTime").asLong))
            addProperty("uid", h.long("uid")); addProperty("unit", if (h.get("settleType").asInt == 1) "金幣" else "元")
            add("receiveList", gson.toJsonTree(list.map { r -> r.deepCopy().apply { addProperty("mostLucky", r === luckiest) } }))
        }
    }

    /** ChatRoomService.checkHongBao. */
    fun checkHongBao(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val h = hongbao(call.param("hongBaoId")?.toLongOrNull()) ?: return fail(100090, "紅包不存在")
        if (uid(me) !in members(h.str("topic"))) return fail(100064, "會話不存在")
        return ok(mapOf("hongBaoId" to h.long("id"), "status" to state(h, uid(me))))
    }

    /** ChatRoomService.grabHongBao: once each, while open; lucky ones split at random, the last takes the rest. */
    fun grabHongBao(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val h = hongbao((call.param("id") ?: call.param("envelopId"))?.toLongOrNull()) ?: return fail(100090, "紅包不存在")
        if (uid(me) !in members(h.str("topic"))) return fail(100064, "會話不存在")
        if (privatePair(h.str("topic")) != null && h.long("uid") == uid(me)) return fail(100091, "私聊紅包只能由對方領取")
        call.param("sign")?.let { if (it != LiveRoutes.sign(h.long("id"), h.get("activeTime").asLong, h.get("endTime").asLong,
                h.get("counts").asInt, h.str("topic"))) return fail(100092, "紅包校驗失敗") }
        when (state(h, uid(me))) {
            2 -> return ok(detail(h, me, "你已領取過該紅包"))
            3 -> return ok(detail(h, me, "手慢了，紅包已搶完"))
            4 -> return ok(detail(h, me, "紅包已過期"))
        }
        val list = h.getAsJsonArray("receiveList")
        val total = BigDecimal(h.str("amount"))
        val taken = list.fold(BigDecimal.ZERO) { s, r -> s + r.asJsonObject.get("amount").asBigDecimal }
        val rest = h.get("counts").asInt - list.size()
        val unit = if (h.get("settleType").asInt == 1) BigDecimal.ONE else BigDecimal("0.01")
        val left = total - taken
        val amount = when {
            rest == 1 -> left
            h.get("publishType").asInt != 2 -> money(total.divide(h.get("counts").asBigDecimal, 2, RoundingMode.DOWN)).let { if (unit == BigDecimal.ONE) it.setScale(0, RoundingMode.DOWN) else it }
            else -> {
                // Up to twice the average, leaving every later one at least the unit.
                val max = (left - unit.multiply((rest - 1).toBigDecimal())).min(left.multiply(BigDecimal(2)).divide(rest.toBigDecimal(), 2, RoundingMode.DOWN))
                val steps = max.divide(unit, 0, RoundingMode.DOWN).toInt().coerceAtLeast(1)
                unit.multiply(Random.nextInt(1, steps + 1).toBigDecimal())
            }
        }
        list.add(JsonObject().apply {
            addProperty("amount", amount); addProperty("ownerAvatar", me.str("avatar")); addProperty("ownerNickname", me.str("nickName"))
            addProperty("ownerUid", uid(me)); addProperty("receiveTime", now()); addProperty("settleType", h.get("settleType").asInt)
            addProperty("unit", if (h.get("settleType").asInt == 1) "金幣" else "元")
        })
        if (h.get("settleType").asInt == 1) WalletRoutes.changeCoins(me, amount.toLong(), "領取金幣紅包", "紅包")
        else WalletRoutes.change(me, amount.toDouble(), "領取紅包", "紅包")
        val sender = AccountRoutes.byId(h.long("uid")!!)
        deliver(call, chatMessage("hongbaoReceived", null, null, h.str("topic")!!, me) {
            addProperty("id", h.long("id")); addProperty("publisherNickname", sender?.str("nickName")); addProperty("publisherId", h.long("uid"))
            addProperty("receiverNickname", me.str("nickName")); addProperty("receiverId", uid(me))
        }, null)
        return ok(detail(h, me))
    }

    /** ChatRoomService.envelopeInfo. */
    fun hongBaoInfo(call: Call): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val h = hongbao(call.param("hongBaoId")?.toLongOrNull()) ?: return fail(100090, "紅包不存在")
        return ok(detail(h, me))
    }
}
