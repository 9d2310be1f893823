package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import java.io.File

/** The forum rules the app rests on: comments and replies land where the lists read them, one entry a period, review. */
class ForumRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aCommentAppearsUnderThePostAndAReplyUnderItsComment() {
        val me = api.login("demo@example.com")
        val before = api.data("sd/forum/article/detail?articleId=1").asJsonObject.get("commentCount").asInt
        assertEquals(401, api.call("sd/forum/article/comment", mapOf("content" to "好帖", "relatedId" to "1", "type" to 4)).get("code").asInt)
        val root = api.data("sd/forum/article/comment", mapOf("content" to "好帖", "relatedId" to "1", "type" to 4), me).asJsonObject
        api.data("sd/forum/article/comment", mapOf("content" to "同意", "firstLevelCommentId" to root.get("commentId").asString,
            "relatedId" to "1", "toCommentId" to root.get("commentId").asLong, "type" to 9), me)
        val roots = api.data("sd/forum/article/comment/list?relateId=1&type=4&sortType=2", token = me).asJsonObject
        assertEquals("好帖", roots.getAsJsonArray("data")[0].asJsonObject.get("content").asString)
        assertEquals(1, roots.getAsJsonArray("data")[0].asJsonObject.get("commentCount").asInt)
        val replies = api.data("sd/forum/article/comment/list?relateId=${root.get("commentId").asLong}&type=9&sortType=2").asJsonObject
        assertEquals("示範用戶", replies.getAsJsonArray("data")[0].asJsonObject.get("toUserNickname").asString)
        assertEquals(before + 2, api.data("sd/forum/article/detail?articleId=1").asJsonObject.get("commentCount").asInt)
    }

    @Test
    fun aCompetitionEntryNeedsTheCountOfItsPlayAndIsOneAPeriod() {
        val me = api.login("demo@example.com")
        fun post(values: List<String>) = api.call("sd/forum/article/create", mapOf("articleType" to 1, "regionType" to 1, "title" to "本期五碼",
            "content" to "參考", "isCompete" to 1, "playType" to 1, "pictureList" to emptyList<String>(),
            "competeDetailList" to listOf(mapOf("subPlayType" to 1, "values" to values))), me)
        assertEquals(700009, post(listOf("01", "02")).get("code").asInt)
        assertEquals(1, post(listOf("01", "02", "03", "04", "05")).get("code").asInt)
        val macau = api.data("sd/forum/article/create/precheck", mapOf("regionType" to 1), me).asJsonArray[0].asJsonObject
        assertEquals(0, macau.get("canPublish").asInt)
        assertEquals(700007, post(listOf("06", "07", "08", "09", "10")).get("code").asInt)
    }

    @Test
    fun aPostWithALinkWaitsForReviewSeenByItsAuthorAlone() {
        val me = api.login("demo@example.com")
        val post = api.data("sd/forum/article/create", mapOf("articleType" to 1, "regionType" to 2, "title" to "好網站",
            "content" to "https://example.com", "isCompete" to 0, "pictureList" to emptyList<String>(), "competeDetailList" to emptyList<Any>()), me).asJsonObject
        assertEquals(1, post.get("auditStatus").asInt)
        val path = "sd/forum/article/detail?articleId=${post.get("articleId").asLong}"
        assertNotEquals(1, api.call(path).get("code").asInt)
        assertEquals(1, api.call(path, token = me).get("code").asInt)
        assertEquals(401, api.call("sd/forum/article/page?page=1&pageSize=20&regionType=2&sort=5").get("code").asInt)
    }
}
