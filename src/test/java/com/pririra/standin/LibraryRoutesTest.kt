package com.pririra.standin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.File

/** The library rules the app rests on: a like counts once a user, a comment marks the item as commented. */
class LibraryRoutesTest {
    private lateinit var api: RoutesClient

    @Before
    fun start() {
        api = RoutesClient(StandInServer.start(0, File("stubs/server/data"), mqttPort = -1))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aLikeCountsOnceAndACommentMarksTheItem() {
        val me = api.login("demo@example.com")
        repeat(2) { api.data("sd/datum/like", mapOf("status" to 1, "resId" to 1), me) }
        api.data("sd/datum/comment", mapOf("content" to "收到", "relatedId" to "1", "type" to 3), me)
        val item = api.data("sd/datum/info?datumId=1", token = me).asJsonObject
        assertEquals(listOf(1, 1), listOf(item.get("thumbUpCount").asInt, item.get("commentCount").asInt))
        assertEquals(true, item.get("isComment").asBoolean)
        assertEquals(800001, api.call("sd/datum/type/search?regionType=1&keyword=%20").get("code").asInt)
    }
}
