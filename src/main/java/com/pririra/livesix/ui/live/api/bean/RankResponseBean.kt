/*
 * One ranking page: optional entries and current-user entry, paging fields, login and top-place
 * flags, needed experience.
 */
package com.pririra.livesix.ui.live.api.bean

data class RankResponseBean(
        val count: Int,
        val curUserRank: RankBean?,
        val data: List<RankBean>?,
        val firstRank: Boolean,
        val loggedIn: Boolean,
        val topped: Boolean,
        val needExp: Int,
        val page: Int,
        val pageSize: Int,
)
