// Stand-in backend (see StandInServer.kt): the picture gallery (data/picture_series.json, data/pictures.json: one
// picture is one period's issue of a picture type, pictureTypeId; private _likes, _collects, _votes of the users).
package com.pririra.standin

import com.google.gson.JsonObject

object GalleryRoutes {
    /** GalleryService.indexOption: the region's series and the years (colour or black) its pictures have. */
    fun indexOption(call: Call): Reply {
        val region = call.int("regionType", 1)
        val series = StandInServer.store.list("picture_series").filter { it.get("regionType").asInt == region }
            .sortedBy { it.get("sort")?.asInt ?: 0 }
        val years = StandInServer.store.list("pictures").filter { it.get("regionType").asInt == region }
            .map { it.get("year").asInt to (it.get("color")?.asInt ?: 0) }.distinct()
            .sortedWith(compareByDescending<Pair<Int, Int>> { it.first }.thenByDescending { it.second })
            .map { (year, color) -> mapOf("year" to year, "color" to color, "name" to "$year" + if (color == 1) "彩色" else "黑白") }
        return ok(mapOf("seriesList" to series, "yearColorList" to years))
    }

    /** GalleryService.searchPicture: color, page, pageSize, regionType, seriesId, word, year. */
    fun search(call: Call): Reply {
        val region = call.int("regionType", 1)
        val color = call.param("color")?.toIntOrNull()
        val series = call.param("seriesId")?.toIntOrNull()
        val year = call.param("year")?.toIntOrNull()
        val word = call.param("word")?.trim().orEmpty()
        val pictures = StandInServer.store.list("pictures").filter {
            it.get("regionType").asInt == region && it.get("auditStatus")?.asInt == 0 && (color == null || it.get("color")?.asInt == color) &&
                (series == null || it.get("seriesId")?.asInt == series) && (year == null || it.get("year")?.asInt == year) &&
                (word.isEmpty() || it.str("pictureName").orEmpty().contains(word))
        }.sortedByDescending { it.long("createTime") }.map { view(it, AccountRoutes.user(call)) }
        return ok(call.paged(pictures))
    }

    /** GalleryService.pageConcern: the pictures of the users the caller follows (users' _follows). */
    fun concern(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val follows = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()
        val pictures = StandInServer.store.list("pictures").filter { it.long("userId") in follows && it.get("auditStatus")?.asInt == 0 }
            .sortedByDescending { it.long("createTime") }.map { view(it, user) }
        return ok(call.paged(pictures))
    }


    private fun pictures() = StandInServer.store.list("pictures")

    fun picture(id: Long?): JsonObject? = pictures().firstOrNull { it.long("pictureId") == id }

    /** The app's SearchPictureResponseBean.Picture of [p] for [viewer]: liked, collected, author followed. */
    fun view(p: JsonObject, viewer: JsonObject?): JsonObject = public(p).apply {
        val uid = viewer?.long("userId")
        addProperty("thumbUp", if (p.has("_likes", uid)) 1 else 0)
        addProperty("collect", if (p.has("_collects", uid)) 1 else 0)
        addProperty("follow", viewer?.has("_follows", p.long("userId")) == true)
        AccountRoutes.byId(p.long("userId") ?: 0)?.let {
            addProperty("userNickname", it.str("nickName"))
            addProperty("userAvatar", it.str("avatar"))
        }
    }

    private fun pictureId(call: Call) = call.param("pictureId")?.toLongOrNull()

    /** The draw of [p]'s period, else the region's latest, as {issueNum, openCodeList, openTime}. */
    private fun lottery(p: JsonObject): Map<String, Any?>? {
        val region = p.get("regionType").asInt
        val issue = "${p.get("year").asInt}${"%03d".format(p.get("periodNumber")?.asInt ?: 0)}"
        val draw = StandInServer.store.list("draws").firstOrNull { it.get("regionType").asInt == region && it.str("issueNum") == issue }
            ?: LotteryRoutes.latest(region) ?: return null
        return mapOf("issueNum" to draw.str("issueNum"), "openCodeList" to LotteryRoutes.balls(draw), "openTime" to draw.long("openTime"))
    }

