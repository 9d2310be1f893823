package com.pririra.livesix.ui.book.read.reader.domain.model

/**
 * 阅读中的书: its cache key (the folder of its chapter files) and the chapters loaded so far, in
 * reading order.
 */
class ReaderBookDomainModel {
    var uniqueKey: String = ""
    val chapters: MutableList<ReaderChapterDomainModel> = mutableListOf()
}
