package com.pririra.livesix.ui.book.read.reader.domain.model

/**
 * 阅读记录: the position of the chapter being read in the loaded list, and the page in it.
 */
data class ReaderRecordDomainModel(
    var chapterPos: Int = 0,
    var pagePos: Int = 0
)
