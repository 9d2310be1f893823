// Stand-in backend (see StandInServer.kt): the forum. Posts are data/forum_articles.json (private: _likes, the
// period's _issue, _compete {playType, detail: [{subPlayType, values}]}); data/forum_compete.json the competition's
// play types, data/forum_winners.json the past winners, data/forum_notice.json the notice. A competition entry is
// settled against the special number of its period's draw; one entry a user, region and period; a post with a link
// waits for review.
package com.pririra.standin

import com.google.gson.JsonObject

object ForumRoutes {
    private fun articles() = StandInServer.store.list("forum_articles")

    private fun article(id: Long?) = articles().firstOrNull { it.long("articleId") == id }

    /** The next draw's issue of [region] ("2026349"). */
    fun nextIssue(region: Int): String {
        val latest = LotteryRoutes.latest(region)?.str("issueNum") ?: return "${java.time.Year.now()}001"
        return LotteryRoutes.nextIssue(latest, LotteryRoutes.nextOpenTime(region))
    }

    private fun draw(region: Int, issue: String?) =
        StandInServer.store.list("draws").firstOrNull { it.get("regionType").asInt == region && it.str("issueNum") == issue }

    /** The special number (last ball) of [draw]: its number and zodiac. */
    private fun special(draw: JsonObject): Pair<String, String> {
        val ball = LotteryRoutes.balls(draw).last().asJsonObject
        return ball.str("num")!! to ball.getAsJsonArray("sxwx")[0].asJsonObject.str("value")!!
    }

    /** [a]'s competition entry, settled when its period is drawn: success 1 hit, 2 missed, 0 not drawn. */
    private fun compete(a: JsonObject): Map<String, Any?>? {
        val entry = a.get("_compete")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val config = StandInServer.store.list("forum_compete").firstOrNull { it.get("playType").asInt == entry.get("playType").asInt }
        val draw = draw(a.get("regionType").asInt, a.str("_issue"))
        val open = draw?.let { special(it) }
        return mapOf("articleId" to a.long("articleId"), "awardCoin" to 100, "awardDescription" to "命中可獲 100 金幣",
            "awardIconUrl" to "{{base}}media/level.png", "playType" to entry.get("playType").asInt,
            "playTypeName" to config?.str("playTypeName"),
            "competeDetailList" to entry.getAsJsonArray("detail").map { it.asJsonObject }.mapIndexed { i, d ->
                val sub = d.get("subPlayType").asInt
                val values = d.getAsJsonArray("values").map { it.asString }
                val actual = open?.let { if (sub == 2) it.second else it.first }
                mapOf("id" to a.long("articleId")!! * 10 + i, "predictValue" to values, "openValue" to listOfNotNull(actual),
                    "subPlayType" to sub, "subPlayTypeName" to config?.getAsJsonArray("subMenus")?.map { it.asJsonObject }
                        ?.firstOrNull { it.get("subPlayType").asInt == sub }?.str("subPlayTypeName"),
                    "success" to if (actual == null) 0 else if (actual in values) 1 else 2)
            })
    }

    /** The app's ForumBean of [a] for [viewer]. */
    private fun bean(a: JsonObject, viewer: JsonObject?): JsonObject = public(a).apply {
        val uid = viewer?.long("userId")
        val author = AccountRoutes.byId(a.long("userId")!!)
        addProperty("userNickName", author?.str("nickName"))
        addProperty("userAvatar", author?.str("avatar"))
        addProperty("isThumbUp", if (a.has("_likes", uid)) 1 else 0)
        addProperty("thumbsUpCount", a.count("_likes"))
        addProperty("isLastPeriod", a.str("_issue") == nextIssue(a.get("regionType").asInt))
        val details = compete(a)?.get("competeDetailList") as? List<*>
        val results = details?.map { (it as Map<*, *>)["success"] as Int }.orEmpty()
        addProperty("status", when {
            results.isEmpty() || 0 in results -> 0
            1 in results -> 1
            else -> 2
        })
    }

