// Stand-in backend (see StandInServer.kt): the film room. Films (data/films.json) belong to a category and a
// sub-category (data/film_categories.json; a sub-category is the "type" of the type pages); each has lines of episodes
// whose play URL (_playUrl) is handed out one episode at a time. A user's collection is their _filmCollects.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object MediaRoutes {
    private const val ALL = "全部"

    val routes: Map<String, Handler> = mapOf(
        "GET sd/film/filmIndex" to ::index,
        "GET sd/film/filmCategoryPage" to ::categoryPage,
        "GET sd/film/filmTypePageHeader" to ::typeHeader,
        "GET sd/film/filmTypePage" to ::typePage,
        "GET sd/film/filmFliters" to ::filters,
        "GET sd/film/filterFilms" to ::filterFilms,
        "GET sd/film/filmDetail" to ::detail,
        "GET sd/film/getPlayUrl" to ::playUrl,
        "POST sd/film/addFilmCollect" to ::collect,
        "GET sd/film/collectFilms" to ::collection,
        "GET sd/film/search" to ::search,
    )

    private fun films() = StandInServer.store.list("films").sortedByDescending { it.long("updateTime") }
    private fun categories() = StandInServer.store.list("film_categories")
    private fun subs(category: JsonObject) = category.getAsJsonArray("subCategories").map { it.asJsonObject }
    private fun film(id: Long?) = films().firstOrNull { it.long("filmId") == id }

    /** MediaItemBean of [film]. */
    private fun item(film: JsonObject) = JsonObject().apply {
        listOf("coverUrl", "title", "updateDesc", "updateEpisodeInfo").forEach { addProperty(it, film.str(it)) }
        addProperty("filmId", film.long("filmId")); addProperty("exclusiveRecommend", film.get("exclusiveRecommend").asInt)
    }

    private fun banners(films: List<JsonObject>) = films.filter { it.get("exclusiveRecommend").asInt == 1 }.ifEmpty { films.take(1) }.map {
        mapOf("actorNames" to it.str("actors"), "filmId" to it.long("filmId"), "pictureUrl" to it.str("coverUrl"),
            "title" to it.str("title"), "type" to 1, "typeName" to it.str("subCategoryName"))
    }

    private fun nav(id: Int, name: String?, icon: String?) = mapOf("id" to id, "name" to name, "iconUrl" to icon)

    private fun part(id: Int, name: String?, films: List<JsonObject>) =
        mapOf("id" to id, "name" to name, "iconUrl" to null, "showMore" to 1, "filmList" to films.take(6).map(::item))

    /** MediaRoomService.filmIndex: banners, the categories, a part of each category. */
    fun index(call: Call): Reply {
        val films = films()
        return ok(mapOf("bannerList" to banners(films),
            "navList" to categories().map { nav(it.get("id").asInt, it.str("name"), it.str("iconUrl")) },
            "filmPartList" to categories().map { c -> part(c.get("id").asInt, c.str("name"), films.filter { it.get("categoryId").asInt == c.get("id").asInt }) }))
    }

    /** MediaRoomService.filmCategoryPage: the category's banners, its types, a part of each type. */
    fun categoryPage(call: Call): Reply {
        val category = categories().firstOrNull { it.get("id").asInt == call.int("category", 0) } ?: return fail(700001, "分類不存在")
        val films = films().filter { it.get("categoryId").asInt == category.get("id").asInt }
        return ok(mapOf("bannerList" to banners(films), "navList" to subs(category).map { nav(it.get("id").asInt, it.str("name"), null) },
            "filmPartList" to subs(category).map { s -> part(s.get("id").asInt, s.str("name"), films.filter { it.get("subCategory").asInt == s.get("id").asInt }) }))
    }

    private fun categoryOfType(type: Int) = categories().firstOrNull { c -> subs(c).any { it.get("id").asInt == type } }

    /** MediaRoomService.filmTypePageHeader: the type's banners and its sibling types. */
    fun typeHeader(call: Call): Reply {
        val type = call.int("type", 0)
        val category = categoryOfType(type) ?: return fail(700002, "類型不存在")
        return ok(mapOf("bannerList" to banners(films().filter { it.get("subCategory").asInt == type }),
            "navList" to subs(category).map { nav(it.get("id").asInt, it.str("name"), null) }))
    }

    /** MediaRoomService.filmTypePage: the type's films, paged. */
    fun typePage(call: Call): Reply {
        val type = call.int("type", 0)
        categoryOfType(type) ?: return fail(700002, "類型不存在")
        return ok(call.paged(films().filter { it.get("subCategory").asInt == type }.map(::item), 21))
    }

    /** MediaRoomService.filmFliters: per category its types, areas, languages and years, each list led by "全部". */
    fun filters(call: Call): Reply = ok(mapOf("categoryVOS" to categories().map { c ->
        val films = films().filter { it.get("categoryId").asInt == c.get("id").asInt }
        fun values(field: String) = listOf(ALL) + films.mapNotNull { it.str(field) }.distinct().sortedDescending()
        mapOf("id" to c.get("id").asInt, "name" to c.str("name"), "areaVOS" to values("area"), "languages" to values("language"),
            "years" to values("year"), "subCategoryVOS" to listOf(mapOf("id" to 0, "name" to ALL, "isSelected" to false)) +
                subs(c).map { mapOf("id" to it.get("id").asInt, "name" to it.str("name"), "isSelected" to false) })
    }))

    /** MediaRoomService.filterFilms: category, subCategory (0 all), area, language, year ("全部" all). */
    fun filterFilms(call: Call): Reply {
        fun wanted(name: String) = call.param(name)?.trim()?.takeIf { it.isNotEmpty() && it != ALL }
        val category = call.param("category")?.toIntOrNull()
        val sub = call.param("subCategory")?.toIntOrNull()?.takeIf { it != 0 }
        val films = films().filter { f ->
            (category == null || f.get("categoryId").asInt == category) && (sub == null || f.get("subCategory").asInt == sub) &&
                listOf("area", "language", "year").all { wanted(it) == null || f.str(it) == wanted(it) }
        }
        return ok(call.paged(films.map(::item), 21))
    }

    private fun collects(user: JsonObject) = user.getAsJsonArray("_filmCollects")?.map { it.asJsonObject }.orEmpty()

    /** MediaRoomService.filmDetail: the film with its lines (no play URLs), hot and related films, the caller's collect. */
    fun detail(call: Call): Reply {
        val film = film(call.param("filmId")?.toLongOrNull()) ?: return fail(700003, "影片不存在")
        val user = AccountRoutes.user(call)
        return ok(public(film).apply {
            add("lineList", gson.toJsonTree(film.getAsJsonArray("lineList").map { it.asJsonObject }.map { line ->
                public(line).apply { add("episodeList", JsonArray().apply {
                    line.getAsJsonArray("episodeList").forEach { add(public(it.asJsonObject)) }
                }) }
            }))
            addProperty("isCollected", if (user != null && collects(user).any { it.long("filmId") == film.long("filmId") }) 1 else 0)
            add("hotFilmList", gson.toJsonTree(films().filter { it.get("score").asInt >= 8 && it !== film }.take(6).map(::item)))
            add("relatedFilmList", gson.toJsonTree(films().filter { it.get("categoryId") == film.get("categoryId") && it !== film }.take(6).map(::item)))
            remove("updateTime")
        })
    }

    /** MediaRoomService.getPlayUrl: the episode's URL. */
    fun playUrl(call: Call): Reply {
        val film = film(call.param("filmId")?.toLongOrNull()) ?: return fail(700003, "影片不存在")
        val id = call.param("episodeId")?.toLongOrNull()
        val episode = film.getAsJsonArray("lineList").flatMap { it.asJsonObject.getAsJsonArray("episodeList").map { e -> e.asJsonObject } }
            .firstOrNull { it.long("id") == id } ?: return fail(700004, "劇集不存在")
        return ok(mapOf("episodeId" to id, "episodeName" to episode.str("episodeName"), "episodeNumber" to episode.get("episodeNumber").asInt,
            "filmId" to film.long("filmId"), "playUrl" to episode.str("_playUrl")))
    }

    /** MediaRoomService.addFilmCollect: status 1 collects, 0 removes. */
    fun collect(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val film = film(call.param("id")?.toLongOrNull()) ?: return fail(700003, "影片不存在")
        val list = JsonArray()
        collects(user).filter { it.long("filmId") != film.long("filmId") }.forEach { list.add(it) }
        if (call.param("status") == "1") list.add(JsonObject().apply {
            addProperty("filmId", film.long("filmId")); addProperty("time", System.currentTimeMillis())
        })
        user.add("_filmCollects", list)
        return ok(true)
    }

    /** MediaRoomService.collectFilms: the caller's collection, the latest first. */
    fun collection(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(collects(user).sortedByDescending { it.long("time") }.mapNotNull { c ->
            film(c.long("filmId"))?.let { item(it).apply { addProperty("updateTime", c.long("time")) } }
        }))
    }

    /** MediaRoomService.search: title, actors or director holding the keyword. */
    fun search(call: Call): Reply {
        val keyword = call.param("keyword")?.trim().orEmpty()
        if (keyword.isEmpty()) return fail(700005, "請輸入搜索內容")
        val films = films().filter { f -> listOf("title", "actors", "director").any { f.str(it).orEmpty().contains(keyword, true) } }
        return ok(call.paged(films.map { f ->
            item(f).apply { listOf("actors", "area", "categoryName", "subCategoryName", "director", "year").forEach { addProperty(it, f.str(it)) }
                addProperty("categoryId", f.get("categoryId").asInt); addProperty("subCategory", f.get("subCategory").asInt) }
        }))
    }
}
