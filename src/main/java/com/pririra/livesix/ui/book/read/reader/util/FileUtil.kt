package com.pririra.livesix.ui.book.read.reader.util

import com.pririra.livesix.App
import java.io.File

/**
 * 阅读器的文件工具
 */
object FileUtil {

    /**
     * Where downloaded book content is kept: the app's cache (the external one when there is one),
     * so the system may reclaim it.
     */
    fun getDownloadPath(): String =
        (App.instance.externalCacheDir ?: App.instance.cacheDir).absolutePath

    /**
     * Deletes a file, or a folder with everything in it; a missing path is left as it is.
     */
    fun deleteFile(path: String) {
        File(path).deleteRecursively()
    }
}
