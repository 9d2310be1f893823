/*
 * Switches to a chosen source like the current-chapter variant, but restarts at chapter index 0.
 * Before loading, it stores 0 under the new book id key. The old source id, out-source flag and
 * book id are saved so the failure callback can put them back.
 */
package com.pririra.livesix.ui.book.read

import com.pririra.livesix.ui.book.api.bean.BookSourceBean
import com.tencent.mmkv.MMKV

private class SourceSelectedFromFirstChapter(private val readActivity: BookReadActivity) : (BookSourceBean) -> Unit {

    override fun invoke(sourceBean: BookSourceBean) {
        val lastCurrentSourceId = readActivity.currentSourceId
        val lastCurrentSourceIsOut = readActivity.currentSourceIsOut
        val lastCurrentBookId = readActivity.currentBookId
        readActivity.currentSourceId = sourceBean.sourceId
        readActivity.currentSourceIsOut = (sourceBean.isOutSource ?: 0) == 1
        readActivity.currentBookId = sourceBean.bookId
        // This runs after currentBookId is replaced, so the key belongs to the new book.
        MMKV.defaultMMKV().encode(readActivity.currentBookId.toString(), 0)
        readActivity.firstLoadChapter(
            (sourceBean.isOutSource ?: 0) == 1,
            0,
            false
        ) {
            readActivity.currentSourceId = lastCurrentSourceId
            readActivity.currentSourceIsOut = lastCurrentSourceIsOut
            readActivity.currentBookId = lastCurrentBookId
        }
    }
}
