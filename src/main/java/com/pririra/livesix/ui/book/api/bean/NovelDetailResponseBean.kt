/*
 * Holds one novel's detail record, with every field nullable, including the reader's current
 * chapter as a nested ChapterBean. Being Serializable, it can be put into a Bundle or Intent
 * extra.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class NovelDetailResponseBean(
    val id: Long?,
    val name: String?,
    val author: String?,
    val cover: String?,
    val summary: String?,
    val score: String?,
    val heat: String?,
    val updateTime: String?,
    val collectStatus: Int?,
    val isFinish: Int?,
    val newTitle: String?,
    val newTitleId: Long?,
    val firstTime: String?,
    val chapterCount: Int?,
    val categoryId: Long?,
    val categoryName: String?,
    val readChapter: ChapterListResponseBean.ChapterBean?, // 当前阅读章节
    val isOutSource: Boolean?,// 是否外部来源
    val myRate: String?,// 我对当前书的评分

) : Serializable
