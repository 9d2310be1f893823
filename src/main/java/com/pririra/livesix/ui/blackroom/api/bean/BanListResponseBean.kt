/*
 * One page of BanBean entries from banList, plus a separate myRecord entry.
 */
package com.pririra.livesix.ui.blackroom.api.bean

data class BanListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<BanBean>?,
    val myRecord: BanBean?
)
