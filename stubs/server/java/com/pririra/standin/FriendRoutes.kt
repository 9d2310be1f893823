// Stand-in backend (see StandInServer.kt): following and fans. Whom a user follows is their _follows (user ids); their
// fans are the users whose _follows hold them. A status is the caller's view of another user: 0 not followed,
// 1 followed, 2 followed both ways.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object FriendRoutes {
    val routes: Map<String, Handler> = mapOf(
        "POST sd/user/follow" to { call -> follow(call) ?: ok(true) },
        "POST sd/user/followV2" to ::followV2,
        "GET sd/user/userFriendCount" to ::count,
        "GET sd/user/myFollowers" to { call -> mine(call, ::followed) },
        "GET sd/user/myFans" to { call -> mine(call, ::fans) },
        "GET sd/user/userFollowers" to { call -> other(call, ::followed) },
        "GET sd/user/userFans" to { call -> other(call, ::fans) },
    )

    private fun users() = StandInServer.store.list("users")

    fun follows(user: JsonObject): List<Long> = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()

    private fun followed(user: JsonObject) = follows(user).mapNotNull { AccountRoutes.byId(it) }
    fun fans(user: JsonObject): List<JsonObject> = users().filter { user.long("userId") in follows(it) }

    fun status(me: JsonObject, other: JsonObject): Int = when {
        other.long("userId") !in follows(me) -> 0
        me.long("userId") in follows(other) -> 2
        else -> 1
    }

    /** Both ways followed: the chat's friends. */
    fun friends(me: JsonObject): List<JsonObject> = followed(me).filter { status(me, it) == 2 }

    /** FollowParams {follow 1/0, userId}: null when done, else the failure. */
    private fun follow(call: Call): Reply? {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        val other = call.param("userId")?.toLongOrNull()?.let { AccountRoutes.byId(it) } ?: return fail(100010, "用戶不存在")
        if (other.long("userId") == me.long("userId")) return fail(100011, "不能關注自己")
        setFollow(me, other, call.param("follow") == "1")
        return null
    }

    /** [me] follows [other] or stops; the counts follow. */
    fun setFollow(me: JsonObject, other: JsonObject, on: Boolean) {
        val id = other.long("userId")!!
        val follows = follows(me).toMutableList()
        val was = id in follows
        if (on) { if (!was) follows.add(id) } else follows.remove(id)
        me.add("_follows", JsonArray().apply { follows.forEach { add(it) } })
        if (was != on) {
            val delta = if (on) 1 else -1
            me.addProperty("followCount", ((me.get("followCount")?.asInt ?: 0) + delta).coerceAtLeast(0))
            other.addProperty("fansCount", ((other.get("fansCount")?.asInt ?: 0) + delta).coerceAtLeast(0))
        }
    }

    /** GuessService.followV2User: the new status. */
    fun followV2(call: Call): Reply {
        follow(call)?.let { return it }
        return ok(status(AccountRoutes.user(call)!!, AccountRoutes.byId(call.param("userId")!!.toLong())!!))
    }

    /** UserService.userFriendCount: uid's (else the caller's) fans and follows. */
    fun count(call: Call): Reply {
        val user = call.param("uid")?.toLongOrNull()?.let { AccountRoutes.byId(it) ?: return fail(100010, "用戶不存在") }
            ?: AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("fansCount" to fans(user).size, "followedCount" to follows(user).size, "nickName" to user.str("nickName")))
    }

    /** UserFriendBean rows with the caller's status toward each. */
    private fun rows(call: Call, me: JsonObject?, list: List<JsonObject>) = call.paged(list.map { u ->
        JsonObject().apply {
            addProperty("avatar", u.str("avatar")); addProperty("nickName", u.str("nickName"))
            addProperty("phone", null as String?); addProperty("userId", u.long("userId")); addProperty("userName", u.str("userName"))
            // no follow button on one's own row
            addProperty("status", if (me?.long("userId") == u.long("userId")) null else me?.let { status(it, u) } ?: 0)
        }
    })

    private fun mine(call: Call, of: (JsonObject) -> List<JsonObject>): Reply {
        val me = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(rows(call, me, of(me)))
    }

    private fun other(call: Call, of: (JsonObject) -> List<JsonObject>): Reply {
        val user = call.param("uid")?.toLongOrNull()?.let { AccountRoutes.byId(it) } ?: return fail(100010, "用戶不存在")
        return ok(rows(call, AccountRoutes.user(call), of(user)))
    }
}
