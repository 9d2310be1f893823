package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The gallery rules the app rests on: a new picture in review, the author's settings, votes and likes per user. */
class GalleryRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aPublishedPictureWaitsInReviewAndOnlyItsAuthorChangesIt() {
        val me = api.login("demo@example.com")
        assertEquals(500002, api.call("sd/picture/publish", mapOf("color" to 1, "pictureList" to emptyList<String>(), "seriesId" to 1), me).get("code").asInt)
        api.data("sd/picture/publish", mapOf("color" to 1, "pictureList" to listOf("http://127.0.0.1/media/p.png"), "regionType" to 1, "seriesId" to 1), me)
        val mine = api.data("sd/picture/myPictureList?uid=10001&regionType=1", token = me).asJsonObject.getAsJsonArray("data")[0].asJsonObject
        assertEquals(1, mine.get("auditStatus").asInt)
        val id = mine.get("pictureId").asLong
        val feed = api.data("sd/picture/search?regionType=1&pageSize=50").asJsonObject.getAsJsonArray("data")
        assertTrue(feed.none { it.asJsonObject.get("pictureId").asLong == id })
        api.data("sd/picture/commentEnable", mapOf("enableComment" to 0, "pictureId" to id), me)
        assertEquals(400006, api.call("sd/picture/comment/comment", mapOf("content" to "好", "relatedId" to "$id", "type" to 1), me).get("code").asInt)
        assertEquals(500005, api.call("sd/picture/delete", mapOf("pictureId" to 1), me).get("code").asInt)
    }

    @Test
    fun aUserVotesOnceAPictureAndLikesCountOnce() {
        val me = api.login("demo@example.com")
        api.data("sd/picture/vote", mapOf("animalId" to 3, "pictureId" to "1"), me)
        val result = api.data("sd/picture/vote", mapOf("animalId" to 8, "pictureId" to "1"), me).asJsonObject.getAsJsonArray("voteResult")
        assertEquals(listOf(0, 1), listOf(2, 7).map { result[it].asJsonObject.get("voteCount").asInt })
        repeat(2) { api.data("sd/picture/thumbUp", mapOf("relatedId" to "2", "status" to 1, "type" to 1), me) }
        val picture = api.data("sd/picture/year/round/detail?regionType=1&pictureId=2", token = me).asJsonObject
        assertEquals(listOf(1, 4), listOf(picture.get("thumbUp").asInt, picture.get("thumbUpCount").asInt))
        assertEquals(2, api.data("sd/picture/thumbUp/list", token = me).asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("relatedId").asInt)
    }
}
