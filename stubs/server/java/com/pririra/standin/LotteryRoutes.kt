// Stand-in backend (see StandInServer.kt): Mark Six draws. Draws are data/draws.json (regionType 1 Macau, 2 Hong
// Kong; the seven numbers drawn, the last one special); a number's colour, zodiac and element follow
// data/draw_rules.json, and the next draw follows settings.json's draw days and time in its zone.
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
                "dshds" to listOf(value(if ((n / 10 + n % 10) % 2 == 1) "合單" else "合雙"), value(if (n % 10 >= 5) "尾大" else "尾小")))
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
}