    private fun approved(a: JsonObject) = a.get("auditStatus")?.asInt == 0

    /** The text of a post's HTML: a paragraph or line break ends a line, the tags go. */
    private fun text(html: String?) = html?.replace(Regex("</p>|<br\\s*/?>"), "\n")?.replace(Regex("<[^>]+>"), "")?.trim()

    /** A list's page: each post with its text (the detail keeps its HTML). */
    private fun page(call: Call, list: List<JsonObject>, extra: JsonObject.() -> Unit = {}): Reply {
        val viewer = AccountRoutes.user(call)
        return ok(call.paged(list.map { bean(it, viewer).apply { addProperty("articleContent", text(it.str("articleContent"))) } }).apply(extra))
    }

    /** ForumService.forumPage: region, keyword; sort 0 mixed, 1 essence, 2 most liked, 3 newest, 4 formula, 5 followed. */
    fun forumPage(call: Call): Reply {
        val region = call.param("regionType")?.toIntOrNull()
        val word = call.param("keyword")?.trim().orEmpty()
        val sort = call.int("sort", 0)
        val viewer = AccountRoutes.user(call)
        if (sort == 5 && viewer == null) return notLoggedIn()
        var list = articles().filter { approved(it) && (region == null || it.get("regionType").asInt == region) &&
            (word.isEmpty() || it.str("articleTitle").orEmpty().contains(word) || it.str("articleContent").orEmpty().contains(word) ||
                AccountRoutes.byId(it.long("userId")!!)?.str("nickName").orEmpty().contains(word)) }
        list = when (sort) {
            1 -> list.filter { it.get("highQuality")?.asInt == 1 }.sortedByDescending { it.long("createTime") }
            2 -> list.sortedWith(compareByDescending<JsonObject> { it.count("_likes") }.thenByDescending { it.long("createTime") })
            3 -> list.sortedByDescending { it.long("createTime") }
            4 -> list.filter { it.get("articleType")?.asInt == 3 }.sortedByDescending { it.long("createTime") }
            5 -> list.filter { viewer!!.has("_follows", it.long("userId")) }.sortedByDescending { it.long("createTime") }
            else -> list.sortedWith(compareByDescending<JsonObject> { it.get("highQuality")?.asInt ?: 0 }
                .thenByDescending { it.count("_likes") * 10 + (it.get("clickCount")?.asInt ?: 0) / 10 + it.long("createTime")!! / 3_600_000 })
        }
        val winners = StandInServer.store.list("forum_winners").filter { region == null || it.get("regionType").asInt == region }
            .maxWithOrNull(compareBy<JsonObject> { it.get("year").asInt }.thenBy { it.get("period").asInt })
        return page(call, list) {
            add("forumWinnerVo", winners?.let { w -> gson.toJsonTree(mapOf("period" to w.get("period").asInt, "regionType" to w.get("regionType").asInt,
                "year" to w.get("year").asInt, "winnersUrl" to null)) })
        }
    }

    /** ForumService.forumSelfPage: the caller's posts of the region; articleStatus -1 all, 1 passed, 0 under review, 2 not approved. */
    fun selfPage(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        // The request's coding to the rows' auditStatus (0 approved, 1 under review, 2 not approved)
        val audit = when (val status = call.int("articleStatus", -1)) { 1 -> 0; 0 -> 1; else -> status }
        val region = call.int("regionType", 1)
        return page(call, articles().filter { it.long("userId") == user.long("userId") && it.get("regionType").asInt == region &&
            (audit == -1 || it.get("auditStatus")?.asInt == audit) }.sortedByDescending { it.long("createTime") })
    }

    /** ForumService.forumUserPage: a user's approved posts of the region. */
    fun userPage(call: Call): Reply {
        val uid = call.param("userId")?.toLongOrNull()
        val region = call.param("regionType")?.toIntOrNull()
        return page(call, articles().filter { approved(it) && it.long("userId") == uid && (region == null || region == 0 ||
            it.get("regionType").asInt == region) }.sortedByDescending { it.long("createTime") })
    }

