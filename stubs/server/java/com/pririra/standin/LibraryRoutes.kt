// Stand-in backend (see StandInServer.kt): the reference library. Categories are data/datum_types.json, their items
// data/datums.json (one item a period; private _likes); an item shows the draw of its period.
package com.pririra.standin

import com.google.gson.JsonObject

object LibraryRoutes {
    private fun types(call: Call) = StandInServer.store.list("datum_types").filter { it.get("regionType").asInt == call.int("regionType", 1) }
        .sortedBy { it.get("sort")?.asInt ?: 0 }

    private fun typeBean(t: JsonObject) = gson.toJsonTree(mapOf("typeId" to t.long("typeId"), "typeName" to t.str("typeName"), "icon" to t.str("icon")))

    /** LibraryService.recommendList: the region's categories. */
    fun recommendList(call: Call): Reply = ok(call.paged(types(call).map { typeBean(it) }))

    /** LibraryService.search: the region's categories whose name holds the keyword. */
    fun search(call: Call): Reply {
        val word = call.param("keyword")?.trim().orEmpty()
        if (word.isEmpty()) return fail(800001, "請輸入搜索關鍵字")
        return ok(call.paged(types(call).filter { it.str("typeName")!!.contains(word) }.map { typeBean(it) }))
    }

    /** LibraryService.typeAssociate: the same match, unpaged (key is the keyword). */
    fun associate(call: Call): Reply {
        val word = call.param("key")?.trim().orEmpty()
        if (word.isEmpty()) return ok(emptyList<Any>())
        return ok(types(call).filter { it.str("typeName")!!.contains(word) }.map { typeBean(it) })
    }

    private fun datums() = StandInServer.store.list("datums")

    /** The app's LibraryDetailBean of [d] for [viewer], with the draw of its period. */
    private fun bean(d: JsonObject, viewer: Long?): JsonObject = public(d).apply {
        addProperty("isThumbUp", d.has("_likes", viewer))
        addProperty("isComment", viewer != null && StandInServer.store.list("comments")
            .any { it.str("_kind") == "datum" && it.long("relatedId") == d.long("datumId") && it.long("userId") == viewer })
        val issue = "${d.get("year").asInt}${"%03d".format(d.get("period").asInt)}"
        val draw = StandInServer.store.list("draws").firstOrNull { it.get("regionType").asInt == d.get("regionType").asInt && it.str("issueNum") == issue }
        add("openResult", draw?.let { gson.toJsonTree(mapOf("issueNum" to issue, "openCodeList" to LotteryRoutes.balls(it), "openTime" to it.long("openTime"))) })
    }

    /** LibraryService.detailList: a category's items, newest period first. */
    fun detailList(call: Call): Reply {
        val type = call.param("datumTypeId")?.toLongOrNull()
        if (StandInServer.store.list("datum_types").none { it.long("typeId") == type }) return fail(800002, "分類不存在")
        val viewer = AccountRoutes.user(call)?.long("userId")
        return ok(call.paged(datums().filter { it.long("typeId") == type }.sortedByDescending { it.long("createTime") }.map { bean(it, viewer) }))
    }

    /** LibraryService.datumInfo (ForumService's too). */
    fun info(call: Call): Reply {
        val d = datums().firstOrNull { it.long("datumId") == call.param("datumId")?.toLongOrNull() } ?: return fail(800003, "資料不存在")
        return ok(bean(d, AccountRoutes.user(call)?.long("userId")))
    }

    /** LibraryService.thumbUpDatum: status 1 likes, else takes it back. */
    fun like(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val d = datums().firstOrNull { it.long("datumId") == call.param("resId")?.toLongOrNull() } ?: return fail(800003, "資料不存在")
        val on = call.int("status", 0) == 1
        if (toggle(d, "_likes", user.long("userId")!!, on)) d.addProperty("thumbUpCount", (d.get("thumbUpCount")?.asInt ?: 0) + if (on) 1 else -1)
        return ok(true)
    }

    val routes: Map<String, Handler> = mapOf(
        "GET sd/datum/type/list" to ::recommendList,
        "GET sd/datum/type/search" to ::search,
        "GET sd/datum/typeAssociate" to ::associate,
        "GET sd/datum/type/detail" to ::detailList,
        "GET sd/datum/info" to ::info,
        "POST sd/datum/like" to ::like,
        "POST sd/datum/comment" to CommentRoutes::post,
        "GET sd/datum/comment/list" to CommentRoutes::list,
    )
}
