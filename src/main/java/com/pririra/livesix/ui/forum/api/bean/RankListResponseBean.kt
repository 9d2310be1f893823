/*
 * Nests rank lists, each holding paging and grouping fields, around a list of winner entries.
 */
package com.pririra.livesix.ui.forum.api.bean

data class RankListResponseBean(
    val rankList: List<RankListBean>?
) {
    data class RankListBean(
        val hasMore: Boolean?,
        val period: Int?,
        val subCode: Int?,
        val subName: String?,
        val winners: List<WinnerBean>?
    ) {
        /**
         * Also serves as the element type of the data list in ForumRankDetailListResponseBean.
         */
        data class WinnerBean(
            val avatar: String?,
            val nickName: String?,
            val userId: Long?,
            val articleId:Long?
        )
    }
}