    /** ForumService.articleHistoryPage: an author's earlier posts, only competition entries when isCompete is 1. */
    fun historyPage(call: Call): Reply {
        val uid = call.param("userId")?.toLongOrNull()
        val region = call.int("regionType", 1)
        val compete = call.int("isCompete", 0) == 1
        return page(call, articles().filter { approved(it) && it.long("userId") == uid && it.get("regionType").asInt == region &&
            (!compete || it.get("isCompete")?.asInt == 1) }.sortedByDescending { it.long("createTime") })
    }

    /** ForumService.articleLikePage: the posts the caller liked. */
    fun likePage(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        return page(call, articles().filter { approved(it) && it.has("_likes", user.long("userId")) && it.get("regionType").asInt == region }
            .sortedByDescending { it.long("createTime") })
    }

    /** ForumService.articleDetail: counts the view; a post in review or rejected is seen by its author alone. */
    fun detail(call: Call): Reply {
        val a = article(call.param("articleId")?.toLongOrNull()) ?: return fail(700001, "帖子不存在")
        val viewer = AccountRoutes.user(call)
        if (!approved(a) && a.long("userId") != viewer?.long("userId")) return fail(700002, "帖子審核中")
        a.addProperty("clickCount", (a.get("clickCount")?.asInt ?: 0) + 1)
        val region = a.get("regionType").asInt
        val last = LotteryRoutes.latest(region)
        return ok(bean(a, viewer).apply {
            addProperty("isFollow", if (viewer?.has("_follows", a.long("userId")) == true) 1 else 0)
            add("compete", gson.toJsonTree(compete(a)))
            add("lastOpenResult", last?.let { gson.toJsonTree(mapOf("regionType" to region,
                "period" to it.str("issueNum")!!.drop(4).toInt(), "openCodeList" to LotteryRoutes.balls(it))) })
        })
    }

    /** ForumService.articleLike: status 1 likes, else takes the like back. */
    fun like(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val a = article(call.param("resId")?.toLongOrNull())?.takeIf { approved(it) } ?: return fail(700001, "帖子不存在")
        toggle(a, "_likes", user.long("userId")!!, call.int("status", 0) == 1)
        return ok(true)
    }

    /** Each region's period and whether the caller may still enter its competition. */
    private fun precheckOf(user: JsonObject, region: Int): Map<String, Any?> {
        val issue = nextIssue(region)
        val entered = articles().any { it.long("userId") == user.long("userId") && it.get("regionType").asInt == region &&
            it.str("_issue") == issue && it.get("isCompete")?.asInt == 1 && it.get("auditStatus")?.asInt != 2 }
        return mapOf("canPublish" to if (entered) 0 else 1, "period" to issue.drop(4).toInt(), "regionType" to region)
    }

    fun precheck(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(listOf(1, 2).map { precheckOf(user, it) })
    }

    fun competeConfig(call: Call): Reply = ok(StandInServer.store.list("forum_compete"))

