/*
 * Rank list response: descriptive header strings plus an optional list of user entries; every
 * property is nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Description:大神风云榜单 数据
 */
data class FameRankResponseBean(
    // 时间
    val date: String?,
    // 更新时间
    val updateDesc: String?,
    // 榜单描述
    val desc: String?,
    val customerList: List<FameRankBean>?,
) {
    /**
     * One ranked user; keeps both a plain avatar string and the avatar thumbnail type reused from
     * the profile response.
     */
    data class FameRankBean(
        // 用户头像地址
        val avatar: String?,
        val avatarThumb: UserProfileResponseBean.AvatarThumb?,
        val backrate: String?,
        // 下注类型
        val betType: Int?,
        // 贡献金额
        val contributionCount: Double?,
        // 命中次数
        val hitCount: Int?,
        // 命中情况
        val hitSituation: String?,
        // 期号
        val lastPeriod: String?,
        // 用户昵称
        val nickName: String?,
        // 用户id
        val userId: Long?,
    )
}
