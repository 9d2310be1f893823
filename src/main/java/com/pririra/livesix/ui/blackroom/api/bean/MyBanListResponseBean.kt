/*
 * One page of BanBean entries returned by userRecord, with its paging counts.
 */
package com.pririra.livesix.ui.blackroom.api.bean

data class MyBanListResponseBean (
     val count: Int?,
     val page: Int?,
     val pageSize: Int?,
     val data: List<BanBean>?,
)
