/*
 * Holds one page of the medal wall: paging counts plus each medal's icon and name.
 */
package com.pririra.livesix.ui.active.api.bean

/**
 * 勋章列表
 */
data class MedalResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<MedalBean>?
) {
    data class MedalBean(
        val medalIcon: String?,
        val medalName: String?
    )
}
