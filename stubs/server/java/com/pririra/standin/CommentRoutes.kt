// Stand-in backend (see StandInServer.kt): the comments on pictures, forum posts and library items (one kind,
// data/comments.json, _kind "picture" / "forum" / "datum"; a reply names its root in firstLevelCommentId; ids from
// 100001, apart from the short videos' comments), GalleryService.thumbUp, and the helpers the parts' routes share:
// who liked or collected what (private lists of user ids such as _likes), the JSON body's string arrays.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/** [o]'s private list [field] of user ids. */
fun ids(o: JsonObject, field: String): JsonArray = o.getAsJsonArray(field) ?: JsonArray().also { o.add(field, it) }

fun JsonObject.has(field: String, userId: Long?): Boolean =
    userId != null && getAsJsonArray(field)?.any { it.asLong == userId } == true

/** Adds or removes [userId] in [o]'s [field]; true when that changed anything. */
fun toggle(o: JsonObject, field: String, userId: Long, on: Boolean): Boolean {
    val list = ids(o, field)
    val there = list.any { it.asLong == userId }
    if (on == there) return false
    if (on) list.add(userId) else list.remove(list.first { it.asLong == userId })
    return true
}

fun JsonObject.count(field: String): Int = getAsJsonArray(field)?.size() ?: 0

/** A JSON body array of strings ([] when absent). */
fun Call.strings(name: String): List<String> =
    json.getAsJsonArray(name)?.filter { !it.isJsonNull }?.map { it.asString }?.filter { it.isNotBlank() }.orEmpty()

object CommentRoutes {
    private val roots = mapOf(1 to "picture", 3 to "datum", 4 to "forum")
    private val replies = mapOf(7 to "picture", 8 to "datum", 9 to "forum")

    private fun comments() = StandInServer.store.list("comments")

    fun byId(id: Long?): JsonObject? = comments().firstOrNull { it.long("commentId") == id }

    /** The commented thing of [kind] and its author. */
    private fun subject(kind: String, id: Long?): JsonObject? = when (kind) {
        "picture" -> StandInServer.store.list("pictures").firstOrNull { it.long("pictureId") == id }
        "forum" -> StandInServer.store.list("forum_articles").firstOrNull { it.long("articleId") == id }
        else -> StandInServer.store.list("datums").firstOrNull { it.long("datumId") == id }
    }

    private fun replyCount(c: JsonObject) = comments().count { it.long("firstLevelCommentId") == c.long("commentId") }

