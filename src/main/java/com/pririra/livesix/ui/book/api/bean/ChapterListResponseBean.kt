/*
 * Holds one page of chapter results: count, page and pageSize, plus the chapter list; every field
 * is nullable, so callers must allow for any missing value.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class ChapterListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<ChapterBean>?,
):Serializable{

    /**
     * nextChapter and prevChapter are whole ChapterBean values, so serializing one chapter also
     * serializes its neighbours; content and _isSelected are the only mutable fields, and
     * _isSelected defaults to false.
     */
    data class ChapterBean(
        val sourceId: Long?,
        val bookId: Long?,
        val bookName: String?,
        var content: String?,
        val id: Long?,
        val index: Int?,
        val chapterCount: Int?,
        val name: String?,
        val nextChapter: ChapterBean?,
        val prevChapter: ChapterBean?,
        val url: String?,
        var _isSelected:Boolean? = false
    ):Serializable
}
