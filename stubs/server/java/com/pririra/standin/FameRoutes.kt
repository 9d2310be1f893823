// Stand-in backend (see StandInServer.kt): the Hall of Fame and user profiles. Predictions are data/hof_bets.json
// (issue "next" is the region's coming draw; private _likes, _subscribers, _stats: who added it to statistics,
// _buyers), settled against the special number of their draw by data/bet_options.json's bet types; an author's hit
// rate, combo and expert level follow from the settled ones. data/hof_config.json holds the screens' options, the
// fee rule and the challenge levels, data/hof_challenges.json the challenges. Follows are users' _follows.
package com.pririra.standin

import com.google.gson.JsonObject

object FameRoutes {
    private val store get() = StandInServer.store
    private fun config() = store.doc("hof_config")
    private fun types() = store.doc("bet_options").getAsJsonArray("betPlay").map { it.asJsonObject }
    private fun type(code: Int?) = types().firstOrNull { it.get("betTypeCode").asInt == code }
    private fun bets() = store.list("hof_bets").onEach {
        if (it.str("issue") == "next") it.addProperty("issue", ForumRoutes.nextIssue(it.get("regionType").asInt))
    }
    private fun bet(id: Long?) = bets().firstOrNull { it.long("betId") == id }
    private fun uid(call: Call) = AccountRoutes.user(call)?.long("userId")
    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    private fun draw(b: JsonObject) = store.list("draws").firstOrNull { it.get("regionType").asInt == b.get("regionType").asInt && it.str("issueNum") == b.str("issue") }

    /** What the special number of [b]'s draw is in [b]'s bet type ("32", "羊", "單", "大", "紅波"), null before the draw. */
    private fun open(b: JsonObject): String? {
        val ball = draw(b)?.let { LotteryRoutes.balls(it).last().asJsonObject } ?: return null
        val n = ball.str("num")!!.toInt()
        return when (b.get("betType").asInt) {
            1 -> ball.str("num")
            2 -> ball.getAsJsonArray("sxwx")[0].asJsonObject.str("value")
            3 -> if (n % 2 == 1) "單" else "雙"
            4 -> if (n >= 25) "大" else "小"
            else -> mapOf("1" to "紅波", "2" to "綠波", "3" to "藍波")[ball.str("backgroundType")]
        }
    }

    private fun content(b: JsonObject) = b.getAsJsonArray("contentList").map { it.asString }
    private fun hit(b: JsonObject) = open(b)?.let { it in content(b) }

    /** An author's settled bets of a type and region, newest first; [last] periods at most. */
    private fun settled(userId: Long?, region: Int, betType: Int, last: Int = Int.MAX_VALUE) = bets()
        .filter { it.long("userId") == userId && it.get("regionType").asInt == region && it.get("betType").asInt == betType && hit(it) != null }
        .sortedByDescending { it.str("issue") }.take(last)

    private class Stat(val total: Int, val hits: Int, val combo: Int, val maxHit: Int, val maxMiss: Int) {
        val rate get() = if (total == 0) 0 else hits * 100 / total
        val level get() = if (total >= 5 && rate >= 60) 2 else if (total >= 5 && rate >= 40) 1 else 0
    }

    private fun stat(userId: Long?, region: Int, betType: Int, last: Int = 10): Stat {
        val all = settled(userId, region, betType).map { hit(it)!! }
        val window = all.take(last)
        var maxHit = 0; var maxMiss = 0; var run = 0; var prev: Boolean? = null
        all.forEach { h -> run = if (h == prev) run + 1 else 1; prev = h; if (h) maxHit = maxOf(maxHit, run) else maxMiss = maxOf(maxMiss, run) }
        val combo = all.takeWhile { it == all.firstOrNull() }.size.let { if (all.firstOrNull() == true) it else -it }
        return Stat(window.size, window.count { it }, combo, maxHit, maxMiss)
    }

    private fun comboText(s: Stat) = when { s.combo > 0 -> "${s.combo}連中"; s.combo < 0 -> "${-s.combo}連黑"; else -> "" }

    private fun period(issue: String?) = issue?.drop(4)?.toIntOrNull()

