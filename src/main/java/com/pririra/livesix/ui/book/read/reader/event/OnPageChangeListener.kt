package com.pririra.livesix.ui.book.read.reader.event

import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderChapterDomainModel

/**
 * 页面改变监听器
 */
interface OnPageChangeListener {
    /**
     * 章节加载/变化的时候调用
     */
    fun onChapterChange(pos: Int)

    /**
     * 加载章节列表时回调
     *
     * @param requestChapters
     */
    fun chapterContents(requestChapters: List<ReaderChapterDomainModel>)


    /**
     * 章节数据全部加载完成时回调
     *
     * @param chapters
     */
    fun onChaptersFinished(chapters: List<ReaderChapterDomainModel>)

    /**
     * 页面加载/变化的时候调用
     */
    fun onPageChange(pos: Int)

    /**
     * 页数变化的时候调用
     */
    fun onPageCountChange(count: Int)
}
