package com.pririra.standin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.ZoneId

/** Mark Six statistics the history, calendar, trend, cold/hot and not-drawn screens rest on, counted from data/draws.json. */
class LotteryRoutesTest : RoutesTestBase() {
    private val zone = ZoneId.of("Asia/Macau")

    @Test
    fun historyFiltersByYearMonthAndDayAndPagesNewestFirst() {
        val all = data(call("sd/lottery/history/list?regionType=1", """{"yyyy":0,"mm":0,"dd":0,"page":1,"pageSize":5}"""))
        assertEquals(12, all.get("count").asInt)
        val first = all.getAsJsonArray("data")[0].asJsonObject
        assertEquals("2026348", first.get("issueNum").asString)
        val day = Instant.ofEpochMilli(first.get("openTime").asLong).atZone(zone)
        val one = data(call("sd/lottery/history/list?regionType=1",
            """{"yyyy":${day.year},"mm":${day.monthValue},"dd":${day.dayOfMonth},"page":1,"pageSize":5}"""))
        assertEquals(1, one.get("count").asInt)
        assertEquals(0, data(call("sd/lottery/history/list?regionType=1", """{"yyyy":1969,"mm":0,"dd":0,"page":1,"pageSize":5}""")).get("count").asInt)
    }

    @Test
    fun theTrendMarksTheSpecialNumberAndCountsTheWaitOfTheOthers() {
        val row = data(call("sd/lottery/trend/list?regionType=1", """{"yyyy":0,"mm":0,"dd":0,"page":1,"pageSize":1}"""))
            .getAsJsonArray("data")[0].asJsonObject
        val special = row.getAsJsonArray("special").map { it.asJsonObject }
        assertEquals(listOf(row.get("value").asString), special.filter { it.get("type").asString == "special" }.map { it.get("value").asString })
        assertTrue(special.filter { it.get("type").asString == "normal" }.all { it.get("value").asInt in 1..12 })
    }

    @Test
    fun coldAndHotNeedTenDrawsAndCountEachNumberInThem() {
        assertEquals(300006, code(call("sd/tools/lottery/coldHot?periodCount=9&regionType=1&sortType=1")))
        val hot = call("sd/tools/lottery/coldHot?periodCount=10&regionType=1&sortType=1").getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(70, hot.sumOf { it.get("count").asInt })
        val top = hot[0]
        val detail = data(call("sd/tools/lottery/coldHotDetail?number=${top.get("number").asString}&regionType=1&periodCount=10&page=1&pageSize=20"))
        assertEquals(top.get("count").asInt, detail.get("count").asInt)
    }

    @Test
    fun theCalendarMarksOnlyTheDrawDays() {
        val days = call("sd/homePage/lotteryOpenDays?year=2026&month=12&regionType=2").getAsJsonArray("data").map {
            Instant.ofEpochMilli(it.asLong).atZone(zone).dayOfWeek.value
        }
        assertEquals(14, days.size)
        assertTrue(days.all { it in listOf(2, 4, 6) })
        assertEquals(31, call("sd/homePage/lotteryOpenDays?year=2026&month=12&regionType=1").getAsJsonArray("data").size())
    }

    @Test
    fun aNumberNotDrawnYetWaitsAsLongAsAllTheDraws() {
        val detail = call("sd/lottery/result/history/detail?regionType=1&typeId=1").getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(49, detail.size)
        assertEquals(12, detail[0].get("count").asInt)
        assertTrue(detail.all { it.get("maxCount").asInt >= it.get("count").asInt })
        assertEquals(300005, code(call("sd/lottery/result/history/detail?regionType=1&typeId=9")))
    }
}