    /** The app's RecordListResponseBean.Record of [b] for [viewer]: locked, paid or open as its view level says. */
    private fun record(b: JsonObject, viewer: JsonObject?): JsonObject {
        val uid = viewer?.long("userId")
        val region = b.get("regionType").asInt
        val t = type(b.get("betType").asInt)!!
        val s = stat(b.long("userId"), region, b.get("betType").asInt)
        val author = AccountRoutes.byId(b.long("userId")!!)
        val opened = hit(b) != null
        val own = uid == b.long("userId")
        val level = b.get("viewLevel").asInt
        val bought = b.has("_buyers", uid)
        val needPay = !opened && !own && level == 3 && !bought
        val locked = !opened && !own && (level == 1 || (level == 2 && viewer?.has("_follows", b.long("userId")) != true))
        val values = content(b)
        val open = open(b)
        return JsonObject().apply {
            addProperty("betId", b.long("betId")); addProperty("userId", b.long("userId"))
            addProperty("userNickname", author?.str("nickName")); addProperty("userAvatar", author?.str("avatar"))
            addProperty("betType", t.get("betTypeCode").asInt); addProperty("betTypeName", t.str("betTypeName"))
            addProperty("accuracyRate", "${s.rate}%"); addProperty("betRecord", "近${s.total}期中${s.hits}期")
            addProperty("currentCombo", comboText(s)); addProperty("currentComboColor", if (s.combo > 0) "#E12D2D" else "#4B4B55")
            addProperty("expertLevel", s.level); addProperty("isExpert", if (s.level > 0) 1 else 0)
            addProperty("createTime", b.long("createTime"))
            addProperty("lotteryPeriod", period(b.str("issue"))); addProperty("lastLotteryPeriod", period(ForumRoutes.nextIssue(region)))
            addProperty("status", when (hit(b)) { true -> 1; false -> 2; null -> 0 })
            addProperty("price", b.get("price")?.asDouble ?: 0.0)
            addProperty("needPay", if (needPay) 1 else 0); addProperty("isLock", if (locked) 1 else 0)
            addProperty("isPurchase", if (bought) 1 else 0)
            val hidden = needPay || locked
            addProperty("content", if (needPay) "${t.str("betTypeName")}${values.size}${if (t.str("type") == "num") "碼" else "選"}"
                else if (locked) "***" else values.joinToString(" "))
            add("contentList", gson.toJsonTree(if (hidden) emptyList() else values))
            addProperty("openContent", open)
            addProperty("openColor", if (hit(b) == true) "#E12D2D" else "#1E232D")
            add("hitList", gson.toJsonTree(if (hidden || open == null) emptyList() else values.filter { it == open }))
            addProperty("codeHitCount", if (hit(b) == true) 1 else 0)
            addProperty("remark", b.str("remark"))
            addProperty("thumbUpCount", b.get("thumbUpCount")?.asInt ?: 0)
            addProperty("isThumbUp", if (b.has("_likes", uid)) 1 else 0)
            addProperty("isSubscribe", if (b.has("_subscribers", uid)) 1 else 0)
            addProperty("isStatistics", if (b.has("_stats", uid)) 1 else 0)
        }
    }

    private fun betTypeBean(t: JsonObject, default: Boolean) = mapOf("betTypeName" to t.str("betTypeName"), "betTypeCode" to t.get("betTypeCode").asInt, "isDefault" to if (default) 1 else 0)
    private fun betTypeList() = types().mapIndexed { i, t -> betTypeBean(t, i == 0) }

    private fun categories() = config().getAsJsonArray("categories").map { it.asJsonObject }.mapIndexed { ci, c ->
        mapOf("betCategoryName" to c.str("betCategoryName"), "betCategoryId" to c.str("betCategoryId"),
            "betTypeList" to c.getAsJsonArray("betTypes").mapIndexed { i, code -> betTypeBean(type(code.asInt)!!, ci == 0 && i == 0) })
    }

    /** GuessService.indexConfig: the category tabs, bet types, filters, columns, rules. */
    fun indexConfig(call: Call): Reply {
        val c = config()
        return ok(mapOf("betCategoryTab" to categories(), "betFilter" to c.get("betFilter"), "columns" to c.get("columns"),
            "ruleDescription" to c.str("ruleDescription"), "ruleLink" to c.str("ruleLink"), "becomeExpert" to c.str("becomeExpert"),
            "becomeExpertWebUrl" to c.str("becomeExpertWebUrl"), "pendant" to c.get("pendant"), "rankList" to c.get("rankList")))
    }

    /** The bets the betPage filters let through: period 1 this issue only, status 0/1, authorFilter 1 experts / 2 followed, accuracyRate over totalPeriod. */
    private fun filtered(call: Call, viewer: JsonObject?, base: List<JsonObject>): List<JsonObject> {
        val region = call.int("regionType", 1)
        val betType = call.param("betType")?.toIntOrNull()
        val status = call.param("status")?.toIntOrNull()
        val author = call.param("authorFilter")?.toIntOrNull()
        val minRate = call.param("accuracyRate")?.toIntOrNull()
        val window = call.param("totalPeriod")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val next = ForumRoutes.nextIssue(region)
        var list = base.filter { it.get("regionType").asInt == region && (betType == null || it.get("betType").asInt == betType) &&
            (call.int("period", 0) != 1 || it.str("issue") == next) && (status == null || (hit(it) != null) == (status == 1)) }
        if (author == 1) list = list.filter { stat(it.long("userId"), region, it.get("betType").asInt).level > 0 }
        if (author == 2) list = list.filter { viewer?.has("_follows", it.long("userId")) == true }
        if (minRate != null && minRate > 0) list = list.filter { stat(it.long("userId"), region, it.get("betType").asInt, window).rate >= minRate }
        return when (call.int("sort", 1)) {
            2 -> list.sortedWith(compareByDescending<JsonObject> { stat(it.long("userId"), region, it.get("betType").asInt).rate }.thenByDescending { it.str("issue") })
            3 -> list.sortedWith(compareByDescending<JsonObject> { it.get("thumbUpCount")?.asInt ?: 0 }.thenByDescending { it.str("issue") })
            else -> list.sortedWith(compareByDescending<JsonObject> { it.str("issue") }.thenByDescending { it.long("createTime") })
        }
    }

    fun betPage(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        return ok(call.paged(filtered(call, viewer, bets()).map { record(it, viewer) }))
    }

    fun profileBetPage(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val uid = call.param("userId")?.toLongOrNull() ?: viewer?.long("userId") ?: return notLoggedIn()
        return ok(call.paged(filtered(call, viewer, bets().filter { it.long("userId") == uid }).map { record(it, viewer) }))
    }

