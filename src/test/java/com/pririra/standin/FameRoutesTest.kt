package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The Hall of Fame rules the app rests on: paid predictions, the rules of a new one, settling by the special number. */
class FameRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    private fun record(id: Int, token: String?) = api.data("sd/hof/bet/profile/page?regionType=1&pageSize=50&userId=30001", token = token)
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }.first { it.get("betId").asInt == id }

    @Test
    fun aPaidPredictionStaysLockedUntilBoughtFromTheWallet() {
        val me = api.login("demo@example.com")
        assertEquals(1, record(133, me).get("needPay").asInt)
        assertTrue(record(133, me).getAsJsonArray("contentList").isEmpty)
        val bought = api.data("sd/hof/trade/pay?betId=133&regionType=1", token = me).asJsonObject
        assertEquals(10, bought.getAsJsonArray("contentList").size())
        assertEquals(5.5, api.data("sd/user", token = me).asJsonObject.get("accountBalance").asDouble, 0.001)
        assertEquals(500019, api.call("sd/hof/trade/pay?betId=134&regionType=1", token = me).get("code").asInt)
        assertEquals(1, api.data("sd/hof/buyRecords?regionType=1", token = me).asJsonObject.get("count").asInt)
    }

    @Test
    fun aNewPredictionTakesTheComingIssueAndItsTypesCountOnce() {
        val me = api.login("demo@example.com")
        val issue = api.data("sd/hof/bet/create/betTypeList?regionType=1", token = me).asJsonArray[0].asJsonObject.get("issue").asString
        fun create(values: List<String>, issueNum: String = issue, level: Int = 0) = api.call("sd/hof/bet/create", mapOf("betType" to 2,
            "contentList" to values, "issue" to issueNum, "regionType" to 1, "remark" to "", "viewLevel" to level, "price" to 5), me).get("code").asInt
        assertEquals(500103, create(listOf("鼠", "牛", "虎"), "2000001"))
        assertEquals(500104, create(listOf("鼠", "牛", "牛")))
        assertEquals(500107, create(listOf("鼠", "牛", "虎"), level = 3))
        assertEquals(1, create(listOf("鼠", "牛", "虎")))
        assertEquals(500105, create(listOf("龍", "蛇", "馬")))
    }

    @Test
    fun aPredictionIsSettledByTheSpecialNumberOfItsDraw() {
        val settled = record(1, null)
        val special = "%02d".format(StandInServer.store.list("draws").first { it.str("issueNum") == "2026337" && it.get("regionType").asInt == 1 }
            .getAsJsonArray("numbers").last().asInt)
        assertEquals(special, settled.get("openContent").asString)
        val hit = settled.getAsJsonArray("contentList").any { it.asString == special }
        assertEquals(if (hit) listOf(special) else emptyList(), settled.getAsJsonArray("hitList").map { it.asString })
    }
}