    /** ForumService.createForum: title, content or pictures (at most 9), type, region, an optional competition entry. */
    fun create(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val title = call.param("title")?.trim().orEmpty()
        val content = call.param("content")?.trim().orEmpty()
        val pictures = call.strings("pictureList")
        val region = call.int("regionType", 0)
        if (title.isEmpty()) return fail(700003, "標題不能為空")
        if (content.isEmpty() && pictures.isEmpty()) return fail(700004, "內容不能為空")
        if (pictures.size > 9) return fail(700005, "最多上傳9張圖片")
        if (region !in 1..2) return fail(700006, "請選擇地區")
        var entry: JsonObject? = null
        if (call.int("isCompete", 0) == 1) {
            if (precheckOf(user, region)["canPublish"] == 0) return fail(700007, "本期已參與競猜，每期限發一帖")
            val config = StandInServer.store.list("forum_compete").firstOrNull { it.get("playType").asInt == call.int("playType", 0) }
                ?: return fail(700008, "請選擇玩法")
            val options = config.getAsJsonArray("optionList").map { it.asJsonObject.str("value") }.toSet()
            val chosen = call.json.getAsJsonArray("competeDetailList")?.map { it.asJsonObject }.orEmpty()
            for (menu in config.getAsJsonArray("subMenus").map { it.asJsonObject }) {
                val values = chosen.firstOrNull { it.get("subPlayType")?.asInt == menu.get("subPlayType").asInt }
                    ?.getAsJsonArray("values")?.map { it.asString }.orEmpty()
                if (values.isEmpty()) continue
                if (values.size != menu.get("maxCount").asInt || values.toSet().size != values.size || !options.containsAll(values))
                    return fail(700009, "${menu.str("subPlayTypeName")}須選擇${menu.get("maxCount").asInt}個不同選項")
            }
            if (chosen.all { it.getAsJsonArray("values")?.size() ?: 0 == 0 }) return fail(700008, "請選擇玩法")
            entry = JsonObject().apply {
                addProperty("playType", config.get("playType").asInt)
                add("detail", gson.toJsonTree(chosen.filter { (it.getAsJsonArray("values")?.size() ?: 0) > 0 }.map {
                    mapOf("subPlayType" to it.get("subPlayType").asInt, "values" to it.getAsJsonArray("values"))
                }))
            }
        }
        val issue = nextIssue(region)
        val link = Regex("https?://|www\\.").containsMatchIn(title + content)
        val a = JsonObject().apply {
            addProperty("articleId", StandInServer.store.nextId("forum_articles", "articleId"))
            addProperty("userId", user.long("userId"))
            addProperty("regionType", region)
            addProperty("articleTitle", title)
            addProperty("articleContent", content)
            addProperty("articleType", call.int("articleType", 1))
            addProperty("auditStatus", if (link) 1 else 0)
            add("auditReason", null)
            listOf("clickCount", "commentCount", "highQuality", "highQualityStar").forEach { addProperty(it, 0) }
            addProperty("createTime", System.currentTimeMillis())
            add("starIconUrl", null)
            addProperty("isCompete", if (entry != null) 1 else 0)
            addProperty("period", issue.drop(4).toInt())
            addProperty("_issue", issue)
            add("picInfoList", gson.toJsonTree(pictures.map { mapOf("url" to it, "originalUrl" to it, "width" to 300, "height" to 300) }))
            addProperty("source", 1)
            addProperty("status", 0)
            add("_likes", com.google.gson.JsonArray())
            add("_compete", entry)
        }
        articles().add(a)
        return ok(bean(a, user))
    }

    fun notice(call: Call): Reply = ok(StandInServer.store.doc("forum_notice"))

    /** ForumService.forumShare: a link to the post on this server. */
    fun share(call: Call): Reply {
        val a = article(call.param("forumArticleId")?.toLongOrNull())?.takeIf { approved(it) } ?: return fail(700001, "帖子不存在")
        return ok(mapOf("title" to a.str("articleTitle"), "desc" to a.str("articleContent")!!.replace(Regex("<[^>]+>"), "").take(60),
            "iconUrl" to "{{base}}media/menu_forum.png", "url" to "{{base}}media/share.html?article=${a.long("articleId")}"))
    }

    private fun authors() = articles().filter { approved(it) }.groupBy { it.long("userId")!! }
        .entries.sortedByDescending { (_, list) -> list.sumOf { it.count("_likes") + 1 } }.mapNotNull { AccountRoutes.byId(it.key) }

    /** ForumService.userHotSearch: the authors most liked, those whose name holds the keyword. */
    fun hotUsers(call: Call): Reply {
        val word = call.param("keyword")?.trim().orEmpty()
        return ok(authors().filter { it.str("nickName").orEmpty().contains(word) }.take(10)
            .map { mapOf("nickName" to it.str("nickName"), "userId" to it.long("userId")) })
    }

