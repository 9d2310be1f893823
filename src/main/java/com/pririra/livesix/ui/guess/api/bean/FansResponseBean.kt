/*
 * One page of fan entries, with the same paging fields as the record response; all fields
 * nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Description:我在竞猜页面的粉丝
 */
data class FansResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<MyFansBean>?,
) {
    /**
     * betType here is typed BetType, not Int as in the other beans.
     */
    data class MyFansBean(
        val avatar: String?,
        val betType: BetType?,
        val id: Long?,
        val nickName: String?,
        val userId: Long?,
        val userName: String?,
    )
}