    /** GuessService.profile: an expert's figures in one bet type and region. */
    fun profile(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val uid = call.param("userId")?.toLongOrNull() ?: viewer?.long("userId") ?: return notLoggedIn()
        val user = AccountRoutes.byId(uid) ?: return fail(100009, "用戶不存在")
        val region = call.int("regionType", 1)
        val betType = call.int("betType", 1)
        val t = type(betType) ?: return fail(500101, "玩法不存在")
        val s = stat(uid, region, betType)
        return ok(mapOf("accuracyRate" to "${s.rate}%", "betCategoryTab" to categories(), "betFilter" to config().get("betFilter"),
            "betRecord" to "近${s.total}期中${s.hits}期", "betType" to betType, "betTypeName" to t.str("betTypeName"),
            "canReword" to if (uid == viewer?.long("userId")) 0 else 1, "currentCombo" to s.combo, "expertLevel" to s.level,
            "globalLevel" to user.get("globalLevel")?.asInt, "lvlPicUrl" to user.str("lvlPicUrl"),
            "isFollow" to if (viewer?.has("_follows", uid) == true) 1 else 0, "isCurrent" to if (uid == viewer?.long("userId")) 1 else 0,
            "isThumbUp" to if (user.has("_likes", viewer?.long("userId"))) 1 else 0, "maxComboHit" to s.maxHit, "maxComboMiss" to s.maxMiss,
            "backrate" to "${s.rate}%", "regionType" to region, "thumbUpCount" to (user.get("thumbUpCount")?.asInt ?: 0),
            "userAvatar" to user.str("avatar"), "userId" to uid, "nickName" to user.str("nickName")))
    }

    /** GuessService.createConfig: whether the caller may charge (expert of the type) and the fee range. */
    fun createConfig(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val fee = config().getAsJsonObject("fee")
        val s = stat(user.long("userId"), call.int("regionType", 1), call.int("betType", 1), fee.get("window").asInt)
        return ok(mapOf("canCharge" to if (s.total >= 5 && s.rate >= fee.get("minRate").asInt) 1 else 0,
            "condition" to "近${fee.get("window").asInt}期準確率達${fee.get("minRate").asInt}%方可設置收費",
            "maxFee" to fee.get("maxFee").asInt, "minFee" to fee.get("minFee").asInt))
    }

    private fun mine(uid: Long?, region: Int, betType: Int, issue: String) =
        bets().firstOrNull { it.long("userId") == uid && it.get("regionType").asInt == region && it.get("betType").asInt == betType && it.str("issue") == issue }

    /** GuessService.createBetTypeList: each bet type with the caller's record and this issue's prediction. */
    fun createBetTypeList(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        val issue = ForumRoutes.nextIssue(region)
        val colors = config().getAsJsonObject("colors")
        val cats = config().getAsJsonArray("categories").map { it.asJsonObject }
        return ok(types().mapIndexed { i, t ->
            val code = t.get("betTypeCode").asInt
            val s = stat(user.long("userId"), region, code)
            val b = mine(user.long("userId"), region, code, issue)
            mapOf("betCategory" to cats.firstOrNull { c -> c.getAsJsonArray("betTypes").any { it.asInt == code } }?.str("betCategoryId")?.toInt(),
                "betIconBackgroundColor" to colors.str(code.toString()), "betRecord" to "近${s.total}期中${s.hits}期", "betType" to code,
                "betTypeCode" to code, "betTypeName" to t.str("betTypeName"), "canChallenge" to 1, "canNotChallengeToast" to null,
                "content" to b?.let { content(it).joinToString(" ") }, "contentList" to b?.let { content(it) },
                "currentLotteryPeriod" to "第${period(issue)}期", "currentTime" to System.currentTimeMillis(), "fontColor" to "#FFFFFF",
                "isDefault" to if (i == 0) 1 else 0, "issue" to issue, "noChange" to if (b != null) 1 else 0, "remark" to b?.str("remark"))
        })
    }

