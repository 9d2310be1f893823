/*
 * One page of rank winners, reusing the nested winner type, with nullable paging counts.
 */
package com.pririra.livesix.ui.forum.api.bean

data class ForumRankDetailListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<RankListResponseBean.RankListBean.WinnerBean>?
)
