// Stand-in backend (see StandInServer.kt): the novels. Books are data/novels.json (private _rates: user id → rate),
// their chapters data/novel_chapters.json (index from 0, with the text), data/novel_categories.json the categories
// with their sort types (1 hot, 2 updated, 3 score; the shelf also 4 read time), data/book_sources.json the sources.
// Source 2 is read from web pages this server serves (novel/chapter, two parts each) by data/book_rules.json's rule.
// Each user's shelf and reading log are kinds of their own (bookshelf, read_logs).
package com.pririra.standin

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object BookRoutes {
    private fun novels() = StandInServer.store.list("novels")
    private fun novel(id: Long?) = novels().firstOrNull { it.long("id") == id }
    private fun chapters(bookId: Long?) = StandInServer.store.list("novel_chapters").filter { it.long("bookId") == bookId }.sortedBy { it.get("index").asInt }
    private fun shelf() = StandInServer.store.list("bookshelf")
    private fun logs() = StandInServer.store.list("read_logs")
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun onShelf(uid: Long?, id: Long?) = uid != null && shelf().any { it.long("userId") == uid && it.long("novelId") == id }
    private fun log(uid: Long?, id: Long?) = logs().firstOrNull { it.long("userId") == uid && it.long("novelId") == id }

    private fun score(n: JsonObject): String {
        val rates = n.getAsJsonObject("_rates")?.entrySet()?.map { it.value.asInt }.orEmpty()
        return if (rates.isEmpty()) n.str("score")!! else "%.1f".format((n.str("score")!!.toDouble() * 10 + rates.sum()) / (10 + rates.size))
    }

    /** A chapter without its text; [near] adds its neighbours (prevChapter, nextChapter). */
    private fun chapter(c: JsonObject, near: Boolean, withContent: Boolean = false, sourceId: Long? = null): JsonObject = JsonObject().apply {
        val all = chapters(c.long("bookId"))
        val book = novel(c.long("bookId"))
        addProperty("id", c.long("id")); addProperty("bookId", c.long("bookId")); addProperty("bookName", book?.str("name"))
        addProperty("index", c.get("index").asInt); addProperty("name", c.str("name")); addProperty("chapterCount", all.size)
        addProperty("sourceId", sourceId ?: 1)
        if (withContent) addProperty("content", c.str("content"))
        if (near) {
            val i = all.indexOf(c)
            add("prevChapter", all.getOrNull(i - 1)?.let { chapter(it, false) })
            add("nextChapter", all.getOrNull(i + 1)?.let { chapter(it, false) })
        }
    }

    /** The app's NovelBean of [n] for [uid]. */
    private fun bean(n: JsonObject, uid: Long?): JsonObject = public(n).apply {
        addProperty("score", score(n))
        addProperty("collectStatus", if (onShelf(uid, n.long("id"))) 1 else 0)
        addProperty("chapterCount", chapters(n.long("id")).size)
        log(uid, n.long("id"))?.let { l ->
            addProperty("lastReadTime", l.str("time"))
            chapters(n.long("id")).firstOrNull { it.get("index").asInt == l.get("chapterIndex").asInt }?.let { add("chapterVO", chapter(it, false, sourceId = l.long("sourceId"))) }
        }
    }

    private fun uid(call: Call) = AccountRoutes.user(call)?.long("userId")

    private fun sorted(list: List<JsonObject>, sort: Long?): List<JsonObject> = when (sort) {
        2L -> list.sortedByDescending { it.str("updateTime") }
        3L -> list.sortedByDescending { score(it).toDouble() }
        else -> list.sortedByDescending { it.str("heat")!!.removeSuffix("萬").toDouble() }
    }

    private fun beans(call: Call, list: List<JsonObject>) = uid(call).let { u -> list.map { bean(it, u) } }

    fun homeCategory(call: Call): Reply = ok(StandInServer.store.list("novel_categories").map { mapOf("id" to it.long("id"), "name" to it.str("name")) })

    private fun inCategory(id: Long?) = novels().filter { id == null || id == 0L || it.long("categoryId") == id }

    /** BookService.homeRecommendList: the category's sections (grid, full width) and rank lists. */
    fun homeRecommendList(call: Call): Reply {
        val list = inCategory(call.param("categoryId")?.toLongOrNull())
        val sortTypes = StandInServer.store.list("novel_categories").firstOrNull()?.getAsJsonArray("sortTypeVOS")?.map { it.asJsonObject }.orEmpty()
        return ok(mapOf(
            "novelPartList" to listOf(
                mapOf("id" to 1, "name" to "熱門推薦", "listMode" to 1, "showMore" to 0, "iconUrl" to null, "novelList" to beans(call, sorted(list, 1).take(4))),
                mapOf("id" to 2, "name" to "新書上架", "listMode" to 2, "showMore" to 0, "iconUrl" to null, "novelList" to beans(call, sorted(list, 2).take(3)))),
            "rankList" to sortTypes.map { t -> mapOf("id" to t.long("id"), "name" to "${t.str("name")}榜", "listMode" to 0, "showMore" to 1,
                "iconUrl" to null, "novelList" to beans(call, sorted(list, t.long("id")).take(5))) }))
    }

    /** BookService.likeBooks: "you may like", the category's books by score. */
    fun likeBooks(call: Call): Reply = ok(call.paged(beans(call, sorted(inCategory(call.param("categoryId")?.toLongOrNull()), 3))))

    fun subCategory(call: Call): Reply = ok(StandInServer.store.list("novel_categories").filter {
        val id = call.param("categoryId")?.toLongOrNull()
        id == null || id == 0L || it.long("id") == id
    })

    /** BookService.novelsByCategory: category, sub-category, sort. */
    fun novelsByCategory(call: Call): Reply {
        val sub = call.param("subCategoryId")?.toLongOrNull()
        val list = inCategory(call.param("categoryId")?.toLongOrNull()).filter { sub == null || it.long("subCategoryId") == sub }
        return ok(call.paged(beans(call, sorted(list, call.param("sort")?.toLongOrNull()))))
    }

    fun hotSearch(call: Call): Reply = ok(beans(call, sorted(novels(), 1).take(10)))

    private fun matching(call: Call) = call.param("keyword")?.trim().orEmpty().let { word ->
        if (word.isEmpty()) emptyList() else novels().filter { it.str("name")!!.contains(word) || it.str("author")!!.contains(word) }
    }

    fun keywordAssociate(call: Call): Reply = ok(matching(call).map { it.str("name") })

    fun search(call: Call): Reply {
        if (call.param("keyword")?.trim().isNullOrEmpty()) return fail(900001, "請輸入搜索關鍵字")
        return ok(call.paged(beans(call, matching(call))))
    }

    /** BookService.detail: the book with the caller's reading record (readChapter), rate and shelf state. */
    fun detail(call: Call): Reply {
        val n = novel(call.param("id")?.toLongOrNull()) ?: return fail(900002, "書籍不存在")
        val u = uid(call)
        val all = chapters(n.long("id"))
        val l = log(u, n.long("id"))
        return ok(bean(n, u).apply {
            remove("chapterVO"); remove("lastReadTime")
            addProperty("newTitle", all.lastOrNull()?.str("name")); addProperty("newTitleId", all.lastOrNull()?.long("id"))
            add("readChapter", l?.let { log -> all.firstOrNull { it.get("index").asInt == log.get("chapterIndex").asInt }?.let { chapter(it, false, sourceId = log.long("sourceId")) } })
            addProperty("isOutSource", l?.long("sourceId") == 2L)
            addProperty("myRate", u?.let { n.getAsJsonObject("_rates")?.get(it.toString())?.asString })
        })
    }

    /** BookService.chapterList: sort 1 newest first. */
    fun chapterList(call: Call): Reply {
        val id = call.param("id")?.toLongOrNull()
        novel(id) ?: return fail(900002, "書籍不存在")
        val list = chapters(id).let { if (call.int("sort", 0) == 1) it.reversed() else it }
        return ok(call.paged(list.map { chapter(it, false) }))
    }

    /** BookService.chapterByIndex: the chapter with its text and neighbours, and its page for the web source. */
    fun chapterByIndex(call: Call): Reply {
        val bookId = call.param("bookId")?.toLongOrNull()
        novel(bookId) ?: return fail(900002, "書籍不存在")
        val c = chapters(bookId).firstOrNull { it.get("index").asInt == call.int("index", -1) } ?: return fail(900003, "章節不存在")
        return ok(chapter(c, true, withContent = true).apply { addProperty("url", "{{base}}novel/chapter?bookId=$bookId&index=${c.get("index").asInt}") })
    }

    /** The web source's page of a chapter: half the text each part, the first part linking to the second. */
    fun chapterPage(call: Call): Reply {
        val c = chapters(call.param("bookId")?.toLongOrNull()).firstOrNull { it.get("index").asInt == call.int("index", -1) }
            ?: return Reply.Status(404, "not found")
        val lines = c.str("content")!!.split("\n")
        val part = call.int("part", 1)
        val text = (if (part == 1) lines.take((lines.size + 1) / 2) else lines.drop((lines.size + 1) / 2)).joinToString("\n")
        val next = if (part == 1) "<a id=\"next\" href=\"novel/chapter?bookId=${c.long("bookId")}&index=${c.get("index").asInt}&part=2\">下一頁</a>" else ""
        return Reply.Status(200, "<html><head><meta charset=\"utf-8\"><title>${c.str("name")}</title></head><body><h1>${c.str("name")}</h1>" +
            "<div id=\"content\">$text${if (part == 1) "\n（本站網址已更新，請收藏）" else ""}</div>$next</body></html>")
    }

    fun bookSource(call: Call): Reply {
        val id = call.param("bookId")?.toLongOrNull()
        novel(id) ?: return fail(900002, "書籍不存在")
        val last = chapters(id).lastOrNull()
        return ok(StandInServer.store.list("book_sources").map { s -> public(s).apply {
            addProperty("bookId", id); addProperty("newTitleName", last?.str("name")); addProperty("lastUpdateDesc", "最新：${last?.str("name")}")
        } })
    }

    private fun setShelf(uid: Long, ids: List<Long>, on: Boolean) = ids.forEach { id ->
        shelf().removeIf { it.long("userId") == uid && it.long("novelId") == id }
        if (on) shelf().add(JsonObject().apply { addProperty("userId", uid); addProperty("novelId", id); addProperty("time", now()) })
    }

    /** BookService.addToBookShelf: status 1 adds, 0 removes. */
    fun addToBookShelf(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val id = call.param("novelId")?.toLongOrNull()
        novel(id) ?: return fail(900002, "書籍不存在")
        setShelf(u, listOf(id!!), call.int("status", 1) == 1)
        return ok(true)
    }

    fun addBooksShelf(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val ids = call.json.getAsJsonArray("ids")?.map { it.asLong }.orEmpty().filter { novel(it) != null }
        if (ids.isEmpty()) return fail(900004, "請選擇書籍")
        setShelf(u, ids, call.int("status", 1) == 1)
        return ok(true)
    }

    /** BookService.bookShelfList: sort 2 by update time, 4 by read time; else by when shelved. */
    fun bookShelfList(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val mine = shelf().filter { it.long("userId") == u }.sortedByDescending { it.str("time") }.mapNotNull { novel(it.long("novelId")) }
        val list = when (call.int("sort", 0)) {
            2 -> mine.sortedByDescending { it.str("updateTime") }
            4 -> mine.sortedByDescending { log(u, it.long("id"))?.str("time").orEmpty() }
            else -> mine
        }
        return ok(call.paged(beans(call, list)))
    }

    fun readList(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        return ok(call.paged(beans(call, logs().filter { it.long("userId") == u }.sortedByDescending { it.str("time") }.mapNotNull { novel(it.long("novelId")) })))
    }

    /** BookService.uploadReadLog: the chapter (and source) the caller reads now. */
    fun uploadReadLog(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val id = call.param("novelId")?.toLongOrNull()
        val c = chapters(id).firstOrNull { it.get("index").asInt == call.int("chapterIndex", -1) } ?: return fail(900003, "章節不存在")
        logs().removeIf { it.long("userId") == u && it.long("novelId") == id }
        logs().add(JsonObject().apply {
            addProperty("userId", u); addProperty("novelId", id); addProperty("chapterId", c.long("id"))
            addProperty("chapterIndex", c.get("index").asInt); addProperty("readProgress", call.int("readProgress", 0))
            addProperty("sourceId", call.param("sourceId")?.toLongOrNull() ?: 1); addProperty("time", now())
        })
        return ok(true)
    }

    fun deleteReadLog(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val ids = call.json.getAsJsonArray("novelIds")?.map { it.asLong }.orEmpty()
        if (ids.isEmpty()) return fail(900004, "請選擇書籍")
        logs().removeIf { it.long("userId") == u && it.long("novelId") in ids }
        return ok(true)
    }

    fun clearReadLog(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        logs().removeIf { it.long("userId") == u }
        return ok(true)
    }

    /** BookService.rate: 2..10 (stars × 2), one rate a user, the latest counts. */
    fun rate(call: Call): Reply {
        val u = uid(call) ?: return notLoggedIn()
        val n = novel(call.param("id")?.toLongOrNull()) ?: return fail(900002, "書籍不存在")
        val rate = call.int("rate", 0)
        if (rate !in 1..10) return fail(900005, "評分須在1至10之間")
        (n.getAsJsonObject("_rates") ?: JsonObject().also { n.add("_rates", it) }).addProperty(u.toString(), rate)
        return ok(true)
    }

    val routes: Map<String, Handler> = mapOf(
        "GET sd/novel/homeCategory" to ::homeCategory,
        "GET sd/novel/homeRecommendList" to ::homeRecommendList,
        "GET sd/novel/likeBooks" to ::likeBooks,
        "GET sd/novel/subCategory" to ::subCategory,
        "GET sd/novel/novelsByCategory" to ::novelsByCategory,
        "GET sd/novel/hotSearch" to ::hotSearch,
        "GET sd/novel/keywordAssociate" to ::keywordAssociate,
        "GET sd/novel/search" to ::search,
        "GET sd/novel/detail" to ::detail,
        "GET sd/novel/chapterList" to ::chapterList,
        "GET sd/novel/chapterByIndex" to ::chapterByIndex,
        "GET novel/chapter" to ::chapterPage,
        "GET sd/novel/bookSource" to ::bookSource,
        "GET sd/novel/addToBookShelf" to ::addToBookShelf,
        "POST sd/novel/addBooksShelf" to ::addBooksShelf,
        "GET sd/novel/bookShelfList" to ::bookShelfList,
        "GET sd/novel/readList" to ::readList,
        "POST sd/novel/uploadReadLog" to ::uploadReadLog,
        "POST sd/novel/deleteReadLog" to ::deleteReadLog,
        "GET sd/novel/clearReadLog" to ::clearReadLog,
        "POST sd/novel/rate" to ::rate,
    )
}
