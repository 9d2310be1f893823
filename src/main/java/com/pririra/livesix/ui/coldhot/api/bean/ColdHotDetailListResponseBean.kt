/*
 * One page of coldHotDetailList results: paging fields plus a nullable list of per-period entries.
 */
package com.pririra.livesix.ui.coldhot.api.bean

data class ColdHotDetailListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<ColdHotDetailBean>?
) {
    data class ColdHotDetailBean(
        val numberList: List<String>?,
        val period: Int?,
        val year: Int?
    )
}