    /** GuessService.create: one prediction a user, type, region and issue; the type's count of distinct choices. */
    fun create(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 0)
        val t = type(call.int("betType", 0)) ?: return fail(500101, "玩法不存在")
        val values = call.strings("contentList")
        val issue = ForumRoutes.nextIssue(region)
        if (region !in 1..2) return fail(500102, "請選擇地區")
        if (call.param("issue") != issue) return fail(500103, "本期已截止，請發佈第${period(issue)}期")
        if (values.size != t.get("count").asInt || values.toSet().size != values.size ||
            !t.getAsJsonArray("list").map { it.asString }.containsAll(values)) return fail(500104, "${t.str("betTypeName")}須選擇${t.get("count").asInt}個不同選項")
        if (mine(user.long("userId"), region, t.get("betTypeCode").asInt, issue) != null) return fail(500105, "本期此玩法已發佈")
        val level = call.int("viewLevel", 0)
        if (level !in 0..3) return fail(500106, "請選擇可見範圍")
        var price = 0
        if (level == 3) {
            val fee = config().getAsJsonObject("fee")
            val s = stat(user.long("userId"), region, t.get("betTypeCode").asInt, fee.get("window").asInt)
            if (s.total < 5 || s.rate < fee.get("minRate").asInt) return fail(500107, "近${fee.get("window").asInt}期準確率達${fee.get("minRate").asInt}%方可設置收費")
            price = call.param("price")?.toIntOrNull() ?: 0
            if (price !in fee.get("minFee").asInt..fee.get("maxFee").asInt) return fail(500108, "收費須在${fee.get("minFee").asInt}至${fee.get("maxFee").asInt}元之間")
        }
        val b = JsonObject().apply {
            addProperty("betId", store.nextId("hof_bets", "betId")); addProperty("userId", user.long("userId"))
            addProperty("regionType", region); addProperty("betType", t.get("betTypeCode").asInt); addProperty("issue", issue)
            add("contentList", gson.toJsonTree(values)); addProperty("price", price.toDouble()); addProperty("viewLevel", level)
            addProperty("remark", call.param("remark")?.trim().orEmpty().take(100)); addProperty("createTime", System.currentTimeMillis())
            addProperty("thumbUpCount", 0)
        }
        bets().add(b)
        user.addProperty("betCounts", (user.get("betCounts")?.asInt ?: 0) + 1)
        return ok(mapOf("id" to b.long("betId"), "betType" to b.get("betType").asInt, "betCount" to 1, "content" to values.joinToString(" "),
            "issue" to issue, "lotteryPeriod" to period(issue), "lotteryYear" to issue.take(4).toInt(), "price" to price.toDouble(),
            "regionType" to region, "remark" to b.str("remark"), "status" to 0, "userId" to user.long("userId"), "viewLevel" to level,
            "createTime" to now()))
    }

    /** GuessService.clearRecord: the caller's settled predictions of the type and region go. */
    fun clearRecord(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        val betType = call.int("betType", 0)
        type(betType) ?: return fail(500101, "玩法不存在")
        val gone = settled(user.long("userId"), region, betType)
        store.list("hof_bets").removeAll(gone.toSet())
        return ok(mapOf("betType" to betType, "regionType" to region, "betCount" to gone.size, "hitCount" to 0, "currentCombo" to 0,
            "maxComboHit" to 0, "maxComboMiss" to 0, "status" to 1, "userId" to user.long("userId"), "updateTime" to now()))
    }

    /** Toggles the caller in [field] of the bet [id] (option 1 on, else off). */
    private fun mark(call: Call, field: String): Pair<JsonObject?, Reply?> {
        val user = AccountRoutes.user(call) ?: return null to notLoggedIn()
        val b = bet(call.param("id")?.toLongOrNull()) ?: return null to fail(500109, "預測不存在")
        toggle(b, field, user.long("userId")!!, call.int("option", 0) == 1)
        return b to null
    }

    fun subscribe(call: Call): Reply {
        if (bet(call.param("id")?.toLongOrNull())?.long("userId") == uid(call) && uid(call) != null) return fail(500110, "不能訂閱自己的預測")
        val (b, error) = mark(call, "_subscribers")
        return if (b == null) error!! else ok(true)
    }

    fun analyse(call: Call): Reply {
        val (b, error) = mark(call, "_stats")
        b ?: return error!!
        return ok(mapOf("periodNum" to period(b.str("issue")), "year" to b.str("issue")!!.take(4).toInt(),
            "betVo" to betTypeBean(type(b.get("betType").asInt)!!, true)))
    }

    fun betTypes(call: Call): Reply = ok(betTypeList())

    /** GuessService.subscribeRightList: the predictions the caller subscribed. */
    fun subscribeList(call: Call): Reply {
        val viewer = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.param("regionType")?.toIntOrNull()
        val betType = call.param("betType")?.toIntOrNull()
        return ok(call.paged(bets().filter { it.has("_subscribers", viewer.long("userId")) && (region == null || it.get("regionType").asInt == region) &&
            (betType == null || it.get("betType").asInt == betType) }.sortedByDescending { it.str("issue") }.map { record(it, viewer) }))
    }

    /** GuessService.myBetRecordList: a user's record in each bet type. */
    fun myBetRecordList(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val uid = call.param("userId")?.toLongOrNull() ?: viewer?.long("userId") ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        val colors = config().getAsJsonObject("colors")
        return ok(types().mapNotNull { t ->
            val code = t.get("betTypeCode").asInt
            val latest = bets().filter { it.long("userId") == uid && it.get("regionType").asInt == region && it.get("betType").asInt == code }
                .maxByOrNull { it.str("issue")!! } ?: return@mapNotNull null
            val s = stat(uid, region, code)
            val r = record(latest, viewer)
            mapOf("accuracyRate" to "${s.rate}%", "betCategory" to 1, "betIconBackgroundColor" to colors.str(code.toString()),
                "betRecord" to "近${s.total}期中${s.hits}期", "betTypeCode" to code, "betTypeName" to t.str("betTypeName"),
                "content" to r.str("content"), "contentList" to r.get("contentList"), "currentLotteryPeriod" to "第${period(latest.str("issue"))}期",
                "fontColor" to "#FFFFFF", "isDefault" to 0, "issue" to latest.str("issue"), "remark" to latest.str("remark"),
                "thumbUpCount" to bets().filter { it.long("userId") == uid && it.get("betType").asInt == code }.sumOf { it.get("thumbUpCount")?.asInt ?: 0 })
        })
    }

    /** GuessService.rankList: the region's authors of a bet type by hits in the last 10 (type 2: 20) periods. */
    fun rankList(call: Call): Reply {
        val region = call.int("regionType", 1)
        val betType = call.int("betType", 1)
        val window = if (call.int("type", 1) == 2) 20 else 10
        val authors = bets().filter { it.get("regionType").asInt == region && it.get("betType").asInt == betType }.mapNotNull { it.long("userId") }.distinct()
        val rows = authors.map { it to stat(it, region, betType, window) }.filter { it.second.total > 0 }
            .sortedWith(compareByDescending<Pair<Long, Stat>> { it.second.hits }.thenByDescending { it.second.rate }).map { (id, s) ->
                val u = AccountRoutes.byId(id)
                val last = settled(id, region, betType, 1).firstOrNull()
                mapOf("avatar" to u?.str("avatar"), "avatarThumb" to null, "backrate" to "${s.rate}%", "betType" to betType,
                    "contributionCount" to s.hits.toDouble(), "hitCount" to s.hits, "hitSituation" to "近${s.total}期中${s.hits}期",
                    "lastPeriod" to last?.let { "第${period(it.str("issue"))}期" }, "nickName" to u?.str("nickName"), "userId" to id)
            }
        return ok(mapOf("date" to System.currentTimeMillis().toString(), "updateDesc" to "每期開獎後更新", "desc" to "按近${window}期命中次數排名", "customerList" to rows))
    }

    /** The years and periods with predictions of [region] (newest first). */
    private fun periods(list: List<JsonObject>) = list.mapNotNull { it.str("issue") }.distinct().groupBy { it.take(4).toInt() }
        .toSortedMap(reverseOrder()).map { (year, issues) -> mapOf("year" to year, "periodNums" to issues.map { period(it) }.sortedByDescending { it }) }

    /** GuessService.myPeriod: the periods of the predictions the caller added to statistics. */
    fun myPeriod(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        return ok(periods(bets().filter { it.get("regionType").asInt == region && it.has("_stats", user.long("userId")) }))
    }

    /**
     * GuessService.mystats / mystatsV2: per period, the predictions (statType 1 / V2: those the caller added, 2: all,
     * 3: the experts') and how often each choice was picked; sort 1 most picked first, else by name.
     */
    fun mystats(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val statType = if (call.path.endsWith("V2")) 1 else call.int("statType", 1)
        if (statType == 1 && viewer == null) return notLoggedIn()
        val region = call.int("regionType", 1)
        val betType = call.param("betType")?.toIntOrNull()
        val year = call.param("year")?.toIntOrNull()
        val periodNum = call.param("period")?.toIntOrNull()
        val list = bets().filter { it.get("regionType").asInt == region && (betType == null || it.get("betType").asInt == betType) &&
            (year == null || it.str("issue")!!.take(4).toInt() == year) && (periodNum == null || period(it.str("issue")) == periodNum) &&
            when (statType) {
                1 -> it.has("_stats", viewer!!.long("userId"))
                3 -> stat(it.long("userId"), region, it.get("betType").asInt).level > 0
                else -> true
            } }
        val rows = list.groupBy { it.str("issue")!! }.toSortedMap(reverseOrder()).map { (issue, group) ->
            val records = group.map { record(it, viewer) }
            val counts = records.flatMap { r -> r.getAsJsonArray("contentList").map { it.asString } }.groupingBy { it }.eachCount()
            val items = counts.entries.let { e -> if (call.int("sort", 1) == 1) e.sortedByDescending { it.value } else e.sortedBy { it.key } }
                .map { mapOf("name" to it.key, "count" to it.value) }
            gson.toJsonTree(mapOf("periodNum" to period(issue), "userCount" to group.mapNotNull { it.long("userId") }.distinct().size,
                "betVOS" to records, "items" to items))
        }
        return ok(call.paged(rows).apply { addProperty("updateTime", System.currentTimeMillis().toString()) })
    }

    /** GuessService.tradePanel: what buying the prediction costs and whether the wallet holds it. */
    fun tradePanel(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val b = bet(call.param("betId")?.toLongOrNull()) ?: return fail(500109, "預測不存在")
        val t = type(b.get("betType").asInt)!!
        val price = b.get("price").asDouble
        val balance = user.get("accountBalance")?.asDouble ?: 0.0
        val author = AccountRoutes.byId(b.long("userId")!!)
        return ok(mapOf("accountBalance" to balance, "betType" to t.get("betTypeCode").asInt, "betTypeName" to t.str("betTypeName"),
            "content" to record(b, user).str("content"), "isEnough" to if (balance >= price) 1 else 0, "period" to "第${period(b.str("issue"))}期",
            "price" to price, "priceStr" to "%.2f".format(price), "receiverId" to b.long("userId"), "receiverNickname" to author?.str("nickName"),
            "tips" to "購買後可查看本期預測內容，開獎後不退款"))
    }

    /** GuessService.tradePay: the price leaves the wallet (500019 when short), nine tenths reach the author. */
    fun tradePay(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val b = bet(call.param("betId")?.toLongOrNull()) ?: return fail(500109, "預測不存在")
        val uid = user.long("userId")!!
        if (b.long("userId") == uid) return fail(500111, "不能購買自己的預測")
        if (b.get("viewLevel").asInt != 3 || hit(b) != null) return fail(500112, "此預測無需購買")
        if (b.has("_buyers", uid)) return fail(500113, "已購買")
        val price = b.get("price").asDouble
        val balance = user.get("accountBalance")?.asDouble ?: 0.0
        if (balance < price) return fail(500019, "餘額不足")
        user.addProperty("accountBalance", balance - price)
        AccountRoutes.byId(b.long("userId")!!)?.let { it.addProperty("accountBalance", (it.get("accountBalance")?.asDouble ?: 0.0) + price * 0.9) }
        ids(b, "_buyers").add(uid)
        store.list("hof_trades").add(JsonObject().apply {
            addProperty("betId", b.long("betId")); addProperty("buyerId", uid); addProperty("sellerId", b.long("userId"))
            addProperty("price", price); addProperty("createTime", System.currentTimeMillis())
        })
        return ok(record(b, user))
    }

    private fun trades(call: Call, mine: String, other: String): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.param("regionType")?.toIntOrNull()
        return ok(call.paged(store.list("hof_trades").filter { it.long(mine) == user.long("userId") }.mapNotNull { tr ->
            val b = bet(tr.long("betId")) ?: return@mapNotNull null
            if (region != null && b.get("regionType").asInt != region) return@mapNotNull null
            val u = AccountRoutes.byId(tr.long(other)!!)
            gson.toJsonTree(mapOf("betTypeName" to type(b.get("betType").asInt)?.str("betTypeName"), "userNickname" to u?.str("nickName"),
                "userAvatar" to u?.str("avatar"), "price" to tr.get("price").asDouble, "createTime" to tr.long("createTime"),
                "lotteryPeriod" to period(b.str("issue")), "regionType" to b.get("regionType").asInt, "betType" to b.get("betType").asInt,
                "userId" to tr.long(other), "betUid" to b.long("betId")))
        }.reversed()))
    }

    fun buyRecords(call: Call) = trades(call, "buyerId", "sellerId")
    fun saleRecords(call: Call) = trades(call, "sellerId", "buyerId")

    /** GuessService.rewardPanel: the caller's wallet and diamonds and the preset amounts. */
    fun rewardPanel(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(mapOf("accountBalance" to (user.get("accountBalance")?.asDouble ?: 0.0), "coinBalance" to (user.get("coinBalance")?.asLong ?: 0),
            "receiverId" to call.param("receiverId")?.toLongOrNull(), "rewardAmountList" to config().get("rewardAmountList")))
    }

    /** GuessService.rewardPay: rewardType 0 from the wallet, else diamonds; 500019 when short. */
    fun rewardPay(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val receiver = AccountRoutes.byId(call.param("receiverId")?.toLongOrNull() ?: 0) ?: return fail(100009, "用戶不存在")
        if (receiver == user) return fail(500114, "不能打賞自己")
        val amount = call.param("rewardAmount")?.toDoubleOrNull() ?: 0.0
        if (amount <= 0) return fail(500115, "打賞金額必須大於0")
        val field = if (call.int("rewardType", 0) == 0) "accountBalance" else "coinBalance"
        val balance = user.get(field)?.asDouble ?: 0.0
        if (balance < amount) return fail(500019, "餘額不足")
        fun put(u: JsonObject, v: Double) = if (field == "coinBalance") u.addProperty(field, v.toLong()) else u.addProperty(field, v)
        put(user, balance - amount)
        put(receiver, (receiver.get(field)?.asDouble ?: 0.0) + amount)
        return ok(mapOf("success" to true))
    }

    /** Follows [target] for [user] (or stops); keeps both counts (sd/user/follow itself is FriendRoutes'). */
    fun follow(user: JsonObject, target: JsonObject, on: Boolean) {
        if (toggle(user, "_follows", target.long("userId")!!, on)) {
            user.addProperty("followCount", maxOf(0, (user.get("followCount")?.asInt ?: 0) + if (on) 1 else -1))
            target.addProperty("fansCount", maxOf(0, (target.get("fansCount")?.asInt ?: 0) + if (on) 1 else -1))
        }
    }

    private fun followStatus(user: JsonObject?, target: JsonObject) = when {
        user?.has("_follows", target.long("userId")) != true -> 0
        target.has("_follows", user.long("userId")) -> 2
        else -> 1
    }

    private fun fanBean(u: JsonObject) = gson.toJsonTree(mapOf("avatar" to u.str("avatar"), "betType" to null, "id" to u.long("userId"),
        "nickName" to u.str("nickName"), "userId" to u.long("userId"), "userName" to u.str("userName")))

    fun myFocus(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(user.getAsJsonArray("_follows")?.mapNotNull { AccountRoutes.byId(it.asLong) }.orEmpty().map { fanBean(it) }))
    }

    fun myFans(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        return ok(call.paged(store.list("users").filter { it.has("_follows", user.long("userId")) }.map { fanBean(it) }))
    }

    /** GuessService.unSubscribeUser: stops following the user id. */
    fun unSubscribeUser(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val target = AccountRoutes.byId(call.param("id")?.toLongOrNull() ?: 0) ?: return fail(100009, "用戶不存在")
        follow(user, target, false)
        return ok(true)
    }

    /** GuessService.delFans: the fan id no longer follows the caller. */
    fun delFans(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val fan = AccountRoutes.byId(call.param("id")?.toLongOrNull() ?: 0) ?: return fail(100009, "用戶不存在")
        follow(fan, user, false)
        return ok(true)
    }

    /** GuessService.userProfile: a user's public figures for [viewer]. */
    fun userProfile(call: Call): Reply {
        val viewer = AccountRoutes.user(call)
        val u = AccountRoutes.byId(call.param("userId")?.toLongOrNull() ?: viewer?.long("userId") ?: 0) ?: return fail(100009, "用戶不存在")
        val own = u == viewer
        return ok(public(u).apply {
            if (!own) { remove("accountBalance"); remove("coinBalance") }
            addProperty("isFollow", if (viewer?.has("_follows", u.long("userId")) == true) 1 else 0)
            addProperty("followStatus", followStatus(viewer, u))
            addProperty("isThumbUp", if (u.has("_likes", viewer?.long("userId"))) 1 else 0)
            addProperty("canReword", if (own) 0 else 1)
            addProperty("current", if (own) 1 else 0)
            addProperty("followCount", u.getAsJsonArray("_follows")?.size() ?: 0)
            addProperty("fansCount", store.list("users").count { it.has("_follows", u.long("userId")) })
            addProperty("betCounts", bets().count { it.long("userId") == u.long("userId") })
            addProperty("videoCount", store.list("videos").count { it.long("userId") == u.long("userId") })
        })
    }

    private fun searchUser(u: JsonObject) = gson.toJsonTree(mapOf("avatar" to u.str("avatar"), "nickName" to u.str("nickName"),
        "userId" to u.long("userId"), "userName" to u.str("userName")))

    /** FameSearchService.topExperts: the region's authors by hit rate. */
    fun topExperts(call: Call): Reply {
        val region = call.int("regionType", 1)
        val authors = bets().filter { it.get("regionType").asInt == region }.mapNotNull { it.long("userId") }.distinct()
        return ok(authors.sortedByDescending { id -> types().maxOf { stat(id, region, it.get("betTypeCode").asInt).rate } }
            .mapNotNull { AccountRoutes.byId(it) }.map { searchUser(it) })
    }

    /** FameSearchService.searchUser: users whose nickname holds the text. */
    fun searchUsers(call: Call): Reply {
        val word = call.param("nickName")?.trim().orEmpty()
        if (word.isEmpty()) return fail(100011, "請輸入暱稱")
        return ok(call.paged(store.list("users").filter { it.str("nickName").orEmpty().contains(word, ignoreCase = true) }.map { searchUser(it) }))
    }

    // Challenges: publish the bet type for `period` issues from startIssue and hit `needHit` of them.
    private fun challenges() = store.list("hof_challenges")

    /** [c]'s state from its author's predictions, in the app's codes: 0 running, 1 won, 2 lost, 3 abandoned. */
    private fun state(c: JsonObject): Pair<Int, String> {
        val start = c.str("startIssue")!!
        val period = c.get("period").asInt
        val made = settled(c.long("userId"), c.get("regionType").asInt, c.get("betType").asInt)
            .filter { it.str("issue")!! >= start }.sortedBy { it.str("issue") }.take(period)
        val hits = made.count { hit(it) == true }
        val status = when {
            hits >= c.get("needHit").asInt -> 1
            c.get("abandoned")?.asBoolean == true -> 3
            period - made.size + hits < c.get("needHit").asInt -> 2
            else -> 0
        }
        return status to "已開${made.size}期，中${hits}期"
    }

    private fun challenge(c: JsonObject, template: Boolean = false): Map<String, Any?> {
        val (status, record) = if (template) 0 to "" else state(c)
        return mapOf("betChallengeId" to c.long("betChallengeId"), "betType" to c.get("betType").asInt,
            "betTypeName" to type(c.get("betType").asInt)?.str("betTypeName"), "capital" to "${c.get("capital").asInt}",
            "createTime" to c.long("createTime"), "currentRecord" to record, "startIssue" to c.str("startIssue"), "status" to status,
            "target" to "${c.get("period").asInt}期中${c.get("needHit").asInt}期", "isTemplateList" to template)
    }

    private fun levels() = config().getAsJsonObject("challenge").getAsJsonArray("periods").map { it.asJsonObject }

    fun betTypeConfig(call: Call): Reply = ok(mapOf("betTypeList" to betTypeList(), "canFree" to false,
        "currentIssue" to ForumRoutes.nextIssue(call.int("regionType", 1)), "maxCapital" to config().getAsJsonObject("challenge").str("maxCapital")))

    fun challengeConfig(call: Call): Reply {
        val t = type(call.int("betType", 0)) ?: return fail(500101, "玩法不存在")
        return ok(mapOf("betType" to t.get("betTypeCode").asInt, "betTypeName" to t.str("betTypeName"), "ruleLink" to config().str("ruleLink"),
            "periods" to levels().map { p -> val n = p.get("value").asInt
                mapOf("key" to "$n", "name" to "${n}期", "value" to n, "difficulties" to p.getAsJsonArray("difficulties").map { d ->
                    val need = d.asJsonArray[0].asInt
                    mapOf("key" to "$need", "name" to "中${need}期", "value" to need, "levels" to d.asJsonArray[1].asJsonArray.map { l ->
                        mapOf("bonus" to l.asJsonArray[1].asInt, "key" to "${l.asJsonArray[0].asInt}", "name" to "${l.asJsonArray[0].asInt}元", "value" to l.asJsonArray[0].asInt)
                    })
                })
            }))
    }

    /** GuessService.betChallengePage: the caller's challenges of the type, and the type's templates. */
    fun challengePage(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        val betType = call.param("betType")?.toIntOrNull()
        val mine = challenges().filter { it.long("userId") == user.long("userId") && it.get("regionType").asInt == region &&
            (betType == null || it.get("betType").asInt == betType) }.sortedByDescending { it.long("createTime") }
        val templates = levels().flatMap { p -> p.getAsJsonArray("difficulties").map { d ->
            val l = d.asJsonArray[1].asJsonArray[0].asJsonArray
            JsonObject().apply { addProperty("betType", betType ?: 1); addProperty("period", p.get("value").asInt); addProperty("needHit", d.asJsonArray[0].asInt)
                addProperty("capital", l[0].asInt); addProperty("startIssue", ForumRoutes.nextIssue(region)) }
        } }.map { challenge(it, true) }
        return ok(mapOf("betChallengeList" to call.paged(mine.map { gson.toJsonTree(challenge(it)) }), "betChallengeTemplateList" to templates))
    }

    /** GuessService.betChallengeCreate: a level of the config, from the coming issue whatever startIssue the app sends ("challenge too" sends the winner's); the capital leaves the wallet. */
    fun challengeCreate(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val region = call.int("regionType", 1)
        val t = type(call.int("betType", 0)) ?: return fail(500101, "玩法不存在")
        val p = levels().firstOrNull { it.get("value").asInt == call.int("period", 0) } ?: return fail(500116, "請選擇挑戰期數")
        val d = p.getAsJsonArray("difficulties").firstOrNull { it.asJsonArray[0].asInt == call.int("needHit", 0) } ?: return fail(500117, "請選擇難度")
        val l = d.asJsonArray[1].asJsonArray.firstOrNull { it.asJsonArray[0].asInt == call.int("capital", -1) && it.asJsonArray[1].asInt == call.int("bonus", -1) }
            ?: return fail(500118, "請選擇挑戰金額")
        val issue = ForumRoutes.nextIssue(region)
        if (challenges().any { it.long("userId") == user.long("userId") && it.get("regionType").asInt == region &&
                it.get("betType").asInt == t.get("betTypeCode").asInt && state(it).first == 0 }) return fail(500119, "此玩法已有進行中的挑戰")
        val capital = l.asJsonArray[0].asInt
        val balance = user.get("accountBalance")?.asDouble ?: 0.0
        if (balance < capital) return fail(500019, "餘額不足")
        user.addProperty("accountBalance", balance - capital)
        val c = JsonObject().apply {
            addProperty("betChallengeId", store.nextId("hof_challenges", "betChallengeId")); addProperty("userId", user.long("userId"))
            addProperty("regionType", region); addProperty("betType", t.get("betTypeCode").asInt); addProperty("startIssue", issue)
            addProperty("period", p.get("value").asInt); addProperty("needHit", d.asJsonArray[0].asInt); addProperty("capital", capital)
            addProperty("bonus", l.asJsonArray[1].asInt); addProperty("abandoned", false); addProperty("createTime", System.currentTimeMillis())
        }
        challenges().add(c)
        return ok(challenge(c) + mapOf("canChallenge" to 0, "publishStartIssue" to period(issue)))
    }

    fun challengeAbandon(call: Call): Reply {
        val user = AccountRoutes.user(call) ?: return notLoggedIn()
        val c = challenges().firstOrNull { it.long("betChallengeId") == call.param("betChallengeId")?.toLongOrNull() && it.long("userId") == user.long("userId") }
            ?: return fail(500120, "挑戰不存在")
        if (state(c).first != 0) return fail(500121, "挑戰已結束")
        c.addProperty("abandoned", true)
        return ok(mapOf("id" to c.long("betChallengeId"), "betType" to c.get("betType").asInt, "bonus" to c.get("bonus").asDouble,
            "capital" to c.get("capital").asDouble, "challengePeriod" to c.get("period").asInt, "needHit" to c.get("needHit").asInt,
            "regionType" to c.get("regionType").asInt, "startIssue" to c.str("startIssue"), "status" to 3, "userId" to user.long("userId")))
    }

    /** GuessService.betChallengeWinnerPage: the challenges won, the latest first. */
    fun challengeWinners(call: Call): Reply {
        val region = call.int("regionType", 1)
        return ok(call.paged(challenges().filter { it.get("regionType").asInt == region && state(it).first == 1 }.sortedByDescending { it.long("createTime") }.map { c ->
            val u = AccountRoutes.byId(c.long("userId")!!)
            gson.toJsonTree(challenge(c) + mapOf("bonus" to "${c.get("bonus").asInt}", "userAvatar" to u?.str("avatar"),
                "userNickname" to u?.str("nickName"), "userId" to c.long("userId")))
        }))
    }

    val routes: Map<String, Handler> = mapOf(
        "POST sd/hof/bet/create" to ::create,
        "GET sd/hof/bet/createConfig" to ::createConfig,
        "GET sd/hof/bet/create/betTypeList" to ::createBetTypeList,
        "GET sd/rank/hof/hitRankListV2" to ::rankList,
        "GET sd/rank/hof/betTypes" to ::betTypes,
        "GET sd/hofstat/mystats" to ::mystats,
        "GET sd/hofstat/mystatsV2" to ::mystats,
        "GET sd/hofstat/myPeriod" to ::myPeriod,
        "GET sd/hof/profile" to ::profile,
        "GET sd/hofstat/betStatTypes" to ::betTypes,
        "POST sd/hofstat/analyse" to ::analyse,
        "GET sd/hof/bet/page" to ::betPage,
        "GET sd/hof/bet/profile/page" to ::profileBetPage,
        "GET sd/hofsubscribe/betTypes" to ::betTypes,
        "GET sd/hofsubscribe/subscribeList" to ::subscribeList,
        "POST sd/hofsubscribe/subscribe" to ::subscribe,
        "GET sd/hof/bet/myBetRecord/list" to ::myBetRecordList,
        "GET sd/hofsubscribe/myFans" to ::myFans,
        "GET sd/hofsubscribe/myFocus" to ::myFocus,
        "POST sd/hof/bet/clearRecord" to ::clearRecord,
        "GET sd/hof/index/config" to ::indexConfig,
        "POST sd/hofsubscribe/unSubscribeUser" to ::unSubscribeUser,
        "POST sd/hofsubscribe/delFans" to ::delFans,
        "GET sd/hof/betType/config" to ::betTypeConfig,
        "GET sd/hof/betChallenge/createConfig" to ::challengeConfig,
        "GET sd/hof/betChallenge/page" to ::challengePage,
        "POST sd/hof/betChallenge/create" to ::challengeCreate,
        "GET sd/hof/betChallenge/winner/page" to ::challengeWinners,
        "POST sd/hof/betChallenge/abandon" to ::challengeAbandon,
        "GET sd/hof/reward/panel" to ::rewardPanel,
        "POST sd/hof/reward/pay" to ::rewardPay,
        "GET sd/hof/saleRecords" to ::saleRecords,
        "GET sd/hof/buyRecords" to ::buyRecords,
        "GET sd/user/profile" to ::userProfile,
        "GET sd/hof/trade/panel" to ::tradePanel,
        "GET sd/hof/trade/pay" to ::tradePay,
        "GET sd/hof/topExperts" to ::topExperts,
        "GET sd/user/search" to ::searchUsers,
    )
}
