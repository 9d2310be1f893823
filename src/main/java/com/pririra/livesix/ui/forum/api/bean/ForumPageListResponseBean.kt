package com.pririra.livesix.ui.forum.api.bean

/**
 * count is the total across all pages, while data holds only the current page.
 */
data class ForumPageListResponseBean(
    // 数据总数
    val count: Int?,
    // 当前页数
    val page: Int?,
    // 每页数
    val pageSize: Int?,
    // 数据列表
    val data: List<ForumBean>?,
    // 大赛晋级名单
    val forumWinnerVo: ForumWinnerVo?

) {
    data class ForumWinnerVo(
        // 第几期
        val period: Int?,
        // 地区类型
        val regionType: Int?,
        // 名单地址
        val winnersUrl: String?,
        // 年
        val year: Int?
    )
}
