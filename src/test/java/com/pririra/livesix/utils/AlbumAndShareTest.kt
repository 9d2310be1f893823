/*
 * Each save goes through Robolectric's shadow content resolver. That resolver numbers inserts from
 * 1, and for every registered Uri it hands out the given output stream, so the test can read back
 * both the written bytes and the inserted MediaStore columns. A second test expects a nonexistent
 * video to give null and no insert at all. The third feeds a fixed-seed noise bitmap to the
 * thumbnail encoder and expects at most 32 KiB of decodable bytes and a recycled source. Native
 * graphics mode supplies real PNG and JPEG codecs, which the byte checks rely on.
 */
package com.pririra.livesix.utils

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Posters and videos saved to the phone's album; the WeChat share thumbnail. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumAndShareTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun posterAndVideoGoIntoTheAlbumUnderTheirType() {
        // Robolectric's resolver answers inserts with ids counted from here; what the app writes
        // to those entries is kept.
        val resolver = shadowOf(context.contentResolver).apply { setNextDatabaseIdForInserts(1) }
        // Ids 1, 2 and 3 follow the order of the three saves below, so written[i] collects the
        // bytes of the i-th save. Reordering the saves means reordering these pairs.
        val written = listOf(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI to 1L,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI to 2L,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI to 3L
        ).map { (collection, id) ->
            ByteArrayOutputStream().also { resolver.registerOutputStream(ContentUris.withAppendedId(collection, id), it) }
        }
        val poster = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        assertNotNull(poster.saveToAlbum(context, "share1.png"))
        assertNotNull(ImageExt.saveToAlbum(poster, context, "invite1.jpg"))
        // Only the file's existence matters for the copy; the three bytes "mp4" are what the
        // string check below expects to arrive unchanged.
        val video = File(Files.createTempDirectory("video").toFile(), "downloadVideo.mp4").apply { writeText("mp4") }
        assertNotNull(ImageExt.copyVideoToAlbum(video, context, "1downloadVideo.mp4", null))

        assertEquals(0x89.toByte(), written[0].toByteArray().first()) // PNG signature
        assertEquals(0xFF.toByte(), written[1].toByteArray().first()) // JPEG start of image
        assertEquals("mp4", written[2].toString())

        // insertStatements keeps the inserts in call order, so this list lines up with the three
        // saves.
        val inserted = shadowOf(context.contentResolver).insertStatements.map {
            val values = it.contentValues
            Triple(
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME),
                values.getAsString(MediaStore.MediaColumns.MIME_TYPE),
                values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
            )
        }
        assertEquals(
            listOf(
                Triple("share1.png", "image/png", "Pictures"),
                Triple("invite1.jpg", "image/jpeg", "Pictures"),
                Triple("1downloadVideo.mp4", "video/mp4", "Movies")
            ),
            inserted
        )
    }

    @Test
    fun aVideoThatWasNotDownloadedIsNotSaved() {
        assertNull(ImageExt.copyVideoToAlbum(File("/no/such/video.mp4"), context, "v.mp4", null))
        // Robolectric builds a fresh application for each test, so inserts made by the other test
        // are not seen here.
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun wechatThumbnailFitsTheLimit() {
        val random = Random(7)
        // Seed 7 makes the noise repeat on every run. Random RGB with alpha forced to 0xFF gives
        // an opaque 512×512 image, 1,048,576 bytes of pixels, that compresses badly, so the
        // encoder must shrink it a great deal to reach the limit.
        val noisy = Bitmap.createBitmap(IntArray(512 * 512) { random.nextInt() or (0xFF shl 24) }, 512, 512, Bitmap.Config.ARGB_8888)

        val bytes = BitmapDecodeUtil.bmpToByteArray(noisy, true)

        assertTrue(bytes.size <= 32 * 1024)
        // Decoding proves the bytes form a whole image, not a cut-off stream that merely meets the
        // size.
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        assertTrue(noisy.isRecycled)
    }
}