    /** The twelve zodiac animals (animalId 1..12) with [p]'s votes and shares. */
    private fun voteResult(p: JsonObject, viewer: Long?): List<Map<String, Any?>> {
        val votes = p.getAsJsonObject("_votes")?.entrySet()?.map { it.value.asInt }.orEmpty()
        val mine = viewer?.let { p.getAsJsonObject("_votes")?.get(it.toString())?.asInt }
        return StandInServer.store.doc("draw_rules").str("zodiac")!!.mapIndexed { i, animal ->
            val n = votes.count { it == i + 1 }
            mapOf("animalId" to i + 1, "animalName" to animal.toString(), "voteCount" to n,
                "rate" to (if (votes.isEmpty()) "0" else "${n * 100 / votes.size}"), "isSelected" to (mine == i + 1))
        }
    }

    private fun userVote(p: JsonObject, viewer: Long?) =
        viewer?.let { p.getAsJsonObject("_votes")?.get(it.toString())?.asInt }?.let { mapOf("animalId" to it) }

    /** GalleryService.pictureDetail: the issue with its page, the draw of its period, votes, likes and collects. */
    fun detail(call: Call): Reply {
        val p = picture(pictureId(call)) ?: return fail(500001, "圖片不存在")
        val uid = AccountRoutes.user(call)?.long("userId")
        val page = public(p).apply { addProperty("currentPage", 1); addProperty("isSelected", true) }
        return ok(mapOf("collect" to (if (p.has("_collects", uid)) 1 else 0), "collectCount" to p.get("collectCount")?.asInt,
            "comment" to (p.get("enableComment")?.asInt ?: 1), "commentCount" to p.get("commentCount")?.asInt,
            "lottery" to lottery(p), "pageList" to listOf(page), "periodNumber" to p.get("periodNumber")?.asInt,
            "pictureTypeId" to p.long("pictureTypeId"), "regionType" to p.get("regionType").asInt,
            "thumbUp" to (if (p.has("_likes", uid)) 1 else 0), "thumbUpCount" to p.get("thumbUpCount")?.asInt,
            "voteResult" to voteResult(p, uid), "year" to p.get("year").asInt, "userVote" to userVote(p, uid)))
    }

    /** GalleryService.yearsAndPeriod: the years and periods of one picture type, newest first. */
    fun yearsAndPeriod(call: Call): Reply {
        val region = call.int("regionType", 1)
        val type = call.param("pictureTypeId")?.toLongOrNull()
        val issues = pictures().filter { it.get("regionType").asInt == region && it.long("pictureTypeId") == type }
        val years = issues.groupBy { it.get("year").asInt }.toSortedMap(reverseOrder()).map { (year, list) ->
            mapOf("year" to year, "name" to "${year}年", "periodList" to list.sortedByDescending { it.get("periodNumber").asInt }
                .map { mapOf("name" to it.str("periodName"), "periodNumber" to it.get("periodNumber").asInt, "pictureId" to it.long("pictureId")) })
        }
        return ok(mapOf("pictureTypeId" to type, "regionType" to region, "yearList" to years))
    }

    /** GalleryService.recommend: the region's other picture types, latest issue each. */
    fun recommend(call: Call): Reply {
        val p = picture(pictureId(call))
        val region = call.int("regionType", p?.get("regionType")?.asInt ?: 1)
        val list = pictures().filter { it.get("regionType").asInt == region && it.long("pictureTypeId") != p?.long("pictureTypeId") && it.get("auditStatus")?.asInt == 0 }
            .groupBy { it.long("pictureTypeId") }.values.map { it.maxByOrNull { x -> x.get("periodNumber").asInt }!! }
            .map { gson.toJsonTree(mapOf("pictureId" to it.long("pictureId"), "pictureTypeId" to it.long("pictureTypeId"),
                "pictureTypeName" to it.str("pictureName"), "pictureUrl" to it.str("pictureUrl"), "regionType" to region)) }
        return ok(call.paged(list))
    }

    /** GalleryService.collect: status 1 collects, else takes it back. */
    fun collect(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val p = picture(call.param("relatedId")?.toLongOrNull()) ?: return fail(500001, "圖片不存在")
        val on = call.int("status", 0) == 1
        if (toggle(p, "_collects", uid, on)) p.addProperty("collectCount", (p.get("collectCount")?.asInt ?: 0) + if (on) 1 else -1)
        if (on) ids(p, "_collectTimes").add(System.currentTimeMillis())
        return ok(mapOf("id" to "$uid-3-${p.long("pictureId")}", "relatedId" to p.long("pictureId"), "status" to if (on) 1 else 0,
            "type" to 3, "userId" to uid))
    }

