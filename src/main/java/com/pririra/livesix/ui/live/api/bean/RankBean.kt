package com.pririra.livesix.ui.live.api.bean

/**
 * @param userId 用户ID
 * @param userName 用户名
 * @param avatar 用户头像
 * @param nickName 用户昵称
 * @param expValue 经验值
 * @param rank 排名
 * @param levelName 级别
 * @param level 级别ID
 * @param rootLevel 徽章等级
 */
data class RankBean(
        val avatar: String,
        val rank: Int,
        val expValue: Int,
        val level: Int?,
        val rootLevel: Int?,
        val levelName: String,
        val nickName: String,
        val userId: Int,
        val userName: String,
)
