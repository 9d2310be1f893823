package com.pririra.livesix.ui.book.read.reader.util

import java.io.File

/**
 * 章节缓存: a chapter's text is kept in Constant.BOOK_CACHE_PATH/<book key>/<chapter key>.zlj.
 */
object BookUtil {

    private const val SUFFIX = ".zlj"

    /**
     * The chapter's cache file; its book folder is made when missing.
     */
    fun getBookFile(bookKey: String, chapterKey: String?): File {
        val dir = File(Constant.BOOK_CACHE_PATH + bookKey)
        if (!dir.exists()) dir.mkdirs()
        return File(dir, chapterKey + SUFFIX)
    }

    fun isChapterCached(bookKey: String, chapterKey: String): Boolean =
        File(Constant.BOOK_CACHE_PATH + bookKey + File.separator + chapterKey + SUFFIX).exists()
}
