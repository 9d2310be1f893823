// Stand-in backend (see StandInServer.kt): short videos (data/videos.json) and the daily watching task
// (data/video_task.json: minutes to watch, reward, rewardType, lottie): one reward a user a day (their _videoRewardDay), added to the coins.
// A video keeps who liked and collected it (_likes, _collects); comments are video_comments (type 2 on a video, 6 a
// reply under firstLevelCommentId); what others do to a user's video reaches them as video_msgs (type 1 like, 2
// comment, 3 collect). Uploads: getUploadInfo hands out an upload address on this server (sd/vod/upload?videoId=...),
// where the file is kept; a published video is under review (auditStatus 1) until its file is there, then passes (0).
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/**
 * Serves the short-video endpoints by reading and changing the shared store's videos,
 * video_comments and video_msgs lists in place, so every like, comment, message and count lives in
 * those JSON objects. A published video becomes public lazily: each reader that calls reviewed()
 * switches auditStatus from 1 to 0 once videoUrl is set. Uploads work in either order, since
 * uploadInfo records an id in pending, vodUpload attaches the kept file to a video already
 * published with that id, and publish attaches a file already uploaded. Every upload credential it
 * returns is that same id, not a real key.
 */
object ShortVideoRoutes {
    val routes: Map<String, Handler> = mapOf(
        "GET sd/video/getLabelList" to { call -> ok(call.paged(StandInServer.store.list("video_labels"), 40)) },
        "GET sd/video/searchFilters" to { _ -> ok(public(StandInServer.store.doc("video_search_filters")).apply {
            listOf("pubTimeFilters").forEach { f -> add(f, gson.toJsonTree(getAsJsonArray(f).map { public(it.asJsonObject) })) }
        }) },
        "GET sd/video/myVideoList" to { call -> userList(call) { v, uid -> v.long("userId") == uid } },
        "GET sd/video/likedVideoList" to { call -> userList(call) { v, uid -> uid in longs(v, "_likes") } },
        "GET sd/video/collectVideoList" to { call -> userList(call) { v, uid -> uid in longs(v, "_collects") } },
        "POST sd/video/likeVideo" to { call -> mark(call, "_likes", "thumbUpCount", 1) },
        "POST sd/video/collectVideo" to { call -> mark(call, "_collects", "collectCount", 3) },
        "POST sd/video/watch" to ::watch,
        "POST sd/video/uploadShortVideo" to ::publish,
        "GET sd/video/byId" to ::byId,
        "POST sd/video/getUploadInfo" to ::uploadInfo,
        "POST sd/vod/upload" to ::vodUpload,
        "POST sd/video/comment" to ::comment,
        "POST sd/video/comment/top" to ::commentTop,
        "GET sd/video/comment/list" to ::comments,
        "GET sd/video/downloadInfo" to ::downloadInfo,
        "POST sd/video/setEnableComment" to { call -> own(call) { it.addProperty("enableComment", call.int("enableComment", 1)) } },
        "POST sd/video/setEnableDownload" to { call -> own(call) { it.addProperty("enableDownload", call.int("enableDownload", 1)) } },
        "POST sd/video/top" to { call -> own(call) { it.addProperty("isTop", call.param("status") == "1") } },
        "POST sd/video/delete" to { call -> own(call) { StandInServer.store.list("videos").remove(it) } },
        "GET sd/video/msgList" to ::messages,
        "POST sd/video/markMsgRead" to ::markRead,
        "GET sd/video/search/keywordAssociate" to ::associate,
        "GET sd/video/search/user" to ::searchUser,
        "POST sd/video/search/video" to ::search,
        "POST sd/video/shareVideoInfo" to ::shareInfo,
        "POST sd/video/shareIncr" to ::shareIncr,
    )

    private fun today() = LocalDate.now(ZoneId.of(StandInServer.store.doc("settings").get("zone").asString))

    /** The app's VideoMoneyConfigResponseBean for the caller. */
    private fun task(call: Call) = StandInServer.store.doc("video_task").deepCopy().apply {
        val user = AccountRoutes.user(call)
        addProperty("login", user != null)
        addProperty("complete", user?.str("_videoRewardDay") == today().toString())
    }

    /** ShortVideoService.getVideoMoneyConfig. */
    fun taskConfig(call: Call): Reply = ok(task(call))

