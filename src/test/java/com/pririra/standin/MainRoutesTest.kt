package com.pririra.standin

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** The common calls every part uses: uploads, share texts and clipboard tokens. */
class MainRoutesTest : RoutesTestBase() {
    private fun upload(bytes: ByteArray, token: String?) = call("sd/common/uploadImage?use=feedback", token = token,
        raw = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "shot.png", bytes.toRequestBody("image/*".toMediaType())).build())

    @Test
    fun anUploadedImageIsServedBackAndOnlyImagesAreTaken() {
        val token = login()
        val png = File("stubs/server/data/media/level.png").readBytes()
        assertEquals(401, code(upload(png, null)))
        assertEquals(100033, code(upload("not an image".toByteArray(), token)))
        val url = upload(png, token).get("data").asString
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(png, served)
    }

    @Test
    fun aShareNeedsItsItemAndAnUnknownTokenIsIgnored() {
        assertEquals(100031, code(call("sd/common/share?type=1")))
        assertEquals(1, code(call("sd/common/share?type=1&id=3")))
        assertEquals(100030, code(call("sd/common/share?type=99")))
        assertEquals(100016, code(call("sd/common/parseClipboardToken", """{"shareToken":"CZ0001Nothing"}""", login())))
    }
}
