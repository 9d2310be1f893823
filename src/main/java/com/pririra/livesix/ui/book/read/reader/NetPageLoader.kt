/*
 * Reads chapters for the reader from a local file cache and asks the page-change listener to fetch
 * the chapters that are not cached yet. refreshChapterList builds the chapter list from the book,
 * and getChapterReader opens a cached chapter file. The parse hooks check mStatus and pick a
 * window of positions around mCurChapterPos, then pass it to requestChapters. That method clamps
 * the window and sends only uncached chapters to chapterContents.
 */
package com.pririra.livesix.ui.book.read.reader

import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderBookDomainModel
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderChapterDomainModel
import com.pririra.livesix.ui.book.read.reader.util.BookUtil
import com.pririra.livesix.ui.book.read.reader.util.Constant

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class NetPageLoader(pageView: PageView, collBook: ReaderBookDomainModel) : PageLoader(pageView, collBook) {
    /**
     * 刷新书籍目录
     */
    override fun refreshChapterList() {
        // An empty book returns before clearing, so the old mChapterList and chapterListPrepare
        // stay as they were.
        if (mCollBook.chapters.isEmpty()) {
            return
        }

        // 将目录按照顺序将目录分配到对应的列表中
        mChapterList.clear()

        // seed is incremented on every iteration, so seed - 1 is the current chapter's position in
        // mCollBook.chapters.
        var seed = 0

        var lastChapterIndex = 0
        // 只保留沿 nextChapterIndex 链接起来的章节
        for (chapter in mCollBook.chapters) {
            // The first chapter is always kept, and later ones only if the last kept chapter's
            // nextChapterIndex equals their index. E.g. indexes 1,2,3 where chapter 1 points to 3
            // keep 1 and 3 and drop 2.
            if (seed++ == 0) {
                mChapterList.add(chapter)
                lastChapterIndex = 0
            } else {
                if (mCollBook.chapters[lastChapterIndex].nextChapterIndex == chapter.index) {
                    mChapterList.add(chapter)
                    lastChapterIndex = seed - 1
                }
            }
        }

        // The list is marked ready even when only the first chapter was kept.
        chapterListPrepare = true

        // 目录加载完成的时候。
        if (mPageChangeListener != null) {
            mPageChangeListener!!.onChaptersFinished(mChapterList)
        }

        // 如果章节未打开
        if (!isChapterOpen()) {
            // 打开章节
            openChapter()
        }
    }

    /**
     * 获取指定章节的流。
     */
    override fun getChapterReader(chapter: ReaderChapterDomainModel): BufferedReader? {
        // No separator is added after BOOK_CACHE_PATH, so the path relies on that constant ending
        // with one.
        val file =
            File(Constant.BOOK_CACHE_PATH + mCollBook.uniqueKey + File.separator + chapter.uniqueKey + ".zlj")
        // An uncached chapter yields null instead of throwing.
        if (!file.exists()) return null
        val isr = FileReader(file)
        return BufferedReader(isr)
    }


    /**
     * 解析上一章数据
     */
    override fun parsePrevChapterExt() {
        // STATUS_FINISH requests earlier chapters, STATUS_LOADING re-requests the window around
        // the current one, and any other status does nothing.
        if (mStatus == STATUS_FINISH) {
            // 加载上一章数据
            loadPrevChapter()
        } else if (mStatus == STATUS_LOADING) {
            // 提示界面重新加载数据
            loadCurrentChapter()
        }
    }

    /**
     * 解析当前章节的数据
     */
    override fun parseCurChapterExt() {
        if (mStatus == STATUS_LOADING) {
            // 提示界面重新加载数据
            loadCurrentChapter()
        }
    }

    /**
     * 解析下一章数据
     */
    override fun parseNextChapterExt() {
        if (mStatus == STATUS_FINISH) {
            // 加载下一章数据
            loadNextChapter()
        } else if (mStatus == STATUS_LOADING) {
            // 提示界面重新加载数据
            loadCurrentChapter()
        }
    }


    /**
     * 加载前一页
     */
    private fun loadPrevChapter() {
        if (mPageChangeListener != null) {
            // The window runs from pos-2 to pos, floored at 0. E.g. pos 1 requests 0..1, and a
            // cached current chapter is skipped later.
            val end = mCurChapterPos
            var start = end - 2
            if (start < 0) {
                start = 0
            }
            requestChapters(start, end)
        }
    }

    /**
     * 加载上一章、当前章和下一章
     */
    private fun loadCurrentChapter() {
        if (mPageChangeListener != null) {
            // The window runs from one before to one after the current position, inside list
            // bounds. E.g. with 5 chapters, pos 0 gives 0..1 and pos 4 gives 3..4.
            var currentChapter = mCurChapterPos
            var end = mCurChapterPos
            // 判断是否大于最后一章
            if (end + 1 < mChapterList.size) end += 1
            // 判断是否大于最后一章
            if (end >= mChapterList.size) end = mChapterList.size - 1
            if (currentChapter != 0) currentChapter -= 1
            // 起始位置不小于 0
            if (currentChapter < 0) currentChapter = 0
            // 请求页的进度
            requestChapters(currentChapter, end)
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextChapter() {
        if (mPageChangeListener != null) {
            // 下一章的界面
            val start = mCurChapterPos + 1
            val end = mCurChapterPos + 2
            // The window is pos+1..pos+2. With pos 3 of 5, end 5 is not above size here, and
            // requestChapters clamps it to 4. The last chapter requests nothing.
            if (start < mChapterList.size) {
                // 如果 end 大于 chapter 的数量
                requestChapters(start, if (end > mChapterList.size) mChapterList.size - 1 else end)
            }
        }
    }

    private fun requestChapters(start: Int, end: Int) {
        var st = start
        var ed = end
        if (st < 0) {
            st = 0
        }
        if (ed >= mChapterList.size) {
            ed = mChapterList.size - 1
        }
        // 装载的目录数据
        val chapters: MutableList<ReaderChapterDomainModel> = ArrayList()
        // 开始装载数据
        for (i in st..ed) {
            val bookChapter = mChapterList[i]
            if (hasChapterData(bookChapter)) continue
            chapters.add(bookChapter)
        }
        // Nothing is sent when every chapter in the window is already cached.
        if (chapters.isNotEmpty()) mPageChangeListener?.chapterContents(chapters)
    }

    override fun openSpecifyChapter(specifyChapter: Int) {

    }

    /**
     * 判断是否存在数据
     */
    override fun hasChapterData(chapter: ReaderChapterDomainModel): Boolean =
        BookUtil.isChapterCached(mCollBook.uniqueKey, chapter.uniqueKey)
}