    /** collectList / thumbUpList: the caller's collected or liked pictures, in the Collection shape. */
    private fun mine(call: Call, field: String, type: Int): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        val list = pictures().filter { it.has(field, uid) }.sortedByDescending { it.long("createTime") }.map {
            gson.toJsonTree(mapOf("id" to "$uid-$type-${it.long("pictureId")}", "relatedId" to it.long("pictureId"),
                "pictureTypeId" to it.long("pictureTypeId"), "pictureUrl" to it.str("pictureUrl"), "regionType" to it.get("regionType").asInt,
                "status" to 1, "title" to "${it.str("periodName")} ${it.str("pictureName")}", "type" to type, "userId" to uid,
                "createTime" to it.long("createTime").toString()))
        }
        return ok(call.paged(list))
    }

    fun collectList(call: Call) = mine(call, "_collects", 3)
    fun thumbUpList(call: Call) = mine(call, "_likes", 2)

    /** GalleryService.myPictureList: uid's pictures (all of them, in review too, when uid is the caller). */
    fun userPictures(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val uid = call.param("uid")?.toLongOrNull() ?: viewer?.long("userId") ?: return notLoggedIn()
        val region = call.param("regionType")?.toIntOrNull()
        val list = pictures().filter { it.long("userId") == uid && (region == null || region == 0 || it.get("regionType").asInt == region) &&
            (it.get("auditStatus")?.asInt == 0 || uid == viewer?.long("userId")) }.sortedByDescending { it.long("createTime") }.map { view(it, viewer) }
        return ok(call.paged(list))
    }

    /** GalleryService.getPictureById. */
    fun byId(call: Call): Reply = picture(pictureId(call))?.let { ok(view(it, AccountRoutes.user(call))) } ?: fail(500001, "圖片不存在")

    /** GalleryService.series: the region's series. */
    fun series(call: Call): Reply = ok(StandInServer.store.list("picture_series").filter { it.get("regionType").asInt == call.int("regionType", 1) }
        .sortedBy { it.get("sort")?.asInt ?: 0 })

    /** GalleryService.publish: color, regionType, seriesId and the uploaded pictures' URLs; one picture each, in review. */
    fun publish(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val urls = call.strings("pictureList")
        if (urls.isEmpty()) return fail(500002, "請選擇圖片")
        if (urls.size > 26) return fail(500003, "最多上傳26張圖片")
        val series = StandInServer.store.list("picture_series").firstOrNull { it.long("seriesId") == call.param("seriesId")?.toLongOrNull() }
            ?: return fail(500004, "請選擇系列")
        val region = series.get("regionType").asInt
        val latest = LotteryRoutes.latest(region)
        val issue = latest?.let { LotteryRoutes.nextIssue(it.str("issueNum")!!, LotteryRoutes.nextOpenTime(region)) } ?: "${java.time.Year.now()}001"
        urls.forEach { url ->
            val id = StandInServer.store.nextId("pictures", "pictureId")
            pictures().add(JsonObject().apply {
                addProperty("pictureId", id); addProperty("classifyId", id); addProperty("pictureTypeId", id)
                addProperty("seriesId", series.long("seriesId")); addProperty("seriesName", series.str("name"))
                addProperty("pictureName", series.str("name")); addProperty("pictureUrl", url); addProperty("originPicture", url)
                addProperty("width", 300); addProperty("height", 400); addProperty("regionType", region)
                addProperty("year", issue.take(4).toInt()); addProperty("color", call.int("color", 1))
                addProperty("letter", "A"); addProperty("number", 1); addProperty("pageCode", "$id")
                addProperty("periodNumber", issue.drop(4).toInt()); addProperty("periodName", "第${issue.drop(4).toInt()}期")
                addProperty("isNew", true); addProperty("userId", user.long("userId"))
                listOf("commentCount", "thumbUpCount", "collectCount", "hasUpdate").forEach { addProperty(it, 0) }
                addProperty("comment", 1); addProperty("enableComment", 1)
                addProperty("createTime", System.currentTimeMillis()); addProperty("auditStatus", 1); add("auditReason", null)
            })
        }
        return ok(mapOf("seriesName" to series.str("name")))
    }

    /** Only the author may change or delete a picture. */
    private fun own(call: Call): Pair<JsonObject?, Reply?> {
        val user = AccountRoutes.user(call) ?: return null to notLoggedIn()
        val p = picture(pictureId(call)) ?: return null to fail(500001, "圖片不存在")
        if (p.long("userId") != user.long("userId")) return null to fail(500005, "無權操作此圖片")
        return p to null
    }

    fun setEnableComment(call: Call): Reply {
        val (p, error) = own(call)
        p ?: return error!!
        val enable = if (call.int("enableComment", 1) == 1) 1 else 0
        p.addProperty("enableComment", enable)
        p.addProperty("comment", enable)
        return ok(mapOf("success" to true))
    }

    fun delete(call: Call): Reply {
        val (p, error) = own(call)
        p ?: return error!!
        pictures().remove(p)
        StandInServer.store.list("comments").removeIf { it.str("_kind") == "picture" && it.long("relatedId") == p.long("pictureId") }
        return ok(mapOf("success" to true))
    }

    /** GalleryService.vote: one vote a user a picture (a new one replaces the old). */
    fun vote(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val p = picture(pictureId(call)) ?: return fail(500001, "圖片不存在")
        val animal = call.int("animalId", 0)
        if (animal !in 1..12) return fail(500006, "請選擇生肖")
        (p.getAsJsonObject("_votes") ?: JsonObject().also { p.add("_votes", it) }).addProperty(user.long("userId").toString(), animal)
        return ok(mapOf("lottery" to lottery(p), "periodNumber" to p.get("periodNumber")?.asInt, "pictureTypeId" to p.long("pictureTypeId"),
            "regionType" to p.get("regionType").asInt, "voteResult" to voteResult(p, user.long("userId")), "year" to p.get("year").asInt))
    }

    /** GalleryService.voteResult. */
    fun voteResultOf(call: Call): Reply {
        val p = picture(pictureId(call)) ?: return fail(500001, "圖片不存在")
        val uid = AccountRoutes.user(call)?.long("userId")
        return ok(mapOf("periodNumber" to p.get("periodNumber")?.asInt, "pictureTypeId" to p.long("pictureTypeId"),
            "regionType" to p.get("regionType").asInt, "year" to p.get("year").asInt, "voteResult" to voteResult(p, uid),
            "userVote" to userVote(p, uid)))
    }

    /** GalleryService.voteRecord: the picture's period with its draw and the votes. */
    fun voteRecord(call: Call): Reply = detail(call)

    /** GalleryService.sharePicture: a link to the picture on this server. */
    fun share(call: Call): Reply {
        val p = picture(pictureId(call)) ?: return fail(500001, "圖片不存在")
        return ok(mapOf("pictureUrl" to p.str("pictureUrl"), "link" to "{{base}}media/share.html?picture=${p.long("pictureId")}",
            "title" to "${p.str("periodName")} ${p.str("pictureName")}", "content" to "我在六合圖庫看到「${p.str("pictureName")}」，一起來看看！"))
    }

    /** GalleryService.searchMultiSeries: the pictures of the chosen series, of every series when none is chosen; pictureKey the kept file, as an image message's link. */
    fun searchMultiSeries(call: Call): Reply {
        val series = call.json.getAsJsonArray("seriesList")?.map { it.asLong }.orEmpty()
        return ok(call.paged(pictures().filter { (series.isEmpty() || it.long("seriesId") in series) && it.get("auditStatus")?.asInt == 0 }
            .sortedByDescending { it.long("createTime") }.map { p -> public(p).apply { addProperty("pictureKey", p.str("pictureUrl")) } }))
    }

    val routes: Map<String, Handler> = mapOf(
        "POST sd/picture/collect" to ::collect,
        "GET sd/picture/collect/list" to ::collectList,
        "GET sd/picture/thumbUp/list" to ::thumbUpList,
        "GET sd/picture/comment/list" to CommentRoutes::list,
        "GET sd/picture/comment/listV2" to CommentRoutes::list,
        "POST sd/picture/comment/comment" to CommentRoutes::post,
        "POST sd/picture/thumbUp" to CommentRoutes::thumbUp,
        "GET sd/picture/myPictureList" to ::userPictures,
        "GET sd/picture/year/round/detail" to ::detail,
        "GET sd/picture/year/series" to ::yearsAndPeriod,
        "GET sd/picture/recommend" to ::recommend,
        "POST sd/picture/publish" to ::publish,
        "POST sd/picture/delete" to ::delete,
        "POST sd/picture/commentEnable" to ::setEnableComment,
        "GET sd/picture/byId" to ::byId,
        "GET sd/picture/series" to ::series,
        "POST sd/picture/vote" to ::vote,
        "GET sd/picture/vote/record" to ::voteRecord,
        "GET sd/picture/voteResult" to ::voteResultOf,
        "GET sd/picture/sharePicture" to ::share,
        "POST sd/picture/searchMultiSeries" to ::searchMultiSeries,
    )
}
