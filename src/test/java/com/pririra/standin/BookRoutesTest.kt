package com.pririra.standin

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The novel rules the reader rests on: chapters chained by index, the web source's pages, the caller's shelf and log. */
class BookRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun chaptersChainByIndexAndTheWebPagesHoldTheTextTheRuleCuts() {
        val first = api.data("sd/novel/chapterByIndex?bookId=1&index=0").asJsonObject
        assertTrue(first.get("prevChapter").isJsonNull)
        assertEquals(1, first.getAsJsonObject("nextChapter").get("index").asInt)
        assertEquals(900003, api.call("sd/novel/chapterByIndex?bookId=1&index=${first.get("chapterCount").asInt}").get("code").asInt)
        val rule = api.data("sd/novel/bookRules?sourceId=2").asJsonObject.getAsJsonArray("rules")[0].asJsonObject
        val http = OkHttpClient()
        fun page(url: String) = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val one = page(first.get("url").asString)
        val link = Regex("<a id=\"next\" href=\"([^\"]+)\"").find(one)!!.groupValues[1]
        val two = page(rule.get("host").asString + link)
        fun text(html: String) = html.substringAfter("<div id=\"content\">").substringBefore("</div>")
            .replace(rule.getAsJsonObject("contentRule").getAsJsonArray("banTextList")[0].asString, "")
        assertEquals(first.get("content").asString, (text(one) + "\n" + text(two)).replace("\n\n", "\n").trim('\n'))
        assertTrue(!two.contains("id=\"next\""))
    }

    @Test
    fun theShelfAndTheReadingLogAreTheCallers() {
        val me = api.login("demo@example.com")
        assertEquals(401, api.call("sd/novel/addToBookShelf?novelId=2&status=1").get("code").asInt)
        api.data("sd/novel/addToBookShelf?novelId=2&status=1", token = me)
        assertEquals(1, api.data("sd/novel/detail?id=2", token = me).asJsonObject.get("collectStatus").asInt)
        assertEquals(0, api.data("sd/novel/detail?id=2").asJsonObject.get("collectStatus").asInt)
        api.data("sd/novel/uploadReadLog", mapOf("chapterId" to 203, "chapterIndex" to 2, "novelId" to 2, "readProgress" to 0, "sourceId" to 1), me)
        assertEquals(2, api.data("sd/novel/detail?id=2", token = me).asJsonObject.getAsJsonObject("readChapter").get("index").asInt)
        api.data("sd/novel/clearReadLog", token = me)
        assertTrue(api.data("sd/novel/detail?id=2", token = me).asJsonObject.get("readChapter").isJsonNull)
    }
}
