// Stand-in backend (see StandInServer.kt): short videos (data/videos.json).
package com.pririra.standin

object ShortVideoRoutes {
    /** ShortVideoService.getPageRecommend: page, pageSize, dataType. */
    fun recommend(call: Call): Reply {
        val type = call.param("dataType")?.toIntOrNull()
        val videos = StandInServer.store.list("videos").filter { type == null || it.get("dataType")?.asInt == type }
            .sortedByDescending { it.long("createTime") }.map { public(it) }
        return ok(call.paged(videos))
    }

    /** ShortVideoService.pageConcern: the videos of the users the caller follows (users' _follows). */
    fun concern(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val follows = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()
        val videos = StandInServer.store.list("videos").filter { it.long("userId") in follows }
            .sortedByDescending { it.long("createTime") }.map { public(it) }
        return ok(call.paged(videos))
    }
}
