// Stand-in backend (see StandInServer.kt): the picture gallery (data/picture_series.json, data/pictures.json).
package com.pririra.standin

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
            it.get("regionType").asInt == region && (color == null || it.get("color")?.asInt == color) &&
                (series == null || it.get("seriesId")?.asInt == series) && (year == null || it.get("year")?.asInt == year) &&
                (word.isEmpty() || it.str("pictureName").orEmpty().contains(word))
        }.sortedByDescending { it.long("createTime") }.map { public(it) }
        return ok(call.paged(pictures))
    }

    /** GalleryService.pageConcern: the pictures of the users the caller follows (users' _follows). */
    fun concern(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val follows = user.getAsJsonArray("_follows")?.map { it.asLong }.orEmpty()
        val pictures = StandInServer.store.list("pictures").filter { it.long("userId") in follows }
            .sortedByDescending { it.long("createTime") }.map { public(it) }
        return ok(call.paged(pictures))
    }
}
