/*
 * Builds small archives in temporary folders and unpacks them. Nested paths must be recreated with
 * their contents. An entry whose name climbs out of the target with .. must raise IOException
 * without writing anything outside. An archive that does not exist gives null.
 */
package com.pririra.livesix.utils

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The gift-animation zip is unpacked with its folder layout; nothing may land outside the target. */
class ZipUtilsTest {

    /**
     * A null text writes an entry with no data, which the tests use for a folder entry whose name
     * ends in /.
     */
    private fun zip(file: File, vararg entries: Pair<String, String?>): File {
        ZipOutputStream(file.outputStream()).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
        return file
    }

    @Test
    fun unzipKeepsTheFolderLayout() {
        val dir = Files.createTempDirectory("gift").toFile()
        val archive = zip(
            File(dir, "gift.zip"),
            "12.json" to "{\"v\":12}",
            "images/" to null,
            "images/13/img_0.png" to "png"
        )
        val out = File(dir, "out")

        val files = ZipUtils.unzipFile(archive, out)!!

        // Only the two files are expected back, not the images/ folder entry. They are given as
        // canonical paths and compared as a set, so order does not matter.
        assertEquals(
            listOf(File(out, "12.json"), File(out, "images/13/img_0.png")).map { it.canonicalFile }.toSet(),
            files.toSet()
        )
        assertEquals("{\"v\":12}", File(out, "12.json").readText())
        assertEquals("png", File(out, "images/13/img_0.png").readText())
    }

    @Test(expected = IOException::class)
    fun anEntryLeavingTheTargetFails() {
        val dir = Files.createTempDirectory("gift").toFile()
        // ../outside.json would resolve to dir/outside.json, beside the out folder.
        val archive = zip(File(dir, "evil.zip"), "../outside.json" to "x")
        // The finally check runs while the expected IOException propagates, so the test also fails
        // if the file was written before the throw.
        try {
            ZipUtils.unzipFile(archive, File(dir, "out"))
        } finally {
            assertFalse(File(dir, "outside.json").exists())
        }
    }

    @Test
    fun aMissingArchiveGivesNull() {
        val dir = Files.createTempDirectory("gift").toFile()
        assertNull(ZipUtils.unzipFile(File(dir, "none.zip"), dir))
    }
}
