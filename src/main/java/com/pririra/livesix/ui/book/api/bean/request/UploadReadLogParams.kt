/*
 * Request parameters reporting the chapter, novel, source and progress for a read log.
 */
package com.pririra.livesix.ui.book.api.bean.request

data class UploadReadLogParams(
    val chapterId: Long?,
    val chapterIndex: Int?,
    val novelId: Long?,
    val readProgress: Int?,
    val sourceId: Long?
)
