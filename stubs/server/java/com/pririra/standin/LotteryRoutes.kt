// Stand-in backend (see StandInServer.kt): Mark Six draws. Draws are data/draws.json (regionType 1 Macau, 2 Hong
// Kong; the seven numbers drawn, the last one special); a number's colour, zodiac and element follow
// data/draw_rules.json, and the next draw follows settings.json's draw days and time in its zone. The statistics
// (history, trend, next draw, draw info, cold/hot, longest not drawn) are counted from the draws; prize pools are
// data/lottery_pools.json, the popular-buying payouts data/popular_buying.json.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

object LotteryRoutes {
    private val weekDays = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

    /** The latest draw of [regionType], or null. */
    fun latest(regionType: Int): JsonObject? = StandInServer.store.list("draws")
        .filter { it.get("regionType").asInt == regionType }.maxByOrNull { it.get("openTime").asLong }

    /** The next draw time (ms) of [regionType] after [now]. */
    fun nextOpenTime(regionType: Int, now: Long = System.currentTimeMillis()): Long {
        val settings = StandInServer.store.doc("settings")
        val zone = ZoneId.of(settings.get("zone").asString)
        val rule = settings.getAsJsonObject("draws").getAsJsonObject(regionType.toString())
        val days = rule.getAsJsonArray("days").map { it.asInt }
        val time = LocalTime.parse(rule.get("time").asString)
        var day = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), zone).with(time)
        while (day.toInstant().toEpochMilli() <= now || day.dayOfWeek.value !in days) day = day.plusDays(1).with(time)
        return day.toInstant().toEpochMilli()
    }

    /** The issue after [issue] ("2026348" → "2026349"; a new year starts at 001). */
    fun nextIssue(issue: String, nextOpen: Long): String {
        val year = year(nextOpen)
        return if (issue.take(4) == year.toString()) (issue.toLong() + 1).toString() else "${year}001"
    }

    private fun weekDay(time: Long) = weekDays[ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(time),
        ZoneId.of(StandInServer.store.doc("settings").get("zone").asString)).dayOfWeek.value - 1]

    private fun year(time: Long) = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(time),
        ZoneId.of(StandInServer.store.doc("settings").get("zone").asString)).year

    private fun value(value: String, color: String? = null) =
        mapOf("color" to color, "type" to if (color == null) "normal" else "special", "value" to value)

    /** The app's OpenCodeBean list of [draw]: colour, zodiac of the draw's year and element, big/small, odd/even. */
    fun balls(draw: JsonObject): JsonArray {
        val rules = StandInServer.store.doc("draw_rules")
        val zodiac = rules.str("zodiac")!!
        val yearSign = Math.floorMod(year(draw.get("openTime").asLong) - 4, 12)
        return gson.toJsonTree(draw.getAsJsonArray("numbers").map { it.asInt }.map { n ->
            val color = rules.getAsJsonObject("colors").entrySet().first { e -> e.value.asJsonArray.any { it.asInt == n } }.key
            val element = rules.getAsJsonObject("elements").entrySet().first { e -> e.value.asJsonArray.any { it.asInt == n } }.key
            mapOf("backgroundType" to color, "num" to "%02d".format(n),
                "sxwx" to listOf(value(zodiac[Math.floorMod(yearSign - (n - 1), 12)].toString(),
                    rules.getAsJsonObject("colorValues").str(color)), value(element)),
                "bsdx" to listOf(value(if (n >= 25) "大" else "小"), value(if (n % 2 == 1) "單" else "雙")),
                "dshds" to listOf(value(if ((n / 10 + n % 10) % 2 == 1) "合單" else "合雙"), value(if (n % 10 >= 5) "尾大" else "尾小")),
                "jqyszhds" to listOf(value(if (zodiac[Math.floorMod(yearSign - (n - 1), 12)] in "牛馬羊雞狗豬") "家禽" else "野獸")))
        }).asJsonArray
    }

    /** The app's HomeLotteryResultResponseBean.LotteryResultBean for [regionType]: latest draw and the next one. */
    fun result(regionType: Int, liveId: Long?): JsonObject? {
        val draw = latest(regionType) ?: return null
        val next = nextOpenTime(regionType)
        return JsonObject().apply {
            addProperty("openStatus", 1)
            addProperty("issueNum", draw.str("issueNum"))
            addProperty("nextIssueNum", nextIssue(draw.str("issueNum")!!, next))
            liveId?.let { addProperty("liveId", it) }
            addProperty("openTime", draw.get("openTime").asLong)
            addProperty("nextOpenTime", next)
            addProperty("week", weekDay(draw.get("openTime").asLong))
            addProperty("nextWeekDay", weekDay(next))
            add("openCodeList", balls(draw))
        }
    }

    /** WidgetApiService.widget: the home-screen widget's issue, last result and live preview. */
    fun widget(call: Call): Reply {
        val region = call.int("regionType", 1)
        val draw = latest(region) ?: return fail(300001, "暫無開獎")
        val next = nextOpenTime(region)
        val tab2 = if (region == 2) "hk" else "mo"
        return ok(JsonObject().apply {
            addProperty("issue", nextIssue(draw.str("issueNum")!!, next))
            add("latestLotteryResult", gson.toJsonTree(balls(draw).map { it.asJsonObject }.map {
                mapOf("backgroundType" to it.str("backgroundType"), "value" to it.str("num"), "sxwx" to it.get("sxwx"))
            }))
            addProperty("liveLink", "livesix://home?tab=live&tab2=$tab2")
            addProperty("livePreview", "第${nextIssue(draw.str("issueNum")!!, next)}期 #liveTime# 直播開獎")
            addProperty("liveTime", ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(next),
                ZoneId.of(StandInServer.store.doc("settings").get("zone").asString)).toLocalTime().toString())
            addProperty("tabLink", "livesix://home?tab=live&tab2=$tab2")
        })
    }

    private fun zone() = ZoneId.of(StandInServer.store.doc("settings").get("zone").asString)
    private fun date(time: Long) = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), zone())
    private fun rules() = StandInServer.store.doc("draw_rules")

    /** The draws of [regionType], newest first. */
    fun draws(regionType: Int): List<JsonObject> = StandInServer.store.list("draws")
        .filter { it.get("regionType").asInt == regionType }.sortedByDescending { it.get("openTime").asLong }

    private fun numbers(draw: JsonObject) = draw.getAsJsonArray("numbers").map { it.asInt }
    private fun special(draw: JsonObject) = numbers(draw).last()
    private fun colorOf(n: Int) = rules().getAsJsonObject("colors").entrySet().first { e -> e.value.asJsonArray.any { it.asInt == n } }.key
    private fun colorHex(n: Int) = rules().getAsJsonObject("colorValues").str(colorOf(n))!!
    private fun zodiacOf(n: Int, year: Int) = rules().str("zodiac")!![Math.floorMod(Math.floorMod(year - 4, 12) - (n - 1), 12)].toString()
    private fun elementOf(n: Int) = rules().getAsJsonObject("elements").entrySet().first { e -> e.value.asJsonArray.any { it.asInt == n } }.key
    private val colorNames = mapOf("1" to "紅波", "2" to "綠波", "3" to "藍波")

    /** A ColorValueWithBackground of number [n]. */
    private fun ball(n: Int) = mapOf("color" to colorHex(n), "type" to "normal", "value" to "%02d".format(n), "backgroundType" to colorOf(n))

    private fun result(draw: JsonObject) = JsonObject().apply {
        addProperty("currentAmount", pool(draw.get("regionType").asInt).str("current"))
        addProperty("issueNum", draw.str("issueNum"))
        addProperty("openTime", draw.get("openTime").asLong)
        addProperty("week", weekDay(draw.get("openTime").asLong))
        add("openCodeList", balls(draw))
    }

    private fun pool(regionType: Int) = StandInServer.store.doc("lottery_pools").getAsJsonObject(regionType.toString())

    /** MarkSixService.resultTop: the latest draw with its prize pool. */
    fun resultTop(call: Call): Reply = latest(call.int("regionType", 1))?.let { ok(result(it)) } ?: fail(300001, "暫無開獎")

    /** The draws matching HistoryListParams' yyyy, mm, dd (0 or none: any). */
    private fun filtered(call: Call): List<JsonObject> {
        val year = call.int("yyyy", 0)
        val month = call.int("mm", 0)
        val day = call.int("dd", 0)
        if (year != 0 && year !in 1970..date(System.currentTimeMillis()).year) return emptyList()
        return draws(call.int("regionType", 1)).filter {
            val d = date(it.get("openTime").asLong)
            (year == 0 || d.year == year) && (month == 0 || d.monthValue == month) && (day == 0 || d.dayOfMonth == day)
        }
    }

    /** MarkSixService.historyList (yyyy, mm, dd, page, pageSize). */
    fun historyList(call: Call): Reply = ok(call.paged(filtered(call).map { draw ->
        JsonObject().apply {
            addProperty("issueNum", draw.str("issueNum"))
            addProperty("openTime", draw.get("openTime").asLong)
            add("openCodeList", balls(draw))
        }
    }))

    /** A trend row's cells: each of [columns] highlighted (special, in [color]) when in [hit], else the draws since it last was. */
    private fun cells(columns: List<String>, hit: Set<String>, misses: MutableMap<String, Int>, color: String?) = columns.map { c ->
        if (c in hit) { misses[c] = 0; mapOf("color" to color, "type" to "special", "value" to c) }
        else { misses[c] = (misses[c] ?: 0) + 1; mapOf("color" to null, "type" to "normal", "value" to misses[c].toString()) }
    }

    /** MarkSixService.trendList: per draw (its number within the year, as the chart's 3-digit column holds), the special number and its zodiac, colour, head, tail and element, and the
     *  six normal numbers drawn (each in its colour), against how many draws each column has waited. */
    fun trendList(call: Call): Reply {
        val all = filtered(call)
        val numbers = (1..49).map { "%02d".format(it) }
        val zodiacs = rules().str("zodiac")!!.map { it.toString() }
        val colors = listOf("紅波", "綠波", "藍波")
        val elements = listOf("金", "木", "水", "火", "土")
        val misses = List(7) { HashMap<String, Int>() }
        val rows = all.reversed().map { draw ->
            val s = special(draw)
            val year = date(draw.get("openTime").asLong).year
            val hex = colorHex(s)
            mapOf("issue" to draw.str("issueNum")!!.takeLast(3), "value" to s, "color" to hex,
                "special" to cells(numbers, setOf("%02d".format(s)), misses[0], hex),
                "animal" to cells(zodiacs, setOf(zodiacOf(s, year)), misses[1], hex),
                "ballColor" to cells(colors, setOf(colorNames[colorOf(s)]!!), misses[2], hex),
                "number" to numbers(draw).dropLast(1).map { n -> mapOf("color" to colorHex(n), "type" to "special", "value" to "%02d".format(n)) },
                "head" to cells((0..4).map { it.toString() }, setOf((s / 10).toString()), misses[4], hex),
                "tail" to cells((0..9).map { it.toString() }, setOf((s % 10).toString()), misses[5], hex),
                "element" to cells(elements, setOf(elementOf(s)), misses[6], hex))
        }.reversed()
        return ok(call.paged(rows.map { gson.toJsonTree(it) }, 20))
    }

    /** Draws since each of 1..49 came out (as any of the seven numbers), over [draws] newest first. */
    private fun gaps(draws: List<JsonObject>) = (1..49).associateWith { n ->
        draws.indexOfFirst { n in numbers(it) }.let { if (it < 0) draws.size else it }
    }

    /** MarkSixService.nextStatistics: the next draw, its cut-off and pool, and the numbers most, least and longest not drawn. */
    fun nextStatistics(call: Call): Reply {
        val region = call.int("regionType", 1)
        val draw = latest(region) ?: return fail(300001, "暫無開獎")
        val next = nextOpenTime(region)
        val all = draws(region)
        val counts = (1..49).associateWith { n -> all.count { n in numbers(it) } }
        val cutOff = date(next).minusMinutes(StandInServer.store.doc("settings").get("cutOffMinutes")?.asLong ?: 15)
        return ok(mapOf("issueNum" to nextIssue(draw.str("issueNum")!!, next), "openTime" to next, "week" to weekDay(next),
            "cutOffTime" to "%02d:%02d".format(cutOff.hour, cutOff.minute),
            "jackpotAmount" to pool(region).str("estimate"), "previousAmount" to pool(region).str("current"),
            "maxList" to counts.entries.sortedByDescending { it.value }.take(6).map { ball(it.key) },
            "minList" to counts.entries.sortedBy { it.value }.take(6).map { ball(it.key) },
            "intervalMaxList" to gaps(all).entries.sortedByDescending { it.value }.take(6).map { ball(it.key) }))
    }

    /** The [take] most (or least) frequent of [values] counted over [seen]. */
    private fun <T> ranked(values: List<T>, seen: List<T>, most: Boolean, take: Int): List<T> {
        val counts = values.associateWith { v -> seen.count { it == v } }
        return (if (most) counts.entries.sortedByDescending { it.value } else counts.entries.sortedBy { it.value }).take(take).map { it.key }
    }

    /** InformationService.resultInfo (periodCount, regionType): numbers, zodiacs, colours and tails over the last draws. */
    fun resultInfo(call: Call): Reply {
        val count = call.int("periodCount", 0)
        if (count < 1) return fail(300002, "期數必須大於 0")
        val draws = draws(call.int("regionType", 1)).take(count)
        if (draws.isEmpty()) return fail(300001, "暫無開獎")
        val specs = draws.map { special(it) }
        val normals = draws.flatMap { numbers(it).dropLast(1) }
        val year = { d: JsonObject -> date(d.get("openTime").asLong).year }
        val specZodiacs = draws.map { zodiacOf(special(it), year(it)) }
        val normalZodiacs = draws.flatMap { d -> numbers(d).dropLast(1).map { zodiacOf(it, year(d)) } }
        val zodiacs = rules().str("zodiac")!!.map { it.toString() }
        val colorBall = { c: String -> mapOf("color" to rules().getAsJsonObject("colorValues").str(c), "type" to "special",
            "value" to colorNames[c], "backgroundType" to c) }
        return ok(mapOf(
            "codeStatistics" to mapOf(
                "specCodeMostAppear" to ranked((1..49).toList(), specs, true, 5).map(::ball),
                "specCodeLeastAppear" to ranked((1..49).toList(), specs, false, 5).map(::ball),
                "normalCodeMostAppear" to ranked((1..49).toList(), normals, true, 5).map(::ball),
                "normalCodeLeastAppear" to ranked((1..49).toList(), normals, false, 5).map(::ball)),
            "zodiacStatistics" to mapOf(
                "specZodiacMostAppear" to ranked(zodiacs, specZodiacs, true, 3),
                "specZodiacLeastAppear" to ranked(zodiacs, specZodiacs, false, 3),
                "normalZodiacMostAppear" to ranked(zodiacs, normalZodiacs, true, 3),
                "normalZodiacLeastAppear" to ranked(zodiacs, normalZodiacs, false, 3)),
            "colorStatistics" to mapOf(
                "specColorMostAppear" to ranked(listOf("1", "2", "3"), specs.map(::colorOf), true, 1).map(colorBall),
                "specColorLeastAppear" to ranked(listOf("1", "2", "3"), specs.map(::colorOf), false, 1).map(colorBall),
                "normalColorMostAppear" to ranked(listOf("1", "2", "3"), normals.map(::colorOf), true, 1).map(colorBall),
                "normalColorLeastAppear" to ranked(listOf("1", "2", "3"), normals.map(::colorOf), false, 1).map(colorBall)),
            "tailCodeStatistics" to mapOf(
                "specTailCodeMostAppear" to ranked((0..9).toList(), specs.map { it % 10 }, true, 3),
                "specTailCodeLeastAppear" to ranked((0..9).toList(), specs.map { it % 10 }, false, 3))))
    }

    /** The popular-buying periods of [region]: the next draw (offset 0) and drawn ones (offset n: the n-th latest). */
    private fun buyingPeriods(region: Int): List<Pair<JsonObject, JsonObject?>> {
        val draws = draws(region)
        if (draws.isEmpty()) return emptyList()
        return StandInServer.store.list("popular_buying").filter { it.get("regionType").asInt == region }
            .sortedBy { it.get("offset").asInt }.mapNotNull { p ->
                val offset = p.get("offset").asInt
                if (offset > draws.size) null
                else p to (if (offset == 0) null else draws[offset - 1])
            }
    }

    private fun issueOf(region: Int, period: Pair<JsonObject, JsonObject?>) =
        period.second?.str("issueNum") ?: nextIssue(latest(region)!!.str("issueNum")!!, nextOpenTime(region))

    /** PopularBuyingListService.periodList (regionType). */
    fun buyingPeriodList(call: Call): Reply {
        val region = call.int("regionType", 1)
        return ok(buyingPeriods(region).map { issueOf(region, it) }.map { mapOf("issue" to it, "periodName" to it.takeLast(3)) })
    }

    /** PopularBuyingListService.getAmountList (codeType 1 numbers, 2 zodiacs; period; regionType): payouts, biggest first. */
    fun buyingAmounts(call: Call): Reply {
        val region = call.int("regionType", 1)
        val codeType = call.int("codeType", 1)
        val period = buyingPeriods(region).firstOrNull { issueOf(region, it) == call.param("period") } ?: return fail(300003, "期數不存在")
        val list = period.first.getAsJsonObject("amounts").getAsJsonObject(codeType.toString())?.entrySet()
            ?.sortedByDescending { it.value.asLong }?.map { (value, amount) ->
                val n = value.toIntOrNull()
                mapOf("value" to value, "payAmount" to amount.asLong, "type" to if (n != null) "number" else "zodiac",
                    "backgroundType" to n?.let { colorOf(it).toInt() }, "color" to n?.let { colorHex(it) },
                    "rgba" to n?.let { colorHex(it) + "33" })
            } ?: return fail(300004, "類型不存在")
        return ok(mapOf("lotteryResult" to period.second?.let { result(it) }, "ruleUrl" to period.first.str("ruleUrl"),
            "updateTime" to period.first.str("updateTime"), "list" to list))
    }

    /** HistoryNotOpenService.historyTypes. */
    fun historyTypes(call: Call): Reply = ok(rules().getAsJsonArray("historyTypes"))

    /** HistoryNotOpenService.historyDetail (regionType, typeId): each value of the type, the draws since its special
     *  number last had it and the longest such wait, longest first. */
    fun historyDetail(call: Call): Reply {
        val draws = draws(call.int("regionType", 1))
        val values: List<Pair<String, (JsonObject) -> String>> = when (call.int("typeId", 0)) {
            1 -> (1..49).map { n -> "%02d".format(n) to { d: JsonObject -> "%02d".format(special(d)) } }
            2 -> rules().str("zodiac")!!.map { z -> z.toString() to { d: JsonObject -> zodiacOf(special(d), date(d.get("openTime").asLong).year) } }
            3 -> listOf("1", "2", "3").map { c -> colorNames[c]!! to { d: JsonObject -> colorNames[colorOf(special(d))]!! } }
            4 -> (0..4).map { h -> "${h}頭" to { d: JsonObject -> "${special(d) / 10}頭" } }
            5 -> (0..9).map { t -> "${t}尾" to { d: JsonObject -> "${special(d) % 10}尾" } }
            6 -> listOf("金", "木", "水", "火", "土").map { e -> e to { d: JsonObject -> elementOf(special(d)) } }
            else -> return fail(300005, "類型不存在")
        }
        return ok(values.map { (value, of) ->
            val hits = draws.indices.filter { of(draws[it]) == value }
            val gapsBetween = (listOf(-1) + hits + listOf(draws.size)).zipWithNext { a, b -> b - a - 1 }
            val n = value.toIntOrNull()?.takeIf { call.int("typeId", 0) == 1 }
            mapOf("value" to value, "count" to (hits.firstOrNull() ?: draws.size), "maxCount" to (gapsBetween.maxOrNull() ?: 0),
                "backgroundType" to n?.let { colorOf(it).toInt() }, "color" to n?.let { colorHex(it) })
        }.sortedByDescending { it["count"] as Int })
    }

    /** ColdHotService.coldHotList (periodCount at least 10, regionType, sortType 1 hot, 2 cold): how often each number came out. */
    fun coldHot(call: Call): Reply {
        val count = call.int("periodCount", 0)
        if (count < 10) return fail(300006, "期數不能少於 10 期")
        val seen = draws(call.int("regionType", 1)).take(count).flatMap { numbers(it) }
        val counts = (1..49).map { n -> n to seen.count { it == n } }
        val sorted = if (call.int("sortType", 1) == 2) counts.sortedBy { it.second } else counts.sortedByDescending { it.second }
        return ok(sorted.map { (n, c) -> mapOf("backgroundType" to colorOf(n).toInt(), "count" to c, "number" to "%02d".format(n)) })
    }

    /** ColdHotService.coldHotDetailList (number, regionType, periodCount, page, pageSize): the draws it came out in. */
    fun coldHotDetail(call: Call): Reply {
        val n = call.param("number")?.toIntOrNull()?.takeIf { it in 1..49 } ?: return fail(300007, "號碼不存在")
        val draws = draws(call.int("regionType", 1)).take(call.int("periodCount", 10)).filter { n in numbers(it) }
        return ok(call.paged(draws.map { d ->
            gson.toJsonTree(mapOf("numberList" to numbers(d).map { "%02d".format(it) }, "year" to d.str("issueNum")!!.take(4).toInt(),
                "period" to d.str("issueNum")!!.drop(4).toInt()))
        }))
    }

    /** AnimalNumberService.animalNumberTable: this year's zodiac of each number, as text and picture. */
    fun animalNumberTable(call: Call): Reply {
        val year = date(System.currentTimeMillis()).year
        val content = rules().str("zodiac")!!.map { it.toString() }.joinToString("\n") { z ->
            "$z：" + (1..49).filter { zodiacOf(it, year) == z }.joinToString(" ") { "%02d".format(it) }
        }
        val share = StandInServer.store.list("share").first { it.get("type").asInt == 4 }
        return ok(mapOf("title" to "${year}年生肖號碼對照表", "content" to content, "pictureUrl" to "{{base}}media/zodiac_table.png",
            "link" to share.str("url")))
    }

    /** HomeService.lotteryOpenDays (year, month, regionType): the draw times of that month by the draw days. */
    fun openDays(call: Call): Reply {
        val month = call.int("month", 0)
        if (month !in 1..12) return fail(300008, "月份不正確")
        val rule = StandInServer.store.doc("settings").getAsJsonObject("draws").getAsJsonObject(call.int("regionType", 1).toString())
            ?: return fail(300009, "地區不存在")
        val days = rule.getAsJsonArray("days").map { it.asInt }
        val first = java.time.LocalDate.of(call.int("year", 1970), month, 1)
        return ok((0 until first.lengthOfMonth()).map { first.plusDays(it.toLong()) }.filter { it.dayOfWeek.value in days }
            .map { it.atTime(LocalTime.parse(rule.get("time").asString)).atZone(zone()).toInstant().toEpochMilli() })
    }

    val routes: Map<String, Handler> = mapOf(
        "GET sd/lottery/result/top" to ::resultTop,
        "POST sd/lottery/history/list" to ::historyList,
        "POST sd/lottery/trend/list" to ::trendList,
        "GET sd/lottery/next/statistics" to ::nextStatistics,
        "GET sd/lottery/result/info" to ::resultInfo,
        "GET sd/lottery/result/period" to ::buyingPeriodList,
        "GET sd/lottery/result/amount" to ::buyingAmounts,
        "GET sd/lottery/result/history/types" to ::historyTypes,
        "GET sd/lottery/result/history/detail" to ::historyDetail,
        "GET sd/tools/lottery/coldHot" to ::coldHot,
        "GET sd/tools/lottery/coldHotDetail" to ::coldHotDetail,
        "GET sd/tools/lottery/animalNumberTable" to ::animalNumberTable,
        "GET sd/homePage/lotteryOpenDays" to ::openDays,
    )
}
