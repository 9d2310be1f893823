package com.pririra.livesix.ui.book.read.reader.domain.model

/**
 * 章节: uniqueKey names its cached text file; index is its number in the book and
 * nextChapterIndex the number of the chapter that follows it (null for the last one).
 */
data class ReaderChapterDomainModel(
    val uniqueKey: String,
    val chapterTitle: String,
    val id: Long?,
    val index: Int?,
    val nextChapterIndex: Int?
)
