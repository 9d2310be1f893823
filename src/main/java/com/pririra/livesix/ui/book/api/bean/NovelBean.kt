/*
 * Describes one novel with its metadata, collect status and a nested ChapterBean, plus two mutable
 * local fields, _positioin and _isSeleceted, that default to 0 and false.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

/**
 * Serializable works here because the nested ChapterBean is also Serializable.
 */
data class NovelBean(
    val author: String?,
    var collectStatus: Int?,
    val cover: String?,
    val heat: String?,
    val id: Long?,
    val name: String?,
    val score: String?,
    val summary: String?,
    val updateTime: String?,
    val lastReadTime: String?,
    val categoryName: String?,
    val isFinish: Int?,
    val chapterCount: Int?,
    val chapterVO: ChapterListResponseBean.ChapterBean?,
    var _positioin: Int? = 0,
    var _isSeleceted: Boolean? = false
) :Serializable