    /** The app's CommentListV2ResponseBean.Comment of [c] for [viewer]. */
    fun bean(c: JsonObject, viewer: Long?): JsonObject = public(c).apply {
        val user = AccountRoutes.byId(c.long("userId")!!)
        addProperty("nickname", user?.str("nickName"))
        addProperty("avatar", user?.str("avatar"))
        add("avatarThumb", null)
        addProperty("commentCount", replyCount(c))
        addProperty("thumbUp", if (c.has("_likes", viewer)) 1 else 0)
        addProperty("thumbUpCount", c.count("_likes"))
        addProperty("level", if (c.long("firstLevelCommentId") == null) 1 else 2)
        addProperty("isAdmin", 0)
        addProperty("createTimeStr", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(c.long("createTime")!!)))
        addProperty("updateTime", c.long("createTime"))
        addProperty("verifyTime", c.long("createTime"))
        c.long("toUserId")?.let { AccountRoutes.byId(it) }?.let {
            addProperty("toUserNickname", it.str("nickName"))
            addProperty("toUserAvatar", it.str("avatar"))
        }
        add("picInfoList", gson.toJsonTree(c.strings("picList").map {
            mapOf("url" to it, "originalUrl" to it, "width" to 300, "height" to 300)
        }))
    }

    private fun JsonObject.strings(name: String) = getAsJsonArray(name)?.map { it.asString }.orEmpty()

    /**
     * commentListV2 of every part: type 1/3/4 the roots on a picture / library item / post (relateId), 7/8/9 the
     * replies under the root comment relateId. sortType 1 hottest, 2 newest, 3 the author's own; commentId (a
     * comment a notice points at) goes first.
     */
    fun list(call: Call): Reply {
        val type = call.int("type", 1)
        val relateId = call.param("relateId")?.toLongOrNull() ?: return fail(400001, "參數錯誤")
        val viewer = AccountRoutes.user(call)?.long("userId")
        val top = call.param("commentId")?.toLongOrNull()
        val items: List<JsonObject>
        if (type in replies) {
            items = comments().filter { it.long("firstLevelCommentId") == relateId }.sortedBy { it.long("createTime") }
        } else {
            val kind = roots[type] ?: return fail(400001, "參數錯誤")
            val subject = subject(kind, relateId) ?: return fail(400002, "內容不存在")
            val all = comments().filter { it.str("_kind") == kind && it.long("relatedId") == relateId }
            val rootList = all.filter { it.long("firstLevelCommentId") == null }.let { list ->
                when (call.int("sortType", 2)) {
                    1 -> list.sortedWith(compareByDescending<JsonObject> { it.count("_likes") + replyCount(it) }
                        .thenByDescending { it.long("createTime") })
                    3 -> list.filter { it.long("userId") == subject.long("userId") }.sortedByDescending { it.long("createTime") }
                    else -> list.sortedByDescending { it.long("createTime") }
                }
            }
            val first = byId(top)?.let { c -> byId(c.long("firstLevelCommentId")) ?: c }
            items = if (first != null && first in rootList) listOf(first) + (rootList - first) else rootList
        }
        val page = call.paged(items.map { bean(it, viewer) })
        page.addProperty("total", if (type in replies) items.size
            else comments().count { it.str("_kind") == roots[type] && it.long("relatedId") == relateId })
        return ok(page)
    }

    /** commentV2 / comment of every part: type 1/3/4 a comment on the thing relatedId, 7/8/9 a reply to a comment. */
    fun post(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val type = call.int("type", 1)
        val content = call.param("content")?.trim().orEmpty()
        val pics = call.strings("picList")
        if (content.isEmpty() && pics.isEmpty()) return fail(400003, "評論內容不能為空")
        if (content.length > 1000) return fail(400004, "評論內容不能超過1000字")
        val root = if (type in replies) byId(call.param("firstLevelCommentId")?.toLongOrNull() ?: call.param("toCommentId")?.toLongOrNull())
            ?: return fail(400005, "評論不存在") else null
        val kind = root?.str("_kind") ?: roots[type] ?: return fail(400001, "參數錯誤")
        val relatedId = root?.long("relatedId") ?: call.param("relatedId")?.toLongOrNull()
        val subject = subject(kind, relatedId) ?: return fail(400002, "內容不存在")
        if (kind == "picture" && subject.get("enableComment")?.asInt == 0) return fail(400006, "作者已關閉評論")
        val to = call.param("toCommentId")?.toLongOrNull()?.let { byId(it) } ?: root
        val comment = JsonObject().apply {
            addProperty("commentId", StandInServer.store.nextId("comments", "commentId"))
            addProperty("_kind", kind)
            addProperty("relatedId", relatedId)
            addProperty("firstLevelCommentId", root?.long("commentId"))
            addProperty("toCommentId", to?.long("commentId"))
            addProperty("toUserId", to?.long("userId"))
            addProperty("userId", user.long("userId"))
            addProperty("type", if (pics.isEmpty()) 3 else 1)
            addProperty("content", content)
            add("picList", gson.toJsonTree(pics))
            addProperty("createTime", System.currentTimeMillis())
            add("_likes", JsonArray())
        }
        comments().add(comment)
        subject.addProperty("commentCount", (subject.get("commentCount")?.takeIf { !it.isJsonNull }?.asInt ?: 0) + 1)
        return ok(bean(comment, user.long("userId")))
    }

    /**
     * GalleryService.thumbUp: type 1 a picture, 2 a prediction, 3 a user, 6 a comment; status 1 likes, else
     * takes the like back.
     */
    fun thumbUp(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val type = call.int("type", 0)
        val id = call.param("relatedId")?.toLongOrNull()
        val target = when (type) {
            1 -> GalleryRoutes.picture(id)
            2 -> StandInServer.store.list("hof_bets").firstOrNull { it.long("betId") == id }
            3 -> AccountRoutes.byId(id ?: 0)
            // Video comments (video_comments) are liked here too; their ids stay below these kinds' (from 100001).
            6 -> byId(id) ?: StandInServer.store.list("video_comments").firstOrNull { it.long("commentId") == id }
            else -> return fail(400001, "參數錯誤")
        } ?: return fail(400002, "內容不存在")
        val on = call.int("status", 0) == 1
        // A comment counts its _likes; the others keep their count beside it.
        if (toggle(target, "_likes", uid, on) && type != 6)
            target.addProperty("thumbUpCount", (target.get("thumbUpCount")?.asInt ?: 0) + if (on) 1 else -1)
        return ok(mapOf("id" to "$uid-$type-$id", "relatedId" to id, "status" to if (on) 1 else 0, "type" to type, "userId" to uid))
    }
}
