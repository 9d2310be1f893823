// Stand-in backend (see StandInServer.kt): live rooms (data/live_rooms.json; each room has its regionType). The
// lottery room of a region carries the latest draw and the next one; it is live from 15 minutes before the draw.
package com.pririra.standin

object LiveRoutes {
    private const val LIVE_BEFORE_DRAW = 15 * 60_000L

    /** LiveListService.liveList: name, regionType, page, pageSize, status. */
    fun list(call: Call): Reply {
        val region = call.int("regionType", 1)
        val name = call.param("name")?.trim().orEmpty()
        val status = call.param("status")?.toIntOrNull()
        val rooms = StandInServer.store.list("live_rooms")
            .filter { it.get("regionType").asInt == region && (name.isEmpty() || it.str("liveName").orEmpty().contains(name)) }
            .map { room ->
                public(room).apply {
                    if (room.get("isLottery")?.asBoolean == true) {
                        val result = LotteryRoutes.result(region, room.long("liveId"))
                        add("openResult", result)
                        val next = result?.get("nextOpenTime")?.asLong
                        addProperty("liveStatus", if (next != null && next - System.currentTimeMillis() <= LIVE_BEFORE_DRAW) 1 else 0)
                        addProperty("issueNum", result?.get("nextIssueNum")?.asString)
                    }
                }
            }
            .filter { status == null || it.get("liveStatus")?.asInt == status }
            // The lottery room first (the list's header), then live, not started, ended.
            .sortedWith(compareBy({ it.get("isLottery")?.asBoolean != true }, { listOf(1, 0, 2).indexOf(it.get("liveStatus")?.asInt ?: 2) }))
        return ok(call.paged(rooms))
    }
}
