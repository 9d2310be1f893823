// Stand-in backend (see StandInServer.kt): system notifications (data/notifications.json; userId 0 goes to every
// user). Read marks are kept per user.
package com.pririra.standin

import com.google.gson.JsonObject

object NotifyRoutes {
    private val read = HashSet<String>()

    /** The notifications of [user], newest first, with readStatus "1" (read) or "0". */
    fun of(user: JsonObject): List<JsonObject> {
        val uid = user.long("userId")
        return StandInServer.store.list("notifications").filter { it.long("userId").let { to -> to == 0L || to == uid } }
            .sortedByDescending { it.long("createTime") }
            .map { public(it).apply { addProperty("readStatus", if ("$uid:${it.long("id")}" in read) "1" else "0") } }
    }

    fun hasUnread(user: JsonObject) = of(user).any { it.str("readStatus") == "0" }

    /** NotificationService.notificationUnReadV2 (GET sd/notify/unread/v2). */
    fun unread(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("sysUnread" to hasUnread(user), "videoMsgUnread" to false, "hasGroupUnread" to false,
            "chatUnreadCount" to 0, "cssMessageInfo" to mapOf("unreadCount" to MineRoutes.serviceUnread(user))))
    }

    /** NotificationService.getNotifyList (GET sd/notify/list, page, pageSize). */
    fun list(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(of(user)))
    }

    /** NotificationService.readNotification (POST sd/notify/read, id). */
    fun markRead(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val id = call.param("id")?.toLongOrNull() ?: return fail(200001, "通知不存在")
        if (of(user).none { it.long("id") == id }) return fail(200001, "通知不存在")
        read.add("${user.long("userId")}:$id")
        return ok(true)
    }
}
