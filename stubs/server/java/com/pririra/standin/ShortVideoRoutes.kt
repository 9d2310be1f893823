// Stand-in backend (see StandInServer.kt): short videos (data/videos.json) and the daily watching task
// (data/video_task.json: minutes to watch, reward, rewardType, lottie): one reward a user a day, added to the coins.
package com.pririra.standin

import java.time.LocalDate
import java.time.ZoneId

object ShortVideoRoutes {
    private val rewarded = HashMap<Long, LocalDate>()

    private fun today() = LocalDate.now(ZoneId.of(StandInServer.store.doc("settings").get("zone").asString))

    /** The app's VideoMoneyConfigResponseBean for the caller. */
    private fun task(call: Call) = StandInServer.store.doc("video_task").deepCopy().apply {
        val uid = AccountRoutes.user(call)?.long("userId")
        addProperty("login", uid != null)
        addProperty("complete", uid != null && rewarded[uid] == today())
    }

    /** ShortVideoService.getVideoMoneyConfig. */
    fun taskConfig(call: Call): Reply = ok(task(call))

    /** ShortVideoService.reportVideoTask: the caller watched the task's minutes; the reward goes to the coins once a day. */
    fun reportTask(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val uid = user.long("userId")!!
        if (rewarded[uid] == today()) return fail(600001, "今日獎勵已領取")
        rewarded[uid] = today()
        val reward = StandInServer.store.doc("video_task").get("reward").asDouble
        user.addProperty("coinBalance", (user.get("coinBalance")?.asInt ?: 0) + reward.toInt())
        return ok(mapOf("rewardStage" to task(call), "nextRewardStage" to null))
    }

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
