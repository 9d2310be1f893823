/*
 * Carries one page of NovelBean results with paging numbers, and is not Serializable.
 */
package com.pririra.livesix.ui.book.api.bean

data class NovelPageListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<NovelBean>?,
)