    /** ShortVideoService.reportVideoTask: the caller watched the task's minutes; the reward goes to the coins once a day. */
    fun reportTask(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        if (user.str("_videoRewardDay") == today().toString()) return fail(600001, "今日獎勵已領取")
        user.addProperty("_videoRewardDay", today().toString())
        val reward = StandInServer.store.doc("video_task").get("reward").asDouble
        user.addProperty("coinBalance", (user.get("coinBalance")?.asInt ?: 0) + reward.toInt())
        return ok(mapOf("rewardStage" to task(call), "nextRewardStage" to null))
    }

    /** ShortVideoService.getPageRecommend: page, pageSize, dataType (none: the videos, not the picture posts, 11); the reviewed ones. */
    fun recommend(call: Call): Reply {
        val type = call.param("dataType")?.toIntOrNull()
        val user = AccountRoutes.user(call)
        val videos = StandInServer.store.list("videos").filter { (it.get("dataType")?.asInt ?: 1).let { t -> if (type == null) t != 11 else t == type } && reviewed(it) }
            .sortedByDescending { it.long("createTime") }.map { view(it, user) }
        return ok(call.paged(videos))
    }

    /** ShortVideoService.pageConcern: the videos of the users the caller follows (users' _follows). */
    fun concern(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val follows = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()
        val videos = StandInServer.store.list("videos").filter { it.long("userId") in follows && reviewed(it) }
            .sortedByDescending { it.long("createTime") }.map { view(it, user) }
        return ok(call.paged(videos))
    }

    private fun store() = StandInServer.store
    private fun now() = System.currentTimeMillis()
    private fun longs(o: JsonObject, name: String) = o.getAsJsonArray(name)?.map { it.asLong }.orEmpty()
    private fun video(id: Long?) = store().list("videos").firstOrNull { it.long("id") == id }

    /** Passed review, or waiting and its file has come (then it passes). */
    private fun reviewed(v: JsonObject): Boolean {
        if (v.get("auditStatus")?.asInt == 1 && v.str("videoUrl") != null) v.addProperty("auditStatus", 0)
        return v.get("auditStatus")?.asInt == 0
    }

    /** A VideoBean for [user]: their like, collect and follow. */
    private fun view(v: JsonObject, user: JsonObject?): JsonObject = public(v).apply {
        val uid = user?.long("userId")
        addProperty("thumbUp", uid != null && uid in longs(v, "_likes"))
        addProperty("collect", uid != null && uid in longs(v, "_collects"))
        addProperty("follow", user != null && v.long("userId") in FriendRoutes.follows(user))
        addProperty("commentCount", store().list("video_comments").count { it.long("relatedId") == v.long("id") })
        if (shareLink == null) addProperty("shareLink", "{{base}}share/1/${v.long("id")}")
    }

    private val JsonObject.shareLink get() = str("shareLink")

    /** A user's own, liked or collected videos (others see only reviewed ones). */
    private fun userList(call: Call, pick: (JsonObject, Long) -> Boolean): Reply {
        val uid = call.param("uid")?.toLongOrNull() ?: return fail(600002, "用戶不存在")
        val user = AccountRoutes.user(call)
        val mine = user?.long("userId") == uid
        return ok(call.paged(store().list("videos").filter { pick(it, uid) && (mine || reviewed(it)) }
            .sortedWith(compareBy({ it.get("isTop")?.asBoolean != true }, { -(it.long("createTime") ?: 0) })).map { view(it, user) }))
    }

    /** Tells the video's owner what [by] did (video_msgs). */
    private fun notify(v: JsonObject, by: JsonObject, type: Int, desc: String, relateId: Long? = null) {
        if (v.long("userId") == by.long("userId")) return
        store().list("video_msgs").add(JsonObject().apply {
            addProperty("id", store().nextId("video_msgs")); addProperty("_userId", v.long("userId"))
            addProperty("type", type); addProperty("desc", desc); addProperty("createTime", now())
            addProperty("nickName", by.str("nickName")); addProperty("userAvatar", by.str("avatar")); addProperty("userId", by.long("userId"))
            addProperty("vid", v.long("id")); addProperty("relateId", relateId); addProperty("videoCover", v.str("thumbnailUrl"))
            addProperty("readStatus", "0"); addProperty("likeCount", v.get("thumbUpCount")?.asInt); addProperty("collectCount", v.get("collectCount")?.asInt)
            addProperty("workCount", store().list("videos").count { it.long("userId") == v.long("userId") })
        })
    }

