/*
 * Turns the callback-based preload into a blocking call and checks its answer for three inputs: a
 * real 8×8 PNG on disk, a path to a file that does not exist, and a null URL.
 */
package com.pririra.livesix.utils

import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Task rewards: the reward toast waits for its icon and is skipped when the icon cannot load. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideUtilTest {

    private fun preload(url: String?): Boolean? {
        var result: Boolean? = null
        GlideUtil.preLoadImageWithListener(RuntimeEnvironment.getApplication(), url) { result = it }
        // Idling runs whatever has been posted to the main looper, and the 10 ms sleep gives other
        // threads time. With no answer within 10 seconds the helper returns null, which none of
        // the assertions accept.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun reportsWhetherTheIconLoaded() {
        val icon = File(Files.createTempDirectory("icon").toFile(), "medal.png")
        icon.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        assertEquals(true, preload(icon.absolutePath))
        assertEquals(false, preload(File(icon.parentFile, "missing.png").absolutePath))
        assertEquals(false, preload(null))
    }
}