    /** ForumService.keywordAssociate: post titles (type 6) and authors (type 7) holding the keyword. */
    fun associate(call: Call): Reply {
        val word = call.param("keyword")?.trim().orEmpty()
        if (word.isEmpty()) return ok(emptyList<Any>())
        val titles = articles().filter { approved(it) && it.str("articleTitle")!!.contains(word) }
            .map { mapOf("keyword" to it.str("articleTitle"), "keywordId" to it.long("articleId"), "keywordType" to 6) }
        val users = authors().filter { it.str("nickName").orEmpty().contains(word) }
            .map { mapOf("keyword" to it.str("nickName"), "keywordId" to it.long("userId"), "keywordType" to 7) }
        return ok((users + titles).take(10))
    }

    private fun winners(call: Call) = StandInServer.store.list("forum_winners").filter { it.get("regionType").asInt == call.int("regionType", 1) }

    fun awardYears(call: Call): Reply = ok(winners(call).map { it.get("year").asInt }.distinct().sortedDescending())

    fun awardPeriods(call: Call): Reply = ok(winners(call).filter { it.get("year").asInt == call.int("year", 0) }
        .map { it.get("period").asInt }.distinct().sortedDescending()
        .map { mapOf("period" to it, "regionType" to call.int("regionType", 1), "year" to call.int("year", 0)) })

    private fun winner(w: JsonObject) = AccountRoutes.byId(w.long("userId")!!).let {
        mapOf("avatar" to it?.str("avatar"), "nickName" to it?.str("nickName"), "userId" to w.long("userId"), "articleId" to w.long("articleId"))
    }

    private fun periodWinners(call: Call) = winners(call).filter { it.get("year").asInt == call.int("year", 0) && it.get("period").asInt == call.int("period", 0) }

    /** ForumService.winnerList: a period's winners by play type, the first three each. */
    fun winnerList(call: Call): Reply = ok(mapOf("rankList" to periodWinners(call).groupBy { it.get("subCode").asInt }.toSortedMap().map { (code, list) ->
        mapOf("hasMore" to (list.size > 3), "period" to call.int("period", 0), "subCode" to code, "subName" to list[0].str("subName"),
            "winners" to list.take(3).map { winner(it) })
    }))

    fun winnerDetailList(call: Call): Reply = ok(call.paged(periodWinners(call).filter { it.get("subCode").asInt == call.int("subCode", 0) }
        .map { gson.toJsonTree(winner(it)) }))

    val routes: Map<String, Handler> = mapOf(
        "POST sd/forum/article/create" to ::create,
        "POST sd/forum/article/create/precheck" to ::precheck,
        "GET sd/forum/article/createCompeteConfig" to ::competeConfig,
        "GET sd/forum/article/user/hot/search" to ::hotUsers,
        "GET sd/forum/article/award/year/list" to ::awardYears,
        "GET sd/forum/article/award/period/list" to ::awardPeriods,
        "GET sd/forum/article/winner/list" to ::winnerList,
        "GET sd/forum/article/winner/detailList" to ::winnerDetailList,
        "GET sd/forum/notice" to ::notice,
        "GET sd/forum/article/page" to ::forumPage,
        "GET sd/forum/article/self/page" to ::selfPage,
        "GET sd/forum/article/user/page" to ::userPage,
        "GET sd/forum/article/history/page" to ::historyPage,
        "GET sd/forum/article/like/page" to ::likePage,
        "GET sd/forum/share" to ::share,
        "GET sd/forum/article/associate" to ::associate,
        "GET sd/forum/article/detail" to ::detail,
        "GET sd/forum/article/comment/list" to CommentRoutes::list,
        "POST sd/forum/article/comment" to CommentRoutes::post,
        "POST sd/forum/article/like" to ::like,
    )
}
