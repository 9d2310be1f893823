/*
 * Reacts to each state of a next-chapter load. Loading shows the spinner only for loads the user
 * started, while Fail and Success both clear isLoadingNextChapter and hide it. On Success with a
 * chapter bean, it updates the chapter count and may append the chapter to the page loader's list.
 * When the user asked for the load, it also jumps to that chapter and saves the following one in
 * nextChapter.
 */
package com.pririra.livesix.ui.book.read

import android.util.Log
import android.view.View
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderChapterDomainModel
import com.pririra.livesix.ui.book.read.reader.ext.createUniqueKey

private class LoadNextChapterCallback(
    private val isFromUser: Boolean,
    private val readActivity: BookReadActivity,
    private val nextChapterIndex: Int?
) : (ResultState) -> Unit {

    override fun invoke(it: ResultState) {
        if (it is ResultState.Loading) {
            if (isFromUser) {
                readActivity.binding.flLoading.visibility = View.VISIBLE
            }
        } else if (it is ResultState.Fail) {
            readActivity.isLoadingNextChapter = false
            readActivity.binding.flLoading.visibility = View.GONE
            if (isFromUser) {
                // Only user-started loads show the error, so background loads fail silently.
                ToastUtils.showShort(it.message)
            }
        } else if (it is ResultState.Success) {
            readActivity.isLoadingNextChapter = false
            readActivity.binding.flLoading.visibility = View.GONE
            val chapter = it.data
            if (chapter is ChapterListResponseBean.ChapterBean) {
                readActivity.currentChapterCount = chapter.chapterCount
                // The count is set before this check, so it updates even when the append is
                // skipped while a chapter picked from the list is loading.
                if (readActivity.loadingChapterFromList) {
                    Log.i(readActivity.TAG, "loadNextChapter Success loadingChapterFromList=${readActivity.loadingChapterFromList}")
                    return
                }
                val lastChapter = readActivity.pageLoader?.collBook?.chapters?.last()
                Log.i(readActivity.TAG, "loadNextChapter lastChapter?.nextChapterIndex=${lastChapter?.nextChapterIndex}")
                if (lastChapter?.nextChapterIndex != null ) {
                    // The chapter is appended only when it is the one the last loaded chapter
                    // points to. For example, if the last chapter's nextChapterIndex is 7, a reply
                    // for 7 is added and a late reply for 6 is dropped.
                    if (lastChapter.nextChapterIndex == nextChapterIndex) {
                        val domainModel = ReaderChapterDomainModel(
                            chapterTitle = chapter.name ?: "",
                            id = chapter.id,
                            index = nextChapterIndex,
                            nextChapterIndex = chapter.nextChapter?.index,
                            uniqueKey = chapter.createUniqueKey()
                        )
                        readActivity.pageLoader?.collBook?.chapters?.add(domainModel)
                        // Refreshes after the add so the loader picks up the new chapter.
                        readActivity.pageLoader?.refreshChapterList()
                        Log.i("BookRead", "loadNextChapter index=${nextChapterIndex},chapter=$domainModel")
                        Log.i("BookRead", "loadNextChapter index=${nextChapterIndex},chapters=${readActivity.pageLoader?.collBook?.chapters}")
                        if (isFromUser) {
                            readActivity.skipToChapterByChapterIndex(nextChapterIndex)
                        }
                        // Kept for the next load, so it updates only when the chapter was
                        // appended.
                        readActivity.nextChapter = chapter.nextChapter
                    }
                }
            } else {
                // Data that is not a chapter bean shows this toast even for loads the user did not
                // start.
                ToastUtils.showShort(readActivity.getString(R.string.chapter_is_empty))
            }
        }
    }
}
