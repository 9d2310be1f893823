package com.pririra.livesix.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * 解压礼物动画包
 */
object ZipUtils {

    /**
     * Unzips [zipFile] into [destDir], keeping the folders of the archive. Returns the files
     * written (folders not included), or null when [zipFile] is no file. A damaged archive, or an
     * entry whose path would leave [destDir], makes the unzip fail with an IOException.
     */
    @Throws(IOException::class)
    fun unzipFile(zipFile: File, destDir: File): List<File>? {
        if (!zipFile.isFile) return null
        val root = destDir.canonicalFile
        val files = ArrayList<File>()
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                val target = File(root, entry.name).canonicalFile
                if (target == root) continue
                if (!target.path.startsWith(root.path + File.separator)) {
                    throw IOException("Zip entry outside of the target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                    continue
                }
                target.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                files.add(target)
            }
        }
        return files
    }
}
