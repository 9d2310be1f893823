/*
 * Handles a pick from the chapter list. It records the current chapter as the last one, stores 0
 * under the book id key and raises loadingChapterFromList. It then clears the novel cache and
 * opens the chosen chapter through firstLoadChapter only once that deletion reports Success.
 */
package com.pririra.livesix.ui.book.read

import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.tencent.mmkv.MMKV

private class ChapterItemSelected(private val readActivity: BookReadActivity) :
    (ChapterListResponseBean.ChapterBean) -> Unit {

    override fun invoke(chapterBean: ChapterListResponseBean.ChapterBean) {
        // A chapter without an index is ignored, and no activity state changes.
        val chapterIndex = chapterBean.index ?: return
        readActivity.apply {
            lastChapterIndex = currentChapterIndex
            // Falls back to an empty name when no loaded chapter has that index.
            lastChapterName = pageLoader?.collBook?.chapters
                ?.firstOrNull { it.index == lastChapterIndex }
                ?.chapterTitle
                ?: ""
            MMKV.defaultMMKV().encode(currentBookId.toString(), 0)
            // While this is set, LoadNextChapterCallback stops after updating the chapter count.
            loadingChapterFromList = true
            viewModel
                .deleteAllNovelCache()
                .observe(this@apply) {
                    if (it is ResultState.Success) {
                        firstLoadChapter(currentSourceIsOut == true, chapterIndex, true)
                    }
                }
        }
    }
}
