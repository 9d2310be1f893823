/*
 * Switches reading to a chosen source and reloads the current chapter index, using 0 when the
 * index is null. The previous source id, out-source flag and book id are saved first. The failure
 * callback passed to firstLoadChapter restores them, so a failed switch leaves the old source
 * active.
 */
package com.pririra.livesix.ui.book.read

import com.pririra.livesix.ui.book.api.bean.BookSourceBean

private class SourceSelectedAtCurrentChapter(private val readActivity: BookReadActivity) : (BookSourceBean) -> Unit {

    override fun invoke(sourceBean: BookSourceBean) {
        val lastCurrentSourceId = readActivity.currentSourceId
        val lastCurrentSourceIsOut = readActivity.currentSourceIsOut
        val lastCurrentBookId = readActivity.currentBookId
        readActivity.currentSourceId = sourceBean.sourceId
        // Only an isOutSource of 1 counts as out-source, while null or any other value does not.
        readActivity.currentSourceIsOut = (sourceBean.isOutSource ?: 0) == 1
        readActivity.currentBookId = sourceBean.bookId
        readActivity.firstLoadChapter(
            (sourceBean.isOutSource ?: 0) == 1,
            readActivity.currentChapterIndex ?: 0,
            false
        ) {
            readActivity.currentSourceId = lastCurrentSourceId
            readActivity.currentSourceIsOut = lastCurrentSourceIsOut
            readActivity.currentBookId = lastCurrentBookId
        }
    }
}