    /** likeVideo / collectVideo: status 1 on, 0 off, counted once a user. */
    private fun mark(call: Call, field: String, count: String, type: Int): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val v = video(call.param("videoId")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        val uid = user.long("userId")!!
        val set = longs(v, field).toMutableList()
        val was = uid in set
        if (call.param("status") == "1") { if (!was) set.add(uid) } else set.remove(uid)
        v.add(field, JsonArray().apply { set.forEach { add(it) } })
        if (was != uid in set) v.addProperty(count, ((v.get(count)?.asInt ?: 0) + if (was) -1 else 1).coerceAtLeast(0))
        if (!was && uid in set) notify(v, user, type, if (type == 1) "贊了你的作品" else "收藏了你的作品")
        return ok(true)
    }

    /** ShortVideoService.watch: one more view. */
    fun watch(call: Call): Reply {
        val v = video(call.param("id")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        v.addProperty("viewCount", (v.get("viewCount")?.asInt ?: 0) + 1)
        return ok(true)
    }

    /** ShortVideoService.getVideoDetail: a reviewed video, or the owner's own. */
    fun byId(call: Call): Reply {
        val user = AccountRoutes.user(call)
        val v = video(call.param("id")?.toLongOrNull())?.takeIf { reviewed(it) || it.long("userId") == user?.long("userId") }
            ?: return fail(600003, "視頻不存在或已刪除")
        return ok(view(v, user))
    }

    /**
     * ShortVideoService.getUploadInfo: the cover part is kept; the address and auth point the upload at this server
     * (sd/vod/upload?videoId=...), Base64 JSON as the upload SDK takes them.
     */
    fun uploadInfo(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        val cover = Uploads.keepAll(call).firstOrNull() ?: return fail(600005, "請上傳封面")
        val videoId = UUID.randomUUID().toString().replace("-", "")
        pending[videoId] = cover
        return ok(mapOf("ossVideoId" to videoId, "thumbnailKey" to cover.substringAfterLast('/'), "thumbnailUrl" to cover,
            "uploadAddress" to mapOf("bucket" to "standin", "endpoint" to "{{base}}sd/vod/upload?videoId=$videoId",
                "fileName" to "$videoId.mp4"),
            "uploadAuth" to mapOf("accessKeyId" to videoId, "accessKeySecret" to videoId, "securityToken" to videoId,
                "expiration" to "3600", "expireUTCTime" to java.time.Instant.ofEpochMilli(now() + 3_600_000).toString(), "region" to "standin")))
    }

    /** Upload credentials handed out: ossVideoId to the cover URL; and the files uploaded with them: to URL and size. */
    private val pending = HashMap<String, String>()
    private val uploaded = HashMap<String, Pair<String, Int>>()

    /** The upload address: the video file of a handed-out videoId (raw body or a file part). */
    fun vodUpload(call: Call): Reply {
        val id = call.param("videoId")?.takeIf { it in pending } ?: return fail(600006, "上傳憑證無效")
        val bytes = Uploads.parts(call).firstOrNull { it.fileName != null }?.bytes ?: call.body
        if (bytes.isEmpty()) return fail(600007, "文件為空")
        uploaded[id] = Media.keep(bytes, "$id.mp4") to bytes.size
        store().list("videos").firstOrNull { it.str("_ossVideoId") == id }?.let { attach(it, id) }
        return ok(true)
    }

    private fun attach(video: JsonObject, ossId: String) = uploaded[ossId]?.let { (url, size) ->
        video.addProperty("videoUrl", url); video.addProperty("_size", size)
    }

    /** ShortVideoService.uploadShortVideo: the caption (up to 200), labels, switches; under review until the file is in. */
    fun publish(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val ossId = call.param("ossVideoId")?.takeIf { it in pending } ?: return fail(600006, "上傳憑證無效")
        val summary = call.param("summary")?.trim().orEmpty()
        if (summary.length > 200) return fail(600008, "描述不能超過 200 字")
        val labels = call.longList("labelIds")
            .mapNotNull { id -> store().list("video_labels").firstOrNull { it.long("labelId") == id }?.str("labelName") }
        val id = store().nextId("videos")
        val video = JsonObject().apply {
            addProperty("id", id); addProperty("categoryId", 1); addProperty("title", summary); addProperty("summary", summary)
            add("labels", gson.toJsonTree(labels)); addProperty("thumbnailUrl", pending[ossId])
            addProperty("videoUrl", null as String?); addProperty("_ossVideoId", ossId)
            addProperty("width", call.int("width", 720)); addProperty("height", call.int("height", 1280))
            addProperty("orientation", if (call.int("width", 720) > call.int("height", 1280)) 1 else 0); addProperty("duration", 0)
            addProperty("userId", user.long("userId")); addProperty("nickName", user.str("nickName")); addProperty("userAvatar", user.str("avatar"))
            addProperty("status", 1); addProperty("dataType", 1); addProperty("collectCount", 0); addProperty("shareCount", 0)
            addProperty("thumbUpCount", 0); addProperty("viewCount", 0); addProperty("createTime", now()); addProperty("updateTime", now())
            addProperty("auditStatus", 1); addProperty("auditReason", null as String?)
            addProperty("enableComment", call.int("enableComment", 1)); addProperty("enableDownload", call.int("enableDownload", 1))
            addProperty("isTop", false); addProperty("showAi", false)
        }
        store().list("videos").add(video)
        attach(video, ossId)
        return ok(mapOf("auditReason" to "視頻審核中，通過後將公開顯示"))
    }

    private fun commentBean(c: JsonObject, user: JsonObject?): JsonObject = public(c).apply {
        val by = AccountRoutes.byId(c.long("userId")!!)
        addProperty("nickname", by?.str("nickName")); addProperty("avatar", by?.str("avatar")); addProperty("level", by?.get("globalLevel")?.asInt)
        c.long("toUserId")?.let { AccountRoutes.byId(it) }?.let { addProperty("toUserNickname", it.str("nickName")); addProperty("toUserAvatar", it.str("avatar")) }
        addProperty("thumbUp", if (user != null && user.long("userId") in longs(c, "_likes")) 1 else 0)
        addProperty("thumbUpCount", longs(c, "_likes").size)
        addProperty("commentCount", store().list("video_comments").count { it.long("firstLevelCommentId") == c.long("commentId") })
        addProperty("isAdmin", if (video(c.long("relatedId"))?.long("userId") == c.long("userId")) 1 else 0)
        addProperty("updateTime", c.long("createTime"))
    }

    /** ShortVideoService.commentList: type 2 a video's comments (pinned first, then sort 0 newest / 1 most liked), 6 a comment's replies. */
    fun comments(call: Call): Reply {
        val relate = call.param("relateId")?.toLongOrNull() ?: return fail(600003, "視頻不存在")
        val user = AccountRoutes.user(call)
        val all = store().list("video_comments")
        val list = if (call.int("type", 2) == 6) all.filter { it.long("firstLevelCommentId") == relate }.sortedBy { it.long("createTime") }
            else all.filter { it.get("type").asInt == 2 && it.long("relatedId") == relate }
                .sortedWith(compareBy<JsonObject>({ it.get("isTop")?.asBoolean != true },
                    { if (call.int("sort", 0) == 1) -longs(it, "_likes").size.toLong() else -(it.long("createTime") ?: 0) }))
        val first = call.param("commentId")?.toLongOrNull()
        val ordered = list.sortedBy { if (it.long("commentId") == first) 0 else 1 }
        return ok(call.paged(ordered.map { commentBean(it, user) }).apply {
            addProperty("total", all.count { it.long("relatedId") == relate && it.get("type").asInt == 2 })
        })
    }

    /** ShortVideoService.comment: text up to 1000 and/or one picture; a reply names firstLevelCommentId and toUserId. */
    fun comment(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val type = call.int("type", 2)
        val content = call.param("content")?.trim().orEmpty()
        val pics = call.stringList("picList")
        if (content.isEmpty() && pics.isEmpty()) return fail(600009, "評論內容不能為空")
        if (content.length > 1000) return fail(600010, "評論不能超過 1000 字")
        val root = if (type == 6) store().list("video_comments").firstOrNull {
            it.long("commentId") == call.param("firstLevelCommentId")?.toLongOrNull() } ?: return fail(600011, "評論不存在") else null
        val v = video(root?.long("relatedId") ?: call.param("relatedId")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        if (v.get("enableComment")?.asInt == 0) return fail(600012, "作者已關閉評論")
        val c = JsonObject().apply {
            addProperty("commentId", store().nextId("video_comments", "commentId")); addProperty("type", type)
            addProperty("relatedId", v.long("id")); addProperty("firstLevelCommentId", root?.long("commentId"))
            addProperty("userId", user.long("userId")); addProperty("content", content.ifEmpty { null }); addProperty("createTime", now())
            add("picInfoList", gson.toJsonTree(pics.map { mapOf("url" to it, "originalUrl" to it, "width" to 600, "height" to 600) }).takeIf { pics.isNotEmpty() })
            addProperty("toUserId", call.param("toUserId")?.toLongOrNull()); addProperty("isTop", false); add("_likes", JsonArray())
        }
        store().list("video_comments").add(c)
        notify(v, user, 2, "評論了你的作品：${content.take(30)}", c.long("commentId"))
        return ok(commentBean(c, user))
    }

    /** ShortVideoService.commentSetTop: the video's author pins one comment (videoId names the comment). */
    fun commentTop(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val c = store().list("video_comments").firstOrNull { it.long("commentId") == call.param("videoId")?.toLongOrNull() }
            ?: return fail(600011, "評論不存在")
        if (video(c.long("relatedId"))?.long("userId") != user.long("userId")) return fail(600013, "只有作者可以置頂評論")
        val top = call.param("status") == "1"
        if (top) store().list("video_comments").filter { it.long("relatedId") == c.long("relatedId") }.forEach { it.addProperty("isTop", false) }
        c.addProperty("isTop", top)
        return ok(true)
    }

    /** ShortVideoService.downloadVideoInfo: refused when the author turned downloads off. */
    fun downloadInfo(call: Call): Reply {
        val v = video(call.param("id")?.toLongOrNull())?.takeIf { reviewed(it) } ?: return fail(600003, "視頻不存在")
        if (v.get("enableDownload")?.asInt == 0) return fail(600014, "作者未開啟下載")
        val size = v.long("_size") ?: v.str("videoUrl")?.substringAfterLast('/')
            ?.let { java.io.File(store().dir, "media/$it").takeIf { f -> f.isFile }?.length() }
        return ok(mapOf("downloadUrl" to v.str("videoUrl"), "size" to size, "videoId" to v.long("id").toString()))
    }

    /** The caller's own video of the body's videoId changed by [change]; the video back. */
    private fun own(call: Call, change: (JsonObject) -> Unit): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val v = video(call.param("videoId")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        if (v.long("userId") != user.long("userId")) return fail(600015, "只能管理自己的視頻")
        change(v)
        return ok(view(v, user))
    }

    /** ShortVideoService.msgList: the caller's interaction messages, the latest first. */
    fun messages(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(store().list("video_msgs").filter { it.long("_userId") == user.long("userId") }
            .sortedByDescending { it.long("createTime") }.map { public(it) }))
    }

    /** ShortVideoService.markMsgRead. */
    fun markRead(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val m = store().list("video_msgs").firstOrNull { it.long("id") == call.param("msgId")?.toLongOrNull() && it.long("_userId") == user.long("userId") }
            ?: return fail(600016, "消息不存在")
        m.addProperty("readStatus", "1")
        return ok(true)
    }

    /** ShortVideoService.keywordAssociate: labels and titles (1), users (2), pictures (3), films (4) holding the keyword. */
    fun associate(call: Call): Reply {
        val k = call.param("keyword")?.trim().orEmpty()
        if (k.isEmpty()) return ok(emptyList<Any>())
        fun hit(text: String?) = text?.contains(k, true) == true
        val out = mutableListOf<Map<String, Any?>>()
        store().list("video_labels").filter { hit(it.str("labelName")) }.forEach { out.add(mapOf("keyword" to it.str("labelName"), "keywordId" to it.long("labelId"), "keywordType" to 1)) }
        store().list("videos").filter { reviewed(it) && hit(it.str("title")) }.forEach { out.add(mapOf("keyword" to it.str("title"), "keywordId" to null, "keywordType" to 1)) }
        store().list("users").filter { hit(it.str("nickName")) }.forEach { out.add(mapOf("keyword" to it.str("nickName"), "keywordId" to it.long("userId"), "keywordType" to 2)) }
        store().list("pictures").filter { hit(it.str("title") ?: it.str("pictureName")) }.forEach {
            out.add(mapOf("keyword" to (it.str("title") ?: it.str("pictureName")), "keywordId" to null, "keywordType" to 3)) }
        store().list("films").filter { hit(it.str("title")) }.forEach { out.add(mapOf("keyword" to it.str("title"), "keywordId" to it.long("filmId"), "keywordType" to 4)) }
        return ok(out.distinctBy { it["keyword"] to it["keywordType"] }.take(10))
    }

    /** ShortVideoService.searchUser: nicknames holding the keyword, with the caller's follow status. */
    fun searchUser(call: Call): Reply {
        val k = call.param("keyword")?.trim().orEmpty()
        if (k.isEmpty()) return fail(600017, "請輸入搜索內容")
        val me = AccountRoutes.user(call)
        return ok(call.paged(store().list("users").filter { it.str("nickName").orEmpty().contains(k, true) }.map { u ->
            JsonObject().apply {
                addProperty("avatar", u.str("avatar")); addProperty("nickName", u.str("nickName")); addProperty("userId", u.long("userId"))
                addProperty("userName", u.str("userName")); addProperty("status", me?.let { FriendRoutes.status(it, u) } ?: 0)
            }
        }))
    }

    /** ShortVideoService.searchVideoList: by label (keywordType 1 with keywordId) or words; pubTimeType, sortType (0 overall, 1 newest, 2 most liked). */
    fun search(call: Call): Reply {
        val k = call.param("keyword")?.trim().orEmpty()
        val label = call.param("keywordId")?.toLongOrNull()?.takeIf { call.param("keywordType") == "1" }
            ?.let { id -> store().list("video_labels").firstOrNull { it.long("labelId") == id }?.str("labelName") }
        if (k.isEmpty() && label == null) return fail(600017, "請輸入搜索內容")
        val days = store().doc("video_search_filters").getAsJsonArray("pubTimeFilters").map { it.asJsonObject }
            .firstOrNull { it.get("id").asInt == call.int("pubTimeType", 0) }?.get("_days")?.asInt ?: 0
        val since = if (days > 0) now() - days * 86_400_000L else 0
        val user = AccountRoutes.user(call)
        val found = store().list("videos").filter { v ->
            reviewed(v) && (v.long("createTime") ?: 0) >= since && (if (label != null) v.getAsJsonArray("labels")?.any { it.asString == label } == true
                else listOf("title", "summary", "nickName").any { v.str(it).orEmpty().contains(k, true) } ||
                    v.getAsJsonArray("labels")?.any { it.asString.contains(k, true) } == true)
        }
        val sorted = when (call.int("sortType", 0)) {
            1 -> found.sortedByDescending { it.long("createTime") }
            2 -> found.sortedByDescending { it.get("thumbUpCount")?.asInt ?: 0 }
            else -> found.sortedByDescending { (it.get("viewCount")?.asInt ?: 0) + 10 * (it.get("thumbUpCount")?.asInt ?: 0) }
        }
        return ok(call.paged(sorted.map { view(it, user) }))
    }

    /** ShortVideoService.shareVideoInfo: the share card's text and where it can go. */
    fun shareInfo(call: Call): Reply {
        val v = video(call.param("id")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        val link = "{{base}}share/1/${v.long("id")}"
        return ok(mapOf("jsCode" to link, "jsDesc" to "${v.str("title")} — 複製鏈接打開觀看",
            "contactList" to listOf(mapOf("icon" to "{{base}}media/avatar_anchor.png", "appName" to "六合彩直播", "nick" to v.str("nickName"), "url" to link))))
    }

    /** ShortVideoService.shareIncr: one more share. */
    fun shareIncr(call: Call): Reply {
        val v = video(call.param("id")?.toLongOrNull()) ?: return fail(600003, "視頻不存在")
        v.addProperty("shareCount", (v.get("shareCount")?.asInt ?: 0) + 1)
        return ok(mapOf("shareCount" to v.get("shareCount").asInt, "videoId" to v.long("id")))
    }
}
