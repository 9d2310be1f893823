package com.pririra.standin

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** The short-video and film rules the app rests on: likes count once, comments show, uploads wait for their file. */
class ShortVideoRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aLikeCountsOnceAndTellsTheAuthor() {
        val fan = api.login("ming@example.com")
        fun video() = api.data("sd/video/byId?id=4", token = fan).asJsonObject
        val before = video().get("thumbUpCount").asInt
        repeat(2) { api.data("sd/video/likeVideo", mapOf("status" to 1, "videoId" to 4), fan) }
        assertEquals(before + 1, video().get("thumbUpCount").asInt)
        assertTrue(video().get("thumbUp").asBoolean)
        val messages = api.data("sd/video/msgList", token = api.login("demo@example.com")).asJsonObject.getAsJsonArray("data")
        assertEquals(1, messages.size())
        api.data("sd/video/likeVideo", mapOf("status" to 0, "videoId" to 4), fan)
        assertEquals(before, video().get("thumbUpCount").asInt)
    }

    @Test
    fun aCommentShowsInTheListUntilTheAuthorClosesComments() {
        val fan = api.login("ming@example.com")
        assertEquals(401, api.call("sd/video/comment", mapOf("content" to "好", "relatedId" to "4", "type" to 2)).get("code").asInt)
        api.data("sd/video/comment", mapOf("content" to "好片", "relatedId" to "4", "type" to 2), fan)
        val list = api.data("sd/video/comment/list?relateId=4&type=2").asJsonObject.getAsJsonArray("data")
        assertEquals("好片", list[0].asJsonObject.get("content").asString)
        api.data("sd/video/setEnableComment", mapOf("enableComment" to 0, "videoId" to 4), api.login("demo@example.com"))
        assertEquals(600012, api.call("sd/video/comment", mapOf("content" to "再講", "relatedId" to "4", "type" to 2), fan).get("code").asInt)
    }

    @Test
    fun aPublishedVideoIsShownOnlyOnceItsFileIsUploaded() {
        val token = api.login("demo@example.com")
        val info = api.call("sd/video/getUploadInfo?filename=recordVideo.mp4&method=1", token = token, request = api.image("cover"))
            .getAsJsonObject("data")
        val videoId = info.get("ossVideoId").asString
        api.data("sd/video/uploadShortVideo", mapOf("ossVideoId" to videoId, "summary" to "新片", "labelIds" to listOf(2),
            "enableComment" to 1, "enableDownload" to 1, "width" to 720, "height" to 1280), token)
        fun feed() = api.data("sd/video/pageRecommend?page=1&pageSize=50").asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("title").asString }
        assertFalse("新片" in feed())
        api.call("sd/vod/upload?videoId=$videoId", request = byteArrayOf(1, 2, 3).toRequestBody("video/mp4".toMediaType()))
        assertTrue("新片" in feed())
    }

    @Test
    fun aCollectedFilmIsInTheCollectionUntilRemoved() {
        val token = api.login("demo@example.com")
        api.data("sd/film/addFilmCollect", mapOf("id" to 4, "status" to 1), token)
        fun ids() = api.data("sd/film/collectFilms", token = token).asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("filmId").asInt }
        assertEquals(listOf(4), ids())
        assertEquals(1, api.data("sd/film/filmDetail?filmId=4", token = token).asJsonObject.get("isCollected").asInt)
        api.data("sd/film/addFilmCollect", mapOf("id" to 4, "status" to 0), token)
        assertEquals(emptyList<Int>(), ids())
    }
}
