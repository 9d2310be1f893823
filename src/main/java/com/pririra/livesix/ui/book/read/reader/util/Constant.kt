/*
 * Builds the book cache directory path under the download path, ending in a separator.
 */
package com.pririra.livesix.ui.book.read.reader.util

import java.io.File

object Constant {
    @JvmField
    var BOOK_CACHE_PATH = FileUtil.getDownloadPath() + File.separator + "free_novel" + File.separator
}
