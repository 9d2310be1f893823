// Stand-in backend (see StandInServer.kt): the chat tab's home: the system entries (data/chat_system.json; type 1
// notifications, 2 video messages, 3 customer service) and the caller's sessions.
package com.pririra.standin

object ChatRoutes {
    /** ChatRoomService.systemList. */
    fun systemList(call: Call): Reply {
        val user = AccountRoutes.user(call)
        val items = StandInServer.store.list("chat_system").map { item ->
            public(item).apply {
                addProperty("hasUnread", user != null && item.get("type").asInt == 1 && NotifyRoutes.hasUnread(user))
            }
        }
        return ok(mapOf("friends" to emptyList<Any>(), "systemMsgItems" to items, "groupChatSwitch" to true))
    }

    /** ChatRoomService.sessionList: the caller's sessions (chat_sessions, _userId the owner). */
    fun sessionList(call: Call): Reply {
        val uid = AccountRoutes.user(call)?.long("userId") ?: return notLoggedIn()
        val sessions = StandInServer.store.list("chat_sessions").filter { it.long("_userId") == uid }.map { public(it) }
        val unread = sessions.sumOf { it.getAsJsonObject("lastMessage")?.get("unreadCount")?.asInt ?: 0 }
        return ok(mapOf("messageList" to sessions, "unreadTotal" to unread))
    }
}
